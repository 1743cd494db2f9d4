/*
 * Retry action for the error view set up by showErrorView: it ignores fast repeat taps, tracks the
 * retry, removes the error view, shows loading and runs loadDepositData again, so amounts,
 * channels and restrictions are all requested again.
 */
package com.gallazo.trade.deposit;

import android.view.View;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;

class MexicoErrorRetryClickListener implements View.OnClickListener {

    public final ImaMexicoBaseDepositActivity activity;

    public MexicoErrorRetryClickListener(ImaMexicoBaseDepositActivity activity) {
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
