/*
 * Drives the login tab: it checks the account and password, switches the account field between
 * email and phone mode, and hands login or registration submits to the five-argument submitLogin
 * overload. The mode is kept as the tag on labelText. initView sets it to "email", and later only
 * switchToEmailInput and switchToPhoneInput change it. Validation, event names and the submit
 * source all read that tag back. Result and dismissal callbacks stop loading on the register
 * dialogs, while showToast and showMessage put failure hints on screen. initView must run before
 * anything that touches loginBinding, and it registers with EventBus, which onDestroy undoes.
 */
package com.gallazo.user.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.app.dialog.AccountIsRegisterDialog;
import com.gallazo.app.dialog.ImaDialogRegisterAccept;
import com.gallazo.app.dialog.ImaDialogRegisterPrivacy;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.user.req.ResetPswInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.databinding.LayoutLoginFragmentBinding;
import dialoglisteners.DialogCallback;
import app.common.AppHelper;
import app.config.TradeDataCache;
import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;
import androidx.activity.result.contract.ActivityResultContracts;

public class ImaLoginFragment extends ImaLoginBaseFragment implements View.OnClickListener {

    /**
     * Cast from the base class's binding in initView and null until then, which is why
     * buildAnalyticsExtra and onDestroy check it.
     */
    public LayoutLoginFragmentBinding loginBinding;

    public final static int ZERO = 0;

    /**
     * Hides the three tip views if they are showing: errorText for account errors, subtitleText
     * for password errors and hintText for the reset link from showToast. It then resets both
     * inputs to status 0, the value the validators give the field that is not at fault.
     */
    public static void hideErrorTips(ImaLoginFragment fragment) {
        View errorView = fragment.loginBinding.errorText;
        if (errorView != null && errorView.getVisibility() == View.VISIBLE) {
            fragment.loginBinding.errorText.setVisibility(View.GONE);
        }
        View subtitleView = fragment.loginBinding.subtitleText;
        if (subtitleView != null && subtitleView.getVisibility() == View.VISIBLE) {
            fragment.loginBinding.subtitleText.setVisibility(View.GONE);
        }
        View hintView = fragment.loginBinding.hintText;
        if (hintView != null && hintView.getVisibility() == View.VISIBLE) {
            fragment.loginBinding.hintText.setVisibility(View.GONE);
        }
        fragment.loginBinding.usernameInput.setInputStatus(0);
        fragment.loginBinding.passwordInput.setInputStatus(0);
    }

    @Override
    public final String buildAnalyticsExtra(String des) {
        String r = "";
        try {
            if (remarkBean == null || loginBinding == null) {
                return r;
            }
            if (TextUtils.isEmpty(des)) {
                des = "";
            }
            remarkBean.setHasReError(false);
            remarkBean.setHasSubmit(loadingFlag);
            String account = loginBinding.usernameInput.getText().toString().trim();
            // Not trimmed, so a password of only spaces counts as filled here, although
            // validatePassword, which trims, rejects it.
            String password = loginBinding.passwordInput.getText().toString();
            if (TextUtils.isEmpty(account)) {
                remarkBean.setEmailIsEmpty(true);
            } else {
                remarkBean.setEmailIsEmpty(false);
            }
            if (TextUtils.isEmpty(password)) {
                remarkBean.setPwdEmpty(true);
            } else {
                remarkBean.setPwdEmpty(false);
            }
            remarkBean.setCurrentTab(actionType);
            remarkBean.setDes(des);
            return GsonUtils.toJsonString(remarkBean);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return r;
    }

    @Override
    public final void onClick(View view) {
        if (getActivity() == null) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            return;
        }
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
            return;
        }
        switch (view.getId()) {
            case R.id.view_login_submit:
                // Set before validation, so the analytics extra reports a submit attempt even when
                // validation then fails.
                hasOtherTouch = true;
                loadingFlag = true;
                // The account is checked first; if it fails, the password check never runs, so
                // only the account error appears.
                if (!validateAccount()) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }

                if (!validatePassword()) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }

                // Both values are trimmed here; submitLogin then strips inner spaces from the
                // account only.
                String account = loginBinding.usernameInput.getText().trim();
                String password = loginBinding.passwordInput.getText().trim();

                setLoadingState(true);
                ImaEventController.getInstance().checkEventType("login_click");
                // The event name follows the mode: "phone_log_in" only when the tag is exactly
                // "phone", otherwise "log_in", including when the tag is missing or not a String.
                Object loginObj = loginBinding.labelText.getTag();
                if (loginObj instanceof String) {
                    String firstText = (String) loginObj;
                    if ("phone".equals(firstText)) {
                        EventTracker.getInstance().trackEventWithRemark("phone_log_in",pageName,"click","phone:"+account);
                    } else {
                        EventTracker.getInstance().trackEventWithRemark("log_in",pageName,"click","email:"+account);
                    }
                } else {
                    EventTracker.getInstance().trackEventWithRemark("log_in",pageName,"click","email:"+account);
                }
                // resetEmailFlag 0 and a null dialog make a plain login; the register dialog path
                // passes 1 and the dialog itself.
                submitLogin(account, password, 0, null);
                break;
            case R.id.view_login_phone:
                // Toggles the mode. It reads the current tag, empties both fields so text typed in
                // one mode is not carried into the other, then switches to the opposite mode.
                EventTracker.getInstance().trackEventWithRemark("phone_click",pageName,"click",buildAnalyticsExtra(""));
                Object ojb = loginBinding.labelText.getTag();
                boolean isPhoneLogin = false;
                loginBinding.usernameInput.clearFocus();
                loginBinding.passwordInput.clearFocus();
                loginBinding.usernameInput.setText("");
                loginBinding.passwordInput.setText("");
                if (ojb instanceof String) {
                    String firstText = (String) ojb;
                    if ("phone".equals(firstText)) {
                        isPhoneLogin = true;
                    }
                }
                if (isPhoneLogin) {
                    switchToEmailInput();
                } else {
                    switchToPhoneInput();
                }
                break;
            case R.id.view_login_reset:
                // Opens the reset screen with the current mode and account.
                hasOtherTouch = true;
                openForgetPassword();
                break;
            default:
                break;
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public final void onRequestResult(String messageBeanStr, ImaBaseDialog theDialog) {
        Object loginObj = loginBinding.labelText.getTag();
        if (loginObj instanceof String) {
            String firstText = (String) loginObj;
            if ("phone".equals(firstText)) {
                EventTracker.getInstance().trackEventWithRemark("phone_log_in",pageName,"response",buildAnalyticsExtra(messageBeanStr));
            } else {
                EventTracker.getInstance().trackEventWithRemark("log_in",pageName,"response",buildAnalyticsExtra(messageBeanStr));
            }
        } else {
            EventTracker.getInstance().trackEventWithRemark("log_in",pageName,"response",buildAnalyticsExtra(messageBeanStr));
        }
        try {
            if (theDialog instanceof ImaDialogRegisterPrivacy) {
                ((ImaDialogRegisterPrivacy)theDialog).hideLoading();
            } else if (theDialog instanceof ImaDialogRegisterAccept) {
                ((ImaDialogRegisterAccept)theDialog).hideLoading();
            }
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        if (loginBinding.errorText != null){
            String stage = loginBinding.errorText.getText().toString().trim();
            EventTracker.getInstance().trackEventWithRemark("login", pageName,
                    "response", stage+":"+messageBeanStr);
        }
    }

    @Override
    public final void onDialogDismissed(ImaBaseDialog theDialog) {
        if (isActivityGone()) {
            return;
        }
        if (theDialog instanceof ImaDialogRegisterPrivacy) {
            ImaDialogRegisterPrivacy privacyDialog = (ImaDialogRegisterPrivacy) theDialog;
            privacyDialog.hideLoading();
            privacyDialog.cancel();
        } else if (theDialog instanceof ImaDialogRegisterAccept) {
            ImaDialogRegisterAccept acceptDialog = (ImaDialogRegisterAccept) theDialog;
            acceptDialog.hideLoading();
            acceptDialog.cancel();
        }
    }

    @Override
    public final void setLoadingState(boolean isLoading) {
        if (getActivity() instanceof ImaLoginActivity) {
            ImaLoginActivity loginAvtivity = (ImaLoginActivity)(getActivity());
            if (isLoading) {
                loginAvtivity.showLoadingView(loginAvtivity.loginBinding.loadingView);
            } else {
                loginAvtivity.removeLoadingView(loginAvtivity.loginBinding.loadingView);
            }
        }
    }

    /**
     * Checks the trimmed account for the current mode. On failure it shows the message in
     * errorText, marks the account input with status 1, clears the password input's status and
     * logs the failure. Phone mode accepts 8 to 11 characters: a 7-character entry gets the
     * too-short message, a 12-character one the too-long message, and 8 or 11 pass. Inner spaces
     * count, so "1234 5678" is 9. Email mode rejects only empty input here.
     */
    public final boolean validateAccount() {
        String account = loginBinding.usernameInput.getText().trim();
        Object loginObj = loginBinding.labelText.getTag();
        boolean isPhoneLogin = false;
        if (loginObj instanceof String) {
            String firstText = (String) loginObj;
            if ("phone".equals(firstText)) {
                isPhoneLogin = true;
            }
        }
        if (isPhoneLogin) {
            //validate phone number
            if (TextUtils.isEmpty(account)) {
                String error = getAppResources().getString(R.string.ima_text_hint_input_phone);
                loginBinding.passwordInput.setInputStatus(0);
                loginBinding.errorText.setVisibility(View.VISIBLE);
                loginBinding.errorText.setText(error);
                loginBinding.usernameInput.setInputStatus(1);
                EventTracker.getInstance().trackEventWithRemark("phone_log_in",pageName,"click",
                        buildAnalyticsExtra("emptyPhone:"+getAppResources().getString(R.string.ima_text_email_input)));
                return false;
            } else {
                int numberLength = account.length();
                if (numberLength < 8) {
                    String error = getAppResources().getString(R.string.ima_text_phone_to_short);
                    loginBinding.passwordInput.setInputStatus(0);
                    loginBinding.errorText.setVisibility(View.VISIBLE);
                    loginBinding.errorText.setText(error);
                    loginBinding.usernameInput.setInputStatus(1);
                    EventTracker.getInstance().trackEventWithRemark("phone_log_in",pageName,"click",
                            buildAnalyticsExtra("emptyPhone:"+account));
                    return false;
                } else if (numberLength > 11) {
                    String error = getAppResources().getString(R.string.ima_text_phone_to_long);
                    loginBinding.passwordInput.setInputStatus(0);
                    loginBinding.errorText.setVisibility(View.VISIBLE);
                    loginBinding.errorText.setText(error);
                    loginBinding.usernameInput.setInputStatus(1);
                    EventTracker.getInstance().trackEventWithRemark("phone_log_in",pageName,"click",
                            buildAnalyticsExtra("emptyPhone:"+account));
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            //validate email
            if (TextUtils.isEmpty(account)) {
                String error = getAppResources().getString(R.string.ima_text_email_input);
                loginBinding.passwordInput.setInputStatus(0);
                loginBinding.errorText.setVisibility(View.VISIBLE);
                loginBinding.errorText.setText(error);
                loginBinding.usernameInput.setInputStatus(1);
                EventTracker.getInstance().trackEventWithRemark("log_in",pageName,"click",
                        buildAnalyticsExtra("emptyEmail:"+getAppResources().getString(R.string.ima_text_email_input)));
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Rejects only null or empty after trimming, so spaces alone fail, and its length is
     * checked only in the register dialog. The error goes to subtitleText, not errorText.
     */
    public final boolean validatePassword() {
        String pwd = loginBinding.passwordInput.getText().trim();
        if (pwd == null || "".equals(pwd)) {
            String error = getAppResources().getString(R.string.ima_text_pwd_invalid);
            loginBinding.usernameInput.setInputStatus(0);
            loginBinding.subtitleText.setVisibility(View.VISIBLE);
            loginBinding.subtitleText.setText(error);
            loginBinding.passwordInput.setInputStatus(1);
            // The event name follows the same mode rule as onClick, with the message prefixed
            // "emptyPwd:".
            Object loginObj = loginBinding.labelText.getTag();
            if (loginObj instanceof String) {
                String firstText = (String) loginObj;
                if ("phone".equals(firstText)) {
                    EventTracker.getInstance().trackEventWithRemark("phone_log_in",pageName,"click",
                            buildAnalyticsExtra("emptyPwd:"+error));
                } else {
                    EventTracker.getInstance().trackEventWithRemark("log_in",pageName,"click",
                            buildAnalyticsExtra("emptyPwd:"+error));
                }
            } else {
                EventTracker.getInstance().trackEventWithRemark("log_in",pageName,"click",
                        buildAnalyticsExtra("emptyPwd:"+error));
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Switches to email mode for the tag "email" and to phone mode for any other tag, including
     * null, then fills the account field. The field is filled even when the activity is gone; only
     * the AccountIsRegisterDialog, wired to an AccountRegisterDialogListener that holds it, is
     * skipped then.
     */
    public final void onAccountRegistered(String accountNumber, String accountTag) {
        EventTracker.getInstance().trackEventWithRemark("registerToLogin",pageName,"response",
                "account:"+accountNumber+",source:"+accountTag);
        if ("email".equals(accountTag)) {
            switchToEmailInput();
        } else {
            switchToPhoneInput();
        }
        loginBinding.usernameInput.setText(accountNumber);

        if (isActivityGone()) {
            return;
        }
        AccountIsRegisterDialog tipDialog = new AccountIsRegisterDialog(getActivity());
        tipDialog.setAccountText(accountNumber, accountTag);
        tipDialog.callback = new AccountRegisterDialogListener(tipDialog);
        tipDialog.showDialog();
    }

    /**
     * Removes every space from the account, so "0812 3456 789" becomes "08123456789", and leaves a
     * null account as it is. It then derives the source, "mobile" only when the tag is "phone" and
     * "email" otherwise, and forwards everything to the five-argument overload. The request event
     * is logged only in email mode.
     */
    public final void submitLogin(String account, String password, int resetEmailFlag, ImaBaseDialog theDialog) {
        setLoadingState(true);
        if (account != null) {
            account = account.replace(" ","");
        }

        String source = "email";
        ImaEventController.getInstance().checkEventType("login_click");
        Object loginObj = loginBinding.labelText.getTag();
        if (loginObj instanceof String) {
            String firstText = (String) loginObj;
            if ("phone".equals(firstText)) {
                source = "mobile";
            }
        }
        if (!"mobile".equals(source)) {
            EventTracker.getInstance().trackEventWithRemark("log_in",pageName,"request",buildAnalyticsExtra(account));
        }
        submitLogin(account, password, resetEmailFlag, source, theDialog);
    }

    /**
     * Puts the account field into email mode: text input, a 60-character limit, the email hint and
     * the tag "email". The logo and labelText advertise phone login, the mode a toggle would
     * switch to. setFilters replaces the whole filter array, so the phone limit of 11 no longer
     * applies.
     */
    public final void switchToEmailInput() {
        loginBinding.logoImage.setImageResource(R.mipmap.ima_phone_icon);
        loginBinding.usernameInput.showHeard(false);
        loginBinding.usernameInput.setHint(getAppResources().getString(R.string.ima_text_email_hint));
        loginBinding.labelText.setText(getString(R.string.ima_text_login_via_phone_number));
        loginBinding.usernameInput.getTvHint().setText(getAppResources().getString(R.string.ima_text_email));
        loginBinding.labelText.setTag("email");
        loginBinding.usernameInput.getInputEdt().setInputType(InputType.TYPE_CLASS_TEXT);
        loginBinding.usernameInput.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
    }

    /**
     * Puts the account field into phone mode: number-only input capped at 11 characters, the phone
     * hint with the header shown, and the tag "phone". The logo and label advertise email, the
     * mode a toggle would switch to.
     */
    public final void switchToPhoneInput() {
        loginBinding.logoImage.setImageResource(R.mipmap.ima_email_icon);
        loginBinding.usernameInput.showHeard(true);
        loginBinding.usernameInput.setHint(getAppResources().getString(R.string.ima_text_hint_input_phone));
        loginBinding.usernameInput.getTvHint().setText(getAppResources().getString(R.string.ima_text_phone_number));
        loginBinding.labelText.setText(getString(R.string.ima_text_login_email));
        loginBinding.labelText.setTag("phone");
        loginBinding.usernameInput.getInputEdt().setInputType(InputType.TYPE_CLASS_NUMBER);
        loginBinding.usernameInput.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    @Override
    public final void resetForm() {
        if (this.isActivityGone()) {
            return;
        }
        String accountStr = this.loginBinding.usernameInput.getText();
        String pwdStr = this.loginBinding.passwordInput.getText().trim();

        accountStr = accountStr.replace(" ","");

        ImaDialogRegisterPrivacy acceptDialog = new ImaDialogRegisterPrivacy(this.getActivity());

        // Effectively final copy, so the callback can capture the space-free account.
        String finalAccountStr = accountStr;
        // Display only. In phone mode the dialog shows the account behind a country prefix: "+62 "
        // when the user country matches Indonesia, ignoring case, the Nigeria head string for
        // Nigeria, and the Brazil head string for any other or empty country. The prefix never
        // becomes part of finalAccountStr, so the submitted account stays bare.
        if ("email".equals(loginBinding.labelText.getTag())) {
            acceptDialog.setAccountText(finalAccountStr, false);
        } else {
            String country = AppHelper.getUserCountry();
            if (!TextUtils.isEmpty(country) && CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(country)) {
                acceptDialog.setAccountText("+62 " + finalAccountStr, false);
            } else if (!TextUtils.isEmpty(country) && CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(country)) {
                acceptDialog.setAccountText(getAppResources().getString(R.string.ima_text_nigeria_phone_head) + finalAccountStr, false);
            } else {
                acceptDialog.setAccountText(getAppResources().getString(R.string.ima_text_brazil_phone_head) + finalAccountStr, false);
            }
        }
        acceptDialog.setRegisterCallback(new DialogCallback() {
            @Override
            public final void onConfirm() {
                if (ImaLoginFragment.this.isActivityGone()) {
                    return;
                }
                String emailMessage = "";
                // The mode is read at confirm time, not when the dialog opened; an empty message
                // means the account passed.
                Object loginObj = ImaLoginFragment.this.loginBinding.labelText.getTag();
                if (loginObj instanceof String) {
                    String firstText = (String) loginObj;
                    if ("phone".equals(firstText)) {
                        emailMessage = ImaLoginFragment.this.validatePhone(finalAccountStr);
                    } else {
                        emailMessage = ImaLoginFragment.this.validateEmail(finalAccountStr);
                    }
                } else {
                    emailMessage = ImaLoginFragment.this.validateEmail(finalAccountStr);
                }
                if (!TextUtils.isEmpty(emailMessage)) {
                    acceptDialog.showError(emailMessage);
                    acceptDialog.setAccountText(finalAccountStr, true);
                    EventTracker.getInstance().trackEventWithRemark("register_new_account",pageName,"click",
                            finalAccountStr+":"+emailMessage);
                    return;
                }
                // The password must be 6 to 30 characters, trimmed; 30 matches the input filter
                // set in initView.
                if (pwdStr == null || "".equals(pwdStr)) {
                    String error = ImaLoginFragment.this.getResources().getString(R.string.ima_text_pwd_invalid);
                    acceptDialog.showError(error);
                    acceptDialog.setAccountText(finalAccountStr, true);
                    EventTracker.getInstance().trackEventWithRemark("register_new_account",pageName,"click",
                            finalAccountStr+":"+error);
                    return;
                } else if (pwdStr.length() > 30) {
                    String error = ImaLoginFragment.this.getResources().getString(R.string.ima_text_pwd_to_long);
                    acceptDialog.showError(error);
                    acceptDialog.setAccountText(finalAccountStr, true);
                    EventTracker.getInstance().trackEventWithRemark("register_new_account",pageName,"click",
                            finalAccountStr+":"+error);
                    return;
                } else if (pwdStr.length() < 6) {
                    String error = ImaLoginFragment.this.getResources().getString(R.string.ima_text_pwd_to_short);
                    acceptDialog.showError(error);
                    acceptDialog.setAccountText(finalAccountStr, true);
                    EventTracker.getInstance().trackEventWithRemark("register_new_account",pageName,"click",
                            finalAccountStr+":"+error);
                    return;
                }
                // Cancelled before submitting; the dialog object is still handed to submitLogin as
                // its dialog argument.
                acceptDialog.cancel();
                EventTracker.getInstance().trackEvent("register_new_account", pageName,"click");
                ImaLoginFragment.this.submitLogin(finalAccountStr, pwdStr, 1, acceptDialog);
            }

            @Override
            public final void onCancel() {

            }
        });
        acceptDialog.show();
        EventTracker.getInstance().trackEventWithRemark("register_dialog", pageName,"loadComplete", "Email is not Register");
    }


    @Override
    public final void initView(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEventWithRemark("loginTab",pageName, "loadStart",buildAnalyticsExtra(""));
        super.initView(savedInstanceState);
        loginBinding = (LayoutLoginFragmentBinding) binding;
        loginBinding.footerText.setOnClickListener(this);
        loginBinding.labelText.setOnClickListener(this);
        loginBinding.buttonText.setOnClickListener(this);
        setAlphaTouchAffect(loginBinding.footerText, loginBinding.labelText, loginBinding.buttonText);

        loginBinding.usernameInput.setOnEditTextChange(new EmailInputWatcher(this));
        loginBinding.passwordInput.setOnEditTextChange(new PasswordInputWatcher(this));

        loginBinding.usernameInput.setOnFocusChangeEvent(new EmailFocusListener(this));
        loginBinding.passwordInput.setOnFocusChangeEvent(new PasswordFocusListener(this));

        // Android 10 on Xiaomi/Redmi: account field uses the visible-password input type
        try {
            if ("10".equals(Build.VERSION.RELEASE)) {
                String brand = Build.BRAND;
                if (!TextUtils.isEmpty(brand)) {
                    brand = brand.toUpperCase();
                }
                if ("XIAOMI".equals(brand) || "REDMI".equals(brand)) {
                    loginBinding.usernameInput.getInputEdt().setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        } catch (Exception e) {
        }

        // Starts on tab 0 with the tag "email"; actionType feeds the current tab in the analytics
        // extra, and the prefill below may still switch to phone mode.
        actionType = 0;
        loginBinding.labelText.setTag("email");

        // The register line reads "<forward> <end>", and only the end part is made clickable and
        // coloured.
        String registerForward = getResources().getString(R.string.ima_text_have_no_account);
        String registerEnd = getResources().getString(R.string.ima_text_to_register);

        SpannableStringBuilder registerSpannable = new SpannableStringBuilder();
        registerSpannable.append(registerForward);
        registerSpannable.append(" ");
        registerSpannable.append(registerEnd);

        loginBinding.usernameInput.getInputEdt().setSingleLine(true);
        loginBinding.passwordInput.getInputEdt().setSingleLine(true);

        // 60 matches switchToEmailInput's limit, since the field starts in email mode.
        loginBinding.usernameInput.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        loginBinding.passwordInput.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        loginBinding.passwordInput.checkInputType();

        RegisterSwitchSpan registerSwitchSpan = new RegisterSwitchSpan(this);
        loginBinding.registerText.setMovementMethod(LinkMovementMethod.getInstance());
        // The offsets skip the joining space. With a 10-character forward text and an 8-character
        // end, the span runs from 11 to 19, exactly over the end text. SPAN_EXCLUSIVE_INCLUSIVE
        // lets the span grow with text inserted at its end.
        registerSpannable.setSpan(registerSwitchSpan, registerForward.length() + 1, registerForward.length() + 1 + registerEnd.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        registerSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_white_06)), registerForward.length() + 1, registerForward.length() + 1 + registerEnd.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        loginBinding.registerText.setText(registerSpannable);
        loginBinding.registerText.setOnClickListener(this);

        // These pieces are assigned just before setAccentText is called on the same registerText
        // view.
        separator = " ";
        firstText = getAppResources().getString(R.string.ima_text_login_privacy_front);
        secondText = getAppResources().getString(R.string.ima_text_privacy_cookie);
        thirdText = getAppResources().getString(R.string.ima_text_and);
        fourthText = getAppResources().getString(R.string.ima_text_terms);

        setAccentText(loginBinding.registerText);
        loginBinding.registerText.setOnTouchListener(new InputTouchListener(this, loginBinding.registerText));

        // The list and adapter are created even when the activity is gone. They are attached to
        // the list view only while the activity is alive, and the prefill also runs only then.
        suggestionList = new ArrayList<>();
        suggestionAdapter = new LoginEmailAdapter(this, suggestionList);
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            loginBinding.listView.setLayoutManager(layoutManager);
            loginBinding.listView.setAdapter(suggestionAdapter);
            Intent intent = getActivity().getIntent();
            Bundle bundle = intent.getExtras();
            String account = null;
            // An "emailValue" extra in the launching intent wins over the cached user;
            // FillLoginInputRunnable, posted on the account view, fills it 500 ms later.
            if (bundle != null) {
                account = bundle.getString("emailValue", null);
            }
            if (!TextUtils.isEmpty(account)) {
                loginBinding.usernameInput.postDelayed(new FillLoginInputRunnable(this, account), 500);
            } else {
                // Without an extra, the cached user decides the mode. Source "email" or "mobile",
                // compared in lower case, switches the mode and fills the stored account. Any
                // other source, or an empty account, leaves the default email mode and an empty
                // field.
                ImaUserNearBean beanWrapper = TradeDataCache.Holder.INSTANCE.getUserNear();
                if (beanWrapper != null && beanWrapper.getSource() != null) {
                    if ("email".equals(beanWrapper.getSource().toLowerCase())) {
                        String accountNumber = beanWrapper.getAccountNumber();
                        if (!TextUtils.isEmpty(accountNumber)) {
                            EventTracker.getInstance().trackEventWithRemark("log_in",pageName,"response",buildAnalyticsExtra(accountNumber));
                            switchToEmailInput();
                            loginBinding.usernameInput.setText(accountNumber);
                            // Puts the cursor at the end of the filled text, capped at the email
                            // limit of 60.
                            int index = loginBinding.usernameInput.getText().length();
                            if (index >= 0) {
                                if (index > 60) {
                                    index = 60;
                                }
                                loginBinding.usernameInput.setSelection(index);
                            }
                        }
                    } else if ("mobile".equals(beanWrapper.getSource().toLowerCase())) {
                        String accountNumber = beanWrapper.getAccountNumber();
                        if (!TextUtils.isEmpty(accountNumber)) {
                            EventTracker.getInstance().trackEventWithRemark("phone_log_in",pageName,"response",buildAnalyticsExtra(accountNumber));
                            switchToPhoneInput();
                            loginBinding.usernameInput.setText(accountNumber);
                            // Same end-of-text cursor, capped at the phone limit of 11.
                            int index = loginBinding.usernameInput.getText().length();
                            if (index >= 0) {
                                if (index > 11) {
                                    index = 11;
                                }
                                loginBinding.usernameInput.setSelection(index);
                            }
                        }
                    }
                }
            }
        }
        applyRoundedBackground(loginBinding.listView);

        // Registered after the views and mode are set up, since eventCall uses loginBinding and
        // the switch methods.
        EventBus.getDefault().register(this);
        EventTracker.getInstance().trackEventWithRemark("loginTab",pageName, "loadComplete",buildAnalyticsExtra(""));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // loginBinding may be null if initView never ran; unregister is still called.
        if (loginBinding != null) {
            loginBinding.usernameInput.removeCallBack();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final int getLayoutId() {
        // Also registers a callback for an activity started for result. AndroidX allows
        // registerForActivityResult only before the fragment is created and throws
        // IllegalStateException later, so this method must be called before then.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RegisterOtpResultCallback(this));
        return R.layout.layout_login_fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        if (message.getEventCode() == EventCode.EVENT_CHANGE_PSW_CODE) {
            try {
                Object object = message.getData();
                if (object instanceof ResetPswInfo) {
                    ResetPswInfo info = (ResetPswInfo)object;
                    String source = info.getAccountTag();
                    String accountNumber = info.getAccountNo();
                    if ("email".equals(source)) {
                        switchToEmailInput();
                    } else {
                        switchToPhoneInput();
                    }
                    loginBinding.usernameInput.setText(accountNumber);
                    int index = accountNumber.length();
                    loginBinding.usernameInput.setSelection(index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns "" when the number is valid, otherwise the message to show. Spaces are removed
     * before counting, so "0812 3456 789" counts 11 and passes, while "0812 345" counts 7 and is
     * too short. Null, empty or spaces-only input gets the empty-input message, and more than 11
     * characters gets the too-long message.
     */
    private String validatePhone(String account) {
        String emailMessage = "";
        if (account == null || "".equals(account)) {
            emailMessage = getAppResources().getString(R.string.ima_text_email_input);
        } else {
            account = account.replace(" ","");
            if ("".equals(account)) {
                emailMessage = getAppResources().getString(R.string.ima_text_email_input);
            } else {
                int numberLength = account.length();
                if (numberLength < 8) {
                    emailMessage = getAppResources().getString(R.string.ima_text_phone_to_short);
                } else if (numberLength > 11) {
                    emailMessage = getAppResources().getString(R.string.ima_text_phone_to_long);
                }
            }
        }
        return emailMessage;
    }

    /**
     * Starts ImaForgetActivity with the mode as "type" and the trimmed account as "emailValue",
     * the same key initView reads from its own launching intent. A non-String tag sends "email".
     * The phone event logs the raw account, while the email event logs the analytics extra.
     */
    public final void openForgetPassword() {
        Intent intent = new Intent(getActivity(), ImaForgetActivity.class);
        String account = loginBinding.usernameInput.getText();
        Object loginObj = loginBinding.labelText.getTag();
        if (loginObj instanceof String) {
            String firstText = (String) loginObj;
            if ("phone".equals(firstText)) {
                EventTracker.getInstance().trackEventWithRemark("phone_reset",pageName,"click","phone:"+account);
            } else {
                EventTracker.getInstance().trackEventWithRemark("reset",pageName,"click",buildAnalyticsExtra(""));
            }
            intent.putExtra("type",firstText);
        } else {
            EventTracker.getInstance().trackEventWithRemark("reset",pageName,"click",buildAnalyticsExtra(""));
            intent.putExtra("type","email");
        }
        intent.putExtra("emailValue", account.trim());
        startActivity(intent);
    }

    @Override
    public final void showToast(String messageBeanStr) {
        if (isActivityGone()) {
            return;
        }
        if (loginBinding.hintText == null) {
            return;
        }

        String resetText = "";
        String forgetText = "";
        if ("phone".equals(messageBeanStr)) {
            resetText = getResources().getString(R.string.ima_text_1336);
            forgetText = getResources().getString(R.string.ima_text_1337);
        } else {
            resetText = getResources().getString(R.string.ima_text_pwd_more_try_error);
            forgetText = getResources().getString(R.string.ima_text_pwd_reset_now);
        }

        SpannableStringBuilder registerSpannable = new SpannableStringBuilder();
        registerSpannable.append(resetText);
        registerSpannable.append(" ");
        registerSpannable.append(forgetText);

        // Tapping the underlined link opens the reset screen, guarded against fast double taps,
        // and logs the reset with a fixed remark.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public final void onClick(View view) {
                if (BtnClickUtils.isFastDoubleClick()) {
                    return;
                }
                openForgetPassword();
                EventTracker.getInstance().trackEventWithRemark("reset","login","click",buildAnalyticsExtra("requestPwdMoreFail"));
            }

            @Override
            public final void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };
        // LinkMovementMethod is what lets the ClickableSpan receive taps.
        loginBinding.hintText.setMovementMethod(LinkMovementMethod.getInstance());
        // The offsets select just forgetText after the joining space. With a 20-character
        // resetText and a 9-character forgetText, the span covers 21 to 30 of the 30-character
        // text; the colour span uses the same range.
        registerSpannable.setSpan(clickableSpan, resetText.length() + 1, resetText.length() + forgetText.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        registerSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_4A5EAF)), resetText.length() + 1, resetText.length() + forgetText.length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        loginBinding.hintText.setText(registerSpannable);
        loginBinding.hintText.setVisibility(View.VISIBLE);
        loginBinding.passwordInput.setInputStatus(1);
        String account = loginBinding.usernameInput.getText().toString().trim();
        EventTracker.getInstance().trackEventWithRemark("Pwd_3_fail","login", "response",account);
    }

    @Override
    public final void showMessage(String messageBeanStr) {
        String mainColor = "#F34F29";
        String errorText = getResources().getString(R.string.ima_text_1338);
        String message = "<font color='"+mainColor+"'>" + errorText + "</font>";
        new Handler().postDelayed(new ShowHintRunnable(message, messageBeanStr), 500L);
    }

}
