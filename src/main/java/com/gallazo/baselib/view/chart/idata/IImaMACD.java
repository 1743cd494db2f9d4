/*
 * Dif, dea and macd values of one point for IImaKLine.
 */
package com.gallazo.baselib.view.chart.idata;

public interface IImaMACD {
    float getDif();
    float getDea();
    float getMacd();
}
