/*
 * Volume, close price and two volume averages of a point, combined into IKLine.
 */
package com.gallazo.baselib.view.chart.idata;

public interface IVolume {
    float getVolume();
    float getClosePrice();
    float getMA5Volume();
    float getMA10Volume();
}
