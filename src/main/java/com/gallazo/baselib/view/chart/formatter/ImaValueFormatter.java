/*
 * Renders a float with two decimals in the default locale, so 3.14159 becomes 3.14.
 */
package com.gallazo.baselib.view.chart.formatter;

import com.gallazo.baselib.view.chart.base.IImaValueFormatter;

public class ImaValueFormatter implements IImaValueFormatter {
    @Override
    public String format(float value) {
        return String.format("%.2f", value);
    }
}
