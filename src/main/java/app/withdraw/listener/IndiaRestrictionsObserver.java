/*
 * Receives the withdrawal restrictions result for the India screen, and every callback calls
 * onReload first. On success an ImaRestrictionsBean is passed to applyRestrictions. A BaseRespBean
 * failure and any error both track a message, request the exchange rate and show a load error. An
 * error also shows the service notice.
 */
package app.withdraw.listener;

import app.tracking.EventTracker;
import app.tracking.ServiceNoticeDialogHelper;

import com.gallazo.app.R;
import com.gallazo.beanlib.BaseRespBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import com.gallazo.trade.withdraw.ImaWithdrawIndiaActivity;

/**
 * Handles the withdrawal restrictions response.
 */
public final class IndiaRestrictionsObserver implements CommonObserverCallBack {
    public final ImaWithdrawIndiaActivity activity;

    public IndiaRestrictionsObserver(ImaWithdrawIndiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onFailure(T t) {
        activity.onReload();
        if (t instanceof BaseRespBean) {
            BaseRespBean resp = (BaseRespBean) t;
            // When the response is flagged as an exception, the generic withdrawal error text
            // replaces the server message in both tracking and the load error.
            String msg = resp.isThrowException() ? activity.getResources()
                    .getString(R.string.ima_text_withdrawal_error) : resp.getMessage();
            EventTracker.getInstance().trackEventWithRemark("confirm",
                    activity.pageName,
                    "response", "error:" + msg);
            ImaWithdrawIndiaActivity.requestExchangeRate(activity);
            ImaWithdrawIndiaActivity.showLoadError(activity, msg);
        }
    }

    @Override
    public <T> void onSuccess(T t) {
        activity.onReload();
        // Success payloads of any other type are ignored after the reload.
        if (t instanceof ImaRestrictionsBean) {
            ImaRestrictionsBean restrictionsBean = (ImaRestrictionsBean) t;
            ImaWithdrawIndiaActivity.applyRestrictions(activity, restrictionsBean);
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.onReload();
        EventTracker.getInstance().trackEventWithRemark("confirm",
                activity.pageName, "response",
                "error:" + e.getMessage());
        ImaWithdrawIndiaActivity
                .showLoadError(activity, activity.getResources()
                        .getString(R.string.ima_text_withdrawal_error));
        ImaWithdrawIndiaActivity.requestExchangeRate(activity);
        ServiceNoticeDialogHelper.getInstance(activity).showServiceNotice();
    }
}
