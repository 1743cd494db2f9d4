/*
 * Price, volume, average price and date of one minute-line point.
 */
package com.gallazo.baselib.view.chart.idata;

import java.util.Date;

public interface IImaMinuteLine {
    float getPrice();
    float getVolume();
    float getAvgPrice();
    Date getDate();
}
