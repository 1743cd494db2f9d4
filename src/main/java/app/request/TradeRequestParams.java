/*
 * Builds trade-request parameters that, unlike BaseRequestParams, never leave token or
 * accountNumber null just because the user data is missing. Either value falls back to the device
 * id. The constructor also records the user's trade currency and sets a fixed function code. For
 * example, with no logged-in user, token and accountNumber both equal deviceId, while userId,
 * language, country and tradeCurr stay null. A logged-in user whose password is null still gets
 * deviceId as the token.
 */
package app.request;

import app.user.UserSessionManager;

import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;

public class TradeRequestParams {
    private String os = "android";
    private String terminal = "android";
    private String appSource = "GP";
    private String deviceId;
    public String pName;

    private String functionCode;
    private String activityVersion;
    public String version;
    private String userId;
    private String token;
    private String accountNumber;
    private String language;
    private String tradeCurr;
    private String country;

    public TradeRequestParams(String version) {
        // The device id must be assigned first, because each fallback below reads this.deviceId.
        // Moving this line later would make those fallbacks store null.
        this.deviceId = DeviceUtils.getInstance().getUUID();
        this.activityVersion = "1.0";
        this.version = version;
        ImaUserBean currentUser = UserSessionManager.SingletonHolder.instance.getCurrentUser();
        if (currentUser != null) {
            this.userId = currentUser.getUserId();
            // The token carries the value of the user's getPassword, or the device id when that
            // value is null.
            this.token = currentUser.getPassword() == null ? this.deviceId : currentUser.getPassword();
            // The account number gets the same device-id fallback as the token, applied on its
            // own. A user can have a real token and a fallback account number, or the reverse.
            this.accountNumber = currentUser.getAccountNumber() == null ? this.deviceId : currentUser.getAccountNumber();
            this.language = currentUser.getLanguage();
            this.tradeCurr = currentUser.getTrade_curr();
            this.country = currentUser.getCountry();
        } else {
            this.token = this.deviceId;
            this.accountNumber = this.deviceId;
        }
        // The function code is set after both branches, so every instance starts with the same
        // code until setFunctionCode changes it.
        this.functionCode = "1001";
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

    public String getFunctionCode() {
        return this.functionCode;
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
