/*
 * Receives the personal data request that initViews makes for Mexico and Brazil users. On success
 * with an ImaPersonalDataBean it logs, then points both activity.personalData and the cache field
 * at the same object. Failures and errors only log, so personalData stays null.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import app.config.TradeDataCache;

/**
 * Stores personal data on the activity and in TradeDataCache.
 */
class ChannelPersonalDataCallback implements CommonObserverCallBack {
    public final BaseDepositSelectChannelActivity activity;

    public ChannelPersonalDataCallback(BaseDepositSelectChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object back) {
        // Both destroyed and finishing are checked, so a reply that arrives after the user has
        // left changes no state and logs nothing.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (back instanceof ImaPersonalDataBean) {
            ImaBuriedController.getInstance().trackEvent("get_personal_data", activity.getPageId(), "response");
            activity.personalData = (ImaPersonalDataBean) back;
            TradeDataCache.getInstance().personalData = activity.personalData;
        }
    }

    @Override
    public final void onFailure(Object error) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // A null error is logged with the blank default rather than "null".
        String errorAdd = error != null ? error.toString() : activity.blank;
        ImaBuriedController.getInstance().trackEventWithExtra("get_personal_data", activity.getPageId(), "response", "failed:" + errorAdd);
    }

    @Override
    public final void onError(Throwable e) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        String errorAdd = e != null ? e.getLocalizedMessage() : activity.blank;
        ImaBuriedController.getInstance().trackEventWithExtra("get_personal_data", activity.getPageId(), "response", "error:" + errorAdd);
    }
}
