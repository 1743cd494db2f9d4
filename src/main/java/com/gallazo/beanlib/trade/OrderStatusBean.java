/*
 * Holds a product's open status, symbol, id and next open time, each with a plain getter and
 * setter.
 */
package com.gallazo.beanlib.trade;

public class OrderStatusBean {
    /**
     * A long, so it reads 0 when never set; nothing here converts its unit.
     */
    private long nextOpenTime;
    private String openStatus;
    private String productId;
    private String symbol;

    public long getNextOpenTime() {
        return nextOpenTime;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public String getProductId() {
        return productId;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setNextOpenTime(long nextOpenTime) {
        this.nextOpenTime = nextOpenTime;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
