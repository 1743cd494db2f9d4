/*
 * Retry button handler set by ChannelListCallback after a failed load. It hides the error layout
 * and calls loadChannelList, which shows loading again and ends in a new ChannelListCallback.
 */
package com.gallazo.trade.deposit;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class ChannelRetryClickListener implements View.OnClickListener {
    public final BaseDepositSelectChannelActivity activity;

    public ChannelRetryClickListener(BaseDepositSelectChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hideErrorLayout();
        activity.loadChannelList();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, activity.blank);
    }
}
