/*
 * Per-country settings: display name, two-letter code, currency name, currency code, language
 * code, two rates, dialing prefix and phone length limit. For example, BRAZIL holds "BR", "brl",
 * "BRL", "pt", 0.5, 0.5, "+55" and 11.
 */
package com.gallazo.baselib.constant;

public  enum  CountryConstant {

    INDONESIA("INDONESIA", "ID", "rupiah", "IDR", "in",400.00, 200.00,"+62",20),// 印尼
    BRAZIL("BRAZIL", "BR","brl",  "BRL", "pt",0.5,0.5,"+55",11),//巴西
    NIGERIA("NIGERIA", "NG", "ngn", "NGN", "en",6.00,6.00,"+234",11),// 尼日利亚
    INDIA("INDIA", "IN", "rupee", "INR", "en",1.00,1.00,"+91",10),// 印度
    MEXICO("MEXICO", "MX", "mxn", "MXN", "es",1.00,1.00,"+52",10),// 墨西哥
    ;

    private String countryCode;
    private String currency;
    private String coinType;
    private String language;
    private double rate;
    private double demoAmountRate;
    private String disPlayCountry;
    private String areaCode;
    private int maxPhoneLength;

    /**
     * Arguments arrive with the display name first and coinType fourth, an order that differs from
     * the field declarations, so new constants must follow this parameter list.
     */
    CountryConstant(String disPlayCountry, String countryCode, String currency, String coinType, String language, double rate,double demoAmountRate, String areaCode, int maxPhoneLength) {
        this.disPlayCountry = disPlayCountry;
        this.countryCode = countryCode;
        this.currency = currency;
        this.language = language;
        this.rate = rate;
        this.demoAmountRate=demoAmountRate;
        this.areaCode = areaCode;
        this.maxPhoneLength = maxPhoneLength;
        this.coinType = coinType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCoinType() {
        return coinType;
    }

    public String getCountry() {
        return disPlayCountry;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrency() {
        return currency;
    }

    public double getDemoAmountRate() {
        return demoAmountRate;
    }

    public String getLanguage() {
        return language;
    }

    public int getMaxPhoneLength() {
        return maxPhoneLength;
    }

    public double getRate() {
        return rate;
    }

    /**
     * Setters write to the single enum instance, so a changed area code, phone length or rate
     * holds for every caller until the process ends; the constants are built again from these
     * values on the next start.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setMaxPhoneLength(int maxPhoneLength) {
        this.maxPhoneLength = maxPhoneLength;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
