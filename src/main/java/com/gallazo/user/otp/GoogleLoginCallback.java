/*
 * Handles the outcome of a Google sign-in started from an ImaLoginOTPBaseActivity. On an
 * ImaUserBean success, onSuccess saves the session's current user as the simulated account and the
 * returned user as the real one, and syncs caches, analytics and the trading model. It then either
 * restarts the app or, after switching the server region if needed, opens NewMainActivity and
 * finishes. New Brazilian accounts are also sent to CPF completion. onFailure handles code 10227
 * with a toast and 10201 with the register-to-country dialog; other failures get a fail dialog.
 * onError always shows a network-error dialog and the service notice.
 */
package com.gallazo.user.otp;

import android.os.Bundle;
import android.text.TextUtils;

import app.notification.LoginRefreshManager;
import app.user.UserSessionManager;
import cn.thinkingdata.analytics.TDAnalytics;
import trading.TradingModelStore;
import app.config.RegionConfig;
import app.common.AppHelper;
import app.notification.NotificationPushManager;
import app.config.TradeDataCache;
import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;
import app.tracking.ServiceNoticeDialogHelper;
import app.tracking.TradeCurrencyHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogRegisterToCountry;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.IMConfigUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.beanlib.trade.BaseGoogleLoginFailedBean;
import com.gallazo.user.cpf.CompleteFullNameAndCpfActivity;
import org.greenrobot.eventbus.EventBus;

public final class GoogleLoginCallback implements CommonObserverCallBack {

    public final ImaLoginOTPBaseActivity activity;
    /**
     * Prepended to the remarks of most tracking events sent here, so events from different callers
     * can be told apart.
     */
    public final String tag;

    public GoogleLoginCallback(ImaLoginOTPBaseActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final <T> void onSuccess(T result) {
        // This flag is written before the result type is checked. A success whose payload is not
        // an ImaUserBean therefore still sets it, still notifies the push manager and hides
        // loading, and does nothing else.
        SPUtils.putBoolean("USER_HAS_LOGIN_BEFORE", true);
        NotificationPushManager.getInstance().onLoginSuccess();
        activity.showLoading(false);
        boolean isUser = result instanceof ImaUserBean;
        if (isUser) {
            ImaUserBean user = (ImaUserBean)result;
            IMTradeApp.instance.enabled = true;
            SPUtils.putString("change_currency_symbol", user.hasChanged() ? "1" : "0");
            // needsRestart starts from whether the user's country needs amount translation. It is
            // forced to true below if the trading model changes.
            boolean needsRestart = AppHelper.shouldTranslateAmount(user.getCountry());
            String source = user.getSource();
            String accountNumber = user.getAccountNumber();
            EventTracker.getInstance().trackEventWithRemark("google_login_success", "GPEvent", "request", tag + accountNumber);
            ImaEventController.getInstance().logEvent("login_success");
            EventTracker.getInstance().trackEventWithRemark("google_login_success", "google_login", "response", tag + ", trade curr:" + user.getTrade_curr());
            UserSessionManager sessionManager = UserSessionManager.SingletonHolder.INSTANCE;
            ImaUserBean simulateUser = sessionManager.getCurrentUser();
            // The language is compared before the saves below. An empty stored language counts as
            // unchanged; a stored language that differs from the server user's language sets the
            // flag.
            boolean languageChanged = !TextUtils.isEmpty(simulateUser.getLanguage()) && !simulateUser.getLanguage().equals(user.getLanguage());
            simulateUser.getCountry();
            String currency = TradeCurrencyHelper.getInstance().getCurrency();
            IMConfigUtils.getInstance().setCountryCurr(currency, user.getCountry());
            // The previously stored session user is saved again, flagged as simulated, before the
            // server user is saved flagged as real. The boolean argument of the two saves differs:
            // false, then true.
            simulateUser.setSimulate(true);
            sessionManager.saveUser(simulateUser, false, "login_act_simula_" + source);
            user.setSimulate(false);
            sessionManager.saveUser(user, true, "login_act_real_" + source);
            TradeDataCache dataCache = TradeDataCache.SingletonHolder.INSTANCE;
            ImaUserNearBean userNear = dataCache.getUserNear();
            // If a near-user entry is cached, its account number, source and country are aligned
            // with the new account. Later reads, such as the 10201 branch and
            // RegisterToCountryCallback, then find a country.
            if (userNear != null) {
                userNear.setAccountNumber(user.getAccountNumber());
                userNear.setSource(user.getSource());
                userNear.setCountry(user.getCountry());
            }
            String userId = user.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                TDAnalytics.login(userId);
            }
            IMTradeApp.instance.setUserType(11);
            SPUtils.putBoolean("userHasLoginSuccess", true);
            IMTradeApp.instance.loading = false;
            String amountUserGroup = user.getAmountUserGroup();
            // When the stored model differs from the user's amountUserGroup, the group is stored,
            // tracked and a restart is forced instead of the navigation below. A null group never
            // equals the stored model.
            if (!TradingModelStore.getTradingModel().equals(amountUserGroup)) {
                TradingModelStore.setTradingModel(amountUserGroup);
                EventTracker.getInstance().trackEventWithRemark("group", "register", "response", "groupType:" + amountUserGroup);
                needsRestart = true;
            }
            if (needsRestart) {
                // On the restart path no events are posted and the activity is not finished here.
                // The CPF check after this block still runs.
                activity.restartApp(false);
            } else {
                RegionConfig hostManager = RegionConfig.SingletonHolder.INSTANCE;
                // The host counts as the Brazilian host when its icon base URL equals the Brazil
                // icon path.
                boolean isBrazilHost = hostManager.getIconBaseUrl().equals(hostManager.brazilIconPath);
                boolean isBrazilCountry = CountryConstant.BRAZIL.getCountry().equalsIgnoreCase(user.getCountry());
                user.getCountry();
                // Switch host when the user's country and the current host disagree
                if (isBrazilHost && !isBrazilCountry || !isBrazilHost && isBrazilCountry) {
                    // For example, a Brazilian host with a non-Brazil user, or the reverse,
                    // triggers updateCountry, the server-switch event and clearing of the data
                    // cache. Matching pairs skip all three.
                    hostManager.updateCountry(user.getCountry());
                    EventBus.getDefault().post(new EventBusMessage<>(EventCode.USER_CHANGE_BRAZIL_INDIA_SERVER));
                    dataCache.clear();
                }
                EventTracker.getInstance().trackEventWithRemark("save_user_info", "google_login", "response",
                        "current https url:" + hostManager.getIconBaseUrl() + ", user country:" + user.getCountry()
                        + ", trade curr:" + user.getTrade_curr() + ",isBrazilHost:" + isBrazilHost
                        + ",isBrazilCounty:" + isBrazilCountry);
                // USER_CHANGE_COUNTRY is posted on every non-restart success. After it, either the
                // language-change event or the product-list refresh is posted, never both.
                EventBus.getDefault().post(new EventBusMessage<>(EventCode.USER_CHANGE_COUNTRY));
                if (languageChanged) {
                    EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_CHANGE_SYS_LAN);
                    EventBus.getDefault().post(message);
                } else {
                    EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_REFRESH_PRODUCT_LIST));
                }
                LoginRefreshManager.getInstance().setNeedRefresh(true);
                Bundle bundle = new Bundle();
                bundle.putInt("user_log_action", 1);
                // The main screen is opened with user_log_action set to 1. to_main is recorded as
                // the back source, and then this activity finishes itself.
                activity.jumpTo(NewMainActivity.class, bundle, false);
                activity.backSource = "to_main";
                EventTracker.getInstance().trackEventWithRemark("back", "page", "click", "content:" + activity.backSource);
                activity.finish();
            }
        }
        // Runs after both the restart and the navigation paths. On the navigation path, CPF
        // completion is therefore started from an activity whose finish() has already been called.
        if (isUser) {
            ImaUserBean user = (ImaUserBean)result;
            if (user != null && user.isNewAccount() && AppHelper.isBrazil(user.getCountry())) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "register");
                activity.startActivityFromSameApp(CompleteFullNameAndCpfActivity.class, bundle);
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // The dialog text is the same whatever the throwable is. Its message goes only into the
        // tracking remark.
        activity.showLoading(false);
        String title = activity.getAppResources().getString(R.string.ima_text_error_account_login_failure);
        String msg = activity.getAppResources().getString(R.string.ima_text_net_error);
        activity.showFailDialog(title, msg);
        EventTracker.getInstance().trackEventWithRemark("google_login", "google_login", "response", tag + ",error:" + throwable.getLocalizedMessage());
        ServiceNoticeDialogHelper.getInstance(activity).showServiceNotice();
    }

    @Override
    public final <T> void onFailure(T result) {
        activity.showLoading(false);
        if (result instanceof BaseGoogleLoginFailedBean) {
            // Because this branch is tested first, a BaseGoogleLoginFailedBean with any code other
            // than 10227 skips the 10201 test below and ends in the generic fail dialog.
            BaseGoogleLoginFailedBean it = (BaseGoogleLoginFailedBean)result;
            if (10227 == it.getCodeType()) {
                String message = it.getMessage();
                ImaUserBean data = it.getData();
                // The limit stays empty when the failure carries no user data, and is used only in
                // tracking remarks.
                String limit = "";
                if (data != null) {
                    limit = data.getLimit();
                }
                EventTracker.getInstance().trackEventWithRemark("google_login", "google_login", "response", tag + ",failed:10227," + message);
                EventTracker.getInstance().trackEventWithRemark("device_max_limit_toast", "device_max_limit_toast", "loadStart", "not register call back:limit:" + limit + ", msg:" + message);
                // An empty server message falls back to the net-error string. The toast is titled
                // with the failed-to-register text, and the early return means no fail dialog
                // follows.
                if (TextUtils.isEmpty(message)) {
                    message = activity.getAppResources().getString(R.string.ima_text_net_error);
                }
                String title = activity.getAppResources().getString(R.string.tv_failed_to_register);
                IMTradeApp.instance.showToast(false, -1, title, message, -1, null, null, false);
                EventTracker.getInstance().trackEventWithRemark("device_max_limit_toast", "device_max_limit_toast", "loadComplete", "not register call back:limit:" + limit + ", msg:" + message);
                return;
            }
        } else if (result instanceof BaseFailureBean &&
                10201 == ((BaseFailureBean) result).getCodeType()) {
                // The dialog appears only if the activity is still alive and no country is cached
                // for the near user. The tracking call and the return happen either way, so this
                // code never shows the fail dialog.
                BaseFailureBean it = (BaseFailureBean)result;
                    ImaLoginOTPBaseActivity activity = this.activity;
                    if (!activity.isActivityGone()) {
                        ImaUserNearBean userNear = TradeDataCache.SingletonHolder.INSTANCE.getUserNear();
                        if (userNear== null || TextUtils.isEmpty(userNear.getCountry())) {
                            ImaDialogRegisterToCountry dialog = new ImaDialogRegisterToCountry(activity);
                            dialog.setRegisterCallback(new RegisterToCountryCallback(activity, dialog));
                            dialog.show();
                            EventTracker.getInstance().trackEventWithRemark("register_dialog", "continue_with_google", "loadComplete", "Email is not Register");
                        }
                    }
                    EventTracker eventTracker = EventTracker.getInstance();
                    eventTracker.trackEventWithRemark("google_login", "google_login", "response", tag + ",failed:10201," + it.getMessage());
                    return;
        }

        // Generic fallback: a String result replaces the net-error text as the message. Any other
        // type keeps the default message.
        String title = activity.getAppResources().getString(R.string.ima_text_error_account_login_failure);
        String msg = activity.getAppResources().getString(R.string.ima_text_net_error);
        if (result instanceof String) msg = (String)result;
        EventTracker.getInstance().trackEventWithRemark("google_login", "google_login", "response", tag + ",failed:" + msg);
        activity.showFailDialog(title, msg);
    }
}
