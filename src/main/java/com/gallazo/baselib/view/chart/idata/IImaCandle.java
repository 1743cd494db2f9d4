/*
 * Candle data for IImaKLine points: four prices, one time value, the checkIsFF period test and
 * three price averages.
 */
package com.gallazo.baselib.view.chart.idata;

public interface IImaCandle {
    float getHighPrice();
    float getLowPrice();
    float getOpenPrice();
    float getClosePrice();
    long getPriceTime(); //本次结束时间
    boolean checkIsFF(int inf);
    float getMA5Price();
    float getMA10Price();
    float getMA20Price();
    String getMF();
}
