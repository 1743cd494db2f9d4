/*
 * Carries the signed-in user's session and profile: identity, account number, token, device,
 * locale and trading settings. Most of these are strings that hold numbers or flags. hasChanged,
 * isDemoAccount and isNewAccount turn isChange, source and loginType into booleans, so callers
 * test those methods rather than comparing raw values. The isSimulate field is separate from
 * isDemoAccount and nothing links them, so one can be true while the other is false.
 */
package com.gallazo.beanlib.iuser;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseBean;

public class ImaUserBean extends BaseBean {

    /**
     * Starts false for a new bean and changes only through setLogin.
     */
    private boolean isLogin;
    /*是否是登录 还是注册*/
    private int loginType;
    /*姓名*/
    private String name;
    /*用户姓氏*/
    private String familyName;
    /*用户名称*/
    private String givenName;

    /*账号*/
    private String accountNumber;
    /*来源*/
    private String source;
    /*国家 */
    private String country;
    /*token*/
    private String token;
    /*设备id*/
    private String deviceId;
    /*版本*/
    private String version;
    /*交易币种*/
    private String tradeCurr;
    /*user id*/
    private String userId;
    /**
     * Kept as a string; no method here reads or interprets its value.
     */
    private String userLevel;
    /*是否模拟账号*/
    private boolean isSimulate;
    /*当source为facebook，他的facebook
    登录方式是什么*/
    private String fbLoginType;
    /*模拟账户可用金额*/
    private String simulationAmount;

    /**
     * A raw long passed through unchanged by its getter and setter; no unit conversion happens
     * here.
     */
    private long registTimestamp;
    /**
     * A free-form string that nothing in this class relates to registTimestamp.
     */
    private String time;
    /*用户邮箱*/
    private String email;
    /*用户密码*/
    private String password;
    /*用户语言*/
    private String language;
    /**
     * A string with no parsing here, so callers must convert it themselves before doing any
     * numeric comparison.
     */
    private String limit;
    /*接口账号是否已经通过验证 1 true，0 false*/
    private String isVerifyed;
    /*用户所选用的交易币种*/
    private String amountUserGroup;
    /*交易币种汇率*/
    private String exchangeRate;

    /*isChange = 1,个人信息发生改变*/
    private String groupType;
    /**
     * Only the exact string "1" makes hasChanged true. Values such as "01", " 1" or null all read
     * as unchanged.
     */
    private String isChange;

    /**
     * Has a getter and setter but is not part of toString.
     */
    private String marginModelGroup;
    /**
     * Separate from email; neither getter falls back to the other when its own value is empty.
     */
    private String googleEmail;

    private String phone;
    private boolean isNeedReLogin;

    /**
     * Distinct from the version field; toString prints appVersion, not version.
     */
    private String appVersion;

    @Override
    public String toString() {
        // Prints six identifying fields only; token, password, email and phone are left out.
        return "ImaUserBean{" +
                "accountNumber='" + accountNumber + '\'' +
                ", country='" + country + '\'' +
                ", source='" + source + '\'' +
                ", userId='" + userId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", tradeCurr='" + tradeCurr + '\'' +
                '}';
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmountUserGroup() {
        return amountUserGroup;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCountry() {
        return country;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmail() {
        return email;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getFbLoginType() {
        return fbLoginType;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getGoogleEmail() {
        return googleEmail;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getIsVerifyed() {
        return isVerifyed;
    }

    public String getLanguage() {
        return language;
    }

    public String getLimit() {
        return limit;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getMarginModelGroup() {
        return marginModelGroup;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public long getRegistTimestamp() {
        return registTimestamp;
    }

    public String getSimulationAmount() {
        return simulationAmount;
    }

    public String getSource() {
        return source;
    }

    public String getTime() {
        return time;
    }

    public String getToken() {
        return token;
    }

    /**
     * Reads tradeCurr, but its setter is named setTradeCurr, so code looking for a matching pair
     * by name will not find one.
     */
    public String getTrade_curr() {
        return tradeCurr;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Putting the literal first keeps this null-tolerant: isChange "1" gives true, while "0" or
     * null gives false.
     */
    public boolean hasChanged() {
        return "1".equals(isChange);
    }

    /**
     * A null or empty source counts as demo, and so does "simulation" in any letter case, e.g.
     * "SIMULATION". Any other source, such as "email", gives false.
     */
    public boolean isDemoAccount() {
        return TextUtils.isEmpty(source) || "simulation".equalsIgnoreCase(source);
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * loginType 1 marks a new account. The default 0, or any other value, gives false.
     */
    public boolean isNewAccount() {
        return loginType == 1;
    }

    /**
     * Returns the stored flag only and never looks at source, so it can disagree with
     * isDemoAccount.
     */
    public boolean isSimulate() {
        return isSimulate;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmountUserGroup(String amountUserGroup) {
        this.amountUserGroup = amountUserGroup;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFbLoginType(String fbLoginType) {
        this.fbLoginType = fbLoginType;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setGoogleEmail(String googleEmail) {
        this.googleEmail = googleEmail;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setIsVerifyed(String isVerifyed) {
        this.isVerifyed = isVerifyed;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * The setter's name drops the "is" prefix; it writes the isLogin field.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setMarginModelGroup(String marginModelGroup) {
        this.marginModelGroup = marginModelGroup;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Stores the long as given, with no check on its sign or unit.
     */
    public void setRegistTimestamp(long registTimestamp) {
        this.registTimestamp = registTimestamp;
    }

    public void setSimulate(boolean simulate) {
        isSimulate = simulate;
    }

    public void setSimulationAmount(String simulationAmount) {
        this.simulationAmount = simulationAmount;
    }

    /**
     * No validation: setting null or empty here later makes isDemoAccount return true.
     */
    public void setSource(String source) {
        this.source = source;

    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTradeCurr(String tradeCurr) {
        this.tradeCurr = tradeCurr;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
