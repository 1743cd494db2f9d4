/*
 * Carries one buried-info string on top of the ReqBuriedBase request fields.
 */
package com.gallazo.app.req;

public class ImReqBuried extends ReqBuriedBase {
    private String buriedInfo;

    public void setBuriedInfo(String buriedInfo) {
        this.buriedInfo = buriedInfo;
    }
}
