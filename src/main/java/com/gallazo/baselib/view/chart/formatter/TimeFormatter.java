/*
 * Formats a Date with ChartUtils.shortTimeFormat; a null date yields an empty string instead of
 * reaching the formatter.
 */
package com.gallazo.baselib.view.chart.formatter;

import com.gallazo.baselib.utils.ChartUtils;
import com.gallazo.baselib.view.chart.base.IDateTimeFormatter;

import java.util.Date;

public class TimeFormatter implements IDateTimeFormatter {
    @Override
    public String format(Date date) {
        if (date == null) {
            return "";
        }
        return ChartUtils.shortTimeFormat.format(date);
    }
}
