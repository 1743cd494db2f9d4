package com.gallazo.trade.deposit;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;

/**
 * Retry click handler that hides the retry view and reloads the deposit data.
 */
class NewIndonesiaRetryClickListener implements View.OnClickListener {
    public final ImaNewDepositIndonesiaActivity this$0;

    public NewIndonesiaRetryClickListener(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        this.this$0 = imaNewDepositIndonesiaActivity;
    }

    @Override
    public final void onClick(View view) {
        // A fast repeat click on the same view id is dropped. Click tracking still runs on both
        // paths.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        ImaBuriedController.getInstance().reportAction("retry", this.this$0.pageName, "click");
        this.this$0.hideRetryView();
        // Loading is shown before the reload so that the request's callbacks can hide it.
        this.this$0.showLoading();
        this.this$0.loadDepositData();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
