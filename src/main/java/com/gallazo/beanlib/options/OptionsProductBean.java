/*
 * Holds one options product read from JSON through Gson's @SerializedName keys, all as strings
 * except the int accuracy, with plain accessors around them. A few methods derive values instead
 * of returning a field. The three get...Amount(boolean) methods pick between real and demo limits,
 * and isClosed and isLimitPeriod recompute their flags from the isLimited code. getRank parses
 * profit, and getShowName never returns null. The unannotated fields (isLimitPeriod, isClosed,
 * userId, rank, isAmountUpdate) are left out of toString.
 */
package com.gallazo.beanlib.options;

import com.google.gson.annotations.SerializedName;
import com.gallazo.beanlib.BaseBean;

public class OptionsProductBean  extends BaseBean {
    /**
     * amount, min and max are what the isReal=true branches of getDefaultAmount, getMinAmount and
     * getMaxAmount return; demoAmount, demoMin and demoMax are returned when isReal is false.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("accuracy")
    private int accuracy = 2;
    @SerializedName("code")
    private String code;
    @SerializedName("differential")
    private String differential;
    @SerializedName("max")
    private String max;
    @SerializedName("maxNumber")
    private String maxNumber;
    @SerializedName("min")
    private String min;
    @SerializedName("demoAmount")
    private String demoAmount;
    @SerializedName("demoMin")
    private String demoMin;
    @SerializedName("demoMax")
    private String demoMax;
    @SerializedName("name")
    private String name;
    @SerializedName("exchangeName")
    private String exchangeName;
    @SerializedName("platformName")
    private String platformName;
    @SerializedName("productId")
    private String productId;
    @SerializedName("productType")
    private String productType;
    @SerializedName("profit")
    // 收益率
    private String profit;
    @SerializedName("settleType")
    private String settleType;
    @SerializedName("showName")
    private String showName;
    @SerializedName("showSymbol")
    private String showSymbol;
    @SerializedName("symbol")
    private String symbol;
    /**
     * Code read by isLimitPeriod and isClosed: "01" makes the first true, "02" the second, and any
     * other value, null included, makes both false.
     */
    @SerializedName("isLimited")
    private String isLimited;
    @SerializedName("nextDay")
    private String nextDay;
    @SerializedName("closed")
    private String closed;
    @SerializedName("oneClick")
    private String oneClick;

    @SerializedName("changeRate")
    private String changeRate;

    @SerializedName("currentPrice")
    private String currentPrice;

    /**
     * These two booleans only cache the last result of isLimitPeriod() and isClosed(); each call
     * overwrites them from isLimited, so reading them directly can give a stale value.
     */
    private boolean isLimitPeriod;//01-时间限购商品
    private boolean isClosed;//02-下架商品

private long userId;
    private double rank;//排序

    public boolean isAmountUpdate() {
        return isAmountUpdate;
    }

    public void setAmountUpdate(boolean amountUpdate) {
        isAmountUpdate = amountUpdate;
    }

    /**
     * Defaults to true and changes only through setAmountUpdate.
     */
    private boolean isAmountUpdate=true;//普通金额是否更新为默认金额

    @Override
    public String toString() {
        // Prints every Gson-annotated field, strings quoted and accuracy bare. showName appears
        // raw here, so a missing name prints as null, where getShowName would give an empty
        // string.
        return "OptionsProductBean{" +
                "amount='" + amount + '\'' +
                ", code='" + code + '\'' +
                ", differential='" + differential + '\'' +
                ", max='" + max + '\'' +
                ", maxNumber='" + maxNumber + '\'' +
                ", min='" + min + '\'' +
                ", demoAmount='" + demoAmount + '\'' +
                ", demoMin='" + demoMin + '\'' +
                ", demoMax='" + demoMax + '\'' +
                ", name='" + name + '\'' +
                ", exchangeName='" + exchangeName + '\'' +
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
                ", currentPrice='" +currentPrice + '\'' +
                '}';
    }

    public String getAmount() {
        return amount;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public String getCode() {
        return code;
    }

    public String getChangeRate() {
        return changeRate;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    /**
     * Returns amount when isReal is true, otherwise demoAmount. For example, isReal=false with
     * demoAmount "100" gives "100". The chosen field comes back as stored and may be null.
     */
    public String getDefaultAmount(boolean isReal) {
        return  isReal ? amount: demoAmount;
    }

    public String getDemoAmount() {
        return demoAmount;
    }

    public String getDemoMax() {
        return demoMax;
    }

    public String getDemoMin() {
        return demoMin;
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

    /**
     * Same real/demo switch for the upper limit: max when isReal, else demoMax.
     */
    public String getMaxAmount(boolean isReal) {
        return  isReal ? max: demoMax;
    }

    public String getMaxNumber() {
        return maxNumber;
    }

    public String getMin() {
        return min;
    }


    /**
     * Same switch for the lower limit: min when isReal, else demoMin.
     */
    public String getMinAmount(boolean isReal) {
        return isReal ? min : demoMin;
    }

public String getClosed() {
        return closed;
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

    /**
     * Computes the value by parsing profit with Double.parseDouble, so profit "1.5" gives 1.5. A
     * null profit throws NullPointerException and a non-numeric one throws NumberFormatException.
     */
    public double getRank() {
        return Double.parseDouble(profit);
    }

    public String getSettleType() {
        return settleType;
    }


    /**
     * Substitutes an empty string for a null showName, so callers can use the result without a
     * null check.
     */
    public String getShowName() {
        return showName == null ? "" : showName;
    }

    public String getShowSymbol() {
        return showSymbol;
    }

    public String getSymbol() {
        return symbol;
    }
    public long getUserId() {
        return userId;
    }

    public boolean isClosed() {
        // Recomputed on every call; putting the constant first makes a null isLimited yield false
        // instead of throwing.
        isClosed = "02".equals(isLimited);
        return isClosed;
    }

    public boolean isLimitPeriod() {
        // Same pattern as isClosed, matching "01" instead of "02".
        isLimitPeriod = "01".equals(isLimited);
        return isLimitPeriod;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChangeRate(String changeRate) {
        this.changeRate = changeRate;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDemoAmount(String demoAmount) {
        this.demoAmount = demoAmount;
    }

    public void setDemoMax(String demoMax) {
        this.demoMax = demoMax;
    }

    public void setDemoMin(String demoMin) {
        this.demoMin = demoMin;
    }

    public void setDifferential(String differential) {
        this.differential = differential;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    /**
     * Changing isLimited changes what the next isClosed or isLimitPeriod call returns; the cached
     * boolean fields are not touched here.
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

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setRank(double rank) {
        this.rank = rank;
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

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
