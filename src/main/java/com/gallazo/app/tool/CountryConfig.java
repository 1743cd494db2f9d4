/*
 * Lists five countries, each with two amounts and a currency code; getCurrencyLabel joins the code
 * and the coin label from CountryConfigUtils with a space, e.g. "BRL " followed by the label.
 */
package com.gallazo.app.tool;

public enum CountryConfig {
    //印度尼西亚
    INDONESIA(5000000, 5000000,"IDR"),
    BRAZIL(50000, 50000,"BRL"),
    NIGERIA(500000, 500000,"NGN"),
    MEXICO(100000, 100000,"MXN"),
    INDIA(100000, 100000,"INR");

    public final String currencyCode;
    CountryConfig(int minDepositAmount, int maxDepositAmount, String currencyCode) {
        this.currencyCode = currencyCode;
    }
    public String getCurrencyLabel() {
        return currencyCode + " " + CountryConfigUtils.getInstance().getCoinLabel();
    }

}
