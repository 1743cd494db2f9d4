package com.gallazo.trade.tab;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;

/**
 * Retry hides the error view, shows the list, then calls requireTradeActivity before resetting the refresh
 * state. Rapid repeat taps are ignored.
 */
class AtmDepositListFragment$9 implements View.OnClickListener {
    public final AtmDepositListFragment fragment;

    public AtmDepositListFragment$9(AtmDepositListFragment atmDepositListFragment) {
        this.fragment = atmDepositListFragment;
    }

    @Override
    public final void onClick(View view) {
        if (!BtnClickUtils.isFastDoubleClick(view.getId())) {
            this.fragment.binding.llError.setVisibility(8);
            this.fragment.binding.rvList.setVisibility(0);
            this.fragment.requireTradeActivity();
            this.fragment.resetRefreshState();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
