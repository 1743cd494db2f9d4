package com.gallazo.trade.tab;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * Only records the tap on the error container.
 */
class AtmDepositListFragment$10 implements View.OnClickListener {
    public AtmDepositListFragment$10() {
    }

    @Override
    public final void onClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
