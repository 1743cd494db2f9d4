/*
 * Plain holder for four string values, confStatus, googleToken, status and sysStatus, each with a
 * matching getter and setter and no checks. Nothing is normalised, so a null passed in comes back
 * as null.
 */
package com.gallazo.app.req.user;

import com.gallazo.app.req.ReqBase;

public class ImaReqNotify extends ReqBase {
    private String confStatus;
    private String googleToken;
    private String status;
    private String sysStatus;

    public String getConfStatus() {
        return this.confStatus;
    }

    public String getGoogleToken() {
        return this.googleToken;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSysStatus() {
        return this.sysStatus;
    }

    public void setConfStatus(String str) {
        this.confStatus = str;
    }

    public void setGoogleToken(String str) {
        this.googleToken = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setSysStatus(String str) {
        this.sysStatus = str;
    }
}
