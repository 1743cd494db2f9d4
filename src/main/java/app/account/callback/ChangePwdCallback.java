package app.account.callback;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.user.account.ImaAccountChangePwdActivity;

import app.tracking.EventTracker;

/**
 * Result of the password change: the loading overlay goes in every case; success shows the reset
 * toast and closes the screen, a failure shows the server message (or the network text).
 */
public final class ChangePwdCallback implements CommonObserverCallBack {
    public final ImaAccountChangePwdActivity activity;

    public ChangePwdCallback(ImaAccountChangePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T result) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
        EventTracker.getInstance().trackEvent("save_change", activity.getPageName(), "response");
        IMTradeApp.instance.showToast(true, -1, activity.getAppResources().getString(R.string.tv_password_reset), null, -1, null, null, false);
        activity.finish();
    }

    @Override
    public <T> void onFailure(T result) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
        String msg = result instanceof BaseFailureBean ? ((BaseFailureBean) result).getMessage()
                : result instanceof String ? (String) result : null;
        EventTracker.getInstance().trackEventWithRemark("save_change", activity.getPageName(), "response", "failed:" + msg);
        ImaAccountChangePwdActivity.showNetError(activity, msg);
    }

    @Override
    public void onError(Throwable error) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.onReload();
        EventTracker.getInstance().trackEventWithRemark("save_change", activity.getPageName(), "response", "error:" + error.getMessage());
        ImaAccountChangePwdActivity.showNetError(activity, null);
    }
}
