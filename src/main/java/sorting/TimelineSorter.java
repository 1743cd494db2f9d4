package sorting;

import com.gallazo.beanlib.trade.ImaCoinOrderDetailBean;

import java.util.Comparator;

/**
 * Timeline orders for the demo coin order details: PROCESS_STATUS_ORDER puts the steps earliest
 * first, so the first step is where the order started and the last one its latest state.
 */
public final class TimelineSorter {
    public static final Comparator<ImaCoinOrderDetailBean.ProcessStatus> PROCESS_STATUS_ORDER =
            (lhs, rhs) -> Long.compare(lhs.getTime(), rhs.getTime());
}
