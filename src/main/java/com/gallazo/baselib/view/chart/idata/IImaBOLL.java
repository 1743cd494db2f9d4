/*
 * Bollinger upper, middle and lower values for the IImaKLine family.
 */
package com.gallazo.baselib.view.chart.idata;

public interface IImaBOLL {
    float getUp();
    float getMb();
    float getDn();
}
