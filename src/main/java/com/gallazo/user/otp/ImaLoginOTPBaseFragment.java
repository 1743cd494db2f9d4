/*
 * Base for the OTP login and register screens. requestLogin builds a ReqLogin and sends it to
 * login when its type argument is 0, or to registration otherwise. onLoginSuccess takes a returned
 * user bean, saves the real and simulation users, and fires tracking events and EventBus messages;
 * it then either takes the reload path through hideLoadingDialog or navigates away. initView must
 * run first, since it creates the thread pool that setupSuggestions uses and reads the deposit
 * flag that onLoginSuccess checks. For email suggestions, setupSuggestions writes the static
 * currentAccount, EmailSuggestCallable builds candidate addresses from it on the pool, and
 * EmailSuggestCallback shows or hides them, while openLoginPage and openRegisterPage inspect
 * ActivityManagerTools.activitys to reuse a screen instead of stacking another.
 */
package com.gallazo.user.otp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.user.UserRepository;
import app.user.UserSessionManager;

import com.gallazo.other.firebase.ImaFireBaseTool;
import app.analytics.AppsFlyerIdHolder;
import app.config.TradeDataCache;
import app.common.AppHelper;
import app.config.RegionConfig;
import app.account.callback.CredentialHelper;
import app.notification.NotificationPushManager;
import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;
import app.tracking.ShadowDrawable;
import app.tracking.TradeCurrencyHelper;
import trading.TradingModelStore;

import cn.thinkingdata.analytics.TDAnalytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.dialog.AccountIsRegisterDialog;
import com.gallazo.app.dialog.ImaDialogFail;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.IMConfigUtils;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.SPUserUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.utils.poolthread.AsyncCallback;
import com.gallazo.baselib.utils.poolthread.PoolThread;
import com.gallazo.baselib.view.ImaRecycleAdapter;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.beanlib.other.ImaRemarkBean;
import com.gallazo.user.req.ReqLogin;
import com.gallazo.user.req.ResetPswInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import org.greenrobot.eventbus.EventBus;

/**
 *
 * <pre>
 *     <ima>
 *         <remark>登录注册父类的</remark>
 *     </ima>
 * </pre>
 */
public abstract class ImaLoginOTPBaseFragment extends BaseIMFragment {

    /**
     * 主要为了区分登陆和注册
     */
    public String eventTag = "login";
    /**
     * actionType //0 登录 1 注册
     */
    public int actionType = 0;
    /**
     * EmailSuggestCallback copies the latest candidates into this list. It is not assigned in this
     * class, so suggestions are only copied in when something else has set it.
     */
    public ArrayList suggestionList;
    public RecyclerView suggestionView;
    /**
     * Notified after suggestionList changes; skipped when null.
     */
    public ImaRecycleAdapter<String> suggestionAdapter;
    /**
     * Both loops in EmailSuggestCallable stop at index 7, so this array must keep at least seven
     * entries, and any entry past the seventh is never offered.
     */
    public static String[] emailDomains = new String[]{"@gmail.com", "@hotmail.com", "@yahoo.com", "@outlook.com", "@live.com", "@rediffmail.com", "@rocketmail.com"};
    /**
     * Static, so it is shared by every instance of this fragment type. EmailSuggestCallable reads
     * it when it runs, not when it is created, so a newer setupSuggestions call changes the input
     * of a task that is still waiting.
     */
    public static String currentAccount;
    /**
     * Created once in initView and reused. setupSuggestions calls async on it without a null
     * check, so it must not run before initView.
     */
    public PoolThread threadPool;
    public EmailSuggestCallable suggestionTask;
    //push info
    public String appsFlyerId;
    /**
     * Both ids are read again on every requestLogin, and each is written to SPUtils only when
     * non-empty.
     */
    public String appInstanceId;
    public boolean userChanged = false;
    /**
     * Copied into remarkBean when the fragment is destroyed.
     */
    public boolean hasTouched = false;
    /**
     * Created in initView with the start time and source token. onDestroy records the touch flag
     * and clears loading on it.
     */
    public ImaRemarkBean remarkBean;
    /**
     * Read from the host intent extra DEPOSIT_ACTION. When it equals the string DEPOSIT_ACTION,
     * onLoginSuccess returns a result to the caller instead of opening the main screen.
     */
    public String depositAction;

    //登录失败重试次数
    public int retryCount = 0;

    /**
     * Records when the screen was shown, prepares the pool and reads launch extras, then reports
     * the screen as loaded.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        try {
            ImaRemarkBean remark = new ImaRemarkBean();
            remark.setStartTime(System.currentTimeMillis());
            // A missing token becomes the empty string, so the remark source is never null.
            String token = TradeDataCache.Holder.INSTANCE.token;
            if (!TextUtils.isEmpty(token)) {
                remark.setSource(token);
            } else {
                remark.setSource("");
            }
            remarkBean = remark;
            new WeakReference<>((AppCompatActivity) getActivity());
            // Only created when absent, so a repeated initView keeps the same pool.
            if (threadPool == null) {
                threadPool = PoolThread.Builder.createCacheable()
                        .build();
            }
            // getActivity() and getIntent() are dereferenced here. Any exception in this block is
            // caught below and reported as a ui init error event, while the calls after the catch
            // still run.
            Bundle extras = getActivity().getIntent().getExtras();
            if (extras != null) {
                depositAction = extras.getString("DEPOSIT_ACTION");
            }
        } catch (Exception e) {
            String str = e.getLocalizedMessage();
            EventTracker.getInstance().trackEventWithRemark(eventTag, eventTag, "loadComplete", "ui init error:" + str);
        }
        // requestLogin later reads this id through getGpInstanceId.
        ImaFireBaseTool.getInstance().fetchGpInstanceId(IMTradeApp.instance.getApplicationContext());
        ImaEventController uploader = ImaEventController.getInstance();
        requireActivity();
        uploader.checkEventType("login_or_register");
        requireActivity();
        uploader.checkEventType("register_open");
        // buildEventParams is called with an empty account at this point.
        EventTracker.getInstance().trackEventWithRemark(eventTag, eventTag, "loadComplete", buildEventParams(""));
    }

    /**
     * Turns an account, or the empty string, into the remark text attached to tracking events.
     * requestLogin passes the request's account number.
     */
    public abstract String buildEventParams(String st);

    /**
     *  添加圆角阴影
     * @param view
     */
    public final void applyRoundedBackground(View view) {
        // A null view is ignored rather than passed on to ShadowDrawable.
        if (view == null) {
            return;
        }
        ShadowDrawable.attach(
                view,
                Color.parseColor("#FFFFFF"),
                ImaScreenUtils.dip2px(getActivity(), 4.0F),
                Color.parseColor("#1F030E3B"),
                ImaScreenUtils.dip2px(getActivity(), 4.0F),
                ImaScreenUtils.dip2px(getActivity(), 0.0F),
                ImaScreenUtils.dip2px(getActivity(), 0.0F)
        );
    }


    /**
     * Replaces the shared input with the given email and starts a fresh task on the pool. A new
     * callable and callback are made on every call, each weakly holding the current activity. The
     * result reaches the screen through the suggestionList and suggestionAdapter fields, not
     * through the adapter argument.
     */
    public final void setupSuggestions(String email, RecyclerView view, ImaRecycleAdapter<String> adapter) {
        currentAccount = email;
        this.suggestionView = view;
        //重新创建
        suggestionTask = new EmailSuggestCallable((AppCompatActivity) getActivity());
        EmailSuggestCallback callback = new EmailSuggestCallback((AppCompatActivity) getActivity());
        threadPool.async(suggestionTask, callback);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ImaLoginOTPBaseFragment.this.retryCount = 0;
        // remarkBean is null when initView never reached its assignment, for example when an
        // earlier step in its try block threw.
        if (this.remarkBean != null) {
            this.remarkBean.setHasOtherTouch(this.hasTouched);
            this.remarkBean.setLoading(false);
        }
        if (threadPool != null) {
            // Drops the reference to the pending callable. The callable itself returns an empty
            // list when the activity is destroyed or finishing.
            suggestionTask = null;
            threadPool.async(null, null);
        }
    }


    /**
     * 登录
     *
     * @param account  账号
     * @param password 密码
     * @param type     0 登录  1 注册
     * @param source   mobile email
     * @param oldAccCountry 老账号所属国家
     * @param iconUrl  域名
     * @param dialog   加载框
     */
    public final void requestLogin(final String account,
                                   final String password,
                                   final int type,
                                   final String source,
                                   final String oldAccCountry,
                                   final String iconUrl,
                                   final ImaBaseDialog dialog) {
        // Country falls back to the value ReqLogin starts with when oldAccCountry is empty, while
        // demo country always keeps that starting value. For example, a starting value X with
        // oldAccCountry Y sends country Y and demo country X.
        ReqLogin req = new ReqLogin();
        req.setAccountNumber(account);
        req.setPassword(password);
        String country = req.getCountry();
        req.setCountry(TextUtils.isEmpty(oldAccCountry) ? country : oldAccCountry);
        req.setDemoCountry(country);
        req.setSource(source);
        String email = null;
        if (!TextUtils.isEmpty(email)) {
            req.setEmail(email);
        }
        String nickName = null;
        if (!TextUtils.isEmpty(nickName)) {
            req.setName(nickName);
        }
        String headicon = null;
        if (!TextUtils.isEmpty(headicon)) {
            req.setHeadIconUrl(headicon);
        }
        // Type 0 is the login path; any other value, not only 1, takes the registration path.
        if (type == 0) {
            // Each id is attached to the request and persisted only when non-empty, so an empty id
            // never overwrites a stored one.
            appsFlyerId = AppsFlyerIdHolder.Holder.INSTANCE.fetchAppsFlyerUid(getContext());
            appInstanceId = ImaFireBaseTool.getInstance().getGpInstanceId();
            String tempGPToken = SPUserUtils.getString("user_gp_token", "");
            if (!TextUtils.isEmpty(tempGPToken)) {
                req.setGoogleToken(tempGPToken);
            }
            final ImaUserBean userInfo = UserSessionManager.Holder.INSTANCE.getSimulationUser();
            // Login sends "0" as the demo user id when no simulation user exists, whereas the
            // register path below sends null.
            String demoUserId = "0";
            if (userInfo != null) {
                demoUserId = userInfo.getUserId();
            }
            req.setDemoUserId(demoUserId);

            //save the appsFlayer and appGp InstanceIds
            if (!TextUtils.isEmpty(appsFlyerId)) {
                req.setAppsflyerId(appsFlyerId);
                SPUtils.putString("AppFlyerId", appsFlyerId);
            }
            if(!TextUtils.isEmpty(appInstanceId)){
                req.setAppInstanceId(appInstanceId);
                SPUtils.putString("AppGPInstanceId", appInstanceId);
            }
            SPUtils.putString("AppSaveEventVersion", "2.0.6");
            String loginType = req.getSource();
            // The phone event is chosen only for a source of exactly "mobile", compared with case;
            // any other source is tracked as email.
            if ("mobile".equals(loginType)) {
                EventTracker.getInstance().trackEventWithRemark("phone_log_in", eventTag, "request", buildEventParams(req.getAccountNumber()));
            } else {
                EventTracker.getInstance().trackEventWithRemark("email_log_in", eventTag, "request", buildEventParams(req.getAccountNumber()));
            }
            final String number = req.getAccountNumber();
            // An empty iconUrl falls back to the region's base url.
            String url = iconUrl;
            if (TextUtils.isEmpty(url)) {
                url = RegionConfig.Holder.INSTANCE.getIconBaseUrl();
            }
            // Language is only filled in when the request has none.
            if (TextUtils.isEmpty(req.getLanguage())) {
                req.setLanguage(getLanguageCode());
            }
            // OpenAccountCallback gets the dialog, the type and the account number captured before
            // the call.
            new UserRepository<>().loginAndVerify(
                    url,
                    req,
                    new OpenAccountCallback(this, dialog, type, number)
            );

        } else {
            // This path compares the source ignoring case, so "Mobile" counts as a phone sign-up
            // here.
            if ("mobile".equalsIgnoreCase(req.getSource())) {
                EventTracker.getInstance().trackEventWithRemark("phone_open_account", eventTag, "request", buildEventParams(req.getAccountNumber()));
            } else {
                EventTracker.getInstance().trackEventWithRemark("email_open_account", eventTag, "request", buildEventParams(req.getAccountNumber()));
            }
            //get information
            appsFlyerId = AppsFlyerIdHolder.Holder.INSTANCE.fetchAppsFlyerUid(getActivity());
            appInstanceId = ImaFireBaseTool.getInstance().getGpInstanceId();
            final ImaUserBean simulationUser = UserSessionManager.Holder.INSTANCE.getSimulationUser();
            String localDemoUserId = null;
            if (simulationUser != null) {
                localDemoUserId = String.valueOf(simulationUser.getUserId());
            }
            String tempGPToken = SPUserUtils.getString("user_gp_token", "");
            if (!TextUtils.isEmpty(tempGPToken)) {
                req.setGoogleToken(tempGPToken);
            }
            req.setDemoUserId(localDemoUserId);
            //save the appsFlyer and appGp InstanceIds
            if (!TextUtils.isEmpty(appsFlyerId)) {
                req.setAppsflyerId(appsFlyerId);
                SPUtils.putString("AppFlyerId", appsFlyerId);
            }
            if(!TextUtils.isEmpty(appInstanceId)){
                req.setAppInstanceId(appInstanceId);
                SPUtils.putString("AppGPInstanceId", appInstanceId);
            }
            SPUtils.putString("AppSaveEventVersion", "2.0.6");
            if (TextUtils.isEmpty(req.getLanguage())) {
                req.setLanguage(getLanguageCode());
            }
            final String currentUrl = TextUtils.isEmpty(iconUrl) ? RegionConfig.Holder.INSTANCE.getIconBaseUrl() : iconUrl;
            // The endpoint path is appended to the base with no separator inserted.
            String basePath = currentUrl + "ou/user/userRegist";
            // RegisterAccountCallback receives the whole request rather than just the account
            // number.
            new UserRepository<>().verifyAccount(
                    basePath,
                    req,
                    new RegisterAccountCallback(this, dialog, req)
            );
        }
    }

    /**
     * Only an ImaUserBean is handled; any other object, including null, returns without effect.
     */
    public final void onLoginSuccess(Object data) {
        // 登陆都这里
        if (data instanceof ImaUserBean) {
            ImaLoginOTPBaseFragment.this.retryCount = 0;
            ImaUserBean userBean = (ImaUserBean) data;
            IMTradeApp.instance.enabled = true;

            SPUtils.putString("change_currency_symbol", userBean.hasChanged() ? "1":"0");

            // Computed from the new user's country before anything is saved. A true value alone
            // forces the reload path below.
            final boolean hasHandleJump = AppHelper.shouldTranslateAmount(userBean.getCountry());

            String currLoginSource = userBean.getSource();
            String userAccount = userBean.getAccountNumber();

            // Errors in this success reporting are recorded with Crashlytics, so they cannot stop
            // the saving and navigation that follow.
            try {
                // actionType 1 means register; every other value is reported as login.
                if (actionType == 1) {
                    EventTracker.getInstance().trackEventWithRemark("register_success", "GPEvent", "request", userAccount);
                    if(getActivity()!=null){
                        ImaEventController uploader = ImaEventController.getInstance();
                        uploader.checkEventType("1");
                        uploader.checkEventType("register_success");
                    }

                } else {
                    EventTracker.getInstance().trackEventWithRemark("login_success", "GPEvent", "request", userAccount);
                    if(getActivity()!=null){
                        ImaEventController uploader = ImaEventController.getInstance();
                        uploader.checkEventType("login_success");
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // The event name is chosen by source, ignoring case: mobile, google, or email for
            // anything else. Each event is tagged with the trade currency.
            if (actionType == 1) { // 注册成功事件记录
                if("mobile".equalsIgnoreCase(currLoginSource)) {
                    EventTracker.getInstance().trackEventWithRemark("phone_register", eventTag, "response", "trade curr:" + userBean.getTrade_curr());
                } else if("google".equalsIgnoreCase(currLoginSource)) {
                    EventTracker.getInstance().trackEventWithRemark("google_register", eventTag, "response", "trade curr:" + userBean.getTrade_curr());
                } else {
                    EventTracker.getInstance().trackEventWithRemark("email_register", eventTag, "response", "trade curr:" + userBean.getTrade_curr());
                }

            } else { // 登录成功事件记录
                if("mobile".equalsIgnoreCase(currLoginSource)) {
                    EventTracker.getInstance().trackEventWithRemark("phone_login", eventTag, "response", "trade curr:" + userBean.getTrade_curr());
                } else if("google".equalsIgnoreCase(currLoginSource)) {
                    EventTracker.getInstance().trackEventWithRemark("google_login", eventTag, "response", "trade curr:" + userBean.getTrade_curr());
                } else {
                    EventTracker.getInstance().trackEventWithRemark("email_login", eventTag, "response", "trade curr:" + userBean.getTrade_curr());
                }
            }

            // 保存用户信息
            UserSessionManager userSessionManager = UserSessionManager.Holder.INSTANCE;
            // simulationUser is dereferenced without a null check, so a simulation user must
            // already be stored when login succeeds.
            final ImaUserBean simulationUser = userSessionManager.getSimulationUser();
            boolean languageChanged = false;
            // A language change is only detected when the simulation user had a language set. An
            // empty previous language never counts as a change.
            if (!TextUtils.isEmpty(simulationUser.getLanguage()) && !simulationUser.getLanguage().equals(userBean.getLanguage())) {
                languageChanged = true;
            }
            final String oldCountry = simulationUser.getCountry();
            String newCountry = userBean.getCountry();

            // The currency text is read before either saveUser call.
            String oldCurrency = TradeCurrencyHelper.getInstance().getUnitText();
            IMConfigUtils.getInstance().setCountryCurr(oldCurrency, newCountry);
            // The simulation user is saved with false and the real user with true as the second
            // argument. The reason string records the source, for example login_real_google.
            simulationUser.setSimulate(true);
            userSessionManager.saveUser(simulationUser, false, "login_simula_" + currLoginSource);
            //用户信息也需要进行更新
            userBean.setSimulate(false);
            userSessionManager.saveUser(userBean, true, "login_real_" + currLoginSource);

            TradeDataCache tradeDataCache = TradeDataCache.Holder.INSTANCE;
            // The cached near-user record, if present, is updated to the real account.
            // openRegisterPage later reads its source and country.
            ImaUserNearBean userNear = tradeDataCache.getUserNear();
            if (userNear != null) {
                userNear.setAccountNumber(userBean.getAccountNumber());
                userNear.setSource(userBean.getSource());
                userNear.setCountry(userBean.getCountry());
            }
            String userId = userBean.getUserId();
            // The analytics login call is skipped for an empty user id.
            if (!TextUtils.isEmpty(userId)) {
                TDAnalytics.login(userId);
            }
            IMTradeApp.instance.setUserType(11);
            SPUtils.putBoolean("userHasLoginSuccess", true);
            IMTradeApp.instance.loading = false;

            String resultTradingModel = userBean.getAmountUserGroup();
            // hasHandleJump alone is enough to take the reload path, which restarts the app
            // (hideLoadingDialog): no other navigation and no messages follow.
            boolean reLoading = hasHandleJump;
            // getTradingModel() is called on directly, so it must not return null. For example, a
            // stored model A and a server model B store B, report it under the register or login
            // tag, and force the reload path.
            if (!TradingModelStore.getTradingModel().equals(resultTradingModel)) {
                reLoading = true;
                TradingModelStore.setTradingModel(resultTradingModel);
                if (actionType == 1) {
                    EventTracker.getInstance().trackEventWithRemark("group", "register", "request", "groupType:" + resultTradingModel);
                } else {
                    EventTracker.getInstance().trackEventWithRemark("group", "login", "request", "groupType:" + resultTradingModel);
                }
            }
            if (reLoading) {
                hideLoadingDialog();
            } else {
                RegionConfig regionConfig = RegionConfig.Holder.INSTANCE;
                // The current server counts as Brazil when the region base url equals
                // brazilIconPath. It is switched only when that differs from whether the user's
                // country is Brazil.
                boolean currentIsBr = regionConfig.getIconBaseUrl().equals(regionConfig.brazilIconPath);

                boolean userIsBr = false;
                if (CountryConstant.BRAZIL.getCountry().equalsIgnoreCase(userBean.getCountry())) {
                    userIsBr = true;
                }

                EventTracker.getInstance().trackEventWithRemark("save_user_info", eventTag, "response", "current https url:" + regionConfig.getIconBaseUrl() + ", user country:" + userBean.getCountry() + ", trade curr:" + userBean.getTrade_curr());

                // For example, a Brazil base with a non-Brazil user updates the region country,
                // posts the server-change message and clears the trade cache. Two non-Brazil sides
                // leave all three alone.
                if ((currentIsBr && !userIsBr) || (!currentIsBr && userIsBr)) {
                    regionConfig.updateCountry(userBean.getCountry());
                    EventBus.getDefault().post(new EventBusMessage<>(EventCode.USER_CHANGE_BRAZIL_INDIA_SERVER));
                    tradeDataCache.clear();
                }

                // The country change is posted in every non-reload case, followed by either a
                // language change or a product list refresh, never both.
                EventBus.getDefault().post(new EventBusMessage(EventCode.USER_CHANGE_COUNTRY));

                if (languageChanged) {
                    EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_CHANGE_SYS_LAN);
                    EventBus.getDefault().post(message);
                } else {
                    EventBus.getDefault().post(new EventBusMessage(EventCode.EVENT_REFRESH_PRODUCT_LIST));
                }
                // 登录成功事情
                if ("DEPOSIT_ACTION".equals(depositAction)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("user_log_action", 1);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    getActivity().setResult(50001, intent);
                    finishIfAlive();
                } else {
                    // needBack is only read when the host is ImaLoginOTPActivity. On any other
                    // host it stays false and the main screen opens.
                    boolean needBack = false;
                    if (getActivity() instanceof ImaLoginOTPActivity) {
                        Bundle bundle = ((ImaLoginOTPActivity) getActivity()).getIntent().getExtras();
                        if (bundle != null) {
                            needBack = bundle.getBoolean("needBack", false);
                        }
                    }
                    if (needBack) {
                        // The host is finished before the success message is posted.
                        finishIfAlive();
                        EventBus.getDefault().post(new EventBusMessage(EventCode.EVENT_LOGIN_SUCCESS));
                    } else {
                        // Sets the push manager's pending-show flag, then opens the main screen on
                        // tab 0 through startNewTaskActivity with user_log_action 1.
                        NotificationPushManager.getInstance().setPendingShow(true);
                        Bundle bundle = new Bundle();
                        bundle.putInt("user_log_action", 1);
                        bundle.putInt("main_tab_position", 0);
                        startNewTaskActivity(NewMainActivity.class, bundle);
                        finishIfAlive();
                    }
                }
                //登录成功
                EventBus.getDefault().post(new EventBusMessage<>(EventCode.CLOSE_SELF_ACTIVITY));
            }
        }
    }

    /**
     * Finishes the host only while it is attached and neither finishing nor destroyed, so a second
     * call does nothing.
     */
    private void finishIfAlive() {
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        getActivity().finish();
    }

    // 去登录界面
    public final void openLoginPage(final String account, final String accountSource, String eventTag) {
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {//使用成员变量可能为空，直接返回
            return;
        }
        EventTracker.getInstance().trackEvent("login", eventTag, "click");
        //判断栈中是否多于2个
        if (ActivityManagerTools.activitys.size() > 2) {
            // activitys.size() - 2 is the entry just below the top, treated as the previous
            // screen. With two or fewer entries this lookup is skipped and a new login page opens.
            Activity preActivity = ActivityManagerTools.activitys.get(ActivityManagerTools.activitys.size() - 2);
            //判断上一个登录页面是否存在，如果存在则是下一步进入的登录页面，调用返回到上一个登录页面,并将账号和来源传递，用于自动填充
            if (preActivity instanceof ImaLoginOTPActivity) {
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(accountSource)) {
                    EventBusMessage<ResetPswInfo> message = new EventBusMessage<>(EventCode.EVENT_GOTO_LOGIN_CODE);
                    ResetPswInfo info = new ResetPswInfo();
                    info.setAccountNo(account);
                    info.setAccountTag(accountSource);
                    message.setData(info);
                    EventBus.getDefault().post(message);
                }
                // The current host finishes even when account or source is empty, so the earlier
                // login page is shown without autofill data.
                getActivity().finish();
                return;
            }
        }
        //如果没有上一个上一个登录页面则新建页面
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(accountSource)) {
            // Account and source are only passed when both are present; otherwise the login page
            // opens with no extras.
            Bundle bundle = new Bundle();
            bundle.putString("account", account);
            bundle.putString("account_source", accountSource);
            startActivityWithBundle(ImaLoginOTPActivity.class, bundle);
        } else {
            startActivitySimple(ImaLoginOTPActivity.class);
        }

    }


    /**
     * Picks one outcome in order. It returns to an existing register screen, opens a fresh
     * first-register screen for google users, opens the register screen with the cached country,
     * or finishes stacked login and register screens and then reuses or opens the first-register
     * screen.
     */
    public final void openRegisterPage(String eventTag) {
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {//使用成员变量可能为空，直接返回
            return;
        }
        EventTracker.getInstance().trackEvent("register", eventTag, "click");
        ImaUserNearBean userNearBean = TradeDataCache.Holder.INSTANCE.getUserNear();
        if (ActivityManagerTools.activitys.size() > 2) {
            Activity preActivity = ActivityManagerTools.activitys.get(ActivityManagerTools.activitys.size() - 2);
            // The source is lowercased before the google check, so "Google" also matches.
            if (userNearBean != null && userNearBean.getSource() != null && "google".equals(userNearBean.getSource().toLowerCase())) {
                if (preActivity instanceof ImaFirstRegisterOTPActivity) {
                    getActivity().finish();
                    return;
                }
            }

            // 判断上一个界面是否是注册，如果是则将自己销毁, 这样就能复用原来的界面
            if (preActivity instanceof ImaRegisterOTPActivity) {
                getActivity().finish();
                return;
            }
        }

        // 如果是google渠道的，则跳转到新的注册首页
        if (userNearBean != null && userNearBean.getSource() != null && "google".equals(userNearBean.getSource().toLowerCase())) {
            // 从原来的activity栈中删除注册首页
            List<Activity> activities = ActivityManagerTools.activitys;
            if (activities != null) {
                // Only the topmost first-register screen is finished before a new one is started,
                // so the new one takes its place.
                for (int i = activities.size() - 1; i >= 0; i--) {
                    Activity activity = ActivityManagerTools.activitys.get(i);
                    if (activity instanceof ImaFirstRegisterOTPActivity) {
                        activity.finish();
                        break;
                    }
                }
            }
            startActivitySimple(ImaFirstRegisterOTPActivity.class);
            return;
        }

        if (userNearBean != null && !TextUtils.isEmpty(userNearBean.getCountry())) {
            // A non-empty cached country is passed as SELECT_COUNTRY, and the stack is left
            // untouched.
            Intent intent = new Intent(getActivity(), ImaRegisterOTPActivity.class);
            intent.putExtra("SELECT_COUNTRY", userNearBean.getCountry());
            startActivity(intent);
            return;
        }

        // 从原来的activity栈中删除注册、登录
        List<Activity> activities = ActivityManagerTools.activitys;
        if (activities != null) {
            // Walks down from the top, finishing login and register screens. Reaching a
            // first-register screen returns, so that screen is reused; any other screen stops the
            // walk and a new one opens. For example, main, first-register, register, login
            // finishes the top two and reuses first-register, while main, login finishes login and
            // opens a new first-register screen.
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = ActivityManagerTools.activitys.get(i);
                if (activity instanceof ImaLoginOTPActivity || activity instanceof ImaRegisterOTPActivity) {
                    activity.finish();
                } else if (activity instanceof ImaFirstRegisterOTPActivity) {
                    return;
                } else {
                    break;
                }
            }
        }
        startActivitySimple(ImaFirstRegisterOTPActivity.class);
    }

    /**
     * Does nothing when isActivityGone reports true. The dialog's login action reopens the login
     * flow with the same account and source under the register_dialog tag, then cancels the
     * dialog.
     */
    public final void showAccountRegisteredDialog(final String account, final String source) {
        if (isActivityGone()) {
            return;
        }
        final AccountIsRegisterDialog dialog = new AccountIsRegisterDialog(getActivity());
        dialog.setAccountText(account, source);
        dialog.callback = new AccountIsRegisterDialog.LoginCallback() {
            @Override
            public final void onLogin() {
                openLoginPage(account, source,"register_dialog");
                dialog.cancel();
            }
        };
        dialog.showDialog();
    }

    public final void showFailDialog(String title, String content) {
        if (isActivityGone()) {
            return;
        }
        ImaDialogFail dialog = new ImaDialogFail(getActivity());
        dialog.setTexts(title, content, getAppResources().getString(R.string.ima_text_close));
        dialog.showDialog();
    }

    /**
     * 邮箱输入验证
     *
     * @return 错误提示，验证通过时为空字符串
     */
    public final String validateEmailInput(String email) {
        String result = email.replace(" ", "");
        if (result == null || "".equals(result)) {
            return getAppResources().getString(R.string.ima_text_email_input);
        } else if (FormatTools.isSpecial(result)) {
            return getAppResources().getString(R.string.ima_text_email_format_invalid_2);
        } else {
            if (result.length() > 0 && !FormatTools.isEmailStartValid(result)) {
                return  getAppResources().getString(R.string.ima_text_email_first_chart_invalid);
            } else if (!result.contains("@")) {
                return getAppResources().getString(R.string.ima_text_email_format_no_tag);
            } else if (!FormatTools.isEmailSplitInTwo(result)) {
                return getAppResources().getString(R.string.ima_text_email_format_invalid_3);
            } else if (!FormatTools.isEmailLocalPartValid(result)) {
                return getAppResources().getString(R.string.ima_text_email_format_invalid);
            } else if (result.length() < 5 || result.length() > 60) {
                return getAppResources().getString(R.string.ima_text_email_length_error);
            } else if (!FormatTools.isEmailByRegister(result)) {
                return getAppResources().getString(R.string.ima_text_email_format_invalid_3);
            } else {
                // An empty string signals valid input.
                return "";
            }
        }
    }

    public abstract void onLoginFailed(String recAccount, ImaBaseDialog qrCodeDialog);

    public abstract void showTip(String tip);

    public abstract void dismissDialog(ImaBaseDialog loadingDialog);

    public abstract void showMessage(String msg);

    public abstract void setRefreshing(boolean b);

    /**
     * Offers registering an account that is not registered yet (codes 10201/10224).
     */
    public abstract void showRegisterDialog(boolean openFirstRegister);

    /**
     * google 去登陆
     *
     * @param eventTag
     * @param source
     */
    public final void signInWithGoogle(String eventTag, String source, String oldAccCountry) {
        EventTracker.getInstance().trackEvent("google_sdk", eventTag, "request");
        // 都本地进行Google谷歌登录
        CredentialHelper.getInstance();
        // The helper is initialised with the current activity and context, and its stored
        // credentials are cleared before each sign-in. The host must be an
        // ImaLoginOTPBaseActivity, because it is cast for GoogleSignInCallback.
        CredentialHelper.init(getActivity(), getContext());
        CredentialHelper.getInstance().clearCredentials();
        CredentialHelper.getInstance().signIn(new GoogleSignInCallback((ImaLoginOTPBaseActivity) getActivity(), eventTag, source, oldAccCountry));
    }

    /**
     * Runs on the pool and reads the static currentAccount. It returns an empty list when the
     * activity is gone or the account is empty.
     */
    public static final class EmailSuggestCallable implements Callable {
        public WeakReference<AppCompatActivity> activityRef;

        public EmailSuggestCallable(AppCompatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final Object call() throws Exception {
            ArrayList result = new ArrayList();
            AppCompatActivity activity = activityRef.get();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                String account = currentAccount;
                if (!TextUtils.isEmpty(account)) {
                    if (!account.contains("@") || account.endsWith("@")) {
                        String tempAccount = account;
                        if (tempAccount.endsWith("@")) {
                            // replace removes every @, so "a@b@" becomes "ab" before the domains
                            // are appended.
                            tempAccount = tempAccount.replace("@", "");
                        }

                        result.clear();
                        for (int i = 0; i < 7; i++) {
                            result.add(tempAccount + emailDomains[i]);
                        }

                    } else {
                        String[] arg = account.split("@");
                        if (arg.length > 0) {
                            //后面一段的匹配
                            String tempNo = "@" + arg[arg.length - 1];
                            //匹配结果
                            ArrayList searchList = new ArrayList();
                            for (int i = 0; i < 7; i++) {
                                if (emailDomains[i].startsWith(tempNo)) {
                                    searchList.add(emailDomains[i]);
                                }
                            }
                            if (searchList.size() <= 0) { //为空
                                result.clear();
                            } else {
                                for (String email : (ArrayList<String>) searchList) {
                                    result.add(arg[0] + email);
                                }
                            }
                        }
                    }
                    //删除重复
                    if (result.size() == 1) {
                        String name = (String) result.get(0);
                        if (account.endsWith(name)) {
                            result.clear();
                        }
                    }
                }
            }
            return result;
        }
    }

    /**
     * An inner class, so it updates this fragment's suggestion fields. It acts only while the
     * weakly held activity is alive and not finishing.
     */
    public final class EmailSuggestCallback implements AsyncCallback {
        public WeakReference<AppCompatActivity> activityRef;

        public EmailSuggestCallback(AppCompatActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void onSuccess(Object data) {
            List list = (List) data;
            AppCompatActivity activity = activityRef.get();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) { //如果没有输入或者预测的信息是空的，则不进行显示
                // A non-empty list with typed text is copied in and shown, while empty text or an
                // empty list clears and hides the view. A null list with typed text leaves the
                // current list and visibility unchanged.
                if (!TextUtils.isEmpty(currentAccount) && (list == null || list.size() > 0)) {
                    if (list != null && list.size() > 0) {
                        if (suggestionList != null) {
                            suggestionList.clear();
                            suggestionList.addAll(list);
                        }
                        if (suggestionAdapter != null) {
                            suggestionAdapter.notifyDataSetChanged();
                        }
                        if (suggestionView != null) {
                            if (suggestionView.getVisibility() != View.VISIBLE) {
                                suggestionView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    if (ImaLoginOTPBaseFragment.this.suggestionList != null) {
                        suggestionList.clear();
                    }
                    if (suggestionAdapter != null) {
                        suggestionAdapter.notifyDataSetChanged();
                    }
                    if (suggestionView != null) {
                        suggestionView.setVisibility(View.GONE);
                    }
                }

            }
        }

        /**
         * Failures are ignored, so the previous suggestions stay as they were.
         */
        @Override
        public final void onFailed(Throwable error) {
            //不执行任何操作
        }
    }


}
