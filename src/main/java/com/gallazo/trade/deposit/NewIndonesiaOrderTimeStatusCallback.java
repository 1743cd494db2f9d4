/*
 * Logs the outcome of the order-time-status request that the create-order callback sends before it
 * opens payment. It changes no screen state, and each result produces one order_time_status event.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

class NewIndonesiaOrderTimeStatusCallback implements CommonObserverCallBack {
    public final ImaNewDepositIndonesiaActivity activity;

    public NewIndonesiaOrderTimeStatusCallback(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        this.activity = imaNewDepositIndonesiaActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        ImaBuriedController.getInstance().reportAction("order_time_status", this.activity.pageName, "response");
    }

    @Override
    public final void onFailure(Object obj) {
        // The payload may be a Throwable or a String. Any other type, or null, logs "error:" with
        // an empty message, and a throwable with no message logs "error:null".
        String msg = "";
        if ((obj instanceof Throwable)) {
            msg = ((Throwable) obj).getLocalizedMessage();
        } else if ((obj instanceof String)) {
            msg = (String) obj;
        }

        ImaBuriedController.getInstance().reportEvent("order_time_status", this.activity.pageName, "response", (new StringBuilder()).append("error:").append(msg).toString());
    }

    @Override
    public final void onError(Throwable th) {
        String msg = "";
        // This instanceof check fails only for a null th, which leaves msg empty.
        if ((th instanceof Throwable)) {
            msg = th.getLocalizedMessage();
        }

        ImaBuriedController.getInstance().reportEvent("order_time_status", this.activity.pageName, "response", (new StringBuilder()).append("error:").append(msg).toString());
    }
}
