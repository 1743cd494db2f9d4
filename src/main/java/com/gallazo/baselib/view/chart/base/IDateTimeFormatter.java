/*
 * Single-method contract that turns a Date into display text.
 */
package com.gallazo.baselib.view.chart.base;

import java.util.Date;

/**
 * 时间格式化
 * Time format
 */
public interface IDateTimeFormatter {
    String format(Date date);
}
