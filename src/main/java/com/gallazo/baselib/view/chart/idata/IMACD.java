/*
 * Dif, dea and macd values of one point, combined into IKLine.
 */
package com.gallazo.baselib.view.chart.idata;

public interface IMACD {
    float getDif();
    float getDea();
    float getMacd();
}
