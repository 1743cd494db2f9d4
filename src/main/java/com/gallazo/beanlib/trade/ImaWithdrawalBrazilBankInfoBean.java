/*
 * Holds one bank account payout record parsed from JSON by Gson: account, branch and bank details,
 * holder identity and contact fields, an activation flag, string amounts, and two nested beans for
 * balance and restrictions. Several JSON keys differ from the Java field names, so the
 * @SerializedName strings, not the field or accessor names, decide what is read. Each accessor
 * just reads or writes its field, except getBankBranchName, which replaces null or empty with an
 * empty string. Nothing validates or parses the values, so amounts stay strings and a missing key
 * leaves null, 0 or false.
 */
package com.gallazo.beanlib.trade;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;

public class ImaWithdrawalBrazilBankInfoBean {
    @SerializedName("bankAccountDigit")
    private String bankAccountDigit;
    @SerializedName("bankAccountType")
    private String bankAccountType;
    @SerializedName("bankBranchName")
    private String bankBranchName;
    @SerializedName("bankCode")
    private String bankCode;
    /**
     * Read from the JSON key holderName, while the field and its accessors use bankHolderName.
     */
    @SerializedName("holderName")
    private String bankHolderName;
    @SerializedName("bankName")
    private String bankName;
    /**
     * Read from bankAccountNumber; changing this key string would leave bankNumber null for the
     * same incoming data.
     */
    @SerializedName("bankAccountNumber")
    private String bankNumber;
    /**
     * No annotation, so under Gson's default naming the key must be spelled bonusAmount, and
     * renaming the field changes which key is read.
     */
    private String bonusAmount;
    @SerializedName("bankBranchNumber")
    private String branchNumber;
    /**
     * Primitive long, so an absent key leaves 0 and callers cannot tell a missing id from a real
     * 0.
     */
    @SerializedName("collectionAccountId")
    private long collectionAccountId;
    @SerializedName("collectionAccountType")
    private String collectionAccountType;
    /**
     * Read from the key documentId, not cpf.
     */
    @SerializedName("documentId")
    private String cpf;
    @SerializedName("email")
    private String email;
    @SerializedName("ifscCode")
    private String ifscCode;
    /**
     * Primitive, so an absent key reads as false; the accessors take the boolean bean form
     * isActivate() and setActivate().
     */
    @SerializedName("isActivate")
    private boolean isActivate;
    @SerializedName("mobile")
    private String mobilePhone;
    private String serviceFee;
    /**
     * Nested objects without annotations; they stay null unless the data carries the keys
     * balanceBean or transactionRestrictionsBean, so their getters may return null.
     */
    private ImaUserBalanceBean balanceBean;
    private ImaRestrictionsBean transactionRestrictionsBean;
    private String withDrawableValue;

    public ImaUserBalanceBean getBalanceBean() {
        return balanceBean;
    }

    public String getBankAccountDigit() {
        return bankAccountDigit;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    /**
     * Returns "" for both null and empty, so a record lacking bankBranchName still yields a usable
     * string; the other getters return null as stored.
     */
    public String getBankBranchName() {
        return TextUtils.isEmpty(bankBranchName)?"":bankBranchName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankHolderName() {
        return bankHolderName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public String getBranchNumber() {
        return branchNumber;
    }

    public long getCollectionAccountId() {
        return collectionAccountId;
    }

    public String getCollectionAccountType() {
        return collectionAccountType;
    }

    public String getCpf() {
        return cpf;
    }

    public String getEmail() {
        return email;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public ImaRestrictionsBean getTransactionRestrictionsBean() {
        return transactionRestrictionsBean;
    }

    public String getWithDrawableValue() {
        return withDrawableValue;
    }

    public boolean isActivate() {
        return isActivate;
    }

    public void setActivate(boolean activate) {
        isActivate = activate;
    }

    public void setBalanceBean(ImaUserBalanceBean balanceBean) {
        this.balanceBean = balanceBean;
    }

    public void setBankAccountDigit(String bankAccountDigit) {
        this.bankAccountDigit = bankAccountDigit;
    }

    public void setBankAccountType(String bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankHolderName(String bankHolderName) {
        this.bankHolderName = bankHolderName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

    public void setCollectionAccountId(long collectionAccountId) {
        this.collectionAccountId = collectionAccountId;
    }

    public void setCollectionAccountType(String collectionAccountType) {
        this.collectionAccountType = collectionAccountType;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setTransactionRestrictionsBean(ImaRestrictionsBean transactionRestrictionsBean) {
        this.transactionRestrictionsBean = transactionRestrictionsBean;
    }

    public void setWithDrawableValue(String withDrawableValue) {
        this.withDrawableValue = withDrawableValue;
    }
}
