/*
 * Volume data for IImaKLine, including open and close prices and two volume averages.
 */
package com.gallazo.baselib.view.chart.idata;

public interface IImaVolume {
    float getVolume();
    float getClosePrice();
    float getMA5Volume();
    float getMA10Volume();
    float getOpenPrice();
}
