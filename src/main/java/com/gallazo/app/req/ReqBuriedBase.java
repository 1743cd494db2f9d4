/*
 * Base for the buried-info requests; unlike ReqBase it extends BaseRequestParams and sets only the
 * package name, with no device id or ad id.
 */
package com.gallazo.app.req;

import android.text.TextUtils;

import app.request.BaseRequestParams;

public class ReqBuriedBase extends BaseRequestParams {

    public ReqBuriedBase() {
        super("2.0.6");
        this.pName = "com.gallazo.app";
        if (TextUtils.isEmpty("com.gallazo.app")) {
            this.pName = "com.gallazo.app";
        }
    }
}
