/*
 * Turns a Date into text through ChartUtils.DateFormat, returning an empty string for null so
 * callers never receive null.
 */
package com.gallazo.baselib.view.chart.formatter;

import com.gallazo.baselib.utils.ChartUtils;
import com.gallazo.baselib.view.chart.base.IDateTimeFormatter;

import java.util.Date;

public class DateFormatter implements IDateTimeFormatter {
    @Override
    public String format(Date date) {
        if (date != null) {
            return ChartUtils.DateFormat.format(date);
        }
        return "";
    }
}
