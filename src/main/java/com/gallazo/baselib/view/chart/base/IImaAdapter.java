/*
 * Adapter like IAdapter but without candle times. It adds per-position queries for placeholder
 * data, an integer offset, and whether an item, or the last item, is an added point.
 */
package com.gallazo.baselib.view.chart.base;

import com.gallazo.baselib.view.chart.OnKChartDataListener;

public interface IImaAdapter {

    /**
     * 获取合约count
     */
    int getCount();

    /**
     * 获取合约数据
     */
    Object getItem(int position);

    /**
     * 是否选中
     */
    boolean isSelect(int position);


    long getPriceTime(int position);


    /**
     * 是否是骨架屏数据
     */
    boolean isFirst(int position);


    /**
     * 偏移量
     */
    int getInf(int position);

    /**
     * 最后一个是不是加点的点
     */
    boolean isLastIsAddPoint();


    /**
     * Per-position form of isLastIsAddPoint.
     */
    boolean isAddPoint(int position);

    void setOnKChartDataListener(OnKChartDataListener mOnKChartDataListener);

    void notifyDataSetChanged();
}
