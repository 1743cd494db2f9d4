/*
 * K, D and J values of one point, combined into IKLine.
 */
package com.gallazo.baselib.view.chart.idata;

/**
 * 每个点中可能会有多种数据，数据在哎这里以接口的方式暴露，这里定义的就是K线的点数据
 */
public interface IKDJ {
    float getK();
    float getD();
    float getJ();
}
