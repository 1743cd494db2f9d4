/*
 * Combines the six Ima candle and indicator interfaces, adding inf, first-point and added-point
 * flags.
 */
package com.gallazo.baselib.view.chart.idata;

public interface IImaKLine extends IImaCandle, IImaBOLL, IImaMACD, IImaKDJ, IImaRSI, IImaVolume {
    int getInf();
    boolean getIsFirst();
    boolean isAddPoint();
}
