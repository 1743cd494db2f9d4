/*
 * Holds one withdrawal account: flat bank fields, nested bank and Pix account objects, fee, bonus,
 * exchange rate and the limits in an ImaRestrictionsBean. copyToBankInfo pushes the flat fields
 * into the nested bankAccount object, so bankAccount reflects the flat setters only after that
 * call. Holder name, account number and mobile each have two getter names that read the same
 * field. getServiceFee hides a zero fee the same way as ImaOrderDetailBean.
 */
package com.gallazo.beanlib.trade;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseBean;

public class ImaWithdrawalBankInfoBean extends BaseBean {

    private String accountTypeSort;
    /**
     * Stays null until setBankAccount or copyToBankInfo runs; getBankAccount does not create it,
     * unlike the list getters in ImaOrderDetailBean.
     */
    private ImaWithdrawalBrazilBankInfoBean bankAccount;
    private String bankAccountNumber;
    private String bankCode;
    private String bankName;
    private String bonusAmount;
    /**
     * A long, so an unset id reads as 0 and is copied into bankAccount as 0.
     */
    private long collectionAccountId;
    private String collectionAccountType;
    private String email;
    private String exchangeRate;
    private String holderName;
    private String ifscCode;
    private boolean isActivate;
    private String isSelection;
    private String mobile;
    private ImaWithdrawalBrazilPixInfoBean pixAccount;
    private String receiveReais;
    private ImaRestrictionsBean restrictionsBean;
    private String serviceFee;
    private String withDrawableValue;

    /**
     * Creates bankAccount when it is null; otherwise it updates the existing object in place,
     * including one supplied through setBankAccount. Each of the twelve values is passed as it is,
     * null included. serviceFee goes in raw, so "0" reaches bankAccount as "0", not the "" that
     * getServiceFee would give. accountTypeSort, bonusAmount, exchangeRate, isSelection,
     * receiveReais, pixAccount and restrictionsBean are not copied.
     */
    public void copyToBankInfo() {
        if(bankAccount == null) {
            bankAccount = new ImaWithdrawalBrazilBankInfoBean();
        }

        bankAccount.setBankCode(bankCode);
        bankAccount.setBankName(bankName);
        bankAccount.setBankNumber(bankAccountNumber);
        bankAccount.setActivate(isActivate);
        bankAccount.setBankHolderName(holderName);
        bankAccount.setCollectionAccountId(collectionAccountId);
        bankAccount.setCollectionAccountType(collectionAccountType);
        bankAccount.setEmail(email);
        bankAccount.setIfscCode(ifscCode);
        bankAccount.setMobilePhone(mobile);
        bankAccount.setServiceFee(serviceFee);
        bankAccount.setWithDrawableValue(withDrawableValue);
    }

    /**
     * Same rule as ImaOrderDetailBean.getServiceFee: only exactly "0" or "0.00" become "", so
     * "0.00" gives "" while "0.000", null and "12" come back unchanged.
     */
    public String getServiceFee() {
        if (!TextUtils.isEmpty(serviceFee) && ("0".equals(serviceFee) || "0.00".equals(serviceFee))) {
            return "";
        }
        return serviceFee;
    }

    public String getAccountTypeSort() {
        return accountTypeSort;
    }

    public ImaWithdrawalBrazilBankInfoBean getBankAccount() {
        return bankAccount;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankCode() {
        return bankCode;
    }

    /**
     * Alias of getHolderName; both read holderName, and setBankHolderName is its only writer,
     * matching the name copyToBankInfo uses on the nested bean.
     */
    public String getBankHolderName() {
        return holderName;
    }


    public String getBankName() {
        return bankName;
    }

    /**
     * Alias of getBankAccountNumber; setBankNumber writes the same field.
     */
    public String getBankNumber() {
        return bankAccountNumber;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public long getCollectionAccountId() {
        return collectionAccountId;
    }

    public String getCollectionAccountType() {
        return collectionAccountType;
    }

    public String getEmail() {
        return email;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getIsSelection() {
        return isSelection;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Alias of getMobile; setMobilePhone is the writer for mobile.
     */
    public String getMobilePhone() {
        return mobile;
    }

    public ImaWithdrawalBrazilPixInfoBean getPixAccount() {
        return pixAccount;
    }

    public String getReceiveReais() {
        return receiveReais;
    }

    public ImaRestrictionsBean getRestrictionsBean() {
        return restrictionsBean;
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

    public void setBankAccount(ImaWithdrawalBrazilBankInfoBean bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNumber(String bankNumber) {
        this.bankAccountNumber = bankNumber;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setCollectionAccountId(long collectionAccountId) {
        this.collectionAccountId = collectionAccountId;
    }

    public void setCollectionAccountType(String collectionAccountType) {
        this.collectionAccountType = collectionAccountType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setMobilePhone(String mobile) {
        this.mobile = mobile;
    }

    public void setPixAccount(ImaWithdrawalBrazilPixInfoBean pixAccount) {
        this.pixAccount = pixAccount;
    }

    public void setReceiveReais(String receiveReais) {
        this.receiveReais = receiveReais;
    }

    public void setRestrictionsBean(ImaRestrictionsBean restrictionsBean) {
        this.restrictionsBean = restrictionsBean;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setWithDrawableValue(String withDrawableValue) {
        this.withDrawableValue = withDrawableValue;
    }

}
