package com.gallazo.baselib.view.chart.base;

/**
 * 格式化两个树之间的数据
 * Formatted values
 */
public interface IImaValueFormatter {

    /**
     * Turns a value into display text.
     */
    String format(float value);
}
