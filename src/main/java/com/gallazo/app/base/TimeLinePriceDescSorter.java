/*
 * Compares TimeLineBean price times with the arguments swapped; any other argument type makes the
 * cast throw.
 */
package com.gallazo.app.base;

import com.gallazo.beanlib.trade.TimeLineBean;

import java.util.Comparator;

/**
 * 时间由大到小排序
 */
public final class TimeLinePriceDescSorter implements Comparator {


    @Override
    public int compare(Object o1, Object o2) {
        return Long.compare(((TimeLineBean) o2).getPriceTime(), ((TimeLineBean) o1).getPriceTime());
    }
}
