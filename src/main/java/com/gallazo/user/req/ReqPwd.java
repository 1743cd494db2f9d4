package com.gallazo.user.req;

import com.gallazo.app.req.ReqBase;

/**
 * Request of the forgot-password flow: sends the OTP, checks it and sets the new password. A phone
 * account fills mobile (and phone) with otpCode, an email account fills email with code.
 */
public class ReqPwd extends ReqBase {
    private String mobile;
    private String phone;
    private String email;
    private String code;
    private String otpCode;
    private String passWord;
    private String userGroup;

    public void setMobile(String str) {
        this.mobile = str;
    }

    public void setPhone(String str) {
        this.phone = str;
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setOtpCode(String str) {
        this.otpCode = str;
    }

    public void setPassWord(String str) {
        this.passWord = str;
    }

    public void setUserGroup(String str) {
        this.userGroup = str;
    }
}
