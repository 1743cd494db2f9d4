/*
 * Options order request that carries the product, stake, side and timing of one order, each
 * through a plain getter and setter. Nothing is checked, so numeric fields left unset stay 0 and
 * strings stay null.
 */
package com.gallazo.app.req.options;

import com.gallazo.app.req.ReqBase;

public class ReqOptionsDownOrder extends ReqBase {
    public double getAmount() {

        return amount;
    }

    public int getBuySell() {

        return buySell;
    }

    public int getOneClick() {

        return oneClick;
    }

    public String getProductId() {

        return productId;
    }

    public String getProfit() {

        return profit;
    }

    public long getQuotationTime() {

        return quotationTime;
    }

    private String productId;
    /**
     * A double here, unlike the string amount in ImaReqDownOrder, so decimal values go through
     * floating-point rounding.
     */
    private double amount;
    private String profit;
    /**
     * A raw long with no unit conversion; it is 0 if never set.
     */
    private long quotationTime;
    /**
     * buySell and oneClick are plain ints with no range check, so any int is passed through.
     */
    private int buySell;
    private int oneClick;
    /**
     * timeUnit and timeUnitType are separate strings, and nothing keeps the two consistent.
     */
    private String timeUnit;
    private String timeUnitType;

    public String getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }

    public String getTimeUnitType() {
        return timeUnitType;
    }

    public void setTimeUnitType(String timeUnitType) {
        this.timeUnitType = timeUnitType;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBuySell(int buySell) {
        this.buySell = buySell;
    }

    public void setOneClick(int oneClick) {
        this.oneClick = oneClick;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setQuotationTime(long quotationTime) {
        this.quotationTime = quotationTime;
    }
}
