/*
 * Retry action for firstImaTextView, set in initListeners, that works like the error-view retry:
 * it ignores fast repeat taps, tracks the retry, removes the error view, shows loading and
 * requests all deposit data again through loadDepositData.
 */
package com.gallazo.trade.deposit;

import android.view.View;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;

class MexicoRetryTextClickListener implements View.OnClickListener {

    public final ImaMexicoBaseDepositActivity activity;

    public MexicoRetryTextClickListener(ImaMexicoBaseDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        ImaBuriedController.getInstance().track("retry", activity.pageName, "click");
        activity.hideErrorView();
        activity.showLoading();
        activity.loadDepositData();
    }
}
