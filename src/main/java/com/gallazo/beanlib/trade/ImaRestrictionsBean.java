/*
 * Holds a user's withdrawal limits: minimum and maximum amount, a withdrawal count beside a
 * maximum count, an amount rate and service percentage, plus identity fields such as user id,
 * device id, token and country. ImaWithdrawalBankInfoBean carries one of these as
 * restrictionsBean. Every field has a plain getter and setter.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

public class ImaRestrictionsBean extends BaseBean {

    private String accountNumber;
    private String amountRate;
    private String country;
    private String deviceId;
    private String effectTime;
    /**
     * The limits are doubles while amountRate and servicePercent are strings, so combining them
     * needs parsing, and nothing here checks that minAmount is at most maxAmount.
     */
    private double maxAmount;
    /**
     * Both counts are ints defaulting to 0; the setters store any value without comparing
     * withdrawNumber to maxWithdrawNumber.
     */
    private int maxWithdrawNumber;
    private double minAmount;
    private String servicePercent;
    private String token;
    private long userId;
    private int withdrawNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmountRate() {
        return amountRate;
    }

    public String getCountry() {
        return country;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public int getMaxWithdrawNumber() {
        return maxWithdrawNumber;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public String getServicePercent() {
        return servicePercent;
    }

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public int getWithdrawNumber() {
        return withdrawNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmountRate(String amountRate) {
        this.amountRate = amountRate;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxWithdrawNumber(int maxWithdrawNumber) {
        this.maxWithdrawNumber = maxWithdrawNumber;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public void setServicePercent(String servicePercent) {
        this.servicePercent = servicePercent;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWithdrawNumber(int withdrawNumber) {
        this.withdrawNumber = withdrawNumber;
    }

    /**
     * Prints ten of the twelve fields, leaving out amountRate and country, under the label
     * TransactionRestrictionsDataBean, so logs show that name rather than the class name;
     * servicePercent is printed without quotes.
     */
    @Override
    public String toString() {
        return "TransactionRestrictionsDataBean{" +
                "accountNumber='" + accountNumber + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", effectTime='" + effectTime + '\'' +
                ", maxAmount=" + maxAmount +
                ", minAmount=" + minAmount +
                ", servicePercent=" + servicePercent +
                ", token='" + token + '\'' +
                ", userId=" + userId +
                ", withdrawNumber=" + withdrawNumber +
                ", maxWithdrawNumber=" + maxWithdrawNumber +
                '}';
    }
}
