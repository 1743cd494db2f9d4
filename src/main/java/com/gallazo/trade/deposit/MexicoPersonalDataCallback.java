/*
 * Receives the personal-data request started in initViews. A bean result is kept on the activity
 * for checkCpfValid and copied into TradeDataCache, where the deposit-info event reads it back.
 * Failures and errors are only tracked, and all three paths do nothing once the activity is
 * finishing or destroyed.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import app.config.TradeDataCache;

class MexicoPersonalDataCallback implements CommonObserverCallBack {

    public final ImaMexicoBaseDepositActivity activity;

    public MexicoPersonalDataCallback(ImaMexicoBaseDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (obj instanceof ImaPersonalDataBean) {
            ImaBuriedController.getInstance().track("get_personal_data", activity.pageName, "response");
            // Until this runs, personalData stays null, and a submit before then passes null to
            // checkCpfValid.
            activity.personalData = (ImaPersonalDataBean) obj;
            TradeDataCache.getInstance().personalData = activity.personalData;
        }
    }

    @Override
    public final void onFailure(Object obj) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        String errorMsg = obj != null ? obj.toString() : "";
        ImaBuriedController.getInstance().trackWithMessage("get_personal_data", activity.pageName, "response", "failed:" + errorMsg);
    }

    @Override
    public final void onError(Throwable throwable) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        String errorMsg = throwable != null ? throwable.getLocalizedMessage() : "";
        ImaBuriedController.getInstance().trackWithMessage("get_personal_data", activity.pageName, "response", "error:" + errorMsg);
    }
}
