/*
 * Handles the first-order check sent after a successful deposit. When the server reports the order
 * as the first one, it tracks that and stores the user id under ima_first_deposit, which
 * MexicoOrderCheckCallback compares so it can skip this request for the same user later. Errors,
 * failures and bean results hide loading.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaFirstOrderBean;
import com.gallazo.plib.user.ImaUserTool;

class MexicoFirstDepositCallback implements CommonObserverCallBack {

    public final ImaMexicoBaseDepositActivity activity;

    public MexicoFirstDepositCallback(ImaMexicoBaseDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object object) {
        if (object instanceof ImaFirstOrderBean) {
            activity.hideLoading();
            // Only the value "1" counts; any other value stores nothing, so the check runs again
            // on the next successful deposit.
            if ("1".equals(((ImaFirstOrderBean) object).getIsFirst())) {
                ImaBuriedController.getInstance().track("first_deposit", activity.pageName, "response");
                SPUtils.putString("ima_first_deposit", ImaUserTool.getInstance().getUserInfo().getUserId());
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        activity.hideLoading();
    }

    @Override
    public final void onFailure(Object object) {
        activity.hideLoading();
    }
}
