/*
 * Hides the error tip when it is tapped, before the five-second hide that showErrorTip schedules;
 * the queued message later hides the already hidden view.
 */
package com.gallazo.trade.deposit;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

class ChannelTipClickListener implements View.OnClickListener {
    public final BaseDepositSelectChannelActivity activity;

    public ChannelTipClickListener(BaseDepositSelectChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // binding is read through the activity, so the null check keeps a tap from failing when
        // binding is unset.
        if (activity.binding != null) activity.binding.tipLayout.setVisibility(View.GONE);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, activity.blank);
    }
}
