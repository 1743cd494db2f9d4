/*
 * Describes one tradable product for listing and selection. Most values are strings, with
 * accuracy, rank and three flags as typed fields. isLimited is a text code: isClosed matches "02",
 * isLimitPeriod matches "01", and any other value makes both false. getRank parses profit on each
 * call and never reads the rank field, which only setRank and toString touch. getShowName maps
 * null to "". Members other than toString, getRank, getShowName, isClosed and isLimitPeriod simply
 * store or return a field.
 */
package com.gallazo.beanlib.pro;

import com.gallazo.beanlib.BaseBean;

public class ImaProductBean extends BaseBean {

    /**
     * Defaults to 2 digits, unlike GallaZoOrderBean, whose accuracy stays 0 until it is set.
     */
    private int accuracy = 2;
    private String amount;
    private String changeRate;
    /**
     * Separate from isClosed(), which reads isLimited instead of this field.
     */
    private String closed;
    private String code;
    private String currentPrice;
    private String differential;
    private String exchangeName;
    /**
     * Status code read by isClosed ("02") and isLimitPeriod ("01"). null or any other text makes
     * both return false.
     */
    private String isLimited;
    private String max;
    private String maxNumber;
    private String min;
    private String name;
    /**
     * Text here, while ImaProductLimitBean stores nextDay as a long.
     */
    private String nextDay;
    private String oneClick;
    private String platformName;
    private String productId;
    private String productType;
    /**
     * Also parsed into a number by getRank.
     */
    private String profit;
    private String settleType;
    private String showName;
    private String showSymbol;
    private String symbol;

    /**
     * Written by setRank and printed by toString, but getRank does not read it.
     */
    private double rank;

    /**
     * Starts true, unlike isSelect and isDefault, which start false.
     */
    private boolean isAmountUpdate = true;

    private boolean isSelect = false;
    private boolean isDefault = false;

    @Override
    public String toString() {
        // Every string field, plus accuracy, rank and isAmountUpdate, is printed; isSelect and
        // isDefault are left out. A null string prints as 'null' inside the quotes.
        return "ImaProductBean{" +
                "amount='" + amount + '\'' +
                ", code='" + code + '\'' +
                ", differential='" + differential + '\'' +
                ", exchangeName='" + exchangeName + '\'' +
                ", max='" + max + '\'' +
                ", maxNumber='" + maxNumber + '\'' +
                ", min='" + min + '\'' +
                ", name='" + name + '\'' +
                ", platformName='" + platformName + '\'' +
                ", productId='" + productId + '\'' +
                ", productType='" + productType + '\'' +
                ", profit='" + profit + '\'' +
                ", settleType='" + settleType + '\'' +
                ", showName='" + showName + '\'' +
                ", showSymbol='" + showSymbol + '\'' +
                ", symbol='" + symbol + '\'' +
                ", isLimited='" + isLimited + '\'' +
                ", nextDay='" + nextDay + '\'' +
                ", closed='" + closed + '\'' +
                ", oneClick='" + oneClick + '\'' +
                ", accuracy=" + accuracy +
                ", changeRate='" + changeRate + '\'' +
                ", currentPrice='" + currentPrice + '\'' +
                ", rank=" + rank +
                ", isAmountUpdate=" + isAmountUpdate +
                '}';
    }


    public int getAccuracy() {
        return accuracy;
    }

    public String getAmount() {
        return amount;
    }

    public String getChangeRate() {
        return changeRate;
    }

    public String getClosed() {
        return closed;
    }

    public String getCode() {
        return code;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getDifferential() {
        return differential;
    }

    public String getExchangeName() {
        return exchangeName;
    }

    public String getIsLimited() {
        return isLimited;
    }

    public String getMax() {
        return max;
    }

    public String getMaxNumber() {
        return maxNumber;
    }

    public String getMin() {
        return min;
    }

    public String getName() {
        return name;
    }

    public String getNextDay() {
        return nextDay;
    }

    public String getOneClick() {
        return oneClick;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getProfit() {
        return profit;
    }

    public double getRank() {
        // Parses profit on each call, so "12.5" gives 12.5. A null profit throws
        // NullPointerException and non-numeric text throws NumberFormatException; neither is
        // caught here.
        return Double.parseDouble(profit);
    }

    public String getSettleType() {
        return settleType;
    }

    public String getShowName() {
        // Only null is mapped to ""; an empty string is returned as it stands.
        return showName == null ? "" : showName;
    }

    public String getShowSymbol() {
        return showSymbol;
    }

    public String getSymbol() {
        return symbol;
    }

    public boolean isAmountUpdate() {
        return isAmountUpdate;
    }

    /**
     * 是否封闭期
     */
    public boolean isClosed() {
        // Calling equals on the constant means a null isLimited gives false instead of throwing.
        return "02".equals(isLimited);
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * 是否限制交易期
     */
    public boolean isLimitPeriod() {
        // Same comparison as isClosed, but with "01". A single isLimited value can satisfy at most
        // one of the two checks.
        return "01".equals(isLimited);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountUpdate(boolean amountUpdate) {
        isAmountUpdate = amountUpdate;
    }

    public void setChangeRate(String changeRate) {
        this.changeRate = changeRate;
    }

    /**
     * Does not change isClosed(), which depends only on isLimited.
     */
    public void setClosed(String closed) {
        this.closed = closed;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDifferential(String differential) {
        this.differential = differential;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    /**
     * Controls the results of both isClosed and isLimitPeriod.
     */
    public void setIsLimited(String isLimited) {
        this.isLimited = isLimited;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public void setMaxNumber(String maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextDay(String nextDay) {
        this.nextDay = nextDay;
    }

    public void setOneClick(String oneClick) {
        this.oneClick = oneClick;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Also changes what getRank returns, and may make it throw if the text is not a number.
     */
    public void setProfit(String profit) {
        this.profit = profit;
    }

    /**
     * getRank ignores this value; only toString shows it.
     */
    public void setRank(double rank) {
        this.rank = rank;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setShowSymbol(String showSymbol) {
        this.showSymbol = showSymbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
