/*
 * Holds one payout record parsed from JSON by Gson that repeats the bank account, holder, contact
 * and activation fields of the bank variant and adds a pix key and pix type. Annotated fields are
 * matched by their JSON keys, several of which differ from the field names, while unannotated ones
 * such as pixKey, pixType, bonusAmount and serviceFee match keys spelled like the field. All
 * accessors are plain reads and writes except getBankBranchName, which maps null or empty to "".
 * No value is checked or converted, so amounts remain strings.
 */
package com.gallazo.beanlib.trade;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ImaWithdrawalBrazilPixInfoBean {
    @SerializedName("bankAccountDigit")
    private String bankAccountDigit;
    @SerializedName("bankAccountType")
    private String bankAccountType;
    @SerializedName("bankBranchName")
    private String bankBranchName;
    @SerializedName("bankCode")
    private String bankCode;
    /**
     * The key holderName fills this field; code reaches it through getBankHolderName.
     */
    @SerializedName("holderName")
    private String bankHolderName;
    @SerializedName("bankName")
    private String bankName;
    /**
     * Filled from bankAccountNumber and exposed as getBankNumber.
     */
    @SerializedName("bankAccountNumber")
    private String bankNumber;
    /**
     * Amount strings are passed through untouched; no getter parses or formats them.
     */
    private String bonusAmount;
    @SerializedName("bankBranchNumber")
    private String branchNumber;
    /**
     * A missing key leaves this long at 0.
     */
    @SerializedName("collectionAccountId")
    private long collectionAccountId;
    @SerializedName("collectionAccountType")
    private String collectionAccountType;
    /**
     * The key documentId is what fills cpf; no key named cpf is read.
     */
    @SerializedName("documentId")
    private String cpf;
    @SerializedName("email")
    private String email;
    @SerializedName("ifscCode")
    private String ifscCode;
    /**
     * Primitive boolean: missing in the data means false, and there is no null state.
     */
    @SerializedName("isActivate")
    private boolean isActivate;
    @SerializedName("mobile")
    private String mobilePhone;
    /**
     * pixKey and pixType carry no annotation, so the incoming keys must match these field names
     * exactly.
     */
    private String pixKey;
    private String pixType;
    private String serviceFee;
    private String withDrawableValue;
    private String amountRate;

    public String getBankAccountDigit() {
        return bankAccountDigit;
    }

    public String getBankAccountType() {
        return bankAccountType;
    }

    /**
     * Null and empty both become "": a record parsed without bankBranchName returns "" here, while
     * getBankName on the same record returns null if bankName is absent.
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


    public String getPixKey() {
        return pixKey;
    }

    public String getPixType() {
        return pixType;
    }

    public String getServiceFee() {
        return serviceFee;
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


    public void setPixKey(String pixKey) {
        this.pixKey = pixKey;
    }

    public void setPixType(String pixType) {
        this.pixType = pixType;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setWithDrawableValue(String withDrawableValue) {
        this.withDrawableValue = withDrawableValue;
    }
}
