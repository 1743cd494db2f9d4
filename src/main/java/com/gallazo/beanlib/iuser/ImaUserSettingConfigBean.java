/*
 * Plain holder of a user's margin settings: user id, account number, a margin model and its group,
 * all as strings. The setters do no checks.
 */
package com.gallazo.beanlib.iuser;

/**
 * Unlike most beans in this package, it does not extend BaseBean.
 */
public class ImaUserSettingConfigBean {

    private String userId;
    private String accountNumber;//用户号
    private String marginModel;
    /**
     * ImaUserBean also has a marginModelGroup field; nothing here keeps the two in step.
     */
    private String marginModelGroup;

    @Override
    public String toString() {
        // Prints all four fields, so this text shows the whole config.
        return "ImaUserSettingConfigBean{" +
                "userId='" + userId + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", marginModel='" + marginModel + '\'' +
                ", marginModelGroup='" + marginModelGroup + '\'' +
                '}';
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getMarginModel() {
        return marginModel;
    }

    public String getMarginModelGroup() {
        return marginModelGroup;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setMarginModel(String marginModel) {
        this.marginModel = marginModel;
    }

    public void setMarginModelGroup(String marginModelGroup) {
        this.marginModelGroup = marginModelGroup;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
