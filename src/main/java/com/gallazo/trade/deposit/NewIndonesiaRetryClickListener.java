/*
 * Handles a tap on the retry control. When BtnClickUtils flags the tap as a fast double click for
 * this view id, the tap is only tracked. Otherwise it reports "retry", swaps the retry view for
 * loading and calls loadDepositData. ThinkingDataAutoTrackHelper tracks the click on both paths.
 */
package com.gallazo.trade.deposit;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;

class NewIndonesiaRetryClickListener implements View.OnClickListener {
    public final ImaNewDepositIndonesiaActivity activity;

    public NewIndonesiaRetryClickListener(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        this.activity = imaNewDepositIndonesiaActivity;
    }

    @Override
    public final void onClick(View view) {
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        ImaBuriedController.getInstance().reportAction("retry", this.activity.pageName, "click");
        this.activity.hideRetryView();
        this.activity.showLoading();
        this.activity.loadDepositData();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
