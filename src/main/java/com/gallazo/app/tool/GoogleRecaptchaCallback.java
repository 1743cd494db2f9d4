/*
 * Routes a request's outcome: a String result is passed to ImaQTTool.handleToken, and errors or
 * failures are reported as "sk"/"login" response events through ImaBuriedController.
 */
package com.gallazo.app.tool;

import android.text.TextUtils;

import com.gallazo.baselib.tool.ImaQTTool;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

class GoogleRecaptchaCallback implements CommonObserverCallBack {

    @Override
    public void onSuccess(Object result) {
        if (result instanceof String) {
            ImaQTTool.handleToken((String) result);
        }
    }

    @Override
    public void onError(Throwable e) {
        String message = "error:" + e.getMessage();
        ImaBuriedController.getInstance().trackEvent("sk", "login", "response", message);
    }

    @Override
    public void onFailure(Object failure) {
        // A Throwable gives its localized message, while an empty string or any other type becomes
        // "request_error", e.g. an Integer failure is tracked as "failed:request_error".
        String message;
        if (failure instanceof Throwable) {
            message = ((Throwable)failure).getLocalizedMessage();
        } else if (failure instanceof String) {
            message = (String)failure;
            if (TextUtils.isEmpty(message)) {
                message = "request_error";
            }
        } else {
            message = "request_error";
        }

        ImaBuriedController.getInstance().trackEvent("sk", "login", "response", "failed:" + message);
    }
}
