/*
 * Handles the first-deposit check response, and every outcome hides the loading indicator. When
 * the bean's isFirst is "1", it logs a first_deposit action and stores the current user id in
 * SPUtils under "ima_first_deposit".
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaEventController;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaFirstOrderBean;
import com.gallazo.plib.user.ImaUserTool;

class NewIndonesiaFirstDepositCallback implements CommonObserverCallBack {
    public final ImaNewDepositIndonesiaActivity activity;

    public NewIndonesiaFirstDepositCallback(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        this.activity = imaNewDepositIndonesiaActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // On success, only an ImaFirstOrderBean payload hides the loading indicator; any other
        // type leaves it showing.
        if ((obj instanceof ImaFirstOrderBean)) {
            this.activity.hideLoading();
            if ("1".equals(((ImaFirstOrderBean) obj).getIsFirst())) {
                ImaEventController.getInstance();
                ImaBuriedController.getInstance().reportAction("first_deposit", this.activity.pageName, "response");
                SPUtils.putString("ima_first_deposit", ImaUserTool.getInstance().getUserInfo().getUserId());
            }
        }
    }

    @Override
    public final void onFailure(Object obj) {
        this.activity.hideLoading();
    }

    @Override
    public final void onError(Throwable th) {
        this.activity.hideLoading();
    }
}
