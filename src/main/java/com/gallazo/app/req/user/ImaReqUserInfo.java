/*
 * Request body for the account and OTP flows: phone, email, source, OTP code and template type,
 * login source, and a new and old password. Every field has a plain setter, and all except
 * loginSource have a getter.
 */
package com.gallazo.app.req.user;

import com.gallazo.app.req.ReqBase;

import java.io.Serializable;

// 定义 ImaReqUserInfo 类，并 implements Serializable
public class ImaReqUserInfo extends ReqBase implements Serializable {
    private String phone;
    private String email;
    private String source;
    private String otpCode;
    private String otpTemplateType;
    private String loginSource;
    private String password;
    private String oldPassword;


    /**
     * Lists six of the eight fields; password and oldPassword never appear in this text.
     */
    @Override
    public String toString() {
        return "ImaReqUserInfo{" +
                "phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", source='" + source + '\'' +
                ", otpCode='" + otpCode + '\'' +
                ", otpTemplateType='" + otpTemplateType + '\'' +
                ", loginSource='" + loginSource + '\'' +
                '}';
    }

    public String getEmail() {
        return email;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getOtpCode() {
        return otpCode;
    }

    public String getOtpTemplateType() {
        return otpTemplateType;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getSource() {
        return source;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public void setOtpTemplateType(String otpTemplateType) {
        this.otpTemplateType = otpTemplateType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
