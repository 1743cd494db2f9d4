/*
 * Holds one order's payment data: order id and amount, channel and merchant identifiers, a token,
 * URLs, barcode or QR text, bank transfer details and a free-form parameter map. Each field has a
 * plain getter and setter with no checks or conversion, so values come back exactly as stored,
 * null included. Unlike the neighbouring beans it implements Serializable directly rather than
 * extending BaseBean. It can be written with Java serialization as long as its field values can.
 */
package com.gallazo.beanlib.trade;

import java.io.Serializable;
import java.util.Map;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing a field changes it, and copies serialized before that change will fail to load.
 */
public class ImaOrderInfoBean implements Serializable {

    /**
     * The amount is kept as text, so no rounding or number parsing happens here; callers parse it
     * themselves.
     */
    private String amount;
    private String apiurl;
    /**
     * Serializing this bean also serializes this object, so ImaBankChannelModel must itself be
     * serializable or writeObject throws NotSerializableException.
     */
    private ImaBankChannelModel bankChannel;
    private String barcode;
    private String callbackurl;
    private String channel;
    /**
     * A primitive long, so a missing value reads as 0 rather than null.
     */
    private long defaultMin;
    private String downloadUrl;
    private String merchantName;
    private String mid;
    private String orderid;
    /**
     * Raw Map with no type parameters: keys and values come back as Object and need casts, and
     * every entry must be serializable for this bean to serialize.
     */
    private Map param;
    private String qrCode;
    private String txnToken;
    private String upiAppId;
    private String vaNumberType;
    private String webFlag;
    private String webUrl;
    private String bankName;
    private String beneficiaryName;
    private String clabe;


    public String getAmount() {
        return amount;
    }

    public String getApiurl() {
        return apiurl;
    }

    public ImaBankChannelModel getBankChannel() {
        return bankChannel;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getCallbackurl() {
        return callbackurl;
    }

    public String getChannel() {
        return channel;
    }

    public long getDefaultMin() {
        return defaultMin;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMid() {
        return mid;
    }

    public String getOrderid() {
        return orderid;
    }

    public Map getParam() {
        return param;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getTxnToken() {
        return txnToken;
    }

    public String getUpiAppId() {
        return upiAppId;
    }

    public String getVaNumberType() {
        return vaNumberType;
    }

    public String getWebFlag() {
        return webFlag;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApiurl(String apiurl) {
        this.apiurl = apiurl;
    }

    public void setBankChannel(ImaBankChannelModel bankChannel) {
        this.bankChannel = bankChannel;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCallbackurl(String callbackurl) {
        this.callbackurl = callbackurl;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDefaultMin(long defaultMin) {
        this.defaultMin = defaultMin;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setParam(Map param) {
        this.param = param;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setTxnToken(String txnToken) {
        this.txnToken = txnToken;
    }

    public void setUpiAppId(String upiAppId) {
        this.upiAppId = upiAppId;
    }

    public void setVaNumberType(String vaNumberType) {
        this.vaNumberType = vaNumberType;
    }

    public void setWebFlag(String webFlag) {
        this.webFlag = webFlag;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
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

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setClabe(String clabe) {
        this.clabe = clabe;
    }
}
