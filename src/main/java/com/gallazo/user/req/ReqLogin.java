/*
 * Serializable login request with fields for OTP login, a Google token, a demo account, a profile
 * name and avatar, ad attribution and install identifiers. The constructor fills three values up
 * front: the ad source and ad link from SPUtils preferences and, when a user session exists, a
 * password. That password is the current user's or, if the user has none, the device UUID. Every
 * other field stays null until a setter runs, and nothing is validated.
 */
package com.gallazo.user.req;

import app.user.UserSessionManager;

import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;

import java.io.Serializable;

public class ReqLogin extends ReqBase implements Serializable {

    private String accessToken;
    private String access_token;
    private String appInstanceId;
    private String appsflyerId;
    private String demoCountry;
    private String demoUserId;
    private String email;
    private String googleToken;
    private String headIconUrl;//头像
    private String loginSource;
    private String name;
    private String otpCode;
    private String otpTemplateType;
    private String phone;
    private String source;
    private String userAdsChannel;
    private String userSource;
    // 游客登录无密码时使用uuid
    private String password;

    /**
     * Runs on every construction, so each new request re-reads the keys "IMA_ad_source" and
     * "IMA_AD_Link", passing null as the default for both.
     */
    public ReqLogin() {
        userSource = SPUtils.getString("IMA_ad_source", null);
        userAdsChannel = SPUtils.getString("IMA_AD_Link", null);
        String uuid = DeviceUtils.getInstance().getUUID();
        ImaUserBean userInfoDom = UserSessionManager.Holder.INSTANCE.getCurrentUser();
        // With no current user the password stays null until setPassword is called, and the UUID
        // fetched above goes unused.
        if (userInfoDom != null) {
            // Only a null stored password falls back to the UUID; an empty string is kept as it
            // is, because this test is against null only.
            password = userInfoDom.getPassword() != null ? userInfoDom.getPassword() : uuid;
        }
    }

    /**
     * Lists ten fields. The tokens, password, install identifiers, avatar URL and ad channel are
     * left out of the text, but the OTP code is included.
     */
    @Override
    public String toString() {
        return "ReqLogin{" +
                "source='" + source + '\'' +
                ", demoUserId='" + demoUserId + '\'' +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", userSource='" + userSource + '\'' +
                ", otpCode='" + otpCode + '\'' +
                ", otpTemplateType='" + otpTemplateType + '\'' +
                ", phone='" + phone + '\'' +
                ", loginSource='" + loginSource + '\'' +
                ", demoCountry='" + demoCountry + '\'' +
                '}';
    }

    public String getAccess_token() {
        return this.access_token;
    }

    public String getAppInstanceId() {
        return this.appInstanceId;
    }

    public String getAppsflyerId() {
        return this.appsflyerId;
    }

    public String getDemoCountry() {
        return this.demoCountry;
    }

    public String getDemoUserId() {
        return this.demoUserId;
    }

    public String getEmail() {
        return this.email;
    }

    public String getGoogleToken() {
        return this.googleToken;
    }

    public String getHeadIconUrl() {
        return this.headIconUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getOtpCode() {
        return this.otpCode;
    }

    public String getOtpTemplateType() {
        return this.otpTemplateType;
    }

    /**
     * Null when no user session existed at construction and setPassword was never called.
     */
    public String getPassword() {
        return this.password;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getSource() {
        return this.source;
    }

    public String getUserAdsChannel() {
        return this.userAdsChannel;
    }

    public String getUserSource() {
        return this.userSource;
    }

    public void setAccessToken(String str) {
        this.accessToken = str;
    }

    public void setAccess_token(String str) {
        this.access_token = str;
    }

    public void setAppInstanceId(String str) {
        this.appInstanceId = str;
    }

    public void setAppsflyerId(String str) {
        this.appsflyerId = str;
    }

    public void setDemoCountry(String str) {
        this.demoCountry = str;
    }

    public void setDemoUserId(String str) {
        this.demoUserId = str;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setGoogleToken(String str) {
        this.googleToken = str;
    }

    public void setHeadIconUrl(String str) {
        this.headIconUrl = str;
    }

    public void setLoginSource(String str) {
        this.loginSource = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setOtpCode(String str) {
        this.otpCode = str;
    }

    public void setOtpTemplateType(String str) {
        this.otpTemplateType = str;
    }

    /**
     * Replaces whatever value the constructor chose.
     */
    public void setPassword(String str) {
        this.password = str;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setSource(String str) {
        this.source = str;
    }

    public void setUserAdsChannel(String str) {
        this.userAdsChannel = str;
    }

    /**
     * Replaces the value read from preferences at construction; setUserAdsChannel does the same
     * for the ad link.
     */
    public void setUserSource(String str) {
        this.userSource = str;
    }
}
