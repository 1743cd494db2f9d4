/*
 * Carries the data of a created deposit order: amount and limits as strings, URLs, channel and
 * order ids, two raw parameter maps, a bank channel model and text fields such as a QR code,
 * barcode and bank account details. Most fields are only read through getters; amount, weburl,
 * minAmount, maxAmount, webFlag, openUrlType, ovoParam, bankChannel and isFirstCall can also be
 * set in code.
 */
package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

import java.util.Map;

public class ImaDepositOrderCreateBean extends BaseBean {

    private String amount;
    private String weburl;
    private String channel;
    private String mid;
    private String orderid;
    private String apiurl;
    /**
     * param and ovoParam are raw Maps, so key and value types are not checked and callers cast
     * what they take out.
     */
    private Map param;
    private String maxAmount;
    private String minAmount;
    private String checkOutVersion;
    private String callbackurl;
    private String txnToken;
    /**
     * A primitive boolean, so it reads false until setFirstCall is called or a value is filled in.
     */
    private boolean isFirstCall;
    private String payModel;
    /**
     * Holds a whole ImaBankChannelModel; getBankChannel returns this same object, so changes made
     * through it show up in this bean.
     */
    private ImaBankChannelModel bankChannel;
    private Map ovoParam;
    private String webFlag;
    private String openUrlType;

    /**
     * A long, unlike the string amounts, and 0 when never filled.
     */
    private long defaultMin;
    private String qrCode;
    private String merchantName;
    private String vaNumberType;
    private String downloadUrl;
    private String barcode;
    private String openType;
    private String bankName;
    private String beneficiaryName;
    private String clabe;

    public String getOpenUrlType() {
        return openUrlType;
    }

    public void setOpenUrlType(String openUrlType) {
        this.openUrlType = openUrlType;
    }

    public Map getOvoParam() {
        return ovoParam;
    }

    public void setOvoParam(Map ovoParam) {
        this.ovoParam = ovoParam;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getClabe() {
        return clabe;
    }

    public String getOpenType() {
        return openType;
    }

    public String getBarcode() {
        return barcode;
    }


    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setWebFlag(String webFlag) {
        this.webFlag = webFlag;
    }

    public String getVaNumberType() {
        return vaNumberType;
    }

    public void setBankChannel(ImaBankChannelModel bankChannel) {
        this.bankChannel = bankChannel;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public long getDefaultMin() {
        return defaultMin;
    }

    public String getWebFlag() {
        return webFlag;
    }

    public ImaBankChannelModel getBankChannel() {
        return bankChannel;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public String getChannel() {
        return channel;
    }

    public String getMid() {
        return mid;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getApiurl() {
        return apiurl;
    }

    public Map getParam() {
        return param;
    }

    public String getPayModel() {
        return payModel;
    }

    /**
     * maxAmount and minAmount are strings; comparing them needs numeric parsing, since string
     * order puts "100" before "20".
     */
    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getCheckOutVersion() {
        return checkOutVersion;
    }

    public String getCallbackurl() {
        return callbackurl;
    }

    public String getTxnToken() {
        return txnToken;
    }

    public boolean isFirstCall() {
        return isFirstCall;
    }

    public void setFirstCall(boolean firstCall) {
        isFirstCall = firstCall;
    }

}
