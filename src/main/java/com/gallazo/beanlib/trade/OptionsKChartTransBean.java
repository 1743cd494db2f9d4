/*
 * Carries one batch of candlestick models, here named kLineModels, with price range and load flags
 * as public fields.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.baselib.view.chart.idata.CFDKLineModel;

import java.util.List;

public class OptionsKChartTransBean {
    public float maxPrice;
    public float minPrice;
    public boolean isFirstScreen;
    public boolean isHistoryDataError;
    public boolean isLoadSuccess;
    public List<CFDKLineModel> kLineModels;
}
