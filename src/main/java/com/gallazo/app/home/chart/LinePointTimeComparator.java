/*
 * Orders chart points oldest first by their long time value; equal times compare as zero, so
 * neither point is preferred.
 */
package com.gallazo.app.home.chart;

import com.gallazo.baselib.view.chart.idata.CFDKLineModel;

import java.util.Comparator;

public final class LinePointTimeComparator implements Comparator<CFDKLineModel> {
    @Override
    public final int compare(CFDKLineModel o1, CFDKLineModel o2) {
        return Long.compare(o1.getKTime(), o2.getKTime());
    }
}
