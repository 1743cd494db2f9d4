/*
 * Pairs an error message with a demo account flag; it extends no base class, and the flag's
 * accessors are isDemoAccount and setDemoAccount.
 */
package com.gallazo.beanlib.trade;

public class ErrorMsgBean {
    private String errorMsg;
    private boolean isDemoAccount;

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isDemoAccount() {
        return isDemoAccount;
    }

    public void setDemoAccount(boolean demoAccount) {

        isDemoAccount = demoAccount;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
