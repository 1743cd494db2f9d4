package com.gallazo.app.home;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.dialog.ImaDialogLimit;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.tool.TDSDKUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserGroupBean;
import com.gallazo.beanlib.iuser.ImaUserSettingConfigBean;
import com.gallazo.beanlib.iuser.ImaUserSwitchBean;
import com.gallazo.plib.product.ImaProductP;
import com.gallazo.plib.user.ImaUserP;
import com.gallazo.user.login.ImaLoginManager;
import com.gallazo.user.req.ReqLogin;
import com.gallazo.user.req.ReqUserGroup;

import app.attribution.AttributionTracker;
import app.callback.VersionRepository;
import app.callbacks.AppsFlyerCallback;
import app.callbacks.CommonConfigCallback;
import app.callbacks.CountryCheckCallback;
import app.callbacks.DemoWelcomeBalanceCallback;
import app.callbacks.InstallReferrerListener;
import app.callbacks.NearLoginCallback;
import app.callbacks.PingHostsTask;
import app.callbacks.ProductHostUrlCallback;
import app.callbacks.WelcomeProductListCallback;
import app.callbacks.RealBalanceCallback;
import app.callbacks.TreeConfigCallback;
import app.callbacks.UpdateTokenCallback;
import app.config.RegionConfig;
import app.config.TradeDataCache;
import app.tracking.EventTracker;
import app.tracking.LocaleUtils;
import app.user.UserSessionManager;
import trading.TradingModelStore;

/**
 * The start-up sequence behind the welcome screen: advertising id and device ids, IP/country/VPN
 * check, GAID blacklist, demo account login, near-login lookup, account switch status, service
 * host, margin model, user group, balances and products, then the main screen (or the open screen
 * on a first launch). Each step that can stop the start shows its error code through
 * showErrorMessage; the retry control re-runs that step.
 */
public abstract class NewBaseWelcomeActivity extends BaseIMActivity {

    /**
     * Attribution responses counted across welcome instances.
     */
    public static int startCount;
    /**
     * Set once the user group was queried with an ad source, so later attribution answers do not
     * query it again.
     */
    public static boolean hasAdSource;

    public String pageTag = "welcome";
    public final String[] pingCommands = {"ping -c 1 -w 2 " + host(RegionConfig.getInstance().getIconBaseUrl()),
            "ping -c 1 -w 2 " + host(RegionConfig.getInstance().eventUrl)};
    /**
     * False only when the near-login lookup found an earlier account of this device, which is then
     * routed to login once the main screen is open.
     */
    public boolean hasRealLogin = true;
    public boolean isPad;
    public ReconnectClickListener reconnectListener;
    public int pendingBalances;

    public abstract void resetConnection();

    public abstract void showErrorMessage(int whichRequest, String errorMsg);

    private static String host(String url) {
        return TextUtils.isEmpty(url) ? "" : url.replaceFirst("^\\w+://", "").replaceFirst("[:/].*$", "");
    }

    @Override
    public void initViews(Bundle bundle) {
        EventTracker.getInstance().trackEvent("welcome", pageTag, "loadStart");
        new ImaUserP<>().getCommonConfigList(new ReqBase(), new TreeConfigCallback(this));
        new ImaUserP<>().getCommonConfig(new ReqBase(), new CommonConfigCallback());
        new Thread(pingTask()).start();
        try {
            InstallReferrerClient client = InstallReferrerClient.newBuilder(this).build();
            client.startConnection(referrerListener(client, new StringBuilder()));
        } catch (Exception e) {
            logException(e);
        }
        // Attribution: AppsFlyer's answer (or its failure) comes back to AppsFlyerCallback.
        AttributionTracker.InstanceHolder.INSTANCE.init(getApplication(), getString(com.gallazo.app.R.string.appsflyer_dev_key), new AppsFlyerCallback(this));
        // Advertising and device ids off the UI thread; it ends in checkCountry.
        new Thread(deviceIdTask()).start();
    }

    public Runnable pingTask() {
        return new PingHostsTask(this);
    }

    public InstallReferrerStateListener referrerListener(InstallReferrerClient client, StringBuilder builder) {
        return new InstallReferrerListener(this, client, builder);
    }

    public Runnable deviceIdTask() {
        return new WelcomeInitRunnable(this);
    }

    public final void resolveAdId(String adId) {
        if (!TextUtils.isEmpty(adId)) {
            SPUtils.putString("google_device_ad_id", adId);
            LocaleUtils.googleAdId = adId;
        }
        EventTracker.getInstance().trackEventWithRemark("gaid", pageTag, "response", adId);
    }

    public final void detectPadDevice(Activity activity) {
        int size = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        isPad = size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        EventTracker.getInstance().trackEventWithRemark("device", pageTag, "loadComplete", "isPad:" + isPad);
    }

    public final void loadAndroidId(Activity activity) {
        String androidId = LocaleUtils.getAndroidId(activity);
        if (!TextUtils.isEmpty(androidId)) {
            SPUtils.putString("device_android_id", androidId);
            LocaleUtils.deviceAndroidId = androidId;
        }
    }

    /**
     * IP range and country check; CountryCheckCallback shows the limit dialog or goes on with
     * checkDemoAccount.
     */
    public final void checkCountry() {
        EventTracker.getInstance().trackEvent("country_limit", pageTag, "request");
        new VersionRepository().fetchIp(RegionConfig.getInstance().apiUrl + "ou/common/ip", new ReqBase(), new CountryCheckCallback(this));
    }

    public final void showLimitDialog(int type, String reason) {
        if (isActivityGone()) return;
        ImaDialogLimit dialog = new ImaDialogLimit(this);
        dialog.show();
        dialog.setAlertType(type);
        dialog.confirmButton.setOnClickListener(v -> exitApp());
        EventTracker.getInstance().trackEventWithRemark("limit", pageTag, "loadComplete", reason);
    }

    /**
     * GAID blacklist first (a listed device stops here, code 5), then the demo account of this
     * device is fetched and logged in (code 0).
     */
    public final void checkDemoAccount() {
        new ImaUserP<>().inBlack(new ReqBase(), new StepCallback(5) {
            @Override
            public <T> void onSuccess(T data) {
                loginDemo();
            }
        });
    }

    public final void loginDemo() {
        EventTracker.getInstance().trackEvent("demo_login", pageTag, "request");
        new ImaUserP<>().checkDemoAccount(new ReqBase(), new StepCallback(0) {
            @Override
            public <T> void onSuccess(T data) {
                ImaUserBean demo = data instanceof ImaUserBean ? (ImaUserBean) data : UserSessionManager.SingletonHolder.instance.getSimulationUser();
                ReqLogin req = new ReqLogin();
                req.setLoginSource("demo");
                req.setDemoUserId(demo.getUserId());
                if (!TextUtils.isEmpty(demo.getAccountNumber())) req.setAccountNumber(demo.getAccountNumber());
                if (!TextUtils.isEmpty(demo.getPassword())) req.setPassword(demo.getPassword());
                new ImaUserP<>().demoLogin(req, new StepCallback(0) {
                    @Override
                    public <U> void onSuccess(U user) {
                        ImaUserBean bean = (ImaUserBean) user;
                        bean.setSimulate(true);
                        UserSessionManager.SingletonHolder.instance.saveUser(bean, false, "welcome_demo_login");
                        EventTracker.getInstance().trackEventWithRemark("demo_login", pageTag, "response", bean.getAccountNumber());
                        checkNearLogin();
                    }
                });
            }
        });
    }

    /**
     * A real login refreshes its token; otherwise the account this device used before is looked up
     * by its GAID. Either way the sequence goes on with the switch status.
     */
    public final void checkNearLogin() {
        if (UserSessionManager.SingletonHolder.instance.isReal()) {
            new ImaUserP<>().freshRealToken(new ReqBase(), new UpdateTokenCallback(this));
            checkUserChangeStatus();
            return;
        }
        CommonObserverCallBack next = new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T data) {
                checkUserChangeStatus();
            }

            @Override
            public <T> void onFailure(T data) {
                checkUserChangeStatus();
            }

            @Override
            public void onError(Throwable e) {
                checkUserChangeStatus();
            }
        };
        new ImaUserP<>().checkGAID(new ReqBase(), new NearLoginCallback(this, false, next));
    }

    public final void routeNearLogin(String tag) {
        EventTracker.getInstance().trackEventWithRemark("near_login", pageTag, "loadComplete", tag);
        checkUserChangeStatus();
    }

    public final void checkUserChangeStatus() {
        new ImaUserP<>().checkUserChangeStatus(new ReqBase(), new StepCallback(2) {
            @Override
            public <T> void onSuccess(T data) {
                if (data instanceof ImaUserSwitchBean) {
                    ImaUserSwitchBean switchBean = (ImaUserSwitchBean) data;
                    SPUtils.putString("change_currency_symbol", switchBean.isNeedChange() ? "1" : "0");
                    if (!TextUtils.isEmpty(switchBean.getExchangeRate())) {
                        UserSessionManager.SingletonHolder.instance.getCurrentUser().setExchangeRate(switchBean.getExchangeRate());
                    }
                }
                queryServiceUrl();
            }
        });
    }

    public final void queryServiceUrl() {
        new ImaProductP().getProductHostName(new ReqBase(), new StepCallback(6) {
            @Override
            public <T> void onSuccess(T data) {
                if (data != null) new ProductHostUrlCallback().onSuccess(data);
                loadMarginModel();
            }
        });
    }

    public final void loadMarginModel() {
        new ImaUserP<>().reqUserConfiguration(new ReqBase(), new StepCallback(8) {
            @Override
            public <T> void onSuccess(T data) {
                if (data instanceof ImaUserSettingConfigBean) {
                    SPUtils.saveBean("USER_SETTING_CONFIG", data);
                }
                queryUserGroup(true, "welcome");
            }
        });
    }

    /**
     * Queries the trading model group (A lots, B amounts). With next set, the balances follow and a
     * failure shows code 9; without it only the stored group is refreshed.
     */
    public final void queryUserGroup(boolean next, String tag) {
        ReqUserGroup req = new ReqUserGroup();
        req.setLocation("10001");
        String source = SPUtils.getString("IMA_ad_source", "");
        if (!TextUtils.isEmpty(source)) {
            req.setUserSource(source);
            req.setUserAdsChannel(SPUtils.getString("IMA_AD_Link", ""));
            hasAdSource = true;
        }
        EventTracker.getInstance().trackEventWithRemark("group", pageTag, "request", tag);
        new ImaUserP<>().queryUserGroup(req, new StepCallback(next ? 9 : -1) {
            @Override
            public <T> void onSuccess(T data) {
                String group = data instanceof ImaUserGroupBean ? ((ImaUserGroupBean) data).getGroupType() : null;
                if ("A".equals(group) || "B".equals(group)) {
                    TradingModelStore.setTradingModel(group);
                }
                if (next) loadBalances();
            }
        });
    }

    /**
     * Uploads the attributed source and channel with the user's channel update.
     */
    public static void loginWithAdSource(NewBaseWelcomeActivity activity, String source, String channel) {
        ReqLogin req = new ReqLogin();
        req.setUserSource(source);
        req.setUserAdsChannel(channel);
        new ImaUserP<>().updateUserChannel(req, new UpdateTokenCallback(activity));
    }

    public final void loadBalances() {
        boolean real = UserSessionManager.SingletonHolder.instance.isReal();
        pendingBalances = real ? 2 : 1;
        new ImaUserP<>().getDemoBalance(new ReqBase(), new DemoWelcomeBalanceCallback(this));
        if (real) {
            new ImaUserP<>().getBalance(new ReqBase(), new RealBalanceCallback(this));
        }
    }

    public final void loadCachedBalance() {
        ImaUserBalanceBean cached = SPUtils.getBean("USER_BALANCE_NEW", ImaUserBalanceBean.class);
        if (cached != null) {
            TradeDataCache.Holder.INSTANCE.balance = cached;
        }
    }

    /**
     * Each balance answer ends here; the last one moves on to the product list.
     */
    public static void resumeFromBalance(NewBaseWelcomeActivity activity, String tag) {
        EventTracker.getInstance().trackEventWithRemark("balance", activity.pageTag, "loadComplete", tag);
        if (--activity.pendingBalances > 0) return;
        activity.requestProducts();
    }

    public final void requestProducts() {
        EventTracker.getInstance().trackEvent("product_list", pageTag, "request");
        WelcomeProductListCallback products = new WelcomeProductListCallback(this);
        new ImaProductP().reqCfdProductList(new ReqBase(), new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T data) {
                products.onSuccess(data);
                afterProducts("product_list");
            }

            @Override
            public <T> void onFailure(T data) {
                products.onFailure(data);
                afterProducts("product_list_fail");
            }

            @Override
            public void onError(Throwable e) {
                products.onError(e);
                afterProducts("product_list_error");
            }
        });
    }

    public void afterProducts(String tag) {
        openNext(tag);
    }

    /**
     * The open screen on a first launch, the main screen otherwise; an earlier account of this
     * device is then sent to login. The welcome screen stays beneath them for the session: its
     * network receiver serves every screen, and SplashActivity finds the running app by it.
     */
    public final void openNext(String tag) {
        if (isActivityGone()) return;
        boolean firstOpen = TextUtils.isEmpty(SPUtils.getString("open_screen", ""));
        startActivity(new Intent(this, firstOpen ? ImaOpenScreenActivity.class : NewMainActivity.class));
        if (!firstOpen && !hasRealLogin) {
            ImaLoginManager.launchLoginFlow(this, null);
        }
        EventTracker.getInstance().trackEventWithRemark("to_main", pageTag, "loadComplete", tag + ",firstOpen:" + firstOpen);
    }

    public final void initAnalytics() {
        TDSDKUtils.getInstance().initAnalytics(IMTradeApp.instance.getApplicationContext(), null);
    }

    /**
     * Failure and error of one step: code -1 only tracks, any other code shows the error with its
     * retry.
     */
    public abstract class StepCallback implements CommonObserverCallBack {
        public final int step;

        public StepCallback(int step) {
            this.step = step;
        }

        @Override
        public <T> void onFailure(T data) {
            String message = data instanceof String ? (String) data
                    : data instanceof BaseFailureBean && !TextUtils.isEmpty(((BaseFailureBean) data).getMessage())
                    ? ((BaseFailureBean) data).getMessage() : getAppResources().getString(com.gallazo.app.R.string.net_error_str);
            EventTracker.getInstance().trackEventWithRemark("step_" + step, pageTag, "response", "fail:" + message);
            if (step >= 0 && !isActivityGone()) showErrorMessage(step, message);
        }

        @Override
        public void onError(Throwable e) {
            EventTracker.getInstance().trackEventWithRemark("step_" + step, pageTag, "response", "error:" + e.getLocalizedMessage());
            if (step >= 0 && !isActivityGone()) showErrorMessage(step, e.getLocalizedMessage());
        }
    }

    /**
     * Retries the step that failed.
     */
    public final class ReconnectClickListener implements View.OnClickListener {
        public final int whichRequest;

        public ReconnectClickListener(int whichRequest) {
            this.whichRequest = whichRequest;
        }

        @Override
        public void onClick(View v) {
            resetConnection();
            EventTracker.getInstance().trackEventWithRemark("reconnect", pageTag, "click", "step:" + whichRequest);
            switch (whichRequest) {
                case 0:
                case 5:
                    checkDemoAccount();
                    break;
                case 2:
                    checkUserChangeStatus();
                    break;
                case 6:
                    queryServiceUrl();
                    break;
                case 8:
                    loadMarginModel();
                    break;
                case 9:
                    queryUserGroup(true, "reconnect");
                    break;
                default:
                    checkCountry();
                    break;
            }
        }
    }
}
