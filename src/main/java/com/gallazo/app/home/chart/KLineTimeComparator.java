/*
 * Orders candle models by ascending time, using Long.compare so that large time gaps cannot
 * overflow as a subtraction could.
 */
package com.gallazo.app.home.chart;

import com.gallazo.baselib.view.chart.idata.CFDKLineModel;

import java.util.Comparator;

public final class KLineTimeComparator implements Comparator<CFDKLineModel> {
    @Override
    public final int compare(CFDKLineModel o1, CFDKLineModel o2) {
        return Long.compare(o1.getKTime(), o2.getKTime());
    }
}
