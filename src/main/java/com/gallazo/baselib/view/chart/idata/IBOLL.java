/*
 * Bollinger band values of one chart point: upper, middle and lower.
 */
package com.gallazo.baselib.view.chart.idata;

/**
 * 每个点中可能会有多种数据，数据在哎这里以接口的方式暴露，这里定义的就是布林带的点数据
 */
public interface IBOLL {
    float getUp();
    float getMb();
    float getDn();
}
