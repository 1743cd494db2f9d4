/*
 * Holds the latest price of the current product together with its Unix timestamp, each with a
 * plain getter and setter.
 */
package com.gallazo.beanlib.pro;

import com.gallazo.beanlib.BaseBean;

// 当前商品的 最新数据 返回实体
public class ImaCurProductBean extends BaseBean {
    private long currentUnixTime;
    private double currentPrice;

    public double getCurrentPrice() {
        return currentPrice;
    }

    public long getCurrentUnixTime() {
        return currentUnixTime;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setCurrentUnixTime(long currentUnixTime) {
        this.currentUnixTime = currentUnixTime;
    }

    @Override
    public String toString() {
        // The text is labelled CurrentProductDataBean and wraps the double price in single quotes,
        // e.g. currentUnixTime=1, currentPrice='2.5'.
        return "CurrentProductDataBean{" +
                "currentUnixTime=" + currentUnixTime +
                ", currentPrice='" + currentPrice + '\'' +
                '}';
    }
}
