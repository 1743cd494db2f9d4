/*
 * Per-currency sets of preset amounts, stored as strings: a currency code, three lever amounts and
 * a quick input amount, with DEFAULT using USD. For example, INDIA gives "500", "5000", "20000"
 * and "100".
 */
package com.gallazo.baselib.constant;

public enum CountryAmountConfig {

    INDONESIA("IDR", "100000", "1000000", "5000000", "20000"),// 印尼
    BRAZIL("BRL", "50", "500","2000", "5"),//巴西
    NIGERIA("NGN", "10000", "100000", "500000",  "1000"),// 尼日利亚
    INDIA("INR", "500", "5000", "20000",  "100"),// 印度
    DEFAULT("USD", "5", "50", "300", "1"),
    ;

    private String curr;
    private String firstLeverAmount;
    private String secondLeverAmount;
    private String thirdLeverAmount;
    private String quickInputAmount;

    CountryAmountConfig(String curr, String firstLeverAmount, String secondLeverAmount, String thirdLeverAmount, String quickInputAmount) {
        this.curr = curr;
        this.firstLeverAmount = firstLeverAmount;
        this.secondLeverAmount = secondLeverAmount;
        this.thirdLeverAmount = thirdLeverAmount;
        this.quickInputAmount = quickInputAmount;
    }

    public String getCurr() {
        return curr;
    }

    public String getFirstLeverAmount() {
        return firstLeverAmount;
    }

    public String getQuickInputAmount() {
        return quickInputAmount;
    }

    public String getSecondLeverAmount() {
        return secondLeverAmount;
    }

    public String getThirdLeverAmount() {
        return thirdLeverAmount;
    }

    /**
     * The lever setters change the shared enum constant itself, so a new value is seen by every
     * user of that constant for the rest of the process; currency and quick input amount have no
     * setters.
     */
    public void setFirstLeverAmount(String firstLeverAmount) {
        this.firstLeverAmount = firstLeverAmount;
    }

    public void setSecondLeverAmount(String secondLeverAmount) {
        this.secondLeverAmount = secondLeverAmount;
    }

    public void setThirdLeverAmount(String thirdLeverAmount) {
        this.thirdLeverAmount = thirdLeverAmount;
    }
}
