/*
 * Pairs a current price, kept as text rather than a number, with a long time value; both have
 * plain getters and setters, and nothing is checked or converted.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class CurrentPriceBean extends BaseBean {
    private String currentPrice;
    private long currentUnixTime;

    public String getCurrentPrice() {
        return currentPrice;
    }

    public long getCurrentUnixTime() {
        return currentUnixTime;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setCurrentUnixTime(long currentUnixTime) {
        this.currentUnixTime = currentUnixTime;
    }
}
