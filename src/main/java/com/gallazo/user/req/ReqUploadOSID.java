/*
 * Request carrying two identifiers, appInstanceId and appsflyerId, each stored and returned
 * through plain accessors with no checks, so either stays null until set.
 */
package com.gallazo.user.req;

import com.gallazo.app.req.ReqBase;

public class ReqUploadOSID extends ReqBase {
    private String appInstanceId;
    private String appsflyerId;

    public String getAppInstanceId() {
        return this.appInstanceId;
    }

    public String getAppsflyerId() {
        return this.appsflyerId;
    }

    public void setAppInstanceId(String str) {
        this.appInstanceId = str;
    }

    public void setAppsflyerId(String str) {
        this.appsflyerId = str;
    }
}
