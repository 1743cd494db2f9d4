/*
 * Tracking-only handler for the order-time-status request sent after each created order: success
 * tracks a response, and error and failure track whatever message is available. It does not touch
 * the activity's fields or views.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

class MexicoOrderTimeStatusCallback implements CommonObserverCallBack {

    public final ImaMexicoBaseDepositActivity activity;

    public MexicoOrderTimeStatusCallback(ImaMexicoBaseDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {
        ImaBuriedController.getInstance().track("order_time_status", activity.pageName, "response");
    }

    @Override
    public final void onError(Throwable throwable) {
        String errorMsg = "";
        // Only false for a null throwable, which leaves the message empty.
        if (throwable instanceof Throwable) {
            errorMsg = throwable.getLocalizedMessage();
        }
        ImaBuriedController.getInstance().trackWithMessage("order_time_status", activity.pageName, "response", "error:" + errorMsg);
    }

    @Override
    public final void onFailure(Object object) {
        // Failure data is read as a throwable's message or as a plain string; other types are
        // logged with an empty message.
        String errorMsg = "";
        if (object instanceof Throwable) {
            errorMsg = ((Throwable) object).getLocalizedMessage();
        } else if (object instanceof String) {
            errorMsg = (String) object;
        }
        ImaBuriedController.getInstance().trackWithMessage("order_time_status", activity.pageName, "response", "error:" + errorMsg);
    }
}
