/*
 * Shared base for login and registration screens. It records page analytics at start, computes
 * email-domain completions on a background pool, validates typed email text, builds and sends the
 * login or registration request, and routes the user after a successful login. initView must run
 * before setupEmailSuggestions, because it creates the asyncPool that the suggestion task is
 * submitted to. Typed text travels through the static emailInput into EmailSuggestionTask, whose
 * result EmailSuggestionCallback copies into suggestionList before showing or hiding
 * suggestionView. onLoginSuccess saves both the simulation user and the real user, then picks one
 * of three exits.
 */
package com.gallazo.user.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppsFlyerIdHolder;
import app.common.AppHelper;
import app.config.RegionConfig;
import app.config.TradeDataCache;
import com.gallazo.other.firebase.ImaFireBaseTool;
import app.notification.NotificationPushManager;
import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;
import app.tracking.ShadowDrawable;
import app.tracking.TradeCurrencyHelper;
import trading.TradingModelStore;
import app.user.UserRepository;
import app.user.UserSessionManager;

import cn.thinkingdata.analytics.TDAnalytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.dialog.ImaDialogFail;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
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
import com.gallazo.web.IMOSWebActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import org.greenrobot.eventbus.EventBus;

public abstract class ImaLoginBaseFragment extends BaseIMFragment {
    /**
     * List that shows the completions. The callback switches it to GONE when there is nothing to
     * offer and to VISIBLE when completions arrive.
     */
    public RecyclerView suggestionView;
    /**
     * Created once in initView and reused afterwards. setupEmailSuggestions and onDestroy
     * dereference it, so initView has to run before them.
     */
    public PoolThread asyncPool;
    /**
     * Backing list for suggestionAdapter. The callback clears and refills it in place instead of
     * replacing it, so an adapter built on this same list instance sees the new items after
     * notifyDataSetChanged.
     */
    public ArrayList suggestionList;
    public EmailSuggestionTask suggestionTask;
    public ImaRecycleAdapter<String> suggestionAdapter;
    /**
     * Static, so the static EmailSuggestionTask can read it. The task reads the value when it
     * runs, not when it is created, and every instance of this fragment shares the one value.
     */
    public static String emailInput;
    public String firstText, secondText, thirdText, fourthText;
    public String appsflyerId;
    public String appInstanceId;
    /**
     * Read from the "DEPOSIT_ACTION" extra of the host activity's intent. onLoginSuccess compares
     * it with the literal "DEPOSIT_ACTION" to decide whether to return a result instead of opening
     * the main screen.
     */
    public String depositAction;
    /**
     * Per-visit record. initView stamps it with the start time and source, and onDestroy copies
     * the touch and loading flags into it.
     */
    public ImaRemarkBean remarkBean;
    /**
     * Page name passed as the second argument to every EventTracker call here.
     */
    public String pageName = "login";

    // 合格邮箱后缀
    public static String[] emailSuffixes = {
            "@gmail.com", "@hotmail.com", "@yahoo.com", "@outlook.com", "@live.com",
            "@rediffmail.com", "@rocketmail.com"
    };
    // 1 为注册
    public int actionType = 0;
    public boolean loadingFlag = false;
    // 是否有过其他触碰操作
    public boolean hasOtherTouch = false;
    /**
     * Placed between the four hint pieces when the styled text is assembled.
     */
    public String separator = " ";

    // Bounds of the two agreement links in the hint text, measured on the first touch; 0 = not yet.
    public float firstLinkStartX = 0.0f;
    public float firstLinkEndX = 0.0f;
    public float firstLinkTop = 0.0f;
    public float firstLinkBottom = 0.0f;
    public float firstLinkWrapBottom = 0.0f;
    public float secondLinkStartX = 0.0f;
    public float secondLinkEndX = 0.0f;
    public float secondLinkTop = 0.0f;
    public float secondLinkBottom = 0.0f;
    public float secondLinkWrapBottom = 0.0f;
    /**
     * Reset to 0 in onDestroy and at the start of a successful login.
     */
    public int loginState = 0;

    /**
     * Builds the remark string sent with tracking events. It is called with "" for page events and
     * with the account number for request events.
     */
    public abstract String buildAnalyticsExtra(String account);

    public abstract void showToast(String msg);

    public abstract void showMessage(String msg);

    public abstract void onRequestResult(String textInformation, ImaBaseDialog mRequestSuccessDialog);

    public abstract void setLoadingState(boolean loadingState);

    public abstract void resetForm();

    public abstract void onDialogDismissed(ImaBaseDialog mRequestSuccessDialog);

    /**
     * Finishes the host only when it exists and is not already finishing or destroyed, so repeated
     * calls and calls after detach do nothing.
     */
    private void finishActivity() {
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        try {
            // A fresh bean is built on each initView and only assigned to the field once its start
            // time and source are set.
            ImaRemarkBean remarkBean = new ImaRemarkBean();
            remarkBean.setStartTime(System.currentTimeMillis());
            // An empty or null cached token is stored as "", so the source is never null.
            String spUseCONUM = TradeDataCache.Holder.INSTANCE.token;
            if (!TextUtils.isEmpty(spUseCONUM)) {
                remarkBean.setSource(spUseCONUM);
            } else {
                remarkBean.setSource("");
            }
            this.remarkBean = remarkBean;
            new WeakReference<>((AppCompatActivity) getActivity());
            // The null check keeps a second initView from replacing a pool that may still have a
            // suggestion task in flight.
            if (asyncPool == null) {
                asyncPool = PoolThread.Builder.createCacheable().build();
            }
            // getIntent().getExtras() can be null when the host was started without extras, so
            // depositAction then stays null.
            Bundle bundle = getActivity().getIntent().getExtras();
            if (bundle != null) {
                depositAction = bundle.getString("DEPOSIT_ACTION");
            }
        } catch (Exception e) {
            // A failure anywhere in the setup above is reported as a loadComplete event carrying
            // the error text. Execution then continues, so the instance-id fetch and open events
            // below still run.
            String errorMessage = e.getLocalizedMessage();
            EventTracker.getInstance().trackEventWithRemark("login", pageName, "loadComplete", "ui init error:" + errorMessage);
        }
        ImaFireBaseTool.getInstance().fetchGpInstanceId(IMTradeApp.instance.getApplicationContext());
        ImaEventController firebaseEventUploader = ImaEventController.getInstance();
        // 确保已附加到 Activity
        requireActivity();
        firebaseEventUploader.checkEventType("login_or_register");
        requireActivity();
        firebaseEventUploader.checkEventType("register_open");
        // Sent last, after the open events, with an empty account in the extra.
        EventTracker.getInstance().trackEventWithRemark("login", pageName, "loadComplete", buildAnalyticsExtra(""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The touch and loading state are written into the record before it is dropped with the
        // fragment.
        loginState = 0;
        ImaRemarkBean remarkBean = this.remarkBean;
        if (remarkBean != null) {
            remarkBean.setHasOtherTouch(hasOtherTouch);
            this.remarkBean.setLoading(false);
        }
        // Suggestion work is only touched when a pool exists, that is, when initView has run.
        if (asyncPool != null) {
            if (suggestionTask != null) {
                suggestionTask = null;
            }
            asyncPool.async(null, null);
        }
    }

    /**
     * Joins the four hint pieces with the separator and wraps the second and fourth in font tags
     * of the same color. Html.fromHtml then turns the tags into spans. Any failure, such as a null
     * TextView, is only reported to Crashlytics.
     */
    public final void setAccentText(TextView textView) {
        try {
            String finalText = firstText + separator + "<font color='#4A5EAF'>" + secondText + "</font>" + separator + thirdText + separator + "<font color='#4A5EAF'>" + fourthText + "</font>";
            textView.setText(Html.fromHtml(finalText));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void setStyledTextA(ImaLoginBaseFragment baseFragment, TextView textView) {
        try {
            String finalText = baseFragment.firstText + baseFragment.separator + "<font color='#707DB1'>" + baseFragment.secondText + "</font>" + baseFragment.separator + baseFragment.thirdText + baseFragment.separator + "<font color='#4A5EAF'>" + baseFragment.fourthText + "</font>";
            textView.setText(Html.fromHtml(finalText));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Mirror of setStyledTextA: the second piece keeps the accent color and the fourth gets the
     * alternate color.
     */
    public static void setStyledTextB(ImaLoginBaseFragment baseFragment, TextView textView) {
        try {
            String finalText = baseFragment.firstText + baseFragment.separator + "<font color='#4A5EAF'>" + baseFragment.secondText + "</font>" + baseFragment.separator + baseFragment.thirdText + baseFragment.separator + "<font color='#707DB1'>" + baseFragment.fourthText + "</font>";
            textView.setText(Html.fromHtml(finalText));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * A null view is ignored. The two colors come from hex strings, and the sizes 4, 4, 0 and 0 dp
     * are converted to pixels against the current activity before ShadowDrawable attaches the
     * drawable.
     */
    public final void applyRoundedBackground(View view) {
        if (view == null) {
            return;
        }
        ShadowDrawable.attach(view,
                Color.parseColor("#FFFFFF"),
                ImaScreenUtils.dip2px(getActivity(), 4.0f),
                Color.parseColor("#1F030E3B"),
                ImaScreenUtils.dip2px(getActivity(), 4.0f),
                ImaScreenUtils.dip2px(getActivity(), 0.0f),
                ImaScreenUtils.dip2px(getActivity(), 0.0f)
        );
    }

    /**
     * The web screen receives the address under "url" and the heading under "title".
     */
    public final void openWebPage(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        startActivityWithBundle(IMOSWebActivity.class, bundle);
    }

    /**
     * The typed text is stored in the static emailInput, and a new task is created on every call,
     * so the newest text wins. Both task and callback hold the activity only weakly, so an
     * activity that closes before the pool finishes is not kept alive.
     */
    public final void setupEmailSuggestions(String email, RecyclerView recyclerView, ImaRecycleAdapter<String> adapter) {
        emailInput = email;
        suggestionView = recyclerView;
        suggestionTask = new EmailSuggestionTask((AppCompatActivity) getActivity());
        EmailSuggestionCallback suggestionCallback = new EmailSuggestionCallback((AppCompatActivity) getActivity());
        asyncPool.async(suggestionTask, suggestionCallback);
    }

    /**
     * Static nested class, so it cannot reach fragment fields. It reads only emailInput and
     * emailSuffixes, and it returns a fresh list that the callback copies.
     */
    public static final class EmailSuggestionTask implements Callable {
        public WeakReference<AppCompatActivity> activityRef;

        public EmailSuggestionTask(AppCompatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final Object call() throws Exception {
            Activity mActivity = activityRef.get();
            ArrayList suggestionList = new ArrayList();
            // A closing or gone activity gets an empty result, which the callback also drops.
            if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                return suggestionList;
            }
            String input = emailInput;
            if (!TextUtils.isEmpty(input)) {
                if (input.contains("@") && !input.endsWith("@")) {
                    String[] split = input.split("@");
                    if (split.length > 0) {
                        // Uses the text after the last "@" as the partial domain and, below, the
                        // text before the first "@" as the local part.
                        String inputSuffix = "@" + split[split.length - 1];
                        ArrayList emailSuffixList = new ArrayList();
                        for (int i = 0; i < emailSuffixes.length; i++) {
                            if (emailSuffixes[i].startsWith(inputSuffix)) {
                                emailSuffixList.add(emailSuffixes[i]);
                            }
                        }
                        // A typed domain that matches no known suffix yields an empty list, so the
                        // suggestions are hidden.
                        if (emailSuffixList.size() <= 0) {
                            suggestionList.clear();
                        } else {
                            for (Object emailSuffix : emailSuffixList) {
                                suggestionList.add(split[0] + emailSuffix);
                            }
                        }
                    }
                } else {
                    if (input.endsWith("@")) {
                        input = input.replace("@", "");
                    }
                    suggestionList.clear();
                    for (int i = 0; i < emailSuffixes.length; i++) {
                        suggestionList.add(input + emailSuffixes[i]);
                    }
                }
                if (suggestionList.size() == 1) {
                    Object suggestText = suggestionList.get(0);
                    if (emailInput.endsWith((String) suggestText)) {
                        suggestionList.clear();
                    }
                }
            }
            return suggestionList;
        }
    }

    /**
     * Inner class, so it works on this fragment's suggestionList, suggestionAdapter and
     * suggestionView.
     */
    public final class EmailSuggestionCallback implements AsyncCallback {
        public WeakReference<AppCompatActivity> activityRef;

        public EmailSuggestionCallback(AppCompatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void onSuccess(Object tasks) {
            // The result is the List returned by EmailSuggestionTask.call.
            List suggestions = (List) tasks;
            Activity mActivity = activityRef.get();
            if (mActivity == null || mActivity.isDestroyed() || mActivity.isFinishing()) {
                return;
            }

            // An empty field or an empty result clears and hides the list. A null result with text
            // present falls through to addSuggestionsToList, which returns without touching the
            // view, so the previous suggestions stay on screen.
            if (TextUtils.isEmpty(emailInput) || suggestions != null && suggestions.size() <= 0) {
                if (suggestionList != null) {
                    suggestionList.clear();
                }
                if (suggestionAdapter != null) {
                    suggestionAdapter.notifyDataSetChanged();
                }
                if (suggestionView != null) {
                    suggestionView.setVisibility(View.GONE);
                }
                return;
            }
            addSuggestionsToList(suggestions);
        }

        /**
         * A failed task leaves the list and its visibility as they were.
         */
        @Override
        public final void onFailed(Throwable throwable) {
        }

        /**
         * Replaces the contents of the shared list, then refreshes the adapter, and makes the view
         * visible only if it is not visible already.
         */
        private void addSuggestionsToList(List suggestions) {
            if (suggestions == null || suggestions.size() <= 0) {
                return;
            }
            if (suggestionList != null) {
                suggestionList.clear();
                suggestionList.addAll(suggestions);
            }
            if (suggestionAdapter != null) {
                suggestionAdapter.notifyDataSetChanged();
            }
            if (suggestionView != null && suggestionView.getVisibility() != View.VISIBLE) {
                suggestionView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Position 0 opens the service agreement and position 1 opens the privacy policy. Any other
     * position does nothing. The double-click guard is keyed by position.
     */
    public final void onAgreementClick(int position) {
        if (BtnClickUtils.isFastDoubleClick(position)) {
            return;
        }
        ImaUserBean imaUserBean = UserSessionManager.Holder.INSTANCE.getCurrentUser();
        // Falls back to the Brazil language when no user is logged in.
        String lang = CountryConstant.BRAZIL.getLanguage();
        if (imaUserBean != null) {
            lang = imaUserBean.getLanguage();
        }
        String url = "";
        String title = "";
        switch (position) {
            case 0: // 服务条款
                EventTracker.getInstance().trackEventWithRemark("service_agreement", pageName, "click", buildAnalyticsExtra(""));
                // Brazil's language picks the page with the pt language parameter, and Indonesia's
                // picks the page with the id parameter. Any other language gets the page without a
                // parameter.
                url = CountryConstant.BRAZIL.getLanguage().equals(lang) ? "https://www.broker.example/ServiceAgreement.html?lang=pt" :
                        CountryConstant.INDONESIA.getLanguage().equals(lang) ? "https://www.broker.example/ServiceAgreement.html?lang=id" : "https://www.broker.example/ServiceAgreement.html";
                title = getAppResources().getString(R.string.ima_text_service_agreement);
                openWebPage(url, title);
                break;
            case 1: // 隐私协议
                EventTracker.getInstance().trackEventWithRemark("privacy_policy", pageName, "click", buildAnalyticsExtra(""));
                url = CountryConstant.BRAZIL.getLanguage().equals(lang) ? "https://www.broker.example/PrivacyPolicy.html?lang=pt" :
                        CountryConstant.INDONESIA.getLanguage().equals(lang) ? "https://www.broker.example/PrivacyPolicy.html?lang=id" : "https://www.broker.example/PrivacyPolicy.html";
                title = getAppResources().getString(R.string.ima_text_privacy_policy);
                openWebPage(url, title);
                break;
        }
    }

    public final void checkLoginActivity() {
        if (getActivity() instanceof ImaLoginActivity) {
            Objects.requireNonNull((ImaLoginActivity) getActivity());
        }
    }

    public final String validateEmail(String email) {
        String emailWithoutSpaces = email.replace(" ", "");
        return TextUtils.isEmpty(emailWithoutSpaces) ?
                getAppResources().getString(R.string.ima_text_email_input) :
                FormatTools.isSpecial(emailWithoutSpaces) ?
                        getAppResources().getString(R.string.ima_text_email_format_invalid_2) :
                        emailWithoutSpaces.length() > 0 && !FormatTools.isEmailStartValid(emailWithoutSpaces) ?
                                getAppResources().getString(R.string.ima_text_email_first_chart_invalid) :
                                !emailWithoutSpaces.contains("@") ?
                                        getAppResources().getString(R.string.ima_text_email_format_no_tag) :
                                        !FormatTools.isEmailSplitInTwo(emailWithoutSpaces) ?
                                                getAppResources().getString(R.string.ima_text_email_format_invalid_3) :
                                                !FormatTools.isEmailLocalPartValid(emailWithoutSpaces) ?
                                                        getAppResources().getString(R.string.ima_text_email_format_invalid) :
                                                        emailWithoutSpaces.length() >= 5 && emailWithoutSpaces.length() <= 60 ?
                                                                (!FormatTools.isEmailByRegister(emailWithoutSpaces) ?
                                                                        getAppResources().getString(R.string.ima_text_email_format_invalid_3) :
                                                                        "") :
                                                                getAppResources().getString(R.string.ima_text_email_length_error);
    }

    /**
     * Does nothing unless the result is an ImaUserBean. Events are tagged as register when
     * actionType is 1 and as login otherwise.
     */
    public final void onLoginSuccess(Object userInfo) {
        UserSessionManager sessionManager = UserSessionManager.Holder.INSTANCE;
        if (userInfo instanceof ImaUserBean) {
            loginState = 0;
            ImaUserBean imaUserBean = (ImaUserBean) userInfo;
            IMTradeApp.instance.enabled = true;
            // Starts from the country rule and is forced to true below when the trading model
            // changes. A true value takes the restart path instead of posting bus events.
            boolean isAmountTranslated = AppHelper.shouldTranslateAmount(imaUserBean.getCountry());
            String sourceAccount = imaUserBean.getSource();
            String accountNumber = imaUserBean.getAccountNumber();
            boolean hasLanguageChanged = false;
            // A failure while sending the success events is only reported, so the login itself
            // still goes through.
            try {
                if (actionType == 1) {
                    EventTracker.getInstance().trackEventWithRemark("register_success", "GPEvent", "request", accountNumber);
                    if (getActivity() != null) {
                        ImaEventController.getInstance().checkEventType("1");
                        ImaEventController.getInstance().checkEventType("register_success");
                    }
                } else {
                    EventTracker.getInstance().trackEventWithRemark("login_success", "GPEvent", "request", accountNumber);
                    if (getActivity() != null) {
                        ImaEventController.getInstance().checkEventType("login_success");
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            if (actionType == 1) {
                // The source "mobile" selects the phone event name, and any other source,
                // including null, selects the email one.
                if ("mobile".equals(sourceAccount)) {
                    EventTracker.getInstance().trackEvent("phone_register", pageName, "response");
                } else {
                    EventTracker.getInstance().trackEvent("email_register", pageName, "response");
                }
            } else {
                if ("mobile".equals(sourceAccount)) {
                    EventTracker.getInstance().trackEvent("phone_login", pageName, "response");
                } else {
                    EventTracker.getInstance().trackEvent("email_login", pageName, "response");
                }
            }
            ImaUserBean imaSimulateUserBean = sessionManager.getSimulationUser();
            // The language counts as changed only when the simulation user has a non-empty
            // language that differs from the real user's. A language change triggers the language
            // event instead of a product-list refresh.
            if (!TextUtils.isEmpty(imaSimulateUserBean.getLanguage()) && !imaSimulateUserBean.getLanguage().equals(imaUserBean.getLanguage())) {
                hasLanguageChanged = true;
            }
            //币种
            String currency = TradeCurrencyHelper.getInstance().getUnitText();
            IMConfigUtils.getInstance().setCountryCurr(currency, imaUserBean.getCountry());
            // The simulation user is saved first with the simulate flag set and the second
            // argument false. The real user is saved after it with the flag cleared and the
            // argument true. Each save is labelled with the login source.
            imaSimulateUserBean.setSimulate(true);
            sessionManager.saveUser(imaSimulateUserBean, false, "old_login_simula_" + sourceAccount);
            imaUserBean.setSimulate(false);
            sessionManager.saveUser(imaUserBean, true, "old_login_real_" + sourceAccount);
            // The cached near-user record, when present, is kept in line with the new account
            // number, source and country.
            ImaUserNearBean userNear = TradeDataCache.Holder.INSTANCE.getUserNear();
            if (userNear != null) {
                userNear.setAccountNumber(imaUserBean.getAccountNumber());
                userNear.setSource(imaUserBean.getSource());
                userNear.setCountry(imaUserBean.getCountry());
            }
            // TA 用户登录
            String userId = imaUserBean.getUserId();
            // The analytics login is skipped when the user has no id.
            if (!TextUtils.isEmpty(userId)) {
                TDAnalytics.login(userId);
            }
            IMTradeApp.instance.setUserType(11);
            SPUtils.putBoolean("userHasLoginSuccess", true);
            IMTradeApp.instance.loading = false;
            String userType = imaUserBean.getAmountUserGroup();
            // When the server's amount group differs from the stored trading model, the new model
            // is stored and a group event is sent. It is labelled register or login by actionType.
            if (!TradingModelStore.getTradingModel().equals(userType)) {
                TradingModelStore.setTradingModel(userType);
                isAmountTranslated = true;
                if (actionType == 1) {
                    EventTracker.getInstance().trackEventWithRemark("group", "register", "request", "groupType:" + userType);
                } else {
                    EventTracker.getInstance().trackEventWithRemark("group", "login", "request", "groupType:" + userType);
                }
            }


            // On this path hideLoadingDialog restarts the app and the method returns. Nothing is
            // posted on the bus, and the login activity is not finished from here.
            if (isAmountTranslated) {
                hideLoadingDialog();
                return;
            } else if (hasLanguageChanged) {
                EventBusMessage eventBusMessage = new EventBusMessage(EventCode.EVENT_CHANGE_SYS_LAN);
                EventBus.getDefault().post(eventBusMessage);
            } else {
                EventBusMessage eventBusMessage = new EventBusMessage(EventCode.EVENT_REFRESH_PRODUCT_LIST);
                EventBus.getDefault().post(eventBusMessage);
            }

            // Deposit flow: hands result code 50001, with user_log_action set to 1, back to the
            // caller and closes.
            if ("DEPOSIT_ACTION".equals(depositAction)) {
                Bundle bundle = new Bundle();
                bundle.putInt("user_log_action", 1);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                getActivity().setResult(50001, intent);
                finishActivity();
            } else if (getActivity() instanceof ImaLoginActivity &&
                    ((ImaLoginActivity) getActivity()).getIntent().getExtras() != null &&
                    ((ImaLoginActivity) getActivity()).getIntent().getExtras().getBoolean("needBack", false)) {
                finishActivity();
                EventBus.getDefault().post(new EventBusMessage(EventCode.EVENT_LOGIN_SUCCESS));
            } else {
                // Default route: flags the pending notification display and opens NewMainActivity
                // in a new task, with user_log_action set to 1, then closes this activity.
                NotificationPushManager.getInstance().setPendingShow(true);
                Bundle bundle = new Bundle();
                bundle.putInt("user_log_action", 1);
                startNewTaskActivity(NewMainActivity.class, bundle);
                finishActivity();
            }
        }
    }

    /**
     * Skipped when the host activity is gone. Otherwise it shows the failure dialog with a close
     * button.
     */
    public final void showFailDialog(String errorTitle, String errorMessage) {
        if (isActivityGone()) {
            return;
        }
        ImaDialogFail dialogFail = new ImaDialogFail(getActivity());
        dialogFail.setTexts(errorTitle, errorMessage, getAppResources().getString(R.string.ima_text_close));
        dialogFail.showDialog();
    }

    /**
     * A loginType of 0 sends a login request through loginAndVerify. Any other value sends a
     * registration request to the register path. Both branches attach the stored Google token and
     * the AppsFlyer and Firebase instance ids only when they are non-empty. Each id that is sent
     * is also written to SPUtils.
     */
    public final void submitLogin(String accountNumber, String password, final int loginType, String loginSource, ImaBaseDialog mRequestSuccessDialog) {
        ReqLogin requestData = new ReqLogin();
        requestData.setAccountNumber(accountNumber);
        requestData.setPassword(password);
        requestData.setSource(loginSource);
        String imaCode = null;
        if (!TextUtils.isEmpty(imaCode)) {
            requestData.setEmail(imaCode);
        }
        if (!TextUtils.isEmpty(null)) {
            requestData.setName(null);
        }
        if (!TextUtils.isEmpty(null)) {
            requestData.setHeadIconUrl(null);
        }
        if (loginType == 0) {  // 登录
            // The login branch fetches the AppsFlyer id with getContext(), while the register
            // branch uses getActivity().
            appsflyerId = AppsFlyerIdHolder.Holder.INSTANCE.fetchAppsFlyerUid(getContext());
            appInstanceId = ImaFireBaseTool.getInstance().getGpInstanceId();
            String userIdOfGP = SPUserUtils.getString("user_gp_token", "");
            if (!TextUtils.isEmpty(userIdOfGP)) {
                requestData.setGoogleToken(userIdOfGP);
            }
            ImaUserBean imaUserBean = UserSessionManager.Holder.INSTANCE.getSimulationUser();
            // On login, the demo user id defaults to "0" when there is no simulation user.
            String simulationUserId = "0";
            if (imaUserBean != null) {
                simulationUserId = imaUserBean.getUserId();
            }
            requestData.setDemoUserId(simulationUserId);
            if (!TextUtils.isEmpty(appsflyerId)) {
                requestData.setAppsflyerId(appsflyerId);
                SPUtils.putString("AppFlyerId", appsflyerId);
            }
            if (!TextUtils.isEmpty(appInstanceId)) {
                requestData.setAppInstanceId(appInstanceId);
                SPUtils.putString("AppGPInstanceId", appInstanceId);
            }
            // Stores a fixed event-version string alongside the ids.
            SPUtils.putString("AppSaveEventVersion", "2.0.6");
            if ("mobile".equals(requestData.getSource())) {
                EventTracker.getInstance().trackEventWithRemark("phone_log_in", pageName, "request", buildAnalyticsExtra(requestData.getAccountNumber()));
            } else {
                EventTracker.getInstance().trackEventWithRemark("log_in", pageName, "request", buildAnalyticsExtra(requestData.getAccountNumber()));
            }
            String loginAccountNumber = requestData.getAccountNumber();
            // The account number is captured here so that the observer reports the same value the
            // request was sent with.
            new UserRepository<>().loginAndVerify(RegionConfig.Holder.INSTANCE.getIconBaseUrl(), requestData, new LoginCallbackObserver(this, mRequestSuccessDialog, loginType, loginAccountNumber));

        } else {
            if ("mobile".equals(requestData.getSource())) {
                EventTracker.getInstance().trackEventWithRemark("phone_open_account", pageName, "request", buildAnalyticsExtra(requestData.getAccountNumber()));
            } else {
                EventTracker.getInstance().trackEventWithRemark("open_account", pageName, "request", buildAnalyticsExtra(requestData.getAccountNumber()));
            }
            appsflyerId = AppsFlyerIdHolder.Holder.INSTANCE.fetchAppsFlyerUid(getActivity());
            appInstanceId = ImaFireBaseTool.getInstance().getGpInstanceId();
            ImaUserBean imaUserBean = UserSessionManager.Holder.INSTANCE.getSimulationUser();
            // On registration, the demo user id stays null when there is no simulation user,
            // unlike the "0" used for login.
            String simulationUserId = null;
            if (imaUserBean != null) {
                simulationUserId = String.valueOf(imaUserBean.getUserId());
            }
            String userIdOfGP = SPUserUtils.getString("user_gp_token", "");
            if (!TextUtils.isEmpty(userIdOfGP)) {
                requestData.setGoogleToken(userIdOfGP);
            }
            requestData.setDemoUserId(simulationUserId);
            if (!TextUtils.isEmpty(appsflyerId)) {
                requestData.setAppsflyerId(appsflyerId);
                SPUtils.putString("AppFlyerId", appsflyerId);
            }
            if (!TextUtils.isEmpty(appInstanceId)) {
                requestData.setAppInstanceId(appInstanceId);
                SPUtils.putString("AppGPInstanceId", appInstanceId);
            }
            SPUtils.putString("AppSaveEventVersion", "2.0.6");
            // The registration address is the region's base path followed by the register
            // endpoint. The observer also receives the full request.
            String url = RegionConfig.Holder.INSTANCE.brazilIconPath + "ou/user/userRegist";
            new UserRepository<>().verifyAccount(url, requestData, new AccountLoginObserver(this, mRequestSuccessDialog, requestData));
        }
    }

}
