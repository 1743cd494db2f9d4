package com.gallazo.about;

import android.view.View;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaLiveChatMsgBean;

import app.tracking.EventTracker;

/**
 * Live-chat read status for the help screen: the dot on the online-support entry shows while the
 * user has unread support messages.
 */
public final class LiveChatMsgCallback implements CommonObserverCallBack {
    public final ImaHelpActivity activity;

    public LiveChatMsgCallback(ImaHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final <T> void onSuccess(T result) {
        if (activity.isActivityGone() || activity.helpBinding == null) {
            return;
        }
        if (result instanceof ImaLiveChatMsgBean) {
            ImaLiveChatMsgBean bean = (ImaLiveChatMsgBean) result;
            boolean unread = bean.getChatStatus() != null && bean.hasUnReadMsg();
            activity.helpBinding.divider.setVisibility(unread ? View.VISIBLE : View.GONE);
            EventTracker.getInstance().trackEventWithRemark("requestLiveChatMsg", "help", "response", "chatStatus:" + bean.getChatStatus());
        }
    }

    @Override
    public final void onError(Throwable e) {
        EventTracker.getInstance().trackEventWithRemark("requestLiveChatMsg", "help", "response", "error:" + e.getLocalizedMessage());
    }

    @Override
    public final <T> void onFailure(T reason) {
        EventTracker.getInstance().trackEventWithRemark("requestLiveChatMsg", "help", "response", "failed:" + reason);
    }
}
