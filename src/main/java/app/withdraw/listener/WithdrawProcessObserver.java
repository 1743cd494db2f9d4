/*
 * Handles the order detail response on the withdraw process screen, and every callback first
 * removes the loading view. An ImaDepositOrderDetailBean success either sends a user who is not
 * logged in to login, setting a cache token first, or opens the withdrawal page for the user's
 * country. In both cases it then finishes this screen. Failures and errors show toasts.
 */
package app.withdraw.listener;

import android.app.Activity;
import android.os.Bundle;

import app.config.TradeDataCache;
import app.tracking.EventTracker;
import app.user.UserSessionManager;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.trade.withdraw.ImaWithDrawProcessActivity;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;
import com.gallazo.user.login.LoginManager;

/**
 * Handles the withdraw process result and routes to login or to the withdrawal page.
 */
public final class WithdrawProcessObserver implements CommonObserverCallBack {
    public final ImaWithDrawProcessActivity activity;

    public WithdrawProcessObserver(ImaWithDrawProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onFailure(T t) {
        activity.removeLoadingView(activity.withdrawProcessBinding.topLayout);
        // On failure the detail is loaded again with false. A toast appears only for a String
        // payload, with the fixed title and that string as its message.
        activity.loadOrderDetail(false);
        String errorMsg = activity.getResources().getString(R.string.ima_text_1320);
        if (t instanceof String) {
            String msg = (String) t;
            IMTradeApp.instance.showToast(false, -1, errorMsg, msg, -1, null, null, false);
        }
    }

    @Override
    public <T> void onSuccess(T t) {
        activity.removeLoadingView(activity.withdrawProcessBinding.topLayout);
        TradeDataCache cache = TradeDataCache.Holder.INSTANCE;
        if (t instanceof ImaDepositOrderDetailBean) {
            UserSessionManager sessionManager = UserSessionManager.Holder.INSTANCE;
            if (!sessionManager.isRealLogin()) {
                // The token is set before startLogin, so it is already in place when the login
                // flow begins.
                cache.token = "Me_toWithDraw";
                EventTracker.getInstance().trackEventWithRemark("dialog_cancel",
                        "withdraw_process", "click", "to login");
                LoginManager.getInstance().startLogin(activity, null);
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowDialog", true);
                String currentCountry = sessionManager.getCurrentUser()
                        .getCountry();
                EventTracker.getInstance().trackEventWithRemark("withdrawal",
                        "withdraw_process", "click", "to withdrawal");
                Activity topActivity = ActivityManagerTools.getTopActivity();
                // No new page opens if a withdrawal page is already on top, so that page is not
                // stacked twice. In that case the bundle's isShowDialog flag goes unused.
                if (topActivity instanceof ImaWithdrawActivity
                        || topActivity instanceof ImaWithdrawInniActivity) {
                    // do nothing
                } else {
                    // The country comparison ignores case. Any country other than Indonesia,
                    // including null, opens ImaWithdrawActivity.
                    if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(currentCountry)) {
                        activity.startActivityFromSameApp(ImaWithdrawInniActivity.class, bundle);
                    } else {
                        activity.startActivityFromSameApp(ImaWithdrawActivity.class, bundle);
                    }
                }
            }
            // The screen finishes in both branches, but only for an ImaDepositOrderDetailBean
            // payload; other payloads leave it open.
            activity.finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error shows a toast with a fixed title and the network error message and, unlike a
        // failure, does not load the detail again.
        activity.removeLoadingView(activity.withdrawProcessBinding.topLayout);
        String title = activity.getResources().getString(R.string.ima_text_1320);
        String msg = activity.getResources().getString(R.string.ima_text_net_operation_error);
        IMTradeApp.instance.showToast(false, -1, title, msg, -1, null, null, false);
    }
}
