/*
 * Runs the email-and-password login screen. initView binds the layout, wires the click, text and
 * focus listeners, caps input lengths and prefills the email from the launching intent, the cached
 * last-login record or the fragment arguments. A submit click runs validateEmail and
 * validatePassword, which mark fields and show error text, then loginWithEmail strips spaces and
 * calls requestLogin. Overridden hooks show the register dialogs, failure tracking, the
 * too-many-attempts tip and loading state; the register dialog re-checks the password and calls
 * loginWithEmail with isRegister 1. EventBus registration in initView is paired with unregistering
 * in onDestroy, and most steps record a tracking event whose remark comes from buildEventParams.
 */
package com.gallazo.user.otp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogRegisterAccept;
import com.gallazo.app.dialog.ImaDialogRegisterPrivacy;
import com.gallazo.app.dialog.ImaDialogRegisterToCountry;
import com.gallazo.app.home.SelectCountryActivity;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.iuser.ImaSelectCountryBean;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.user.login.ImaForgetActivity;
import com.gallazo.user.req.ResetPswInfo;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.AppHelper;
import app.config.RegionConfig;
import app.databinding.LayoutLoginOtpFragmentBinding;
import app.config.TradeDataCache;
import dialoglisteners.DialogCallback;
import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;

/**
 * One onClick serves every view this fragment registers as a listener, and it branches on the view
 * id.
 */
public class ImaLoginOTPFragment extends ImaLoginTypeOTPBaseFragment implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Typed view of the base class's binding. It is assigned in initView and is null before that,
     * which is why buildEventParams and onDestroy check it.
     */
    public LayoutLoginOtpFragmentBinding loginBinding;

    @Override
    public final int getLayoutId() {

        // The activity-result API only accepts registration early in the fragment lifecycle,
        // before it is started, so it is done here. Results go to LoginOtpResultCallback, which is
        // given this fragment.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LoginOtpResultCallback(this));

        return R.layout.layout_login_otp_fragment;
    }

    //延迟显示提示
    @Override
    public final void showMessage(String message) {

        // The title is wrapped in an HTML font tag with a fixed colour and passed unchanged to
        // ToastRunnable.
        String title = "<font color='#F34F29'>" + getResources().getString(R.string.ima_text_1338) + "</font>";
        // A no-argument Handler binds to the calling thread's Looper, so this must be called on a
        // thread that has one. The toast then appears 500 ms later.
        final Handler handler = new Handler();
        handler.postDelayed(new ToastRunnable(title, message), 500L);

    }

    //账号未注册时弹出注册对话框
    @Override
    public final void showRegisterDialog(final boolean openFirstRegister) {

        if (isActivityGone()) {
            return;
        }

        // The cached country picks the branch. With a country, the privacy dialog lets the user
        // register at once. Without one, the country dialog sends the user to pick a country
        // first.
        ImaUserNearBean userNearBean = TradeDataCache.Holder.INSTANCE.getUserNear();
        if (userNearBean != null && !TextUtils.isEmpty(userNearBean.getCountry())) {

            String inputText = loginBinding.inputField.getText();
            final String password = loginBinding.passwordField.getText().trim();
            // Spaces are removed from the typed account, so "0812 3456" becomes "08123456". The
            // empty-password check further down relies on the password being trimmed.
            final String account = inputText.replace(" ", "");
            final ImaDialogRegisterPrivacy privacyDialog = new ImaDialogRegisterPrivacy(getActivity());

            // The tag "email" is set in initView. Any other tag is treated as a phone number and
            // shown with a country prefix; an Indonesian user typing "8123456" sees "+62 8123456".
            if ("email".equals(loginBinding.submitButton.getTag())) {
                privacyDialog.setAccountText(account, false);
            } else {
                //按国家添加手机号前缀
                String countryCode = AppHelper.getUserCountry();
                if (!TextUtils.isEmpty(countryCode) && CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(countryCode)) {
                    privacyDialog.setAccountText("+62 " + account, false);
                } else if (!TextUtils.isEmpty(countryCode) && CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(countryCode)) {
                    privacyDialog.setAccountText(getAppResources().getString(R.string.ima_text_nigeria_phone_head) + account, false);
                } else {
                    privacyDialog.setAccountText(getAppResources().getString(R.string.ima_text_brazil_phone_head) + account, false);
                }
            }

            privacyDialog.setRegisterCallback(new DialogCallback() {
                @Override
                public final void onConfirm() {
                    if (ImaLoginOTPFragment.this.isActivityGone()) {
                        return;
                    }

                    //账号格式错误
                    String accountError = ImaLoginOTPFragment.this.validateEmailInput(account);
                    if (!TextUtils.isEmpty(accountError)) {
                        privacyDialog.showError(accountError);
                        privacyDialog.setAccountText(account, true);
                        EventTracker.getInstance().trackEventWithRemark("register_new_account", ImaLoginOTPFragment.this.eventTag, "click", account + ":" + accountError);
                        return;
                    }

                    // The checks run in this order: empty, longer than 30, shorter than 6. A
                    // 31-character password fails as too long, and a 5-character one fails as too
                    // short.
                    if (password != null && !"".equals(password)) {

                        //密码过长
                        if (password.length() > 30) {
                            String tooLong = ImaLoginOTPFragment.this.getResources().getString(R.string.ima_text_pwd_to_long);
                            privacyDialog.showError(tooLong);
                            privacyDialog.setAccountText(account, true);
                            EventTracker.getInstance().trackEventWithRemark("register_new_account", ImaLoginOTPFragment.this.eventTag, "click", account + ":" + tooLong);
                            return;
                        }

                        //密码过短
                        if (password.length() < 6) {
                            String tooShort = ImaLoginOTPFragment.this.getResources().getString(R.string.ima_text_pwd_to_short);
                            privacyDialog.showError(tooShort);
                            privacyDialog.setAccountText(account, true);
                            EventTracker.getInstance().trackEventWithRemark("register_new_account", ImaLoginOTPFragment.this.eventTag, "click", account + ":" + tooShort);
                            return;
                        }

                        // The dialog is cancelled here but is still handed to loginWithEmail,
                        // which forwards it to requestLogin.
                        privacyDialog.cancel();
                        EventTracker.getInstance().trackEvent("register_new_account", ImaLoginOTPFragment.this.eventTag, "click");
                        // isRegister 1 marks this request as a registration, unlike the submit
                        // click, which sends 0.
                        ImaLoginOTPFragment.this.loginWithEmail(account, password, 1, privacyDialog);
                        return;
                    }

                    //密码为空
                    String invalid = ImaLoginOTPFragment.this.getResources().getString(R.string.ima_text_pwd_invalid);
                    privacyDialog.showError(invalid);
                    privacyDialog.setAccountText(account, true);
                    EventTracker.getInstance().trackEventWithRemark("register_new_account", ImaLoginOTPFragment.this.eventTag, "click", account + ":" + invalid);
                }

                @Override
                public final void onCancel() {}
            });
            privacyDialog.show();
            EventTracker.getInstance().trackEventWithRemark("register_dialog", eventTag, "loadComplete", "Email is not Register");
            return;
        }

        //没有国家信息，先去选择国家
        final ImaDialogRegisterToCountry countryDialog = new ImaDialogRegisterToCountry(getActivity());
        countryDialog.setRegisterCallback(new DialogCallback() {
            @Override
            public final void onConfirm() {
                if (ImaLoginOTPFragment.this.isActivityGone()) {
                    return;
                }
                // The cache is read again when the user confirms. The dialog only routes on and
                // closes if there is still no country; otherwise confirm does nothing and the
                // dialog stays open.
                ImaUserNearBean nearBean = TradeDataCache.Holder.INSTANCE.getUserNear();
                if (nearBean == null || TextUtils.isEmpty(nearBean.getCountry())) {
                    // If openFirstRegister is true, the first-register screen opens with
                    // guide_type false. Otherwise the typed input is posted as EMAIL_TO_REGISTER
                    // and country selection opens, marked as coming from registration.
                    if (openFirstRegister) {
                        Intent intent = new Intent(ImaLoginOTPFragment.this.getContext(), ImaFirstRegisterOTPActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("guide_type", false);
                        intent.putExtras(bundle);
                        ImaLoginOTPFragment.this.startActivity(intent);
                    } else {
                        ImaSelectCountryBean selectCountryBean = new ImaSelectCountryBean();
                        selectCountryBean.setPhoneNumber(ImaLoginOTPFragment.this.loginBinding.inputField.getText());
                        EventBus.getDefault().post(new EventBusMessage<>(EventCode.EMAIL_TO_REGISTER, selectCountryBean));
                        Intent intent = new Intent(ImaLoginOTPFragment.this.getContext(), SelectCountryActivity.class);
                        intent.putExtra("EMAIL", ImaLoginOTPFragment.this.loginBinding.inputField.getText());
                        intent.putExtra("isFromRegister", true);
                        ImaLoginOTPFragment.this.startActivity(intent);
                    }
                    countryDialog.cancel();
                }
            }

            @Override
            public final void onCancel() {}
        });
        countryDialog.show();
        EventTracker.getInstance().trackEventWithRemark("register_dialog", eventTag, "loadComplete", "Email is not Register");
    }

    @Override
    public final void onLoginFailed(String message, ImaBaseDialog dialog) {

        // The submit button's tag picks the event name. "phone" gives phone_log_in, and any other
        // string or a non-string tag gives email_log_in.
        if (loginBinding.submitButton.getTag() instanceof String) {
            String tag = (String) loginBinding.submitButton.getTag();
            if ("phone".equals(tag)) {
                EventTracker.getInstance().trackEventWithRemark("phone_log_in", eventTag, "response", buildEventParams(message));
            } else {
                EventTracker.getInstance().trackEventWithRemark("email_log_in", eventTag, "response", buildEventParams(message));
            }
        } else {
            EventTracker.getInstance().trackEventWithRemark("email_log_in", eventTag, "response", buildEventParams(message));
        }
        // Failures while hiding loading are sent to Crashlytics and not rethrown, so the title
        // tracking below still runs. A null dialog fails both instanceof checks and is ignored.
        try {
            if (dialog instanceof ImaDialogRegisterPrivacy) {
                ((ImaDialogRegisterPrivacy) dialog).hideLoading();
            } else if (dialog instanceof ImaDialogRegisterAccept) {
                ((ImaDialogRegisterAccept) dialog).hideLoading();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        if (loginBinding.titleText != null) {
            String title = loginBinding.titleText.getText().toString().trim();
            EventTracker.getInstance().trackEventWithRemark("login", eventTag, "response", title + ":" + message);
        }
    }

    //显示“密码连续输入错误太多”，给出文字带连接
    @Override
    public final void showTip(String message) {

        if (isActivityGone()) {
            return;
        }

        // The text is built as errTip + " " + resetTip, and both spans cover only resetTip. If
        // errTip has 10 characters and resetTip has 5, the spans cover indices 11 to 16.
        if (loginBinding.cancelButton != null) {

            final String errTip = getResources().getString(R.string.ima_text_pwd_more_try_error);
            final String resetTip = getResources().getString(R.string.ima_text_pwd_reset_now);

            SpannableStringBuilder builder = new SpannableStringBuilder();

            builder.append(errTip);
            builder.append(" ");
            builder.append(resetTip);

            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A fast double tap is ignored, so the reset screen opens only once.
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    openForgetPassword();
                    EventTracker.getInstance().trackEventWithRemark("reset", "login", "click", buildEventParams("requestPwdMoreFail"));
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // super is not called, so the default link colour is not applied. The colour
                    // comes only from the ForegroundColorSpan below, and the underline is added
                    // here.
                    ds.setUnderlineText(true);
                }
            };
            // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
            loginBinding.cancelButton.setMovementMethod(LinkMovementMethod.getInstance());
            builder.setSpan(span, errTip.length() + 1, errTip.length() + 1 + resetTip.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_4A5EAF)), errTip.length() + 1, errTip.length() + 1 + resetTip.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            loginBinding.cancelButton.setText(builder);
            loginBinding.cancelButton.setVisibility(View.VISIBLE);

            // Status 1 is the same value validatePassword sets for an empty password.
            // resetErrorViews sets it back to 0.
            loginBinding.passwordField.setInputStatus(1);
            String emailContent = loginBinding.inputField.getText().toString().trim();

            EventTracker.getInstance().trackEventWithRemark("Pwd_3_fail", "login", "response", emailContent);
        }

    }

    @Override
    public final void dismissDialog(ImaBaseDialog dialog) {
        if (isActivityGone()) {
            return;
        }
        // Loading is hidden before cancel for both dialog kinds. Any other dialog, or null, is
        // ignored.
        if (dialog instanceof ImaDialogRegisterPrivacy) {
            ImaDialogRegisterPrivacy privacyDialog = ((ImaDialogRegisterPrivacy) dialog);
            privacyDialog.hideLoading();
            privacyDialog.cancel();
        } else if (dialog instanceof ImaDialogRegisterAccept) {
            ImaDialogRegisterAccept acceptDialog = ((ImaDialogRegisterAccept) dialog);
            acceptDialog.hideLoading();
            acceptDialog.cancel();
        }
    }

    @Override
    public final void setRefreshing(boolean refresh) {

        // Loading is only shown when the host is ImaLoginOTPActivity; with any other host this
        // does nothing.
        if (getActivity() instanceof ImaLoginOTPActivity) {
            ((ImaLoginOTPActivity) getActivity()).showLoading(refresh);
        }

    }

    //验证邮箱是否为空
    public final boolean validateEmail(boolean isSubmit) {

        //邮箱为空
        if (TextUtils.isEmpty(loginBinding.inputField.getText().trim())) {

            // The password field's status is cleared before the email field is flagged, so only
            // the email field shows an error.
            loginBinding.passwordField.setInputStatus(0);
            loginBinding.titleText.setVisibility(View.VISIBLE);
            loginBinding.titleText.setText(getAppResources().getString(R.string.ima_text_email_input));
            loginBinding.inputField.setInputStatus(1);
            // isSubmit only changes the event name: log_in for a submit and focus_change for a
            // focus loss.
            if (isSubmit) {
                EventTracker.getInstance().trackEventWithRemark("log_in", eventTag, "click", buildEventParams("emptyEmail:" + getAppResources().getString(R.string.ima_text_email_input)));
            } else {
                EventTracker.getInstance().trackEventWithRemark("focus_change", eventTag, "click", buildEventParams("emptyEmail:" + getAppResources().getString(R.string.ima_text_email_input)));
            }
            return false;
        } else { //其他
            return true;
        }

    }

    //验证密码是否为空
    public final boolean validatePassword(boolean isSubmit) {

        //本地验证，给出提示
        String passwordTemp = loginBinding.passwordField.getText().trim();

        //密码为空
        if (passwordTemp == null || "".equals(passwordTemp)) {

            // This mirrors validateEmail, but the error goes to subtitleText and the email field's
            // status is cleared.
            String passwordEmpty = getAppResources().getString(R.string.ima_text_pwd_invalid);
            loginBinding.inputField.setInputStatus(0);
            loginBinding.subtitleText.setVisibility(View.VISIBLE);
            loginBinding.subtitleText.setText(passwordEmpty);
            loginBinding.passwordField.setInputStatus(1);

            if (isSubmit) {
                EventTracker.getInstance().trackEventWithRemark("log_in", eventTag, "click", buildEventParams("emptyPwd:" + passwordEmpty));
            } else {
                EventTracker.getInstance().trackEventWithRemark("focus_change", eventTag, "click", buildEventParams("emptyPwd:" + passwordEmpty));
            }
            return false;

        } else { //其他
            return true;
        }

    }

    public final void loginWithEmail(String email, String pwd, int isRegister, ImaBaseDialog dialog) {

        setRefreshing(true);
        String emailTemp = email;

        if (email != null) {
            emailTemp = email.replace(" ", "");
        }

        ImaEventController.getInstance().checkEventType("login_click");

        EventTracker.getInstance().trackEventWithRemark("log_in", eventTag, "request", buildEventParams(emailTemp));

        requestLogin(emailTemp, pwd, isRegister, "email", "", RegionConfig.Holder.INSTANCE.getIconBaseUrl(), dialog);

    }

    public final void openForgetPassword() {

        // The trimmed input goes out as "emailValue", the same extra key initView reads to prefill
        // the field.
        Intent intent = new Intent(getActivity(), ImaForgetActivity.class);
        String account = loginBinding.inputField.getText();
        EventTracker.getInstance().trackEventWithRemark("reset", eventTag, "click", buildEventParams(""));
        intent.putExtra("type", "email");
        intent.putExtra("emailValue", account.trim());
        startActivity(intent);
    }

    /**
     * EventBus delivers this on the main thread, and only while the fragment is registered,
     * between initView and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage event) {

        if (event.getEventCode() == EventCode.EVENT_CHANGE_PSW_CODE || event.getEventCode() == EventCode.EVENT_GOTO_LOGIN_CODE) {

            try {

                Object objData = event.getData();
                // Only a ResetPswInfo whose account tag is "email" refills the field and switches
                // the host activity to the email tab. Any exception is printed and swallowed.
                if (objData instanceof ResetPswInfo) {
                    ResetPswInfo resetInfo = (ResetPswInfo) objData;
                    String accType = resetInfo.getAccountTag();
                    String accNo = resetInfo.getAccountNo();

                    if ("email".equals(accType)) {
                        EventTracker.getInstance().trackEventWithRemark("email_back_show", eventTag, "response", "account tab");
                        loginBinding.inputField.setText(accNo);
                        // This moves the cursor to the end of the restored account.
                        loginBinding.inputField.setSelection(accNo.length());

                        if (getActivity() instanceof ImaLoginOTPActivity) {
                            Objects.requireNonNull((ImaLoginOTPActivity) getActivity()).selectEmailTab();
                        }

                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void onClick(View view) {

        // Every early return reports the click to ThinkingData first, the same as the normal path
        // at the end, so each click is tracked exactly once.
        if (getActivity() == null) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }

        // The double-click guard works per view id, so quick taps on two different views are both
        // handled.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) { //防抖
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }

        switch (view.getId()) {

            case R.id.view_login_reset:
                hasTouched = true;
                openForgetPassword();
                break;

            case R.id.view_google_btn:
                EventTracker.getInstance().trackEvent("continue_with_google", eventTag, "click");
                ImaUserNearBean near = TradeDataCache.Holder.INSTANCE.getUserNear();
                // The country is null when nothing is cached; signInWithGoogle receives it as is.
                String countryCode = near == null ? null : near.getCountry();
                signInWithGoogle("email_login", countryCode, "");
                break;

            case R.id.view_login_submit: //提交
                hasTouched = true;
                // userChanged feeds the hasSubmit flag in buildEventParams.
                userChanged = true;

                //验证邮箱是否为空
                if (!validateEmail(true)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }

                //验证密码是否为空
                if (!validatePassword(true)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }

                //请求登录接口
                String email = loginBinding.inputField.getText().trim();//邮箱
                // The password is trimmed, as it was when validated and as the register pages send it.
                String pwd = loginBinding.passwordField.getText().trim();//密码
                //提交
                setRefreshing(true);

                ImaEventController.getInstance().checkEventType("login_click");

                EventTracker.getInstance().trackEventWithRemark("log_in", eventTag, "click", "email:" + email);

                //发送登录请求
                loginWithEmail(email, pwd, 0, null);
                break;

            case R.id.view_login_to_register:
                openRegisterPage(eventTag);
                break;

            default:
                break;

        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public final void initView(Bundle savedInstanceState) {

        // eventTag must be set before the first tracking call, which reads it.
        eventTag = "email_log_in";
        EventTracker.getInstance().trackEventWithRemark("email_login_tab", eventTag, "loadStart", buildEventParams(""));

        //初始化通用View
        super.initView(savedInstanceState);
        // loginBinding is first assigned here, so nothing above this line may touch it.
        loginBinding = (LayoutLoginOtpFragmentBinding) binding;

        //事件监听
        loginBinding.hintText.setOnClickListener(this);
        loginBinding.submitButton.setOnClickListener(this);
        loginBinding.linkButton.setOnClickListener(this);
        loginBinding.formContainer.setOnClickListener(this);

        //控件点击渐变效果
        setAlphaTouchAffect(loginBinding.hintText, loginBinding.submitButton
                , loginBinding.linkButton, loginBinding.formContainer);

        //给输入框添加编辑监听
        loginBinding.inputField.setOnEditTextChange(new LoginOtpTextWatcher(this));

        loginBinding.passwordField.setOnEditTextChange(new LoginOtpPasswordTextWatcher(this));

        //给输入框添加焦点监听
        loginBinding.inputField.setOnFocusChangeEvent(new LoginOtpFocusListener(this));

        loginBinding.passwordField.setOnFocusChangeEvent(new LoginOtpPasswordFocusListener(this));

        //小米/红米安卓10设备上修改邮箱输入类型
        try {
            // Only on Android release "10", and only for brands that read XIAOMI or REDMI after
            // upper-casing ("Xiaomi" matches), the email box gets the visible-password input type.
            // Any failure here is swallowed so setup continues.
            if ("10".equals(Build.VERSION.RELEASE)) { //安卓10
                String brand = Build.BRAND;//手机厂商
                if (!TextUtils.isEmpty(brand)) {
                    brand = brand.toUpperCase();
                }
                if ("XIAOMI".equals(brand) || "REDMI".equals(brand)) { //小米手机
                    loginBinding.inputField.getInputEdt().setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        } catch (Exception e) {
        }

        //设置初始tab
        actionType = 0;
        loginBinding.submitButton.setTag("email");

        //单行显示
        loginBinding.inputField.getInputEdt().setSingleLine(true);
        loginBinding.passwordField.getInputEdt().setSingleLine(true);
        // Email is capped at 60 characters and password at 30, the same upper bound the register
        // dialog enforces.
        loginBinding.inputField.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        loginBinding.passwordField.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        loginBinding.passwordField.checkInputType();

        //下拉联想框
        suggestionList = new ArrayList<>();
        suggestionAdapter = new LoginOtpEmailSuggestionAdapter(this, suggestionList);

        // The recycler setup and the email prefill need a live activity and are skipped when it is
        // missing or finishing.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {

            //设置布局方式
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            loginBinding.recyclerList.setLayoutManager(linearLayoutManager);
            loginBinding.recyclerList.setAdapter(suggestionAdapter);

            //获取传递过来的邮箱值
            Bundle emailBundle = getActivity().getIntent().getExtras();
            String emailContent = emailBundle != null ? emailBundle.getString("emailValue", null) : null;
            if (!TextUtils.isEmpty(emailContent)) {
                // The intent email is set 500 ms later through SetTextRunnable. The cached-account
                // and argument prefills below therefore run first, and this value replaces them.
                loginBinding.inputField.postDelayed(new SetTextRunnable(this, emailContent), 500L);
            } else {
                //恢复邮箱输入状态
                loginBinding.inputField.showHeard(false);
                loginBinding.inputField.setHint(getAppResources().getString(R.string.ima_text_email_hint));
                loginBinding.inputField.getTvHint().setText(getAppResources().getString(R.string.ima_text_email));
                loginBinding.submitButton.setTag("email");
                // This resets the field from any earlier phone mode to plain text input with the
                // 60-character cap.
                loginBinding.inputField.getInputEdt().setInputType(InputType.TYPE_CLASS_TEXT); //正常
                loginBinding.inputField.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                if (loginBinding.actionButton.getVisibility() != View.GONE) {
                    loginBinding.actionButton.setVisibility(View.GONE);
                }

                //根据用户上次的登录来源预填邮箱
                ImaUserNearBean userNearBean = TradeDataCache.Holder.INSTANCE.getUserNear();
                if (userNearBean != null && userNearBean.getSource() != null) {
                    // The stored source is lower-cased, so "Email" and "EMAIL" both count. An
                    // email source prefills the account, and a Google source shows actionButton
                    // instead.
                    if ("email".equals(userNearBean.getSource().toLowerCase())) {
                        String emailSource = userNearBean.getAccountNumber();
                        if (!TextUtils.isEmpty(emailSource)) {
                            EventTracker.getInstance().trackEventWithRemark(eventTag, eventTag, "response", buildEventParams(emailSource));
                            loginBinding.inputField.setText(emailSource);
                            int length = loginBinding.inputField.getText().length();
                            if (length >= 0) {
                                // The cursor is clamped to 60, the field's length cap, so an
                                // 80-character stored account still gets a valid selection.
                                if (length > 60) {
                                    length = 60;
                                }
                                loginBinding.inputField.setSelection(length);
                            }
                        }
                    } else if ("google".equals(userNearBean.getSource().toLowerCase())) {
                        loginBinding.actionButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        //适配圆角
        applyRoundedBackground(loginBinding.recyclerList);

        // This is paired with unregister in onDestroy, so eventCall only fires while the view is
        // alive.
        EventBus.getDefault().register(this);

        //添加登录跳转传递参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            String sourceType = bundle.getString("account_source");
            // This runs after the cached prefill, so an account passed in the arguments replaces
            // it. The account must be non-null here, because its length is read.
            if ("email".equalsIgnoreCase(sourceType)) {
                String account = bundle.getString("account");
                loginBinding.inputField.setText(account);
                int start = account.length();
                if (start >= 0) {
                    loginBinding.inputField.setSelection(start);
                }
            }
        }

        EventTracker.getInstance().trackEventWithRemark("email_login_tab", eventTag, "loadComplete", buildEventParams(""));
    }

    /**
     * 重新设置编辑状态
     */
    public static void resetErrorViews(ImaLoginOTPFragment fragment) {

        // This undoes validateEmail, validatePassword and showTip: it hides the three message
        // views and returns both fields to status 0.
        if (fragment.loginBinding.titleText != null && fragment.loginBinding.titleText.getVisibility() == View.VISIBLE) {
            fragment.loginBinding.titleText.setVisibility(View.GONE);
        }

        if (fragment.loginBinding.subtitleText != null && fragment.loginBinding.subtitleText.getVisibility() == View.VISIBLE) {
            fragment.loginBinding.subtitleText.setVisibility(View.GONE);
        }

        if (fragment.loginBinding.cancelButton != null && fragment.loginBinding.cancelButton.getVisibility() == View.VISIBLE) {
            fragment.loginBinding.cancelButton.setVisibility(View.GONE);
        }
        fragment.loginBinding.inputField.setInputStatus(0);
        fragment.loginBinding.passwordField.setInputStatus(0);

    }

    @Override
    public final String buildEventParams(String remark) {

        try {
            // Returns "" when remarkBean or the binding is missing, or on any exception, so callers
            // never receive null.
            if (remarkBean != null && loginBinding != null) {
                if (TextUtils.isEmpty(remark)) {
                    remark = "";
                }
                // remarkBean is shared and overwritten on every call. Only whether email and password
                // are empty is stored, never the password.
                remarkBean.setHasReError(false);
                // hasSubmit comes from userChanged, which the submit click sets to true.
                remarkBean.setHasSubmit(userChanged);
                String email = loginBinding.inputField.getText().toString().trim();
                // The password is not trimmed here, so "   " counts as not empty in the remark
                // even though validatePassword treats it as empty.
                String pwd = loginBinding.passwordField.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    remarkBean.setEmailIsEmpty(true);
                } else {
                    remarkBean.setEmailIsEmpty(false);
                }
                if (TextUtils.isEmpty(pwd)) {
                    remarkBean.setPwdEmpty(true);
                } else {
                    remarkBean.setPwdEmpty(false);
                }
                // With initView's value of 0, this reports the email tab.
                remarkBean.setCurrentTab(actionType);
                remarkBean.setDes(remark);
                return GsonUtils.toJsonString(remarkBean);
            } else {
                return "";
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return "";
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The binding is null if initView never ran, so the check keeps onDestroy from failing in
        // that case.
        if (loginBinding != null) {
            loginBinding.inputField.removeCallBack();
        }
        EventBus.getDefault().unregister(this);
    }

}
