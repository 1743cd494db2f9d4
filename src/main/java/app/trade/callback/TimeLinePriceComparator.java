/*
 * Sorts time-line points by price time, earliest first. Long.compare avoids the overflow that
 * subtracting large timestamps could cause.
 */
package app.trade.callback;

import com.gallazo.beanlib.trade.TimeLineBean;

import java.util.Comparator;

public final class TimeLinePriceComparator implements Comparator {

  @Override
  public int compare(Object o1, Object o2) {
    // Arguments that are not TimeLineBean throw ClassCastException.
    TimeLineBean timeLine1 = (TimeLineBean) o1;
    TimeLineBean timeLine2 = (TimeLineBean) o2;
    return Long.compare(timeLine1.getPriceTime(), timeLine2.getPriceTime());
  }
}
