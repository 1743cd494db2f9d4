/*
 * Handles the Nigeria withdraw screen's restrictions request, and each callback calls onReload
 * first. A successful ImaRestrictionsBean is passed to applyRestrictions. A BaseRespBean failure
 * and any thrown error both record an error event, request the exchange rate again and show a load
 * error.
 */
package app.withdraw.listener;

import app.tracking.EventTracker;
import com.gallazo.app.R;
import com.gallazo.beanlib.BaseRespBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import com.gallazo.trade.withdraw.ImaWithdrawNigeriaActivity;

public final class NigeriaWithdrawResponseCallback implements CommonObserverCallBack {
    public final ImaWithdrawNigeriaActivity activity;

    public NigeriaWithdrawResponseCallback(ImaWithdrawNigeriaActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T bean) {
        activity.onReload();
        if (bean instanceof ImaRestrictionsBean) {
            ImaRestrictionsBean restrictions = (ImaRestrictionsBean) bean;
            ImaWithdrawNigeriaActivity.applyRestrictions(activity, restrictions);
        }
    }

    @Override
    public <T> void onFailure(T data) {
        activity.onReload();
        // Failure payloads other than BaseRespBean are ignored after onReload: nothing is tracked
        // or shown.
        if (data instanceof BaseRespBean) {
            String msg;
            BaseRespBean base = (BaseRespBean) data;
            // A response marked as coming from an exception shows the generic withdrawal-error
            // text instead of the server message.
            if (base.isThrowException()) {
                msg = activity.getResources().getString(R.string.ima_text_withdrawal_error);
            } else {
                msg = base.getMessage();
            }

            EventTracker.getInstance().trackEventWithRemark("confirm",
                    activity.trackPage, "response",
                    "error:" + msg);
            // Here the exchange rate is requested before the load error is shown. onError below
            // does these two steps in the opposite order.
            ImaWithdrawNigeriaActivity.requestExchangeRate(activity);
            ImaWithdrawNigeriaActivity.showLoadError(activity, msg);
        }
    }

    @Override
    public void onError(Throwable ex) {
        activity.onReload();

        // The user sees the generic withdrawal-error text, while the tracked remark carries the
        // exception's own message.
        String msg = activity.getResources().getString(R.string.ima_text_withdrawal_error);
        EventTracker.getInstance().trackEventWithRemark("confirm",
                activity.trackPage, "response",
                "error:" + ex.getMessage());
        ImaWithdrawNigeriaActivity.showLoadError(activity, msg);
        ImaWithdrawNigeriaActivity.requestExchangeRate(activity);
        // Unlike onFailure, a thrown error is also followed by the retry callback.
        ImaWithdrawNigeriaActivity.attachRetryCallback(activity);
    }
}
