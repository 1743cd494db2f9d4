/*
 * Runs the phone-number tab of registration: initView reads the country, URL and phone from the
 * arguments, sets up both inputs for that country, and attaches watchers and focus listeners that
 * receive this fragment. On submit, onClick checks the phone and then the password, stops at the
 * first failure, and passes the cleaned number to requestLogin. The base-class callbacks
 * (onLoginFailed, dismissDialog, setRefreshing) pass results on to the open registration dialog or
 * the host activity. EventBus is registered in initView and unregistered in onDestroy, and while
 * registered a matching PHONE_TO_REGISTER event can fill in the phone field. Each tracking event
 * carries a JSON snapshot of the form built by buildEventParams.
 */
package com.gallazo.user.otp;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogRegisterAccept;
import com.gallazo.app.dialog.ImaDialogRegisterPrivacy;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.iuser.ImaSelectCountryBean;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.AppHelper;
import app.databinding.LayoutRegisterOtpFragmentBinding;
import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;
import androidx.activity.result.contract.ActivityResultContracts;

public class ImaPhoneRegisterOTPFragment extends ImaLoginTypeOTPBaseFragment implements View.OnClickListener {
    public static final int PHONE_TAB_INDEX = 0;
    public LayoutRegisterOtpFragmentBinding registerBinding;
    /**
     * Starts empty and is then replaced from the "select_country" argument; eventCall fills the
     * phone only when this value is non-empty and equals the event's country, ignoring case.
     */
    public String selectCountry = "";
    public String selectCountryUrl;
    public String phoneNumber;
    /**
     * Built in initView as the area code followed by " -" and shown as the phone input's header
     * text; for an area code X it reads "X -".
     */
    public String phonePrefix;

    /**
     * Shows the message in a hint dialog after a 500 ms delay.
     *
     * @param message The message to display in the dialog.
     */
    @Override
    public final void showMessage(String message) {
        // Title in orange/red
        String imformation = "<font color='#F34F29'>" +
                getResources().getString(R.string.ima_text_1339) +
                "</font>";

        // The no-argument Handler uses the calling thread's Looper, so the dialog is shown on that
        // thread 500 ms later; the runnable holds only the two strings.
        new Handler().postDelayed(new DialogRunnable(imformation, message), 500);

    }

    /**
     * Does nothing; this screen is the registration itself.
     */
    @Override
    public final void showRegisterDialog(boolean openFirstRegister) {
    }

    /**
     * Logs the failure message as a "response" event, then stops the loading state of either
     * registration dialog type; other dialog types are left alone, and any exception is recorded
     * to Crashlytics and not rethrown.
     */
    @Override
    public final void onLoginFailed(String message, ImaBaseDialog dialog) {
        if (isActivityGone()) {
            return;
        }
        EventTracker.getInstance().trackEventWithRemark("phone_register", eventTag, "response", buildEventParams(message));
        try {
            if (dialog instanceof ImaDialogRegisterAccept) {
                ((ImaDialogRegisterAccept) dialog).hideLoading();
            } else if (dialog instanceof ImaDialogRegisterPrivacy) {
                ((ImaDialogRegisterPrivacy) dialog).hideLoading();
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Each registration dialog type has its loading state hidden before it is cancelled; any other
     * dialog, and any call after the activity is gone, has no effect.
     */
    @Override
    public final void dismissDialog(ImaBaseDialog dialog) {
        if (isActivityGone()) {
            return;
        }
        if (dialog instanceof ImaDialogRegisterPrivacy) {
            ((ImaDialogRegisterPrivacy) dialog).hideLoading();
            dialog.cancel();
        } else if (dialog instanceof ImaDialogRegisterAccept) {
            ((ImaDialogRegisterAccept) dialog).hideLoading();
            dialog.cancel();
        }
    }


    /**
     * Does nothing unless the host is ImaRegisterOTPActivity; in that case the loading overlay is
     * shown or removed on the activity's root layout.
     */
    @Override
    public final void setRefreshing(boolean refreshing) {
        if (getActivity() instanceof ImaRegisterOTPActivity) {
            ((ImaRegisterOTPActivity) getActivity()).showLoading(refreshing);
        }

    }

    @Override
    public final void showTip(String tip) {
    }

    /**
     * Hides both error texts and sets both inputs back to status 0, undoing the status 1 that each
     * validator sets next to its error message.
     */
    public final void clearErrorTips() {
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
     * The checks run in order: empty, too short, too long, then the India first-digit rule. The
     * first one that fails shows its message in primaryText, sets the phone input to status 1 and
     * the password input to 0, logs an event and returns false. check is true on submit and false
     * on focus change, and it picks the event key.
     */
    public final boolean validatePhone(boolean check) {
        if (isActivityGone()) {
            return false;
        }
        String key = check ? "phone_open_account" : "phone_focus_change";
        String phone = registerBinding.inputView.getText().trim();

        if (TextUtils.isEmpty(phone)) {
            registerBinding.passwordInput.setInputStatus(0);
            registerBinding.primaryText.setVisibility(View.VISIBLE);
            registerBinding.primaryText.setText(getAppResources().getString(R.string.ima_text_hint_input_phone));
            registerBinding.inputView.setInputStatus(1);
            EventTracker.getInstance().trackEventWithRemark(key, eventTag, "click", buildEventParams("emptyPhone:is empty"));
            return false;
        }
        int length = phone.length();

        // The lower bound comes from getIndiaMaxPhoneLength and the upper bound from
        // getMaxPhoneLength. If both were 10, a 9-digit number fails here with "10" in the message
        // and an 11-digit number fails the next check.
        int maxPhoneLength = AppHelper.getMaxPhoneLength(selectCountry);
        int indiaMaxPhoneLength = AppHelper.getIndiaMaxPhoneLength(selectCountry);
        if (length < indiaMaxPhoneLength) {
            registerBinding.passwordInput.setInputStatus(0);
            registerBinding.primaryText.setVisibility(View.VISIBLE);
            registerBinding.primaryText.setText(String.format(getAppResources().getString(R.string.ima_text_phone_to_short_diy), indiaMaxPhoneLength + ""));
            registerBinding.inputView.setInputStatus(1);
            EventTracker.getInstance().trackEventWithRemark(key, eventTag, "click", buildEventParams("errorPhone:" + phone));
            return false;
        }
        // The too-long message is formatted before the comparison but used only when length
        // exceeds the maximum.
        String toLong = String.format(getAppResources().getString(R.string.ima_text_phone_to_long_diy), maxPhoneLength + "");
        if (length > maxPhoneLength) {
            registerBinding.passwordInput.setInputStatus(0);
            registerBinding.primaryText.setVisibility(View.VISIBLE);
            registerBinding.primaryText.setText(toLong);
            registerBinding.inputView.setInputStatus(1);
            EventTracker.getInstance().trackEventWithRemark(key, eventTag, "click", buildEventParams("errorPhone:" + phone));
            return false;
        }
        //检查号开头是否为6789
        if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(selectCountry)) {
            // The first digit must be 6 to 9, so "5123456789" fails and "9123456789" passes. This
            // branch logs under "phone_log_in" or "phone_focus_change" rather than key.
            if (!phone.startsWith("6") && !phone.startsWith("7") && !phone.startsWith("8") && !phone.startsWith("9")) {
                registerBinding.passwordInput.setInputStatus(0);
                registerBinding.primaryText.setVisibility(View.VISIBLE);
                registerBinding.primaryText.setText(getResources().getString(R.string.tv_mobile_error));
                registerBinding.inputView.setInputStatus(1);

                if (check) {
                    EventTracker.getInstance().trackEventWithRemark("phone_log_in", eventTag, "click", buildEventParams("formatFail:" + phone));
                } else {
                    EventTracker.getInstance().trackEventWithRemark("phone_focus_change", eventTag, "click", buildEventParams("formatFail:" + phone));
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Puts both inputs back to status 0 first, then checks the trimmed password in order: empty,
     * over 30 characters, under 6 characters. A password passes when its length is 6 to 30
     * inclusive; on failure the message goes to secondaryText and the password input gets status
     * 1.
     */
    public final boolean validatePassword(boolean check) {
        // Throws NullPointerException if the phone input returns null text, so a phone input with
        // text is a precondition here.
        Objects.requireNonNull(registerBinding.inputView.getText());
        String pwd = registerBinding.passwordInput.getText().trim();
        registerBinding.inputView.setInputStatus(0);
        registerBinding.passwordInput.setInputStatus(0);
        Object tag = registerBinding.hintText.getTag();
        String key = check ? "open_account" : "password_focus_change";
        // initView tags hintText with "phone", so on this screen a submit logs under
        // "phone_open_account" instead of "open_account".
        if (tag instanceof String && "phone".equals((String) tag)) {
            key = check ? "phone_open_account" : "password_focus_change";

        }

        if (pwd == null || "".equals(pwd)) {
            String numberError = getResources().getString(R.string.ima_text_pwd_invalid);
            registerBinding.secondaryText.setVisibility(View.VISIBLE);
            registerBinding.secondaryText.setText(numberError);
            registerBinding.passwordInput.setInputStatus(1);
            EventTracker.getInstance().trackEventWithRemark(key, eventTag, "click", buildEventParams("emptyPwd:" + numberError));
            return false;
        }
        // This limit matches the 30-character LengthFilter put on the password field in initView.
        if (pwd.length() > 30) {
            String toLongString = getResources().getString(R.string.ima_text_pwd_to_long);
            registerBinding.secondaryText.setVisibility(View.VISIBLE);
            registerBinding.secondaryText.setText(toLongString);
            registerBinding.passwordInput.setInputStatus(1);
            EventTracker.getInstance().trackEventWithRemark(key, eventTag, "click", buildEventParams("pwdFormatL:" + pwd.length() + ", " + toLongString));
            return false;
        }

        if (pwd.length() < 6) {
            String tooShortString = getResources().getString(R.string.ima_text_pwd_to_short);
            registerBinding.secondaryText.setText(tooShortString);
            registerBinding.secondaryText.setVisibility(View.VISIBLE);
            registerBinding.passwordInput.setInputStatus(1);
            EventTracker.getInstance().trackEventWithRemark(key, eventTag, "click", buildEventParams("pwdFormatS:" + pwd.length() + ", " + tooShortString));
            return false;
        }
        return true;
    }


    /**
     * Runs on the main thread, so it can touch views directly. Only PHONE_TO_REGISTER with an
     * ImaSelectCountryBean payload is handled, and the phone is set only when both countries match
     * and the bean carries a non-empty number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        switch (message.getEventCode()) {
            case EventCode.PHONE_TO_REGISTER:
                if (message.getData() instanceof ImaSelectCountryBean) {
                    ImaSelectCountryBean countryBean = (ImaSelectCountryBean) message.getData();
                    String phoneNumber = countryBean.getPhoneNumber();
                    String selectCountry = countryBean.getSelectCountry();
                    if (!TextUtils.isEmpty(this.selectCountry) && this.selectCountry.equalsIgnoreCase(selectCountry)) {
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            registerBinding.inputView.setText(phoneNumber);
                        }
                    }
                }
                break;

        }

    }


    @Override
    public final void initView(Bundle savedInstanceState) {
        // eventTag is set before the first tracking call so that the loadStart event carries it.
        eventTag = "phone_register";

        EventTracker.getInstance().trackEventWithRemark("regisTab", eventTag, "loadStart", buildEventParams(""));

        super.initView(savedInstanceState);
        // Paired with the unregister in onDestroy; events can arrive from this point on.
        EventBus.getDefault().register(ImaPhoneRegisterOTPFragment.this);
        Bundle args = getArguments();
        // With no arguments, selectCountry stays "" and the URL and phone stay null, so every
        // country lookup below gets "".
        if (args != null) {
            selectCountry = args.getString("select_country");
            selectCountryUrl = args.getString("select_country_url");
            phoneNumber = args.getString("phone_number");
        }


        // The inherited binding is cast only after super.initView has returned, and every later
        // view access uses this reference.
        registerBinding = (LayoutRegisterOtpFragmentBinding) binding;
        registerBinding.footerText.setOnClickListener(this);
        registerBinding.hintText.setOnClickListener(this);
        registerBinding.formLayout.setOnClickListener(this);

        registerBinding.passwordInput.setPswShow(true);
        // Caps typed password input at 30 characters, the same upper bound that validatePassword
        // enforces.
        InputFilter lengthFilter = new InputFilter.LengthFilter(30);
        registerBinding.passwordInput.getInputEdt().setFilters(new InputFilter[]{lengthFilter});
        registerBinding.passwordInput.checkInputType();


        setAlphaTouchAffect(registerBinding.footerText, registerBinding.hintText, registerBinding.formLayout);
        registerBinding.inputView.setOnEditTextChange(new PhoneTextWatcher(this));
        registerBinding.passwordInput.setOnEditTextChange(new PasswordTextWatcher(this));
        registerBinding.inputView.setOnFocusChangeEvent(new PhoneFocusListener(this));
        registerBinding.passwordInput.setOnFocusChangeEvent(new PasswordFocusListener(this));
        // The input-type change applies only when the release string is exactly "10" and the
        // upper-cased brand matches one of the two names; any exception here is ignored.
        try {
            if ("10".equals(Build.VERSION.RELEASE)) {
                String brand = Build.BRAND;
                if (!TextUtils.isEmpty(brand)) {
                    brand = brand.toUpperCase();
                }
                if ("XIAOMI".equals(brand) || "REDMI".equals(brand)) {
                    registerBinding.inputView.getInputEdt().setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }

        } catch (Exception ignored) {

        }
        // actionType goes into remarkBean as currentTab in every event payload.
        actionType = 1;
        registerBinding.hintText.setTag("phone");
        registerBinding.inputView.getInputEdt().setSingleLine(true);
        registerBinding.passwordInput.getInputEdt().setSingleLine(true);
        String areaCode = AppHelper.getAreaCodeByCountry(selectCountry);
        phonePrefix = areaCode + " -";

        // The default icon is used for every country except the three checked below.
        int headerIcon = R.mipmap.icon_ima_br_country;
        if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(selectCountry)) {
            headerIcon = R.mipmap.icon_ima_indonesia_country;
        } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(selectCountry)) {
            headerIcon = R.mipmap.icon_ima_nigeria_country;
        } else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(selectCountry)) {
            headerIcon = R.mipmap.icon_ima_india_country;

        }
        int maxPhoneLength = AppHelper.getMaxPhoneLength(selectCountry);
        // Limits the phone field to the country's maximum length, so typed input cannot go past
        // the too-long bound in validatePhone.
        InputFilter maxLengthFilter = new InputFilter.LengthFilter(maxPhoneLength);
        registerBinding.inputView.getInputEdt().setFilters(new InputFilter[]{maxLengthFilter});
        registerBinding.inputView.showHeardImage(headerIcon);
        registerBinding.inputView.getTvHint().setVisibility(View.GONE);
        registerBinding.inputView.setNeedTopHint(false);
        // The number from the arguments is filled in before the field takes focus.
        if (!TextUtils.isEmpty(phoneNumber)) {
            registerBinding.inputView.setText(phoneNumber);
        }
        registerBinding.inputView.requestFocus();

        registerBinding.inputView.showHeard(true, phonePrefix);

        registerBinding.inputView.setHint(getAppResources().getString(R.string.ima_text_hint_input_phone));
        registerBinding.inputView.getTvHint().setText(getAppResources().getString(R.string.ima_text_phone_number));

        registerBinding.hintText.setTag("phone");
        registerBinding.inputView.getInputEdt().setInputType(InputType.TYPE_CLASS_NUMBER);
        maxPhoneLength = AppHelper.getMaxPhoneLength(selectCountry);
        maxLengthFilter = new InputFilter.LengthFilter(maxPhoneLength);
        registerBinding.inputView.getInputEdt().setFilters(new InputFilter[]{maxLengthFilter});
        applyRoundedBackground(registerBinding.recyclerView);
        EventTracker.getInstance().trackEventWithRemark("regisTab", eventTag, "loadComplete", buildEventParams(""));


    }

    /**
     * Besides returning the layout, this registers a RegisterResultCallback for
     * StartActivityForResult results.
     */
    @Override
    public final int getLayoutId() {

        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RegisterResultCallback(this));
        return R.layout.layout_register_otp_fragment;
    }


    @Override
    public final void onClick(View view) {
        // Clicks that repeat quickly on the same view id are dropped before any branch runs.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.view_google_btn:
                EventTracker.getInstance().trackEvent("continue_with_google", eventTag, "click");
                signInWithGoogle("phone_register", selectCountry, selectCountryUrl);
                break;

            case R.id.view_register_to_login: {
                openLoginPage("", "", eventTag);
                break;
            }
            case R.id.view_submit: {
                // These flags mark the form as submitted; userChanged becomes hasSubmit in later
                // event payloads.
                hasTouched = true;
                userChanged = true;
                if (!validatePhone(true)) {
                    return;
                }
                if (!validatePassword(true)) {
                    return;
                }
                String phone = registerBinding.inputView.getText().trim();
                String pwd = registerBinding.passwordInput.getText().trim();
                // The event-controller calls are skipped when the activity is null or destroyed;
                // the request below is sent either way.
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    ImaEventController.getInstance().checkEventType("register_click");
                    ImaEventController.getInstance().checkEventType("register_button_click");

                }

                EventTracker.getInstance().trackEventWithRemark("phone_open_account", eventTag, "click", "phone:" + phone);

                // Turns on the host activity's loading overlay before the request.
                setRefreshing(true);
                if (phone != null) {
                    // Spaces inside the number are removed, so "98765 43210" is sent as
                    // "9876543210"; the logged "phone:" event above still holds the form with
                    // spaces.
                    phone = phone.replace(" ", "");
                }
                ImaEventController.getInstance().checkEventType("login_click");
                EventTracker.getInstance().trackEventWithRemark("phone_register", eventTag, "request", buildEventParams(phone));
                // Sends the number, the password, action 1 and "mobile", together with the country
                // and its URL.
                requestLogin(phone, pwd, 1, "mobile", selectCountry, selectCountryUrl, null);
                break;
            }
        }

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events that arrive after destruction from reaching this
        // fragment's views.
        EventBus.getDefault().unregister(ImaPhoneRegisterOTPFragment.this);
        // registerBinding is still null if initView never ran, hence this guard.
        if (registerBinding != null) {
            registerBinding.inputView.removeCallBack();
        }
    }


    /**
     * For this tab the emailIsEmpty flag reflects the phone field, and pwdEmpty checks the
     * untrimmed password. hasReError is always false, hasSubmit copies userChanged, and a null or
     * empty des becomes "".
     */
    @Override
    public final String buildEventParams(String des) {
        // This returns an empty string when the activity is gone, when remarkBean or registerBinding is
        // null, or when building the JSON throws. Any exception is recorded and not rethrown.
        if (isActivityGone()) {
            return "";
        }
        try {
            if (remarkBean != null && registerBinding != null) {
                if (TextUtils.isEmpty(des)) {
                    des = "";
                }
                remarkBean.setHasReError(false);
                remarkBean.setHasSubmit(userChanged);
                String phone = registerBinding.inputView.getText().trim();
                String password = registerBinding.passwordInput.getText();
                if (TextUtils.isEmpty(phone)) {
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
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return "";
    }


}
