/*
 * Holds the common fields sent with a tracking report: fixed platform and app-source labels, the
 * device UUID, a fixed version, and any user details ImaUserTool has when the bean is built. The
 * constructor takes these values once, so a later login or logout does not change an existing
 * bean, and the setters can override any field afterwards. Unlike ReqCommonBean, it gives token
 * and accountNumber no device-id fallback, and its version is fixed rather than passed in.
 */
package com.gallazo.plib.request;

import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.plib.user.ImaUserTool;

public class ReqBuriedCommonBean {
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
    private String country;

    /**
     * User fields are read only when a user bean exists; with none, userId, accountNumber,
     * language and country stay null. token is never filled here, so it stays null until setToken
     * is called.
     */
    public ReqBuriedCommonBean() {
        this.os = "android";
        this.terminal = "android";
        this.appSource = "GW";
        // Read from DeviceUtils once at construction, so this bean does not see later changes to
        // the device id.
        this.deviceId = DeviceUtils.getInstance().getUUID();
        this.activityVersion = "1.0";
        this.version = "2.3.1";
        ImaUserBean userRealBean = ImaUserTool.getInstance().getUserInfo();
        if (userRealBean != null) {
            userId = userRealBean.getUserId();
            accountNumber = userRealBean.getAccountNumber();
            language = userRealBean.getLanguage();
            country = userRealBean.getCountry();
        }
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
