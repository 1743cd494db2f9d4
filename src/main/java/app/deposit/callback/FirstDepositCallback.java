/*
 * Handles the first-order query that OrderCheckCallback sends after a successful deposit. When the
 * server reports isFirst "1", it logs a first_deposit event and stores the current user id under
 * "ima_first_deposit", which OrderCheckCallback checks to skip this query later; failure and error
 * only hide loading.
 */
package app.deposit.callback;

import app.tracking.EventTracker;
import app.user.UserSessionManager;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaFirstOrderBean;
import com.gallazo.trade.deposit.ImaDepositNigeriaActivity;

public final class FirstDepositCallback implements CommonObserverCallBack {

    public final ImaDepositNigeriaActivity activity;

    public FirstDepositCallback(ImaDepositNigeriaActivity activity){
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T dataBean) {
        // A reply of any other type is ignored, and loading stays shown.
        if (dataBean instanceof ImaFirstOrderBean) {
            activity.hideLoading();
            ImaFirstOrderBean orderBean = (ImaFirstOrderBean) dataBean;
            if ("1".equals(orderBean.getIsFirst())) {
                EventTracker.getInstance().trackEvent("first_deposit", activity.pageName, "response");
                String userId = UserSessionManager.Holder.INSTANCE.getCurrentUser().getUserId();
                SPUtils.putString("ima_first_deposit", userId);
            }
        }
    }

    @Override
    public <T> void onFailure(T dataBean) {
        activity.hideLoading();
    }

    @Override
    public void onError(Throwable error) {
        activity.hideLoading();
    }
}
