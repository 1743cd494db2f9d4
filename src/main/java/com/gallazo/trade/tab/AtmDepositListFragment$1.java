package com.gallazo.trade.tab;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;

/**
 * Opens the date picker from the header date. Rapid repeat taps on the same view id are ignored,
 * but the tap is tracked every time.
 */
class AtmDepositListFragment$1 implements View.OnClickListener {
    public final AtmDepositListFragment fragment;

    public AtmDepositListFragment$1(AtmDepositListFragment atmDepositListFragment) {
        this.fragment = atmDepositListFragment;
    }

    @Override
    public final void onClick(View view) {
        if (!BtnClickUtils.isFastDoubleClick(view.getId())) {
            this.fragment.showDatePicker("DepositListFragment");
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
