/*
 * Request holding an email, a phone, an entered OTP code, its template type and a login source.
 * The accessors only store and return references and check nothing, so each value stays null until
 * its setter runs.
 */
package com.gallazo.user.req;

import com.gallazo.app.req.ReqBase;

public class ReqCheckOtp extends ReqBase {
    private String email;
    private String loginSource;
    private String otpCode;
    private String otpTemplateType;
    private String phone;

    public String getEmail() {
        return this.email;
    }

    public String getOtpCode() {
        return this.otpCode;
    }

    public String getOtpTemplateType() {
        return this.otpTemplateType;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setLoginSource(String str) {
        this.loginSource = str;
    }

    public void setOtpCode(String str) {
        this.otpCode = str;
    }

    public void setOtpTemplateType(String str) {
        this.otpTemplateType = str;
    }

    public void setPhone(String str) {
        this.phone = str;
    }
}
