/*
 * Handles the checkFirstOrder reply sent after a successful deposit. When isFirst is "1", it logs
 * first_deposit and stores the current user id under ima_first_deposit. Every outcome hides
 * loading.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaEventController;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaFirstOrderBean;
import com.gallazo.plib.user.ImaUserTool;

class ChannelFirstDepositCallback implements CommonObserverCallBack {
    public final BaseDepositSelectChannelActivity activity;

    public ChannelFirstDepositCallback(BaseDepositSelectChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object back) {
        if (back instanceof ImaFirstOrderBean) {
            activity.hideLoading();
            ImaFirstOrderBean firstBasket = (ImaFirstOrderBean) back;
            String isFirstBasket = firstBasket.getIsFirst();
            if ("1".equals(isFirstBasket)) {

                ImaEventController.getInstance();

                String eventName = "first_deposit";
                ImaBuriedController.getInstance().trackEvent(eventName, activity.getPageId(), "response");

                // ChannelOrderCheckCallback compares this stored id with the current user id. Once
                // it matches, that user's later deposits skip the first-order request.
                SPUtils.putString("ima_first_deposit", ImaUserTool.getInstance().getUserInfo().getUserId());
            }
        }
    }

    @Override
    public final void onFailure(Object error) {
        activity.hideLoading();
    }

    @Override
    public final void onError(Throwable ex) {
        activity.hideLoading();
    }
}
