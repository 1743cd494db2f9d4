/*
 * Builds the common request header fields from fixed platform labels, the device UUID and the
 * current user, all taken once in the constructor. The constructor argument becomes the version
 * field. When there is no user, or the user has a null password or account number, the device UUID
 * is used for token and accountNumber instead. Setters can override any field later, and
 * ImaResBuriedBean extends this bean with device details.
 */
package com.gallazo.plib.request;

import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.plib.user.ImaUserTool;

public class ReqCommonBean {
    private String os;
    private String terminal;
    private String appSource;
    private String deviceId;
    private String activityVersion;
    protected String pName;
    protected String version;
    private String userId;
    private String token;
    private String accountNumber;
    private String language;
    private String tradeCurr;
    private String country;
    private String functionCode;

    public ReqCommonBean(String path) {
        this.os = "android";
        this.terminal = "android";
        this.appSource = "GW";
        this.deviceId = DeviceUtils.getInstance().getUUID();
        this.activityVersion = "1.0";
        // The path argument is stored as version as it is, so a null path gives a null version.
        version = path;
        ImaUserBean userRealBean = ImaUserTool.getInstance().getUserInfo();
        if (userRealBean != null) {
            userId = userRealBean.getUserId();
            // The user's password is used as the token. For example, a user with a null password
            // gets a token equal to deviceId, while an empty password is kept because only null is
            // checked.
            token = userRealBean.getPassword() == null ? deviceId : userRealBean.getPassword();
            // accountNumber gets the same null-only fallback; userId, language, tradeCurr and
            // country have no fallback and may stay null.
            accountNumber = userRealBean.getAccountNumber() == null ? deviceId : userRealBean.getAccountNumber();
            language = userRealBean.getLanguage();
            tradeCurr = userRealBean.getTrade_curr();
            country = userRealBean.getCountry();
        } else {
            // not logged in: the device id stands in for token and account
            token = deviceId;
            accountNumber = deviceId;
        }
        // Every new bean starts with function code 1001 whatever the user state; setFunctionCode
        // changes it.
        functionCode = "1001";
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getActivityVersion() {
        return activityVersion;
    }

    public String getAppSource() {
        return appSource;
    }

    public String getCountry() {
        return country;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFunctionCode() {
        return functionCode;
    }

    public String getLanguage() {
        return language;
    }

    public String getOs() {
        return os;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setActivityVersion(String activityVersion) {
        this.activityVersion = activityVersion;
    }

    public void setAppSource(String appSource) {
        this.appSource = appSource;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
