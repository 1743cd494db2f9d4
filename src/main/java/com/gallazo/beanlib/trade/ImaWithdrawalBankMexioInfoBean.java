/*
 * Holds one withdrawal destination's bank, fee, amount and account-key data as plain strings and
 * flags, extending BaseBean. Most accessors pass fields through, and several fields have two
 * getters under different names. Two getters reshape their value on read: the CLABE falls back to
 * the account number, and a zero service fee reads as empty.
 */
package com.gallazo.beanlib.trade;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseBean;

public class ImaWithdrawalBankMexioInfoBean extends BaseBean {
    private String holderName;
    private String bankAccountNumber;
    private String bankName;

    private String clabe;

    private String serviceFee;
    private String withDrawableValue;
    private String receiveReais;
    private boolean isActivate;

    private long collectionAccountId;
    private String collectionAccountType;

    private String mobile;

    private String pixKey;
    private String pixType;

    public boolean isActivate() {
        return isActivate;
    }

    public void setActivate(boolean activate) {
        isActivate = activate;
    }


    public String getHolderName() {
        return holderName;
    }

    /**
     * Reads the same field as getHolderName; writes go through setBankHolderName.
     */
    public String getBankHolderName() {
        return holderName;
    }

    public void setBankHolderName(String holderName) {
        this.holderName = holderName;
    }

    public String getBankNumber() {
        return bankAccountNumber;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    /**
     * Sets the field read by both getBankNumber and getBankAccountNumber, and by getClabe when no
     * CLABE is set.
     */
    public void setBankNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getClabe() {
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the account number;
        // a value made only of spaces is returned as is.
        if (TextUtils.isEmpty(clabe)) {
            return getBankNumber();
        }
        return clabe;
    }

    public void setClabe(String clabe) {
        this.clabe = clabe;
    }

    public String getServiceFee() {
        if (!TextUtils.isEmpty(serviceFee)) {
            // Only the exact texts "0" and "0.00" are blanked; "0.0" or " 0" pass through, and a
            // null fee is returned as null.
            if ("0".equals(serviceFee) || "0.00".equals(serviceFee)) {
                return "";
            }
        }

        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getWithDrawableValue() {
        return withDrawableValue;
    }

    public void setWithDrawableValue(String withDrawableValue) {
        this.withDrawableValue = withDrawableValue;
    }

    public String getReceiveReais() {
        return receiveReais;
    }

    public void setReceiveReais(String receiveReais) {
        this.receiveReais = receiveReais;
    }

    public String getCollectionAccountType() {
        return collectionAccountType;
    }

    public void setCollectionAccountType(String collectionAccountType) {
        this.collectionAccountType = collectionAccountType;
    }

    public long getCollectionAccountId() {
        return collectionAccountId;
    }

    public void setCollectionAccountId(long collectionAccountId) {
        this.collectionAccountId = collectionAccountId;
    }

    public String getPixKey() {
        return pixKey;
    }

    public void setPixKey(String pixKey) {
        this.pixKey = pixKey;
    }

    /**
     * Reads the same mobile field as getMobile.
     */
    public String getMobilePhone() {
        return mobile;
    }

    public void setMobilePhone(String mobile) {
        this.mobile = mobile;
    }

    public String getPixType() {
        return pixType;
    }

    public void setPixType(String pixType) {
        this.pixType = pixType;
    }

    public String getMobile() {
        return mobile;
    }

}
