package app.comparator;

import com.gallazo.beanlib.trade.ImaOrderDetailBean;

import java.util.Comparator;

/**
 * Puts an order's progress steps in timeline order: the earliest time first, so the first step is
 * where the order started and the last one its latest state.
 */
public final class ProcessStatusComparator implements Comparator<ImaOrderDetailBean.ProcessStatus> {
    public static final ProcessStatusComparator INSTANCE = new ProcessStatusComparator();

    @Override
    public int compare(ImaOrderDetailBean.ProcessStatus lhs, ImaOrderDetailBean.ProcessStatus rhs) {
        return Long.compare(lhs.getTime(), rhs.getTime());
    }
}
