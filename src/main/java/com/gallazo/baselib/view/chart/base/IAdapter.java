/*
 * Adapter through which a chart reads items by position, their times and selection state, and
 * registers an OnKChartDataListener.
 */
package com.gallazo.baselib.view.chart.base;

import com.gallazo.baselib.view.chart.OnKChartDataListener;

public interface IAdapter {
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


    /**
     * Time of one item; getCandlePriceTime can instead ask for the following one.
     */
    long getPriceTime(int position);


    /**
     * @param next     下一个数据
     */
    long getCandlePriceTime(int position, boolean next);

    void setOnKChartDataListener(OnKChartDataListener mOnKChartDataListener);

    void notifyDataSetChanged();

}
