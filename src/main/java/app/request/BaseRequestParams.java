/*
 * Builds a request-parameter bean that starts with fixed platform fields and a device id. When a
 * user is logged in, it also takes that user's id, account number, language and country from the
 * session-manager singleton. The caller supplies the version. Every other field can be replaced
 * later through its setter before the object is sent.
 */
package app.request;

import app.user.UserSessionManager;

import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;

public class BaseRequestParams {
    private String os = "android";
    private String terminal = "android";
    private String appSource = "GP";
    /**
     * The initializer runs once per instance, before the constructor body, so each object holds
     * the device id read at that moment until setDeviceId replaces it.
     */
    private String deviceId = DeviceUtils.getInstance().getUUID();
    public String pName;

    private String activityVersion = "1.0";
    /**
     * The constructor never assigns the token, so it stays null until setToken is called.
     */
    private String token;
    private String userId;
    public String version;
    private String accountNumber;
    private String language;
    private String country;

    /**
     * With no current user, userId, accountNumber, language and country all stay null.
     */
    public BaseRequestParams(String version) {
        this.version = version;
        // The user values are read only here. If the session user changes after construction,
        // these fields are not updated.
        ImaUserBean currentUser = UserSessionManager.SingletonHolder.instance.getCurrentUser();
        if (currentUser != null) {
            this.userId = currentUser.getUserId();
            this.accountNumber = currentUser.getAccountNumber();
            this.language = currentUser.getLanguage();
            this.country = currentUser.getCountry();
        }
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getActivityVersion() {
        return this.activityVersion;
    }

    public String getAppSource() {
        return this.appSource;
    }

    public String getCountry() {
        return this.country;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getOs() {
        return this.os;
    }

    public String getTerminal() {
        return this.terminal;
    }

    public String getToken() {
        return this.token;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getVersion() {
        return this.version;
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
