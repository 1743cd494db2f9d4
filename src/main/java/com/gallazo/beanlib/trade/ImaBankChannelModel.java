/*
 * Holds one bank account for a channel (id, account number, holder name, bank name and IFSC code),
 * all as text with getters only.
 */
package com.gallazo.beanlib.trade;

public class ImaBankChannelModel {
    private String accountName;
    private String accountNo;// 账户号码

    private String bankAccountId;

    private String bankName;

    private String ifscCode;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBankAccountId() { return bankAccountId; }

    public String getBankName() {
        return bankName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    /**
     * Lists all five fields in a fixed order starting with bankAccountId, each in single quotes; a
     * null field prints as null.
     */
    @Override
    public String toString() {
        return "ImaBankChannelModel{" +
                "bankAccountId='" + bankAccountId + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", accountName='" + accountName + '\'' +
                ", bankName='" + bankName + '\'' +
                ", ifscCode='" + ifscCode + '\'' +
                '}';
    }
}
