/*
 * Retry action for the message list: hides the error layout, resets paging to the first page and
 * asks the activity to load messages again.
 */
package com.gallazo.about;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public final class MsgListReloadClickListener implements View.OnClickListener {
    public final ImaMsgListActivity activity;
    public MsgListReloadClickListener(ImaMsgListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        activity.msgBinding.relativeLayout.setVisibility(View.GONE);
        activity.pageNum = 1;
        activity.loadMessages();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
