/*
 * Base for most requests here. The parent constructor gets the fixed string, then the field
 * initializers run, then the constructor body sets the package name and device id, so every
 * instance carries these shared values.
 */
package com.gallazo.app.req;

import android.text.TextUtils;

import app.tracking.LocaleUtils;

import app.request.TradeRequestParams;

public class ReqBase extends TradeRequestParams {
    private static final String TAG = "StackTrace";

    public ReqBase() {
        super("2.0.6");
        this.pName = "com.gallazo.app";
        if (TextUtils.isEmpty("com.gallazo.app")) {
            this.pName = "com.gallazo.app";
        }
        // The device id is stored only when it is non-empty; otherwise aid stays null.
        String androidId = LocaleUtils.getDeviceAndroidId();
        if (!TextUtils.isEmpty(androidId)) {
            this.aid = androidId;
        }
    }

    /**
     * Runs after the parent constructor and before the constructor body, so each new request reads
     * the ad id once; setGaid can replace it.
     */
    private String gaid = LocaleUtils.getGoogleAdId();

    public String getGaid() {
        return gaid;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    private String aid;
}
