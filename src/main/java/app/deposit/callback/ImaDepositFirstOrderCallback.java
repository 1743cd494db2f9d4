/*
 * Handles the response of a first-order query on the deposit screen, and every outcome hides the
 * loading indicator. A success whose bean marks a first deposit also logs an event and stores the
 * current user's id in shared preferences under ima_first_deposit.
 */
package app.deposit.callback;

import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaFirstOrderBean;
import com.gallazo.trade.deposit.ImaDepositActivity;

import app.tracking.EventTracker;
import app.user.UserSessionManager;

public final class ImaDepositFirstOrderCallback implements CommonObserverCallBack {
    public final ImaDepositActivity activity;

    public ImaDepositFirstOrderCallback(ImaDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T t) {
        // A success carrying any other payload type leaves the loading indicator showing.
        if (t instanceof ImaFirstOrderBean) {
            activity.hideLoading();
            ImaFirstOrderBean bean = (ImaFirstOrderBean) t;
            // isFirst is compared with the string "1", so null or any other value skips both the
            // event and the stored id.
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
