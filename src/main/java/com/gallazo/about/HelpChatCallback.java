/*
 * Receives the result of the live-chat info request started from the help screen. Every outcome
 * first returns if the activity is gone, then removes the loading view from the help layout and
 * logs a "chat_info1" response event. Only a success whose result is an ImaLiveChatBean goes
 * further: its grade, group and value are passed as extras when starting ImaOnlineSupportActivity.
 * Errors and failures only log.
 */
package com.gallazo.about;

import android.content.Intent;

import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaLiveChatBean;

import app.tracking.EventTracker;

public final class HelpChatCallback implements CommonObserverCallBack {
    public final ImaHelpActivity activity;
    public HelpChatCallback(ImaHelpActivity activity) {
        this.activity = activity;
    }
    @Override
    public final <T> void onSuccess(T result) {
        // Checking isActivityGone first keeps the callback from touching views or starting
        // activities after the screen has been torn down.
        if (activity.isActivityGone()) {
            return;
        }
        activity.removeLoadingView(activity.helpBinding.relativeLayout);
        // Success is logged for any result, even one that is not an ImaLiveChatBean and so opens
        // nothing.
        EventTracker.getInstance().trackEventWithRemark("chat_info1", "help", "response", "success");
        if (result instanceof ImaLiveChatBean) {
            ImaLiveChatBean chatBean = (ImaLiveChatBean) result;
            final ImaHelpActivity helpActivity = activity;
            if (chatBean != null) {
                Intent intent = new Intent();
                intent.setClass(helpActivity, ImaOnlineSupportActivity.class);
                intent.putExtra("grade", chatBean.getGrade());
                intent.putExtra("group", chatBean.getGroup());
                intent.putExtra("value", chatBean.getValue());
                helpActivity.startActivity(intent);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.removeLoadingView(activity.helpBinding.relativeLayout);
        String errMsg = e.getLocalizedMessage();
        EventTracker.getInstance().trackEventWithRemark("chat_info1", "help", "response",
                "error:" + errMsg);
    }

    @Override
    public final <T> void onFailure(T reason) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.removeLoadingView(activity.helpBinding.relativeLayout);
        // The localized network-error text is the default remark; only a String reason replaces
        // it, and any other type keeps the default.
        String failureReason = activity.getResources().getString(R.string.ima_text_net_error);
        if (reason instanceof String) {
            failureReason = (String) reason;
        }
        EventTracker.getInstance().trackEventWithRemark("chat_info1", "help", "response",
                "failed:" + failureReason);

    }
}
