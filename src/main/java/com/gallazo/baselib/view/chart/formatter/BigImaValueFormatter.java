/*
 * Formats a float to two decimals, first dividing it by the largest threshold it strictly exceeds
 * and appending that threshold's unit.
 */
package com.gallazo.baselib.view.chart.formatter;

import com.gallazo.baselib.view.chart.base.IImaValueFormatter;

import java.util.Locale;

public class BigImaValueFormatter implements IImaValueFormatter {

    private int[] values = new int[]{10000, 1000000, 100000000};
    private String[] units = new String[]{"", "", ""};

    @Override
    public String format(float value) {
        String suffix = "";
        for (int i = values.length - 1; i >= 0; i--) {
            // The comparison is strict, so exactly 10000 stays unscaled, while 2500000 exceeds
            // 1000000 and gives 2.50 plus units[1].
            if (value > values[i]) {
                value = value / values[i];
                suffix = units[i];
                break;
            }
        }
        return String.format(Locale.getDefault(), "%.2f", value) + suffix;
    }
}
