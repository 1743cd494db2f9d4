package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

/**
 * One bank branch of the IFSC list (India), also used for the bank choices of other countries
 * through bankName and bankCode.
 */
public class IFSCCodeBean extends BaseBean {
    private String ifsc;
    private String bank;
    private String branch;
    private String state;
    private String city;
    private String bankName;
    private String bankCode;
    private String branchNumber;

    public String getIfsc() {
        return ifsc;
    }

    public String getBank() {
        return bank;
    }

    public String getBranch() {
        return branch;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBranchNumber() {
        return branchNumber;
    }
}
