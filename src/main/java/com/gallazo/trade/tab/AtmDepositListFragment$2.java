package com.gallazo.trade.tab;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;

/**
 * Works like the header date click, for the date label in the empty state, with one extra tracking
 * event before the picker opens.
 */
class AtmDepositListFragment$2 implements View.OnClickListener {
    public final AtmDepositListFragment fragment;

    public AtmDepositListFragment$2(AtmDepositListFragment atmDepositListFragment) {
        this.fragment = atmDepositListFragment;
    }

    @Override
    public final void onClick(View view) {
        if (!BtnClickUtils.isFastDoubleClick(view.getId())) {
            ImaBuriedController.getInstance().track("tv_empty_click", "DepositListFragment", "click");
            this.fragment.showDatePicker("DepositListFragment");
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
