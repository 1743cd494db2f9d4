/*
 * Request body with aadHeadNumber, mobile and name, each with a plain getter and setter and no
 * validation. It is marked Serializable, so instances can be handed on wherever a Serializable is
 * expected.
 */
package com.gallazo.app.req.user;

import com.gallazo.app.req.ReqBase;

import java.io.Serializable;

public class ImaReqUserBasicKyc extends ReqBase implements Serializable {
    private String aadHeadNumber;
    private String mobile;
    private String name;

    public String getAadHeadNumber() {
        return this.aadHeadNumber;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getName() {
        return this.name;
    }

    public void setAadHeadNumber(String str) {
        this.aadHeadNumber = str;
    }

    public void setMobile(String str) {
        this.mobile = str;
    }

    public void setName(String str) {
        this.name = str;
    }
}
