/*
 * Base screen for the OTP login and registration flow: it builds the highlighted hint text, opens
 * agreement pages, and drives Google sign-in and account binding. Google sign-in starts in
 * startGoogleSignIn, whose callback calls doGoogleLogin back on the UI thread when it gets a
 * token; the login request then reports to GoogleLoginCallback. Subclasses supply showLoading,
 * which the binding and login paths call before they send their requests. Back handling couples
 * onKeyDown, which sets the back source, with onBackPressed, which either needs a double press to
 * exit while logged out or finishes the page.
 */
package com.gallazo.user.otp;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import app.account.callback.CredentialHelper;
import app.analytics.AppsFlyerIdHolder;
import app.config.NetManager;
import app.config.RegionConfig;
import app.config.TradeDataCache;
import com.gallazo.other.firebase.ImaFireBaseTool;
import app.tracking.EventTracker;
import app.user.UserApi;
import app.user.UserBeanObserver;
import app.user.UserRepository;
import app.user.UserSessionManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.dialog.ImaDialogFail;
import com.gallazo.app.req.user.ImaReqGoogleBind;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.SPUserUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.user.req.ReqLogin;
import com.gallazo.web.IMOSWebActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class ImaLoginOTPBaseActivity extends BaseIMActivity {

    public static final int DEFAULT_INDEX = 0;

    public int pageType;

    /**
     * 文字片段之间的分隔符
     */
    public String separator = " ";

    /**
     * Time in milliseconds of the last back press that showed the exit toast; at its starting
     * value of 0 the next press always shows the toast.
     */
    public long lastBackPressTime = 0L;

    public float alphaStart = 0;
    public float alphaEnd = 0;
    public float scaleStart = 0;
    public float scaleEnd = 0;
    public float translateX = 0;
    public float translateY = 0;
    public float rotation = 0;
    public float pivotX = 0;
    public float pivotY = 0;
    public float secondLinkEndX = 0;

    /**
     * The four text pieces that the fillOtpHint methods join; string concatenation renders a null
     * piece as the text "null".
     */
    public String textFirst;
    public String textFirstHighlight;
    public String textSecond;
    public String textSecondHighlight;
    /**
     * Device identifiers refreshed on each doGoogleLogin call and added to the login request only
     * when they are non-empty.
     */
    public String appsFlyerId;
    public String appInstanceId;

    /**
     * Joins the four pieces with separator and wraps each highlight piece in a font tag; A and B
     * use the same two colors in swapped order, and C uses one color for both. Any exception from
     * parsing or setting the text is reported to Crashlytics, and the view keeps its old text.
     */
    public static void fillOtpHintA(ImaLoginOTPBaseActivity activity, TextView tvIntroChange) {
        try {
            tvIntroChange.setText(Html.fromHtml(activity.textFirst + activity.separator + "<font color='#707DB1'>" + activity.textFirstHighlight + "</font>" + activity.separator
                    + activity.textSecond + activity.separator + "<font color='#4A5EAF'>" + activity.textSecondHighlight + "</font>"));
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    public static void fillOtpHintB(ImaLoginOTPBaseActivity activity, TextView tvIntroChange) {
        try {
            tvIntroChange.setText(Html.fromHtml(activity.textFirst + activity.separator + "<font color='#4A5EAF'>" + activity.textFirstHighlight + "</font>" + activity.separator
                    + activity.textSecond + activity.separator + "<font color='#707DB1'>" + activity.textSecondHighlight + "</font>"));
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    public final void fillOtpHintC(TextView tvIntroChange) {
        try {
            tvIntroChange.setText(Html.fromHtml(textFirst + separator + "<font color='#4A5EAF'>" + textFirstHighlight + "</font>" + separator
                    + textSecond + separator + "<font color='#4A5EAF'>" + textSecondHighlight + "</font>"));
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }


    /**
     * Opens the in-app web page, passing the URL and title under the "url" and "title" bundle
     * keys.
     */
    public final void openWebPage(String httpUrl, String title) {
        final Bundle bundle = new Bundle();
        bundle.putString("url", httpUrl);
        bundle.putString("title", title);
        startActivityFromSameApp(IMOSWebActivity.class, bundle);
    }

    public final void startGoogleSignIn(final String tag, final String country, final String customBaseUrl) {
        EventTracker.getInstance().trackEvent("google_sdk", tag, "request");

        // Order matters here: init binds the helper to this activity, then stored credentials are
        // cleared, then sign-in starts with a callback that carries the tag, country and base URL
        // on to doGoogleLogin.
        CredentialHelper.getInstance();
        CredentialHelper.init(this, this);

        CredentialHelper.getInstance().clearCredentials();
        CredentialHelper.getInstance().signIn(new GoogleSignInCallback(this, tag, country, customBaseUrl));
    }

    public final void bindGoogleAccount(String token, String from, CommonObserverCallBack callBack) {
        final UserRepository userRepository = new UserRepository<>();
        final ImaReqGoogleBind reqBlindGoogle = new ImaReqGoogleBind();
        reqBlindGoogle.setBindType("google");
        reqBlindGoogle.setBindValue(token);
        // The login source is copied from the current user only when one exists; otherwise the
        // request goes out without it.
        final ImaUserBean userBean = UserSessionManager.Holder.INSTANCE.getCurrentUser();
        if (null != userBean) {
            reqBlindGoogle.setLoginSource(userBean.getSource());
        }
        showLoading(true);
        EventTracker.getInstance().trackEvent("link_call", from, "request");
        // The request runs on the IO scheduler, and its result is delivered on the main thread to
        // UserBeanObserver, which holds the caller's callback.
        NetManager.getInstance().createService(UserApi.class).bindAccount(reqBlindGoogle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserBeanObserver(userRepository, callBack));
    }

    public void doGoogleLogin(final String token, final String country, final String customBaseUrl, final String tag) {
        final ReqLogin reqLogin = new ReqLogin();
        reqLogin.setAccessToken(token);
        reqLogin.setSource("google");

        // Country resolution: an explicit country wins, then the cached user-near country, then
        // none. startGoogleSignInDefault passes "", so on that path the cached country is used
        // whenever one exists.
        String mobileAreaCode = country;
        if (TextUtils.isEmpty(mobileAreaCode)) {
            ImaUserNearBean userNearBean = TradeDataCache.UserBalanceHolder.INSTANCE.getUserNear();
            if (userNearBean != null && !TextUtils.isEmpty(userNearBean.getCountry())) {
                mobileAreaCode = userNearBean.getCountry(); // 地区
            }
        }
        if (!TextUtils.isEmpty(mobileAreaCode)) {
            // The request's previous country value is kept as the demo country before the resolved
            // value overwrites it.
            reqLogin.setDemoCountry(reqLogin.getCountry());
            reqLogin.setCountry(mobileAreaCode);
        }

        if (TextUtils.isEmpty(reqLogin.getLanguage())) {
            reqLogin.setLanguage(resolveLanguage());
        }

        appsFlyerId = AppsFlyerIdHolder.Holder.INSTANCE.fetchAppsFlyerUid(ImaLoginOTPBaseActivity.this);
        appInstanceId = ImaFireBaseTool.getInstance().getGpInstanceId();
        // A stored Google Play token is attached only when it is present.
        final String gpToken = SPUserUtils.getString("user_gp_token", "");
        if (!TextUtils.isEmpty(gpToken)) {
            reqLogin.setGoogleToken(gpToken);
        }

        final ImaUserBean userBean = UserSessionManager.Holder.INSTANCE.getSimulationUser();
        // "0" is the demo user id sent when no simulation user exists.
        String userId = "0";
        if (userBean != null) {
            userId = userBean.getUserId();
        }
        reqLogin.setDemoUserId(userId);

        // Each non-empty id is both sent and saved to preferences; an empty one is neither sent
        // nor saved, so a value saved earlier stays in place.
        if (!TextUtils.isEmpty(appsFlyerId)) {
            reqLogin.setAppsflyerId(appsFlyerId);
            SPUtils.putString("AppFlyerId", appsFlyerId);
        }
        if (!TextUtils.isEmpty(appInstanceId)) {
            reqLogin.setAppInstanceId(appInstanceId);
            SPUtils.putString("AppGPInstanceId", appInstanceId);
        }
        SPUtils.putString("AppSaveEventVersion", "2.0.6");

        EventTracker.getInstance().trackEventWithRemark("google_login", "googleLogin", "request",
                "number:" + reqLogin.getAccountNumber());
        showLoading(true);
        // An empty custom base falls back to the region's icon base URL. The path is then appended
        // with no separator, so any slash between them must come from the base.
        String iconBaseUrl = customBaseUrl;
        if (TextUtils.isEmpty(iconBaseUrl)) {
            iconBaseUrl = RegionConfig.Holder.INSTANCE.getIconBaseUrl();
        }
        final String url = iconBaseUrl + "ou/user/login/google";

        final UserRepository userRepository = new UserRepository<>();
        userRepository.googleLogin(url, reqLogin, new GoogleLoginCallback(this, tag));
    }

    /**
     * Merges a server user into the session user. Account number, phone and email are replaced
     * only by non-empty values, while the Google email and the three name fields are always
     * overwritten, even with null. The cached user-near record takes the account number, source
     * and country as given, so user must be non-null whenever either cached object exists.
     */
    public final void updateUserInfo(ImaUserBean user) {
        ImaUserBean currentUser = UserSessionManager.Holder.INSTANCE.getCurrentUser();
        if (currentUser != null) {
            String currentAccountNumber = user.getAccountNumber();
            if (!TextUtils.isEmpty(currentAccountNumber)) {
                currentUser.setAccountNumber(currentAccountNumber);
            }
            String currentPhone = user.getPhone();
            if (!TextUtils.isEmpty(currentPhone)) {
                currentUser.setPhone(currentPhone);
            }
            String currentEmail = user.getEmail();
            if (!TextUtils.isEmpty(currentEmail)) {
                currentUser.setEmail(currentEmail);
            }
            currentUser.setGoogleEmail(user.getGoogleEmail());
            currentUser.setName(user.getName());
            currentUser.setFamilyName(user.getFamilyName());
            currentUser.setGivenName(user.getGivenName());

            String source = user.getSource();
            if (!TextUtils.isEmpty(source)) {
                currentUser.setSource(source);
            } else {
                // 未返回来源时，根据已有的手机号或邮箱推断
                String email = currentUser.getEmail();
                if (!TextUtils.isEmpty(currentUser.getPhone())) {
                    source = "mobile";
                } else if (!TextUtils.isEmpty(email)) {
                    source = "email";
                }
                // With neither a phone nor an email, source stays the empty or null value the
                // server sent.
                currentUser.setSource(source);
            }
        }

        final ImaUserNearBean userBalance = TradeDataCache.UserBalanceHolder.INSTANCE.getUserNear();
        if (null != userBalance) {
            String source = user.getSource();
            userBalance.setAccountNumber(user.getAccountNumber());
            userBalance.setSource(source);
            userBalance.setCountry(user.getCountry());
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackKeyDown();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The back key marks the coming back as the system one, even after a header back set
     * "app_back".
     */
    public final void onBackKeyDown() {
        backSource = "sys";
    }

    public final void startGoogleSignInDefault(String tag) {
        startGoogleSignIn(tag, "", RegionConfig.Holder.INSTANCE.getIconBaseUrl());
    }

    /**
     * Exits only on a second press within 2000 ms of the toast. Example: a toast at 10000 ms and a
     * press at 11500 ms give a gap of 1500, so the app exits; a press at 12500 ms gives 2500, so
     * the toast shows again and the window restarts.
     */
    public final void exitOnDoubleBack() {
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            Toast.makeText(this, getResources().getString(R.string.confirm_exit_app), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // A zero or negative gap, from a press in the same millisecond or a clock set back,
            // does nothing.
            if ((System.currentTimeMillis() - lastBackPressTime) > 0) {
                EventTracker.getInstance().trackEventWithRemark("exitApp", "welcome",
                        "loadComplete", "twoBack");
                exitApp();
            }
        }
    }

    public final boolean isNotLoggedIn() {
        final boolean isAccountExist = !TradeDataCache.UserBalanceHolder.INSTANCE.isAccountEmpty();
        return !isAccountExist;
    }

    /**
     * 打开服务协议（0）或隐私政策（1）页面
     **/
    public final void openAgreementPage(final int index) {
        // When BtnClickUtils reports a fast double click for this index, the click is ignored.
        if (BtnClickUtils.isFastDoubleClick(index)) {
            return;
        }
        final ImaUserBean user = UserSessionManager.Holder.INSTANCE.getCurrentUser();
        // Without a session user the Brazil language is the default; a user language that matches
        // neither Brazil nor Indonesia gets the page with no lang parameter.
        String language = CountryConstant.BRAZIL.getLanguage();
        if (null != user) {
            language = user.getLanguage();
        }

        // Any index other than 0 or 1 matches no case, and nothing opens.
        switch (index) {
            case 0:
                EventTracker.getInstance().trackEvent("service_agreement", getClass().getName(), "click");
                String agreementUrl = "https://www.brokerapp.example/ServiceAgreement.html";
                if (CountryConstant.BRAZIL.getLanguage().equals(language)) {
                    agreementUrl = "https://www.brokerapp.example/ServiceAgreement.html?lang=pt";
                } else if (CountryConstant.INDONESIA.getLanguage().equals(language)) {
                    agreementUrl = "https://www.brokerapp.example/ServiceAgreement.html?lang=id";
                }
                openWebPage(agreementUrl, getAppResources().getString(R.string.ima_text_service_agreement));
                break;
            case 1:
                EventTracker.getInstance().trackEvent("privacy_policy", getClass().getName(), "click");
                String privacyPolicyUrl = "https://www.brokerapp.example/PrivacyPolicy.html";
                if (CountryConstant.BRAZIL.getLanguage().equals(language)) {
                    privacyPolicyUrl = "https://www.brokerapp.example/PrivacyPolicy.html?lang=pt";
                } else if (CountryConstant.INDONESIA.getLanguage().equals(language)) {
                    privacyPolicyUrl = "https://www.brokerapp.example/PrivacyPolicy.html?lang=id";
                }
                openWebPage(privacyPolicyUrl, getAppResources().getString(R.string.ima_text_privacy_policy));
                break;
        }
    }

    /**
     * Skipped when the activity is already gone; the second argument fills the dialog's message
     * slot, and the button uses the close text.
     */
    public void showFailDialog(String title, String msg) {
        if (isActivityGone()) {
            return;
        }
        final ImaDialogFail dialog = new ImaDialogFail(this);
        dialog.setTexts(title, msg, getAppResources().getString(R.string.ima_text_close));
        dialog.showDialog();
    }

    public abstract void showLoading(boolean show);

    @Override
    public void onBackPressed() {
        // The double-press exit applies only when the app flag is on, isNotLoggedIn holds and
        // isNotLoginFlow is false, which happens when this page is an OTP page and the front
        // activity is not one. In every other case the page unregisters itself, logs the back
        // source and finishes.
        if (IMTradeApp.instance.enabled && isNotLoggedIn()) {
            if (!isNotLoginFlow()) {
                EventTracker.getInstance().trackEventWithRemark("back", "login", "click", "back to exit");
                exitOnDoubleBack();
                return;
            }
        }
        ActivityManagerTools.removeActivity(this);
        EventTracker.getInstance().trackEventWithRemark("back", "page", "click", "content:" + backSource);
        finish();
    }

    /**
     * 当前不是 OTP 页面时返回 true；否则判断栈顶页面是否为 OTP 页面
     */
    public final boolean isNotLoginFlow() {
        if (!(this instanceof ImaFirstRegisterOTPActivity)
                && !(this instanceof ImaLoginOTPActivity)
                && !(this instanceof ImaRegisterOTPActivity)) {
            return true;
        }
        Activity frontActivity = ActivityManagerTools.getFrontActivity();
        return frontActivity instanceof ImaFirstRegisterOTPActivity
                || frontActivity instanceof ImaLoginOTPActivity
                || frontActivity instanceof ImaRegisterOTPActivity;
    }
}
