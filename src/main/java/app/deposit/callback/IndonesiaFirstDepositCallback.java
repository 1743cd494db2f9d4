/*
 * Handles the first-deposit query on the Indonesia deposit screen. Failures and errors only hide
 * the loading indicator. A success with an ImaFirstOrderBean also hides it, and when the bean
 * marks a first deposit it logs an event and saves the current user's id under ima_first_deposit.
 */
package app.deposit.callback;

import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaFirstOrderBean;
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity;

import app.tracking.EventTracker;
import app.user.UserSessionManager;

public final class IndonesiaFirstDepositCallback implements CommonObserverCallBack {
    public final ImaDepositIndonesiaActivity activity;

    public IndonesiaFirstDepositCallback(ImaDepositIndonesiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T t) {
        // A success carrying any other payload type leaves loading visible.
        if (t instanceof ImaFirstOrderBean) {
            activity.hideLoading();
            ImaFirstOrderBean bean = (ImaFirstOrderBean) t;
            // Only the exact string "1" counts as a first deposit, and null is treated as not
            // first.
            if ("1".equals(bean.getIsFirst())) {
                EventTracker.getInstance().trackEvent("first_deposit", this.activity.pageName, "response");
                SPUtils.putString("ima_first_deposit", UserSessionManager.getInstance().getCurrentUser().getUserId());
            }
        }
    }

    @Override
    public <T> void onFailure(T t) {
        activity.hideLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        activity.hideLoading();
    }
}
