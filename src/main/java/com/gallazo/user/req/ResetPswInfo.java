/*
 * Plain holder for an account number and an account tag; unlike the request types beside it, it
 * extends nothing and is not Serializable.
 */
package com.gallazo.user.req;

public class ResetPswInfo {
    private String accountNo;
    private String accountTag;

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getAccountTag() {
        return this.accountTag;
    }


    public void setAccountNo(String str) {
        this.accountNo = str;
    }


    public void setAccountTag(String str) {
        this.accountTag = str;
    }
}
