/*
 * Base request for creating an order, holding six string fields, each with a getter and setter;
 * ReqMexicoCreateOrderBean extends it with one more field.
 */
package com.gallazo.app.req.trade;

import com.gallazo.app.req.ReqBase;

public class ReqBaseMexicoCreateOrder extends ReqBase {
    /**
     * amount and amountRate are plain strings, so this class checks no number format, sign or
     * range; the text set is the text returned.
     */
    private String amount;
    private String amountRate;
    private String channelCode;   //渠道编码
    private String checkOutVersion;  //收银台版本


    private String payType;
    private String payVersion;//支付方式的版本


    public String getAmount() {
        return amount;
    }

    public String getAmountRate() {
        return amountRate;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCheckOutVersion() {
        return checkOutVersion;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayVersion() {
        return payVersion;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountRate(String amountRate) {
        this.amountRate = amountRate;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCheckOutVersion(String checkOutVersion) {
        this.checkOutVersion = checkOutVersion;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayVersion(String payVersion) {
        this.payVersion = payVersion;
    }
}
