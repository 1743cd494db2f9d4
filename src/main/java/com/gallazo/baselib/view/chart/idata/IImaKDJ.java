/*
 * K, D and J values of one point for IImaKLine.
 */
package com.gallazo.baselib.view.chart.idata;

public interface IImaKDJ {
    float getK();
    float getD();
    float getJ();
}
