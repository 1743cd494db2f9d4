/*
 * Drives the email sign-up screen. initView sets up the email and password inputs, the email
 * suggestion list and the listeners. onClick checks both fields in order and then passes the
 * cleaned credentials to the inherited requestLogin. Check failures show inline under each field
 * and are tracked through EventTracker, with buildEventParams turning the shared remarkBean into
 * the remark. Any tracking needs eventTag to be set first. The validators, resetErrorViews and
 * eventCall need registerBinding, which initView casts from the base binding. The fragment joins
 * EventBus in initView and leaves it in onDestroy, and the host ImaRegisterOTPActivity shows the
 * loading state.
 */
package com.gallazo.user.otp;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.LayoutRegisterOtpFragmentBinding;
import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogRegisterAccept;
import com.gallazo.app.dialog.ImaDialogRegisterPrivacy;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.iuser.ImaSelectCountryBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import androidx.activity.result.contract.ActivityResultContracts;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Email registration page of the OTP register flow.
 */
public class ImaRegisterOTPFragment extends ImaLoginTypeOTPBaseFragment implements View.OnClickListener {
    public static final int INITIAL_TAB = 0;

    /**
     * Null until initView casts the base binding; onDestroy and buildEventParams check for that.
     */
    public LayoutRegisterOtpFragmentBinding registerBinding;
    /**
     * Starts as "", but initView overwrites it with bundle.getString, which gives null when the
     * argument key is missing.
     */
    public String selectCountry = "";
    public String selectCountryUrl;
    public String prefillEmail;

    @Override
    public final int getLayoutId() {
        // The activity result API accepts registration only before the fragment is started.
        // Results are delivered to RegisterOtpResultCallback.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RegisterOtpResultCallback(this));
        return R.layout.layout_register_otp_fragment;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // eventTag must be set before the first tracking call. registerBinding is still null here, so
        // the loadStart remark from buildEventParams is "".
        eventTag = "email_register";
        EventTracker.getInstance().trackEventWithRemark("regisTab",
                eventTag, "loadStart", buildEventParams(""));
        super.initView(savedInstanceState);
        // Paired with the unregister in onDestroy. eventCall receives matching messages on the
        // main thread.
        EventBus.getDefault().register(this);
        registerBinding = (LayoutRegisterOtpFragmentBinding) binding;
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: "" for selectCountry and null for the
        // other two.
        if (bundle != null) {
            selectCountry = bundle.getString("select_country");
            selectCountryUrl = bundle.getString("select_country_url");
            prefillEmail = bundle.getString("email");
        }
        registerBinding.footerText.setOnClickListener(this);
        registerBinding.hintText.setOnClickListener(this);
        registerBinding.formLayout.setOnClickListener(this);
        // the password input visibility
        registerBinding.passwordInput.setPswShow(true);
        // Caps typing at 30 characters, the same bound validatePassword checks. The 6-character
        // minimum is only checked by validatePassword.
        registerBinding.passwordInput.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        registerBinding.passwordInput.checkInputType();
        setAlphaTouchAffect(registerBinding.footerText, registerBinding.hintText, registerBinding.formLayout);
        registerBinding.inputView.setOnEditTextChange(new EmailTextWatcher(this));
        registerBinding.passwordInput.setOnEditTextChange(new RegisterOtpPasswordTextWatcher(this));
        registerBinding.inputView.setOnFocusChangeEvent(new EmailFocusListener(this));
        registerBinding.passwordInput.setOnFocusChangeEvent(new RegisterOtpPasswordFocusListener(this));
        // Android 10 on Xiaomi / Redmi devices: use the visible password input type for the email field
        try {
            String androidTenRelease = "10";
            if (androidTenRelease.equals(Build.VERSION.RELEASE)) {
                String xiaomi = "XIAOMI";
                String redmi = "REDMI";
                String name = Build.BRAND;
                // An empty or null brand skips toUpperCase; a null brand then fails both equals
                // checks.
                if (!TextUtils.isEmpty(name)) {
                    name = name.toUpperCase();
                }
                if (xiaomi.equals(name) || redmi.equals(name)) {
                    registerBinding.inputView.getInputEdt().setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        } catch (Exception ignored) {
        }

        // Written into every remark as currentTab.
        actionType = 1;
        // The "email" tag keeps validatePassword on its plain event names. Only a "phone" tag
        // switches the submit event to phone_open_account.
        registerBinding.hintText.setTag("email");
        // limit single line input
        registerBinding.inputView.getInputEdt().setSingleLine(true);
        registerBinding.passwordInput.getInputEdt().setSingleLine(true);
        // Email input is capped at 60 characters.
        registerBinding.inputView.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        // Starts empty and is shared with EmailSuggestionAdapter, which is also given this
        // fragment.
        suggestionList = new ArrayList<>();
        suggestionAdapter = new EmailSuggestionAdapter(this, suggestionList);
        // The list is only attached and focus only requested while the host activity is alive.
        // Otherwise the adapter exists but no RecyclerView shows it.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            registerBinding.recyclerView.setLayoutManager(layoutManager);
            registerBinding.recyclerView.setAdapter(suggestionAdapter);
            registerBinding.inputView.requestFocus();
        }
        // A null or empty email argument leaves the field blank.
        if (!TextUtils.isEmpty(prefillEmail)) {
            registerBinding.inputView.setText(prefillEmail);
        }
        applyRoundedBackground(registerBinding.recyclerView);
        // registerBinding is set by now, so unlike loadStart this remark carries the field state.
        EventTracker.getInstance().trackEventWithRemark("regisTab", eventTag,
                "loadComplete", buildEventParams(""));
    }

    @Override
    public final void onClick(View v) {
        // A fast repeat click on the same id is dropped. Like every other exit, it still ends with
        // trackViewOnClick.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        // Three ids are handled. Any other click only reaches the final tracking line.
        int id = v.getId();
        if (id == R.id.view_google_btn) {
            EventTracker.getInstance().trackEvent("continue_with_google", eventTag, "click");
            // Google sign-in is given the country and country url taken from the arguments.
            signInWithGoogle("email_register", selectCountry, selectCountryUrl);
        } else if (id == R.id.view_register_to_login) {
            openLoginPage("", "", eventTag);
        } else if (id == R.id.view_submit) {
            // userChanged goes into hasSubmit of every later remark, including those the
            // validators below build.
            hasTouched = true;
            userChanged = true;
            // Email is checked first; if it fails, the password is not checked, so only the email
            // error shows.
            boolean emailIsSuccess = validateEmail(true);
            if (!emailIsSuccess) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            boolean passwordIsSuccess = validatePassword(true);
            if (!passwordIsSuccess) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }

            // Both values are trimmed, so leading and trailing spaces are not sent.
            String username = registerBinding.inputView.getText().trim();
            String password = registerBinding.passwordInput.getText().trim();
            // The two ImaEventController events are skipped once the activity is destroyed.
            if (getActivity() != null && !getActivity().isDestroyed()) {
                ImaEventController.getInstance().checkEventType("register_click");
                ImaEventController.getInstance().checkEventType("register_button_click");
            }
            EventTracker.getInstance().trackEventWithRemark("open_account", eventTag, "click", ",register");
            // Goes through the host activity; with any other host the call does nothing.
            setRefreshing(true);
            username = username != null ? username.replace(" ", "") : username;
            ImaEventController.getInstance().checkEventType("login_click");
            EventTracker.getInstance().trackEventWithRemark("register", eventTag, "request", buildEventParams(username));
            requestLogin(username, password, 1, "email", selectCountry, selectCountryUrl, null);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final void onDestroy() {
        // Unregistering is what makes EventBus drop its reference to this fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // registerBinding is null if initView never ran.
        if (registerBinding != null) {
            registerBinding.inputView.removeCallBack();
        }
    }

    @Override
    public final String buildEventParams(String des) {
        // Always returns a string: "" when the activity is gone, when remarkBean or registerBinding is
        // null, or when serialization throws.
        if (isActivityGone()) return "";
        // Example: with an empty email, password "abc" and a submit already clicked, the bean gets
        // emailIsEmpty true, pwdEmpty false, hasSubmit true and currentTab 1 before it is
        // serialized.
        try {
            if (remarkBean != null && registerBinding != null) {
                // A null des is stored as "" so the description field is always set.
                if (TextUtils.isEmpty(des)) {
                    des = "";
                }
                // hasReError is reset on every call, so a remark never reports it as true.
                remarkBean.setHasReError(false);
                remarkBean.setHasSubmit(userChanged);
                String emailText = registerBinding.inputView.getText().trim();
                String pwdText = registerBinding.passwordInput.getText();
                if (TextUtils.isEmpty(emailText)) {
                    remarkBean.setEmailIsEmpty(true);
                } else {
                    remarkBean.setEmailIsEmpty(false);
                }
                if (TextUtils.isEmpty(pwdText)) {
                    remarkBean.setPwdEmpty(true);
                } else {
                    remarkBean.setPwdEmpty(false);
                }
                remarkBean.setCurrentTab(actionType);
                remarkBean.setDes(des);
                return GsonUtils.toJsonString(remarkBean);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return "";
    }

    @Override
    public final void setRefreshing(boolean isRefreshing) {
        // Loading shows only under ImaRegisterOTPActivity. Under any other host, or when detached
        // and getActivity is null, nothing happens.
        if (getActivity() instanceof ImaRegisterOTPActivity) {
            ((ImaRegisterOTPActivity) getActivity()).showLoading(isRefreshing);
        }
    }

    /**
     * Does nothing; this screen is the registration itself.
     */
    @Override
    public final void showRegisterDialog(boolean openFirstRegister) {
    }

    /**
     * Hides both inline error texts and sets both inputs back to status 0. Status 1 goes with a
     * shown error and 0 with none. registerBinding must already be set.
     */
    public final void resetErrorViews() {
        if (registerBinding.primaryText != null && registerBinding.primaryText.getVisibility() == View.VISIBLE) {
            registerBinding.primaryText.setVisibility(View.GONE);
        }
        if (registerBinding.secondaryText != null && registerBinding.secondaryText.getVisibility() == View.VISIBLE) {
            registerBinding.secondaryText.setVisibility(View.GONE);
        }
        registerBinding.inputView.setInputStatus(0);
        registerBinding.passwordInput.setInputStatus(0);
    }

    /**
     * Returns true when validateEmailInput gives an empty message. Otherwise it shows the message
     * under the email field, sets the email input to 1 and tracks the failure with the typed email
     * and the message. It then returns false. On submit the event is open_account; on focus loss
     * it is focus_change.
     */
    public final boolean validateEmail(boolean isSubmitClicked) {
        String emailTxt = registerBinding.inputView.getText().trim();
        String message = validateEmailInput(emailTxt);
        if (!TextUtils.isEmpty(message)) {
            // The password status is cleared because only the email error text is shown here.
            registerBinding.passwordInput.setInputStatus(0);
            registerBinding.primaryText.setVisibility(View.VISIBLE);
            registerBinding.primaryText.setText(message);
            registerBinding.inputView.setInputStatus(1);
            if (isSubmitClicked) {
                EventTracker.getInstance().trackEventWithRemark("open_account", eventTag, "click", buildEventParams("emailFormat:" + emailTxt + ", " + message));
            } else {
                EventTracker.getInstance().trackEventWithRemark("focus_change", eventTag, "click", buildEventParams("emailFormat:" + emailTxt + ", " + message));
            }
            return false;
        }
        return true;
    }


    public final boolean validatePassword(boolean isSubmitClicked) {
        String usCodeText = registerBinding.inputView.getText().trim();
        String psw = registerBinding.passwordInput.getText().trim();
        // Both statuses are cleared first, so a password check also removes the email input's
        // error status. The email error text is left as it is.
        registerBinding.inputView.setInputStatus(0);
        registerBinding.passwordInput.setInputStatus(0);
        // Submit gives open_account, or phone_open_account when hintText is tagged "phone". Focus
        // loss always gives focus_change.
        String eventName = isSubmitClicked ? "open_account" : "focus_change";
        if (registerBinding.hintText.getTag() instanceof String) {
            String phone = "phone";
            if (phone.equals((String) registerBinding.hintText.getTag())) {
                eventName = isSubmitClicked ? "phone_open_account" : "focus_change";
            }
        }

        // Checked in order: empty, longer than 30, shorter than 6. Example: "abc" has length 3,
        // passes the first two checks, fails the last and tracks "pwdFormatS:3, " plus the
        // message.
        if (psw == null || "".equals(psw)) {
            String errorMessage = getResources().getString(R.string.ima_text_pwd_invalid);
            registerBinding.secondaryText.setVisibility(View.VISIBLE);
            registerBinding.secondaryText.setText(errorMessage);
            registerBinding.passwordInput.setInputStatus(1);
            EventTracker.getInstance()
                    .trackEventWithRemark(
                            eventName,
                            eventTag,
                            "click",
                            buildEventParams("emptyPwd:" + errorMessage));
            return false;
        } else if (psw.length() > 30) {
            String errorMessage = getResources().getString(R.string.ima_text_pwd_to_long);
            registerBinding.secondaryText.setVisibility(View.VISIBLE);
            registerBinding.secondaryText.setText(errorMessage);
            registerBinding.passwordInput.setInputStatus(1);
            // only the length of the password goes to the tracking event
            EventTracker.getInstance()
                    .trackEventWithRemark(
                            eventName,
                            eventTag,
                            "click",
                            buildEventParams("pwdFormatL:" + psw.length() + ", " + errorMessage));
            return false;
        } else if (psw.length() < 6) {
            String errorMessage = getResources().getString(R.string.ima_text_pwd_to_short);
            registerBinding.secondaryText.setText(errorMessage);
            registerBinding.secondaryText.setVisibility(View.VISIBLE);
            registerBinding.passwordInput.setInputStatus(1);
            EventTracker.getInstance()
                    .trackEventWithRemark(
                            eventName,
                            eventTag,
                            "click",
                            buildEventParams("pwdFormatS:" + psw.length() + ", " + errorMessage));
            return false;
        }
        return true;
    }


    @Override
    public final void showTip(String message) {
    }


    /**
     * Shows a hint toast after a short delay.
     *
     * @param message message that need show
     */
    @Override
    public final void showMessage(String message) {
        // The HTML-colored string fills HintDialogTask's first slot and the caller's text the
        // second. run passes them to showToast in that order.
        HintDialogTask runnable = new HintDialogTask(
                "<font color='#F34F29'>" + getResources().getString(R.string.ima_text_1339) + "</font>",
                message);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The toast appears 500 ms later.
        Handler handler = new Handler();
        handler.postDelayed(runnable, 500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage eventBusMessage) {
        // Only EMAIL_TO_REGISTER is handled. It copies the bean's getPhoneNumber value into the
        // email input when that value is non-empty; other codes and other data types are ignored.
        switch (eventBusMessage.getEventCode()) {
            case EventCode.EMAIL_TO_REGISTER: {
                if (eventBusMessage.getData() instanceof ImaSelectCountryBean) {
                    ImaSelectCountryBean countryBean = (ImaSelectCountryBean) eventBusMessage.getData();
                    String phoneNumber = countryBean.getPhoneNumber();
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        registerBinding.inputView.setText(phoneNumber);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onLoginFailed(String errorMessage, ImaBaseDialog loginFailureDialog) {
        // Once the activity is gone, nothing is tracked or hidden.
        if (isActivityGone()) {
            return;
        }
        // The error text becomes the remark's des.
        EventTracker.getInstance().trackEventWithRemark(
                "register",
                eventTag,
                "response",
                buildEventParams(errorMessage));
        // Hides loading only on the register accept or privacy dialog; any other type or null only
        // gets the tracking. Exceptions are recorded to Crashlytics and not rethrown.
        try {
            if (loginFailureDialog instanceof ImaDialogRegisterAccept) {
                ((ImaDialogRegisterAccept) loginFailureDialog).hideLoading();
            } else if (loginFailureDialog instanceof ImaDialogRegisterPrivacy) {
                ((ImaDialogRegisterPrivacy) loginFailureDialog).hideLoading();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public final void dismissDialog(ImaBaseDialog loginSuccessDialog) {
        // On success the privacy or accept dialog has its loading hidden and is cancelled. Any
        // other type or null is left alone.
        if (isActivityGone()) return;
        if (loginSuccessDialog instanceof ImaDialogRegisterPrivacy) {
            ImaDialogRegisterPrivacy mDialog = ((ImaDialogRegisterPrivacy) loginSuccessDialog);
            mDialog.hideLoading();
            mDialog.cancel();

        } else if (loginSuccessDialog instanceof ImaDialogRegisterAccept) {
            ImaDialogRegisterAccept mDialog = ((ImaDialogRegisterAccept) loginSuccessDialog);
            mDialog.hideLoading();
            mDialog.cancel();
        }
    }

    /**
     * Posted by showMessage. When run, it shows the app hint toast with the hint icon and the
     * stored message and title.
     */
    public static final class HintDialogTask implements Runnable {
        public final String message;
        public final String title;

        public HintDialogTask(String message, String title) {
            this.message = message;
            this.title = title;
        }

        @Override
        public final void run() {
            IMTradeApp.instance.showToast(false,
                    R.mipmap.icon_black_hint,
                    message,
                    title,
                    -1, null, null, false);
        }
    }

}
