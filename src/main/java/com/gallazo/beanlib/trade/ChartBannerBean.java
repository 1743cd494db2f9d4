/*
 * Holds one banner entry about a placed order: product, direction, lot, amounts and user, all kept
 * as strings. getShowTime turns the string orderTimestamp into time text on first use and caches
 * it in showTime, and isActive is a boolean flag that starts false and changes only through
 * setActive.
 */
package com.gallazo.beanlib.trade;

import android.text.TextUtils;

import com.gallazo.baselib.utils.DateFormatUtils;

public class ChartBannerBean {

    private String activityCode;// 活动码
    private String amount;// 下单价总和
    private String buySell;//  交易方向（0:买; 1:卖）
    private String coins;
    private String curr;//币种
    private String lot;// 张数
    /**
     * Kept as a string, so getShowTime must parse it with Long.parseLong before formatting.
     */
    private String orderTimestamp;//  下单时间戳
    private String symbol;// code
    private String productName;// 简介
    private String resultAmount;//  结算盈亏额
    private String userId;
    private String userIdStr;

    private String showTime;// 为空时由 orderTimestamp 生成
    private boolean isActive = false;

    public String getShowTime() {
        if (TextUtils.isEmpty(showTime)){
            // A null or non-numeric orderTimestamp makes Long.parseLong throw
            // NumberFormatException; the catch swallows it and showTime keeps its empty value, so
            // parsing is retried on every call and the result may be null.
            try {
                String time = DateFormatUtils.getHourMinuteSecond(Long.parseLong(this.orderTimestamp));
                // Cached once set, so a later setOrderTimestamp does not change the text unless
                // setShowTime clears it first.
                showTime = time;
            } catch (Exception e) {

            }
        }

        return showTime;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getBuySell() {
        return buySell;
    }

    public String getCoins() {
        return coins;
    }

    public String getCurr() {
        return curr;
    }

    public String getLot() {
        return lot;
    }

    public String getOrderTimestamp() {
        return orderTimestamp;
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

    public String getUserId() {
        return userId;
    }

    public String getUserIdStr() {
        return userIdStr;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setBuySell(String buySell) {
        this.buySell = buySell;
    }

    public void setLot(String lot) {
        this.lot = lot;
    }

    public void setOrderTimestamp(String orderTimestamp) {
        this.orderTimestamp = orderTimestamp;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setResultAmount(String resultAmount) {
        this.resultAmount = resultAmount;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIdStr(String userIdStr) {
        this.userIdStr = userIdStr;
    }
}
