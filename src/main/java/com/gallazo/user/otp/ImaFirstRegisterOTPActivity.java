/*
 * Shows the first-run entry screen offering login or registration above a two-page, auto-scrolling
 * banner. The call_type extra switches the labels to login wording and can reveal the Google
 * button. The guide_type extra shows a skip button, hides back and starts countdownTimer. Clicks
 * lead to the OTP login screen, the register route, country selection or Google sign-in, and a
 * country-selection result with code 7 continues into Google sign-in. An event-bus close message
 * finishes the screen, while back either finishes it or goes through exitOnDoubleBack, depending
 * on the back button and login state.
 */
package com.gallazo.user.otp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;

import app.config.TradeDataCache;
import app.config.RegionConfig;
import app.databinding.ActivityFirstRegisterLayoutBinding;
import app.user.UserSessionManager;
import app.socket.SocketConnector;
import app.tracking.EventTracker;

import com.gallazo.adapter.ViewCirclePagerAdapter;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.SelectCountryActivity;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.user.login.ImaLoginManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首次登陆/注册界面
 */
public class ImaFirstRegisterOTPActivity extends ImaLoginOTPBaseActivity {

    /**
     * Static, so the rename in initViews changes the name for every instance and for getPageName
     * and all tracking calls that read it.
     */
    public static String pageName = "register_guide_activity";

    /**
     * From the call_type extra; true gives the login variant and swaps what tv_login and
     * tv_register_type open.
     */
    public boolean isCallType;
    /**
     * From the guide_type extra; true shows skip, hides back and starts countdownTimer.
     */
    public boolean isGuideType;
    public ActivityFirstRegisterLayoutBinding registerBinding;
    /**
     * Created and started only in guide mode; onStop marks it stopped and clears it, and nothing
     * here recreates it.
     */
    public SocketConnector countdownTimer;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_first_register_layout;
    }

    @Override
    public final void initViews(Bundle savedInstance) {
        EventTracker.getInstance().trackEvent(pageName, pageName, "loadStart");
        // Unregistered in onDestroy, but only when registerBinding was assigned.
        EventBus.getDefault().register(this);
        // All later view access goes through registerBinding, and onDestroy uses it being non-null
        // to know setup reached this point.
        registerBinding = (ActivityFirstRegisterLayoutBinding) binding;

        ImaStatusBarTool.setDarkMode(this);

        //注册结果监听
        this.registerResultLauncher();

        // Without extras both flags stay false, which gives the register variant with back visible
        // and no timer.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            this.isCallType = bundle.getBoolean("call_type");
            this.isGuideType = bundle.getBoolean("guide_type");
        }

        ArrayList<View> arrayList = new ArrayList<>();
        // The two inflated pages, created without a parent, are the banner's only content.
        View firstPage = this.getLayoutInflater().inflate(R.layout.login_page_1, null);
        arrayList.add(firstPage);
        View secondPage = this.getLayoutInflater().inflate(R.layout.login_page_2, null);
        arrayList.add(secondPage);

        ViewCirclePagerAdapter viewPagerAdapter = new ViewCirclePagerAdapter(arrayList);
        this.registerBinding.bannerPager.setAdapter(viewPagerAdapter);

        // 启动自动轮播
        registerBinding.bannerPager.startAutoScroll();

        if (isCallType) {
            // log in page process
            registerBinding.headerBinding.titleText.setText(getAppResources().getString(R.string.tv_log_in));
            registerBinding.registerTypeText.setText(getAppResources().getString(R.string.tv_login_with_phone_email));
            registerBinding.loginText.setText(getAppResources().getString(R.string.tv_register));
            registerBinding.noAccountText.setText(getAppResources().getString(R.string.ima_text_have_no_account));

            //判断登录来源
            ImaUserNearBean userNearBean = TradeDataCache.SingletonHolder.UserBalanceHolder.getUserNear();
            if (userNearBean != null) {
                String userSource = userNearBean.getSource();
                if (userSource != null) {
                    // Lower-cased first, so "Google" or "GOOGLE" also shows the button; any other
                    // source or none leaves googleLayout unchanged.
                    userSource = userSource.toLowerCase();
                    if ("google".equals(userSource)) {
                        registerBinding.googleLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        else {
            // register page process
            registerBinding.headerBinding.titleText.setText(getAppResources().getString(R.string.tv_registration));
        }

        //页面重新定义
        if (isCallType) {
            // Runs after the labels are set but before loadComplete is tracked, so loadComplete
            // uses the login name while the loadStart event above used the earlier one.
            pageName = "login_guide_activity";
        }
        //增加guide功能
        if (isGuideType) {
            // INVISIBLE keeps the button's header space, and onBackPressed reads this visibility
            // to choose exitOnDoubleBack.
            registerBinding.skipButton.setVisibility(View.VISIBLE);
            registerBinding.headerBinding.backButton.setVisibility(View.INVISIBLE);
            countdownTimer = new SocketConnector(new RegionConfigCallbackPlaceholder());
            countdownTimer.start();
        }

        //登录隐私协议
        separator = " ";
        // The separator and these four strings are all assigned before fillOtpHintC is applied to
        // privacyText.
        textFirst = getAppResources().getString(R.string.ima_text_login_privacy_front);
        textFirstHighlight = getAppResources().getString(R.string.ima_text_privacy_cookie);
        textSecond = getAppResources().getString(R.string.ima_text_and);
        textSecondHighlight = getAppResources().getString(R.string.ima_text_terms);
        registerBinding.privacyText.setOnClickListener(this);
        fillOtpHintC(registerBinding.privacyText);
        registerBinding.privacyText.setOnTouchListener(new OtpTextTouchListener(this,registerBinding.privacyText));

        //统计 或是否由google
        String otpType = "";
        // The remark stays empty unless the Google button became visible above; for example, login
        // mode with a last source of "google" sends show_google_tag.
        if (registerBinding.googleLayout.getVisibility() == View.VISIBLE) {
            otpType = "show_google_tag";
        }
        EventTracker.getInstance().trackEventWithRemark(pageName, pageName, "loadComplete", otpType);

    }

    @Override
    public final void initAfterView() {
        // Every listener here is this activity, so all five views end up in onClick below.
        registerBinding.headerBinding.backButton.setOnClickListener(this);
        registerBinding.googleButton.setOnClickListener(this);
        registerBinding.registerTypeText.setOnClickListener(this);
        registerBinding.loginText.setOnClickListener(this);
        registerBinding.skipButton.setOnClickListener(this);

        setTouchAlphaAffect(registerBinding.headerBinding.backButton, registerBinding.googleButton, registerBinding.registerTypeText, registerBinding.loginText, registerBinding.skipButton);

    }

    @Override
    public final void onResultReceived(ActivityResult result) {
        // Only code 7 is acted on; every other result code falls to default and is ignored.
        switch (result.getResultCode()) {
            case 7: //google account select country done
                // With no data intent, sign-in gets an empty country and the region icon base URL,
                // e.g. startGoogleSignIn(pageName, "", iconBaseUrl); with data, both come from the
                // extras, and a missing extra gives null.
                String age = "";
                String glanceLogo = RegionConfig.SingletonHolder.INSTANCE.getIconBaseUrl();

                Intent intent = result.getData();
                if (intent != null) {

                    age = intent.getStringExtra("select_country");
                    glanceLogo = intent.getStringExtra("select_country_url");

                }
                EventTracker.getInstance().trackEventWithRemark("select_country", pageName, "response", "country:" + age + ", selectCountryUrl:" + glanceLogo);
                startGoogleSignIn(pageName, age, glanceLogo);
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread; only CLOSE_SELF_ACTIVITY finishes the screen, and other codes
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage event) {
        if (event.getEventCode() == EventCode.CLOSE_SELF_ACTIVITY) {
            EventTracker.getInstance().trackEventWithRemark("finish", pageName, "loadComplete","login_or_register_success");
            this.finish();
        }
    }

    @Override
    public final void onBackPressed() {
        UserSessionManager userSessionManager = UserSessionManager.SingletonHolder.instance;
        ImaUserBean mImaUserInfoBean = userSessionManager.getCurrentUser();
        ImaUserNearBean mImaUserNearBean = TradeDataCache.SingletonHolder.UserBalanceHolder.getUserNear();
        // First case: an isSimulate user whose cached near record has an empty account number
        // finishes at once; a null near record skips this case.
        if (mImaUserInfoBean != null && mImaUserInfoBean.isSimulate()) {
            if (mImaUserNearBean != null && TextUtils.isEmpty(mImaUserNearBean.getAccountNumber())) {
                ActivityManagerTools.removeActivity(this);
                EventTracker.getInstance().trackEventWithRemark("back", "page", "click", "simulation, content:" + backSource);
                this.finish();
                return;
            }
        }
        // Second case: with back hidden, as in guide mode, a back press goes to exitOnDoubleBack
        // instead of finishing.
        if (registerBinding.headerBinding.backButton.getVisibility() != View.VISIBLE) {
            EventTracker.getInstance().trackEventWithRemark("back", pageName, "click", "back to exit");
            exitOnDoubleBack();
        } else {
            // Third case: with back visible, an enabled app with no login and no real login also
            // uses exitOnDoubleBack; otherwise the screen is removed and finished. No path calls
            // super.onBackPressed.
            if (IMTradeApp.instance.enabled && isNotLoggedIn() && !userSessionManager.isRealLogin()) {
                EventTracker.getInstance().trackEventWithRemark("back", pageName, "click", "back to exit");
                exitOnDoubleBack();
                return;
            }
            ActivityManagerTools.removeActivity(this);
            EventTracker.getInstance().trackEventWithRemark("back", "page", "click", "content:" + backSource);
            this.finish();
        }

    }

    @Override
    public void onClick(View view) {
        // The base handler runs on every click before the fast-double-click guard, so it is not
        // throttled by that guard.
        super.onClick(view);
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            // tv_login and tv_register_type swap roles with isCallType: in login mode tv_login
            // takes the register route and tv_register_type opens the OTP login screen, and in
            // register mode the reverse.
            case R.id.tv_login: {
                //用户跳转登录或注册
                if (isCallType) {
                    EventTracker.getInstance().trackEvent("register_text", pageName, "click");
                    ImaLoginManager.routeAfterFirstRegister(this);
                } else {
                    EventTracker.getInstance().trackEvent("login_text", pageName, "click");
                    // The country extra is null when no near record is cached.
                    Intent intent = new Intent(this,ImaLoginOTPActivity.class);
                    //选中当前用户
                    intent.putExtra("select_country", nearCountry());
                    startActivity(intent);
                }
                break;
            }
            case R.id.tv_register_type: {
                if (isCallType) {
                    EventTracker.getInstance().trackEvent("login_button", pageName, "click");
                    Intent intent = new Intent(this,ImaLoginOTPActivity.class);
                    //选中当前用户
                    intent.putExtra("select_country", nearCountry());
                    startActivity(intent);
                } else {
                    EventTracker.getInstance().trackEvent("register_button", pageName, "click");
                    ImaLoginManager.routeAfterFirstRegister(this);
                }
                break;
            }
            case R.id.tv_skip_to_app: {
                EventTracker.getInstance().trackEvent("skip_preview_app", pageName, "click");
                Intent intent = new Intent(this,SelectCountryActivity.class);
                // Started without a result, unlike the Google path, which opens the same screen
                // through resultLauncher with isGPLogin.
                intent.putExtra("isFromRegister",false);
                startActivity(intent);
                break;
            }
            case R.id.view_google_btn:
                // With no cached account, the country screen is launched for a result and
                // onResultReceived starts sign-in on code 7; otherwise sign-in starts at once.
                if (TradeDataCache.SingletonHolder.UserBalanceHolder.isAccountEmpty()) {
                    EventTracker.getInstance().trackEventWithRemark("continue_with_google", pageName, "click", "to county select");
                    Intent intent = new Intent(this,SelectCountryActivity.class);
                    intent.putExtra("isGPLogin",true);
                    resultLauncher.launch(intent);
                } else {
                    EventTracker.getInstance().trackEventWithRemark("continue_with_google", pageName, "click", "open google sdk");
                    startGoogleSignInDefault(pageName);
                }
                break;
        }
    }

    /** The country of the device's last account; none is known without an advertising id (no Play services). */
    private static String nearCountry() {
        ImaUserNearBean near = TradeDataCache.SingletonHolder.UserBalanceHolder.getUserNear();
        // Null when no near record is cached.
        return near == null ? null : near.getCountry();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // registerBinding is assigned right after EventBus registration, so it marks that both the
        // banner and the subscription need undoing.
        if (registerBinding != null) {
            // 停止自动轮播
            registerBinding.bannerPager.stopAutoScroll();
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (countdownTimer != null) {
            // Clearing the reference after setting the flag means a later onStop finds null and
            // skips this.
            countdownTimer.stopped = true;
            countdownTimer = null;
        }
    }

    @Override
    public final String getPageName() {
        // Returns the static name, so after any login-mode launch this is login_guide_activity.
        return pageName;
    }

    @Override
    public final void showLoading(boolean isVisibility) {
        // Needs registerBinding, which initViews sets, because the loading view is attached to its
        // rootLayout.
        if (isVisibility) {
            showLoadingView(registerBinding.rootLayout);
        } else {
            removeLoadingView(registerBinding.rootLayout);
        }
    }
}
