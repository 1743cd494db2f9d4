/*
 * Completes the demo-account login chosen on SelectCountryActivity. A user with a country becomes
 * the saved simulated session. The region, user, guide flags and a demo balance built from its
 * simulation amount are stored, the user type is set to 10, and the user-group query starts with a
 * UserGroupCallback, which then removes the loading view. Every other outcome removes the loading
 * view here and shows a toast with either the failure text or a generic network error.
 */
package app.callbacks;

import android.text.TextUtils;

import app.account.callback.CountryCallBack;
import app.config.RegionConfig;
import app.config.TradeDataCache;
import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;
import app.tracking.ServiceNoticeDialogHelper;
import app.user.UserSessionManager;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.SelectCountryActivity;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;

/**
 * Callback for the demo login of SelectCountryActivity.
 * onSuccess: updates region, stores the demo user and balance, then queries the user group.
 */
public final class SelectCountryCallback implements CommonObserverCallBack {
    public final SelectCountryActivity activity;

    public SelectCountryCallback(SelectCountryActivity activity) {
        this.activity = activity;
    }

    /**
     * Only an ImaUserBean with a non-empty country is stored. One with an empty country removes
     * the loading view and shows the login failed toast.
     */
    @Override
    public <T> void onSuccess(T data) {
        if (data instanceof ImaUserBean) {
            ImaUserBean userBean = (ImaUserBean) data;
            String country = userBean.getCountry();
            if (!TextUtils.isEmpty(country)) {
                RegionConfig.Holder.INSTANCE.updateCountry(userBean.getCountry());
                userBean.setSimulate(true);
                SPUtils.putBoolean("TYPE_C_GUIDE_IS_SHOW", true);
                SPUtils.putBoolean("USER_NEW_ACCOUNT", true);
                userBean.setSimulate(true);
                // The user is marked simulated before being saved, so the stored session is a demo
                // account.
                UserSessionManager.Holder.INSTANCE.saveUser(userBean, false, "selectCountry");
                ImaEventController.getInstance().checkEventType("new_simulate_demo");
                ImaEventController.getInstance().checkEventType("deal_demo_request_back_success");
                // The balance is built from the login response, not fetched. Only the simulation
                // amount and user id are set, then it is placed in TradeDataCache, saved under
                // USER_BALANCE_NEW and flagged as loaded.
                ImaUserBalanceBean balance = new ImaUserBalanceBean();
                balance.setSimulation(userBean.getSimulationAmount());
                balance.setUserId(userBean.getUserId());
                TradeDataCache.Holder.INSTANCE.balance = balance;
                SPUtils.saveBean("USER_BALANCE_NEW", balance);
                TradeDataCache.Holder.INSTANCE.balanceLoaded = true;
                IMTradeApp.instance.setUserType(10);
                SPUtils.getBean("USER_BALANCE_NEW", ImaUserBalanceBean.class).toString();
                ImaUserBalanceBean finalBalance = TradeDataCache.Holder.INSTANCE.balance;
                // The remark carries the simulation amount, or the text null when no cached
                // balance is present.
                EventTracker.getInstance().trackEventWithRemark("/ou/user/login", activity.pageName, "response", finalBalance != null ? finalBalance.getSimulation() : "null");

                CountryCallBack countryCallBack = CountryCallBack.getInstance();
                String tag = activity.pageName;
                // The loading view stays up here; UserGroupCallback removes it when the group
                // response arrives.
                countryCallBack.queryUserGroup(activity, tag, new UserGroupCallback(activity));
            } else {
                activity.removeLoadingView(activity.countryBinding.layoutMain);
                IMTradeApp.instance.showToast(false, -1, "response login failed", null, -1, null, null, false);
            }
        } else {
            // Any payload that is not an ImaUserBean is handled the same way as a user without a
            // country.
            activity.removeLoadingView(activity.countryBinding.layoutMain);
            IMTradeApp.instance.showToast(false, -1, "response login failed", null, -1, null, null, false);
        }
    }

    /**
     * Errors show the exception's localized message, when it has one, in place of the generic
     * network text, then the service notice dialog.
     */
    @Override
    public void onError(Throwable e) {
        activity.removeLoadingView(activity.countryBinding.layoutMain);
        String text = activity.getAppResources().getString(R.string.ima_text_net_error);
        String tipsText = text;
        if (e != null && !TextUtils.isEmpty(e.getLocalizedMessage())) {
            tipsText = e.getLocalizedMessage();
        }
        IMTradeApp.instance.showToast(false, -1, tipsText, null, -1, null, null, false);
        // The service notice dialog is shown only on errors, not on failures.
        ServiceNoticeDialogHelper.getInstance(activity).showServiceNotice();
    }

    @Override
    public <T> void onFailure(T data) {
        activity.removeLoadingView(activity.countryBinding.layoutMain);
        String tipsText = null;
        String text = activity.getAppResources().getString(R.string.ima_text_net_error);
        // Non-string or empty failure payloads fall back to the localized network error text.
        if (data instanceof String) {
            tipsText = (String) data;
        }
        if (!TextUtils.isEmpty(tipsText)) {
            text = tipsText;
        }
        IMTradeApp.instance.showToast(false, -1, text, null, -1, null, null, false);
    }
}
