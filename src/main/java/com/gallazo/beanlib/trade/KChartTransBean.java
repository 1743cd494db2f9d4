/*
 * Carries one batch of candlestick models with its price range and load outcome flags, all public
 * fields used directly without accessors.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.baselib.view.chart.idata.CFDKLineModel;

import java.util.List;

public class KChartTransBean {
    public float maxPrice;
    public float minPrice;
    public boolean isFirstScreen;
    public boolean isHistoryDataError;
    public boolean isLoadSuccess;
    public List<CFDKLineModel> CFDKLineModels;
}
