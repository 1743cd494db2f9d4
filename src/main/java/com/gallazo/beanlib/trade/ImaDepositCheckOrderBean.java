/*
 * Holds the fields of a deposit checkout as strings (card data, the payer's contact data and
 * status flags) and lets one instance fill its gaps from another. copy and copyNoCpf take values
 * from a second bean only into fields that are still null or empty, so values already set are
 * kept; copyNoCpf also leaves cpfNo alone. getBrazilAmount cuts the decimal part from amount and
 * stores the result, and isValid reads validStatus.
 */
package com.gallazo.beanlib.trade;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseBean;

public class ImaDepositCheckOrderBean extends BaseBean {

    /**
     * Every field is a String, including numeric ones such as amount, installments and
     * exchangeRate, so callers parse them themselves.
     */
    private String usderId;
    private String userName;
    private String userEmail;
    private String userMobile;
    private String cpfNo;
    private String postCode;
    private String securityCode;
    private String cardExpMonth;
    private String cardExpYear;
    private String cardNumber;
    /**
     * documentType has only a setter here, and neither copy method nor toString touches it.
     */
    private String documentType;
    /**
     * integrityStatus and isShow have no setters in this class; copy and copyNoCpf can fill them
     * from another bean.
     */
    private String integrityStatus;
    private String isShow;
    /**
     * amount is returned raw by getAmount but rewritten in place by getBrazilAmount, so the order
     * of those calls changes what getAmount sees.
     */
    private String amount;
    private String channelCode;
    private String isSupplementary;
    private String paymentMethodId;
    private String installments;
    private String token;
    private String exchangeRate;
    /**
     * Read by isValid; both copy methods fill it when it is empty here.
     */
    private String validStatus;



    public String getValidStatus() {
        return validStatus;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }

    /**
     * Fills this bean's empty fields from bean, one field at a time; TextUtils.isEmpty counts both
     * null and "" as empty, so a field holding "0" is kept. Example: this.postCode "" and bean's
     * "01000" gives "01000", while this.postCode "02000" stays "02000". amount, channelCode,
     * isSupplementary, paymentMethodId, installments, token, exchangeRate and documentType are
     * never copied. bean is read only when some field here is empty, and a null bean then throws
     * NullPointerException.
     */
    public void copy(ImaDepositCheckOrderBean bean) {
        if (TextUtils.isEmpty(this.usderId)) this.usderId = bean.getUsderId();
        if (TextUtils.isEmpty(this.userName)) this.userName = bean.getUserName();
        if (TextUtils.isEmpty(this.userEmail)) this.userEmail = bean.getUserEmail();
        if (TextUtils.isEmpty(this.userMobile)) this.userMobile = bean.getUserMobile();
        if (TextUtils.isEmpty(this.cpfNo)) this.cpfNo = bean.getCpfNo();
        if (TextUtils.isEmpty(this.postCode)) this.postCode = bean.getPostCode();
        if (TextUtils.isEmpty(this.securityCode)) this.securityCode = bean.getSecurityCode();
        if (TextUtils.isEmpty(this.cardExpMonth)) this.cardExpMonth = bean.getCardExpMonth();
        if (TextUtils.isEmpty(this.cardExpYear)) this.cardExpYear = bean.getCardExpYear();
        if (TextUtils.isEmpty(this.cardNumber)) this.cardNumber = bean.getCardNumber();
        if (TextUtils.isEmpty(this.integrityStatus)) this.integrityStatus = bean.getIntegrityStatus();
        if (TextUtils.isEmpty(this.isShow)) this.isShow = bean.getIsShow();
        if (TextUtils.isEmpty(this.validStatus)) this.validStatus = bean.getValidStatus();
    }

    /**
     * Same gap-filling as copy but without cpfNo, so an empty cpfNo here stays empty whatever bean
     * holds.
     */
    public void copyNoCpf(ImaDepositCheckOrderBean bean) {
        if (TextUtils.isEmpty(this.usderId)) this.usderId = bean.getUsderId();
        if (TextUtils.isEmpty(this.userName)) this.userName = bean.getUserName();
        if (TextUtils.isEmpty(this.userEmail)) this.userEmail = bean.getUserEmail();
        if (TextUtils.isEmpty(this.userMobile)) this.userMobile = bean.getUserMobile();
        if (TextUtils.isEmpty(this.postCode)) this.postCode = bean.getPostCode();
        if (TextUtils.isEmpty(this.securityCode)) this.securityCode = bean.getSecurityCode();
        if (TextUtils.isEmpty(this.cardExpMonth)) this.cardExpMonth = bean.getCardExpMonth();
        if (TextUtils.isEmpty(this.cardExpYear)) this.cardExpYear = bean.getCardExpYear();
        if (TextUtils.isEmpty(this.cardNumber)) this.cardNumber = bean.getCardNumber();
        if (TextUtils.isEmpty(this.integrityStatus)) this.integrityStatus = bean.getIntegrityStatus();
        if (TextUtils.isEmpty(this.isShow)) this.isShow = bean.getIsShow();
        if (TextUtils.isEmpty(this.validStatus)) this.validStatus = bean.getValidStatus();
    }

    /**
     * Keeps only the text before the first dot and writes it back into amount, so later getAmount
     * and toString calls also see the cut value. Example: "150.75" becomes "150", with no
     * rounding; "1.2.3" becomes "1"; ".5" becomes ""; a value with no dot, null or "" is returned
     * unchanged.
     */
    public String getBrazilAmount(){
        if (!TextUtils.isEmpty(amount) && amount.contains(".")){
            amount = amount.split("\\.")[0];
        }
        return amount;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getInstallments() {
        return installments;
    }

    public void setInstallments(String installments) {
        this.installments = installments;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getIsSupplementary() {
        return isSupplementary;
    }

    public void setIsSupplementary(String isSupplementary) {
        this.isSupplementary = isSupplementary;
    }

    /**
     * getInstallment and setInstallment read and write the same installments field as
     * getInstallments and setInstallments.
     */
    public String getInstallment() {
        return installments;
    }

    public void setInstallment(String installments) {
        this.installments = installments;
    }

    public String getUsderId() {
        return usderId;
    }

    public void setUsderId(String usderId) {
        this.usderId = usderId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getCpfNo() {
        return cpfNo;
    }

    public void setCpfNo(String cpfNo) {
        this.cpfNo = cpfNo;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public String getCardExpMonth() {
        return cardExpMonth;
    }

    public void setCardExpMonth(String cardExpMonth) {
        this.cardExpMonth = cardExpMonth;
    }

    public String getCardExpYear() {
        return cardExpYear;
    }

    public void setCardExpYear(String cardExpYear) {
        this.cardExpYear = cardExpYear;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getIntegrityStatus() {
        return integrityStatus;
    }

    /**
     * True only for the exact string "1"; null, "", "01" or " 1" all give false.
     */
    public boolean isValid(){
        return !TextUtils.isEmpty(validStatus) && validStatus.equals("1");
    }

    public String getIsShow() {
        return isShow;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Lists every field except documentType, each in single quotes; a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "ImaDepositCheckOrderBean{" +
                "usderId='" + usderId + '\'' +
                ", userName='" + userName + '\'' +
                ", userEmail='" + userEmail + '\'' +
                ", userMobile='" + userMobile + '\'' +
                ", cpfNo='" + cpfNo + '\'' +
                ", postCode='" + postCode + '\'' +
                ", securityCode='" + securityCode + '\'' +
                ", cardExpMonth='" + cardExpMonth + '\'' +
                ", cardExpYear='" + cardExpYear + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", integrityStatus='" + integrityStatus + '\'' +
                ", isShow='" + isShow + '\'' +
                ", amount='" + amount + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", isSupplementary='" + isSupplementary + '\'' +
                ", paymentMethodId='" + paymentMethodId + '\'' +
                ", installments='" + installments + '\'' +
                ", token='" + token + '\'' +
                ", exchangeRate='" + exchangeRate + '\'' +
                ", validStatus='" + validStatus + '\'' +
                '}';
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }
}
