package com.gallazo.trade.tab;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * Only records the tap on the loading overlay.
 */
class AtmDepositListFragment$3 implements View.OnClickListener {
    public AtmDepositListFragment$3() {
    }

    @Override
    public final void onClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
