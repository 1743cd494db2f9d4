/*
 * Request holding an email, a phone and an OTP template type, the same values ReqCheckOtp has
 * minus the entered code and login source; plain accessors, no checks.
 */
package com.gallazo.user.req;

import com.gallazo.app.req.ReqBase;

public class ReqOtp extends ReqBase {
    private String email;
    private String otpTemplateType;
    private String phone;

    public String getEmail() {
        return this.email;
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

    public void setOtpTemplateType(String str) {
        this.otpTemplateType = str;
    }

    public void setPhone(String str) {
        this.phone = str;
    }
}
