/*
 * Orders chart models by ascending getKTime, exactly as KTimeAscComparator does.
 */
package com.gallazo.app.home.chart;

import com.gallazo.baselib.view.chart.idata.CFDKLineModel;

import java.util.Comparator;

public final class KTimeAscComparatorCopy implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        long diff = (((CFDKLineModel) obj1).getKTime() - ((CFDKLineModel) obj2).getKTime());
        // Both arguments must be CFDKLineModel, or the cast throws ClassCastException.
        return diff > 0 ? 1 : (diff == 0 ? 0 : -1);
    }
}
