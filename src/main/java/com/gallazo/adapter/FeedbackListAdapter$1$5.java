package com.gallazo.adapter;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.IImaDialogItemCallback;

/**
 * Resolve button. Hands the whole outer row's FeedbackListBean, not the single message, to the
 * outer adapter's callback.
 */
class FeedbackListAdapter$1$5 implements View.OnClickListener {
    public final FeedbackListAdapter$1 parent;

    public FeedbackListAdapter$1$5(FeedbackListAdapter$1 parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        // 解决
        IImaDialogItemCallback itemCallback = parent.adapter.itemCallback;
        // The callback is optional. The click is still tracked.
        if (itemCallback != null) {
            itemCallback.onItemSelected(parent.item);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
