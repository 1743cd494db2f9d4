/*
 * Logs the result of the order_time_status request that handlePayResult fires before opening the
 * payment page. Nothing in the payment flow waits on this result.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

class ChannelOrderTimeStatusCallback implements CommonObserverCallBack {
    public final BaseDepositSelectChannelActivity activity;

    public ChannelOrderTimeStatusCallback(BaseDepositSelectChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object back) {
        String reqOrderTimeStatus = "order_time_status";

        ImaBuriedController.getInstance().trackEvent(reqOrderTimeStatus, activity.getPageId(), "response");
    }

    @Override
    public final void onFailure(Object error) {
        // The error text comes from a Throwable's localized message or from a String. Any other
        // type is logged with the blank default.
        String value = activity.blank;
        if (error instanceof Throwable) {
            value = ((Throwable) error).getLocalizedMessage();
        } else if (error instanceof String) {
            value = (String) error;
        }
        ImaBuriedController.getInstance().trackEventWithExtra("order_time_status", activity.getPageId(), "response", "error:" + value);
    }

    @Override
    public final void onError(Throwable ex) {

        String msg = activity.blank;
        // A null throwable is logged with the blank default.
        if (ex != null) {
            msg = ex.getLocalizedMessage();
        }

        ImaBuriedController.getInstance().trackEventWithExtra("order_time_status", activity.getPageId(), "response", "error:" + msg);
    }
}
