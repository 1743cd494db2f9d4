/*
 * Three RSI readings of one point, combined into IKLine.
 */
package com.gallazo.baselib.view.chart.idata;

public interface IRSI {
    float getRsi1();
    float getRsi2();
    float getRsi3();
}
