/*
 * Holds the result of closing one position: side, type and status codes, open and close prices and
 * times, amounts, lot, leverage and order identifiers, mostly as strings. Two getters build
 * display text by passing a stored price string and the accuracy count to
 * FormatTools.decimalFormatByCount on each call. Other accessors read or write their fields as
 * stored.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.baselib.utils.FormatTools;

public class PositionCloseResultBean {
    /**
     * Codes for closeStatus; since an int defaults to 0, a status that was never set reads the
     * same as CLOSED_SUCCESS.
     */
    public static final int CLOSED_SUCCESS = 0;
    public static final int CLOSED_FAILED = 1;

    /**
     * Decimal count used by getOpenPriceShow and getClosePriceShow; set it before calling them,
     * since it is 0 until assigned.
     */
    private int accuracy;
    private String amount;
    private int buySell;
    private String closePrice;
    /**
     * Public as well as exposed through getCloseStatus and setCloseStatus, so callers may read or
     * write it either way.
     */
    public int closeStatus;
    private long closeTime;
    private int closeType;
    private String commission;
    private String leverage;
    private String lot;
    private String msg;
    private String openPrice;
    private long openTime;
    private String orderNo;
    private String productName;
    private String resultAmount;
    private String symbol;
    private String tradeCurr;
    private String orderNums;

    public int getAccuracy() {
        return accuracy;
    }

    public String getAmount() {
        return amount;
    }

    public int getBuySell() {
        return buySell;
    }

    public String getClosePrice() {
        return closePrice;
    }

    /**
     * Formats at call time and stores nothing: with closePrice "1.23456" and accuracy 2 this calls
     * decimalFormatByCount("1.23456", 2), and a later setAccuracy changes the next result.
     */
    public String getClosePriceShow() {
        return FormatTools.decimalFormatByCount(closePrice, accuracy);
    }

    public int getCloseStatus() {
        return closeStatus;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public int getCloseType() {
        return closeType;
    }

    public String getCommission() {
        return commission;
    }

    public String getLeverage() {
        return leverage;
    }

    public String getLot() {
        return lot;
    }

    public String getMsg() {
        return msg;
    }

    public String getOpenPrice() {
        return openPrice;
    }

    /**
     * Same formatting as getClosePriceShow, applied to openPrice with the same accuracy.
     */
    public String getOpenPriceShow() {
        return FormatTools.decimalFormatByCount(openPrice, accuracy);
    }

    public long getOpenTime() {
        return openTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderNums() {
        return orderNums;
    }

    public String getProductName() {
        return productName;
    }

    public String getResultAmount() {
        return resultAmount;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Returns tradeCurr despite the underscored name; tradeCurr has no setter in this class.
     */
    public String getTrade_curr() {
        return tradeCurr;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBuySell(int buySell) {
        this.buySell = buySell;
    }

    public void setClosePrice(String closePrice) {
        this.closePrice = closePrice;
    }

    public void setCloseStatus(int closeStatus) {
        this.closeStatus = closeStatus;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setLeverage(String leverage) {
        this.leverage = leverage;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOpenPrice(String openPrice) {
        this.openPrice = openPrice;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderNums(String orderNums) {
        this.orderNums = orderNums;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setResultAmount(String resultAmount) {
        this.resultAmount = resultAmount;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
