/*
 * Logs the outcome of a message-status update request as an "updateMsgStatus" event and changes no
 * UI. Every path returns without logging once the activity is gone.
 */
package com.gallazo.about;

import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import app.tracking.EventTracker;

public final class MsgStatusCallback implements CommonObserverCallBack {
    public final ImaMsgListActivity activity;
    public MsgStatusCallback(ImaMsgListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final <T> void onSuccess(T result) {
        if (activity.isActivityGone()) {
            return;
        }
        EventTracker.getInstance().trackEventWithRemark("updateMsgStatus", "notification", "request", "success");
    }

    @Override
    public final void onError(Throwable e) {
        if (activity.isActivityGone()) {
            return;
        }
        // getLocalizedMessage may return null when the throwable has no message, and that value
        // goes into the remark unchanged.
        String errMsg = e.getLocalizedMessage();
        EventTracker.getInstance().trackEventWithRemark("updateMsgStatus", "notification", "request", errMsg);
    }

    @Override
    public final <T> void onFailure(T reason) {
        if (activity.isActivityGone()) {
            return;
        }
        // The network-error string is the remark unless the reason is a String, in which case the
        // reason itself is logged.
        String failureReason = activity.getResources().getString(R.string.ima_text_net_error);
        if (reason instanceof String) {
            failureReason = (String) reason;
        }
        EventTracker.getInstance().trackEventWithRemark("updateMsgStatus", "notification", "request", failureReason);

    }
}
