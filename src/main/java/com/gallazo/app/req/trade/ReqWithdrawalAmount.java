/*
 * Withdrawal request body that collects the amount fields, the collection account reference and
 * the payee's bank or pix details. Most fields are write-only: only the amount, the amount rate
 * and the withdrawable value can be read back. bankCode can be written by two setters that
 * normalise it differently, and email is normalised as well; every other setter stores its
 * argument unchanged, null included.
 */
package com.gallazo.app.req.trade;

import android.text.TextUtils;

import com.gallazo.app.req.ReqBase;

public class ReqWithdrawalAmount extends ReqBase {

    private Long collectionAccountId;

    private String collectionAccountType;
    private String amount;
    private String amountRate;

    public String getAmount() {
        return amount;
    }

    public String getAmountRate() {
        return amountRate;
    }

    /**
     * Grouped with the other two getters even though its field is declared below; field order has
     * no effect on the behaviour.
     */
    public String getWithDrawableValue() {
        return withDrawableValue;
    }

    private String withDrawableValue;

    private String documentId;

    private String holderName;
    private String email;
    private String mobile;

    private String bankCode;
    private String ifscCode;
    private String bankAccountNumber;
    private String bankAccountDigit;
    private String bankAccountType;
    private String bankBranchNumber;
    private String pixKey;
    private String pixType;
    private String clabe;

    /**
     * Null or empty becomes "", so the field is never left null by this setter. Otherwise every
     * single space is turned into a hyphen, e.g. "AB CD 01" becomes "AB-CD-01".
     */
    public void setBankCode(String bankCode) {
        if (TextUtils.isEmpty(bankCode)) {
            this.bankCode = "";
        } else {
            this.bankCode = bankCode.replaceAll(" ", "-");
        }
    }
    /**
     * Writes the same bankCode field as setBankCode, so whichever of the two runs last decides the
     * stored value; this one keeps spaces as they are.
     */
    public void setBankCodeMX(String bankCode) {
        if (TextUtils.isEmpty(bankCode)) {
            this.bankCode = "";
        } else {
            this.bankCode = bankCode;
        }
    }
    /**
     * Null or empty is stored as "", so email is not null once this setter has run.
     */
    public void setEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            this.email = "";
        } else {
            this.email = email;
        }
    }
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountRate(String amountRate) {
        this.amountRate = amountRate;
    }

    public void setBankAccountDigit(String bankAccountDigit) {
        this.bankAccountDigit = bankAccountDigit;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setBankAccountType(String bankAccountType) {
        this.bankAccountType = bankAccountType;
    }

    public void setBankBranchNumber(String bankBranchNumber) {
        this.bankBranchNumber = bankBranchNumber;
    }

    public void setCollectionAccountId(Long collectionAccountId) {
        this.collectionAccountId = collectionAccountId;
    }

    public void setCollectionAccountType(String collectionAccountType) {
        this.collectionAccountType = collectionAccountType;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPixKey(String pixKey) {
        this.pixKey = pixKey;
    }

    public void setPixType(String pixType) {
        this.pixType = pixType;
    }

    public void setClabe(String clabe) {
        this.clabe = clabe;
    }

    public void setWithDrawableValue(String withDrawableValue) {
        this.withDrawableValue = withDrawableValue;
    }
}
