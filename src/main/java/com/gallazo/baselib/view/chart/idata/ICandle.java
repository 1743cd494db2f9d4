package com.gallazo.baselib.view.chart.idata;

/**
 * This is the price, time and order data of one point. getFromTime, getMKFromTime and getST are
 * separate getters and need not agree.
 */
public interface ICandle {
    float getHighPrice();
    float getLowPrice();
    float getCandleOpenPrice();
    float getClosePrice();
    long getFromTime(); //本次开始时间
    long getToTime(); //本次结束时间
    float getLinePrice(); //分时线价钱
    /**
     * In CFDKLineModel only the intervals 1, 3, 5, 15 and 30 can return true.
     */
    boolean checkIsFF(int inf);
    long getMKFromTime();
    float getMA5Price();
    float getMA10Price();
    float getMA20Price();
    String getMF();
    float getHAOpenPrice(); // 平均k线的开盘价
    float getHAHighPrice(); // 平均k线的高
    float getHALowPrice();// 平均k线的低
    float getHAClosePrice();// 收盘价
    long getST();// 初始时间
    int orderStatus();   // 订单 0 无订单 1 已经下单(挂单) 2 已经平仓
    boolean isBuyOrder();  // 是否已经下单 用于k线图及分时图上面展示 true买单/ false卖单
    boolean isFlash(); // 是否是闪电点
    float getOrderLineTime(); // 获取订单需要的线在x轴上的位置对应的时间
    float getOrderSX(); // 获取订单x轴开始位置
    float getOrderY(); // 获取订单y轴横线位置(手指点位置)
    float getOrderKY(); // 获取订单y轴在k线位置
    float getOrderEX(); // 获取订单x轴结束位置
    float getKLastX();
    long getKTime();
    float getDexLength(); // 当前时间在整个时间段上所占的长度
}
