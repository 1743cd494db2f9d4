/*
 * Three RSI readings of one point, used through IImaKLine.
 */
package com.gallazo.baselib.view.chart.idata;

public interface IImaRSI {
    float getRsi1();
    float getRsi2();
    float getRsi3();
}
