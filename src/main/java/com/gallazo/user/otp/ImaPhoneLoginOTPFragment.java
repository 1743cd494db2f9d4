/*
 * Runs the phone-and-password login tab. initView wires the binding's fields and buttons, picks a
 * starting country and a prefilled number, and registers with EventBus; onDestroy unregisters. A
 * submit click runs validatePhone and then validatePressword only when the phone passes, and
 * reaches submitLogin only if both pass. submitLogin strips spaces and calls the base class's
 * requestLogin; the confirm button in showRegisterDialog reaches the same submitLogin with type 1.
 * setCountry keeps phonePrefix, countryCode and defaultSource in step, so later length checks and
 * requests all read the same country. Most steps report to EventTracker with a JSON payload built
 * by buildEventParams.
 */
package com.gallazo.user.otp;

import android.content.Intent;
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
import com.gallazo.beanlib.iuser.ImaCountryInfoBean;
import com.gallazo.beanlib.iuser.ImaSelectCountryBean;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.user.login.ImaForgetActivity;
import com.gallazo.user.req.ResetPswInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config.TradeDataCache;
import app.common.AppHelper;
import app.config.RegionConfig;
import app.databinding.LayoutLoginOtpFragmentBinding;
import dialoglisteners.DialogCallback;
import app.tracking.CountryPicker;
import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;
import androidx.activity.result.contract.ActivityResultContracts;

public class ImaPhoneLoginOTPFragment extends ImaLoginTypeOTPBaseFragment implements View.OnClickListener {

    /**
     * Text shown in front of the phone field: the area code plus a space, with "-" added when the
     * country came from the user-near record. Each setCountry call rebuilds it.
     */
    public String phonePrefix;
    /**
     * Written only by setCountry. It sets the length limits from AppHelper, turns on the India
     * first-digit rule in validatePhone, and is passed to every login request.
     */
    public String countryCode;
    /**
     * RegionConfig icon path chosen by setCountry: the other path for Indonesia, Nigeria and
     * India, and the Brazil path for every other country. submitLogin passes it on.
     */
    public String defaultSource;
    /**
     * Typed view of the base binding. It is null until initView reaches the cast, which is why
     * onDestroy and buildEventParams check it.
     */
    public LayoutLoginOtpFragmentBinding loginBinding;

    public static final int DEFAULT_TAB = 0;

    @Override
    public final int getLayoutId() {

        // Connects PhoneRegisterResultCallback to activity results while the layout id is
        // requested. The Activity Result API only accepts registration before the fragment reaches
        // STARTED, so this must stay in an early lifecycle step.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PhoneRegisterResultCallback(this));

        return R.layout.layout_login_otp_fragment;
    }

    public CountryPicker eventHelper;


    @Override
    public final void initView(Bundle savedInstanceState) {
        String newTag = "phone_log_in";
        // eventTag is set before the first tracker call, so the loadStart event already carries
        // the phone-login tag.
        this.eventTag = newTag;
        EventTracker.getInstance().trackEventWithRemark("phone_login_tab", eventTag, "loadStart", buildEventParams(""));
        super.initView(savedInstanceState);
        // The cast relies on super.initView having created this.binding with the LayoutLoginOtpFragmentBinding
        // layout.
        loginBinding = (LayoutLoginOtpFragmentBinding) this.binding;
        loginBinding.hintText.setOnClickListener(this);
        loginBinding.submitButton.setOnClickListener(this);
        loginBinding.linkButton.setOnClickListener(this);
        loginBinding.formContainer.setOnClickListener(this);
        // Applies the base class's press feedback to the same four views that were just given this
        // click listener.
        super.setAlphaTouchAffect(loginBinding.hintText, loginBinding.linkButton,loginBinding.submitButton,loginBinding.formContainer);

        // Each watcher and focus listener receives the fragment so it can call back into the
        // validation and status methods.
        loginBinding.inputField.setOnEditTextChange(new PhoneLoginTextWatcher(this));
        loginBinding.passwordField.setOnEditTextChange(new PhoneLoginPasswordTextWatcher(this));

        loginBinding.inputField.setOnFocusChangeEvent(new PhoneLoginFocusListener(this));
        loginBinding.passwordField.setOnFocusChangeEvent(new PhonePasswordFocusListener(this));


        // Android 10 on Xiaomi/Redmi devices: the phone field uses the visible-password input type
        try {
            // The release string must equal "10" exactly. Every other release keeps the field's
            // default input type.
            if ("10".equals(android.os.Build.VERSION.RELEASE)){

                String bandName = android.os.Build.BRAND;

                // Upper-casing makes the brand match ignore case. A null or empty brand is left
                // unchanged and matches neither name.
                if(!TextUtils.isEmpty(bandName)){
                    bandName = bandName.toUpperCase();
                }


                if ("XIAOMI".equals(bandName) || "REDMI".equals(bandName)) {
                    loginBinding.inputField.getInputEdt().setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }

            }
        } catch (Exception e) {
        }

        String defaultCountry = "";

        List<ImaCountryInfoBean> countryInfos = TradeDataCache.getInstance().countryInfos;

        if(countryInfos != null){
            // The first non-null cached entry marked selected wins. If none is selected,
            // defaultCountry stays empty and the next fallback applies.
            for(ImaCountryInfoBean bean :countryInfos){
                if(bean != null && bean.isSelected()){
                    defaultCountry = bean.getCountry();
                    break;
                }
            }
        }
        // actionType 0 is the tab number that buildEventParams writes into every event payload.
        actionType = 0;
        // showRegisterDialog reads this tag and treats only the tag "email" as an unprefixed
        // account. With "phone" it shows the number with a country prefix.
        loginBinding.linkButton.setTag("phone");
        loginBinding.inputField.getInputEdt().setSingleLine(true);
        loginBinding.passwordField.getInputEdt().setSingleLine(true);

        // Country resolution order is the user-near country, then the selected cached country,
        // then the IP-check country (cache.tag), then Brazil. isDefaultCountry is true only when no user-near
        // country exists.
        boolean isDefaultCountry = false;
        String country;
        TradeDataCache cache = TradeDataCache.getInstance();
        ImaUserNearBean userNearBean = cache.getUserNear();
        if (userNearBean == null || TextUtils.isEmpty(userNearBean.getCountry())) {
            isDefaultCountry = true;
            country = defaultCountry;
            if (TextUtils.isEmpty(country)) {
                country = cache.tag;
            }
        }else {
            isDefaultCountry = false;
            country = userNearBean.getCountry();
        }
        // Example: with no user-near record, no selected cached country and an empty cache.tag,
        // Brazil is used and isDefaultCountry is true. The prefix then has no dash and the head
        // arrow is shown.
        if(TextUtils.isEmpty(country)){
            country = CountryConstant.BRAZIL.getCountry();
        }

        // setCountry writes to inputField, so it must come after loginBinding is assigned above.
        setCountry(country,isDefaultCountry);

        // The arrow is shown only for a fallback country. The head click listener below receives
        // the same flag.
        if(isDefaultCountry){
            loginBinding.inputField.showHeardArrow();
        }

        loginBinding.inputField.getTvHint().setVisibility(View.GONE);
        loginBinding.inputField.setNeedTopHint(false);

        int maxPhoneLength = AppHelper.getMaxPhoneLength(countryCode);
        loginBinding.inputField.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxPhoneLength)});

        // password is limited to 30 characters
        loginBinding.passwordField.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        loginBinding.passwordField.checkInputType();

        loginBinding.inputField.setHeadClick(new PhoneLoginClickListener(this,isDefaultCountry));

        // Prefill and text setup need a live activity for resources. If the activity is finishing
        // or destroyed, this whole block is skipped, including the prefill.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            loginBinding.inputField.showHeard(true, phonePrefix);
            loginBinding.inputField.setHint(getAppResources().getString(R.string.ima_text_hint_input_phone));

            loginBinding.inputField.getTvHint().setText(getAppResources().getString(R.string.ima_text_phone_number));
            loginBinding.linkButton.setTag("phone");
            // When this block runs, it sets the numeric keypad after the brand-based input type
            // chosen earlier, so the numeric type is the one that stays.
            loginBinding.inputField.getInputEdt().setInputType(InputType.TYPE_CLASS_NUMBER);

            int phoneLength = AppHelper.getMaxPhoneLength(countryCode);
            loginBinding.inputField.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneLength)});

            // actionButton starts hidden here. It becomes visible again only when the last
            // account's source is google.
            if (loginBinding.actionButton.getVisibility() != View.GONE) {
                loginBinding.actionButton.setVisibility(View.GONE);
            }

            // prefill the last used account
            {
                // The source is lower-cased before comparing, so "Mobile" or "MOBILE" count as
                // mobile.
                if (userNearBean != null && userNearBean.getSource() != null) {
                    if ("mobile".equals(userNearBean.getSource().toLowerCase())) {
                        String accountNo = userNearBean.getAccountNumber();
                        if (!TextUtils.isEmpty(accountNo)) {

                            // loginBinding is assigned by now, so this payload is the full JSON
                            // and not the empty string.
                            EventTracker.getInstance().trackEventWithRemark(eventTag, eventTag, "response", buildEventParams(accountNo));

                            loginBinding.inputField.setText(accountNo);
                            int inputLength = loginBinding.inputField.getText().length();
                            if (inputLength >= 0) {
                                // The cursor index is capped at the country's maximum length.
                                // Example: a 13-character stored account with a maximum of 11 puts
                                // the cursor at 11.
                                int defaultMaxPhoneLength = AppHelper.getMaxPhoneLength(countryCode);
                                if (inputLength > defaultMaxPhoneLength) {
                                    inputLength = defaultMaxPhoneLength;
                                }
                                loginBinding.inputField.setSelection(inputLength);
                            }
                            // In this branch isDefaultCountry is already false, so this reapplies
                            // the stored country with the dashed prefix.
                            if (!TextUtils.isEmpty(userNearBean.getCountry())) {
                                setCountry(userNearBean.getCountry(),isDefaultCountry);
                            }
                        }
                    } else if ("google".equals(userNearBean.getSource().toLowerCase())) {
                        // A google last source prefills nothing; it only reveals actionButton.
                        loginBinding.actionButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        applyRoundedBackground(loginBinding.recyclerList);

        // Pairs with the unregister in onDestroy. While registered, eventCall receives
        // password-reset and go-to-login posts on the main thread.
        EventBus.getDefault().register(this);

        Bundle bundle = this.getArguments();
        if(bundle != null){

            // Arguments are applied after the user-near prefill, so a mobile account passed by the
            // caller replaces that text.
            String realLoginType = bundle.getString("account_source");
            if("mobile".equalsIgnoreCase(realLoginType)){
                String account = bundle.getString("account");
                loginBinding.inputField.setText(account);
                int phoneLength = AppHelper.getMaxPhoneLength(countryCode);
                int inputLength = account.length();
                // Same cap as above. Example: a 12-digit account with a maximum of 10 places the
                // cursor at 10. Negative lengths are clamped to 0.
                if(inputLength > phoneLength){
                    inputLength = phoneLength;
                }else if(inputLength <0){
                    inputLength = 0;
                }

                loginBinding.inputField.setSelection(inputLength);
            }
        }

        // Unlike loadStart, this event carries the full payload, because the binding now exists.
        EventTracker.getInstance().trackEventWithRemark("phone_login_tab", eventTag, "loadComplete", buildEventParams(""));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // loginBinding can still be null if the fragment is destroyed before initView assigned it.
        if (loginBinding != null) {
            loginBinding.inputField.removeCallBack();
        }
        // Runs even when loginBinding is null, which matches the unconditional register near the
        // end of initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onClick(View v) {

        // Every exit path, the early returns included, ends with trackViewOnClick, so each click
        // is reported exactly once.
        if (null == getActivity()) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        } else if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        int viewId = v.getId();
        switch (viewId) {
            // Without a known user-near country, Google sign-in gets an empty country and
            // defaultSource. Otherwise the icon path is the Brazil path or the other path, picked
            // the same way as in setCountry.
            case R.id.view_google_btn:

                TradeDataCache cache = TradeDataCache.getInstance();
                ImaUserNearBean bean = cache.getUserNear();

                EventTracker.getInstance().trackEvent("continue_with_google", eventTag, "click");
                if (bean == null || TextUtils.isEmpty(bean.getCountry())) {
                    this.signInWithGoogle("phone_login",  "", this.defaultSource);
                } else {
                    String country = bean.getCountry();
                    signInWithGoogle("phone_login", country, CountryConstant.BRAZIL.getCountry().equals(country)?RegionConfig.getInstance().brazilIconPath:RegionConfig.getInstance().otherIconPath);
                }
                break;

            case R.id.view_login_reset: {
                // hasTouched is a base-class flag marking user interaction.
                hasTouched = true;
                openForgetPassword();
                break;

            }

            case R.id.view_login_submit:
                hasTouched = true;
                // userChanged becomes hasSubmit in the next buildEventParams payload.
                userChanged = true;

                // The phone is checked first. When it fails, the password check is skipped, so
                // only one field shows an error.
                if (!validatePhone(true)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }

                if (!validatePassword(true)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }

                // Both values are trimmed here; submitLogin also removes spaces inside the number.
                String phone = loginBinding.inputField.getText().trim();
                String pwd = loginBinding.passwordField.getText().trim();

                setRefreshing(true);

                ImaEventController.getInstance().checkEventType("login_click");
                EventTracker.getInstance().trackEventWithRemark("phone_log_in", eventTag, "click", "phone:" + phone);

                // Type 0 is the login button; the register dialog in showRegisterDialog passes 1.
                submitLogin(phone, pwd, countryCode, defaultSource, 0, null);

                break;
            case R.id.view_login_to_register:
                // The register page receives eventTag as its tracking tag.
                openRegisterPage(eventTag);
                break;

        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * Matches countryCode against Indonesia, Nigeria and India, ignoring case. Brazil and any
     * unknown code fall to the Brazil icon and path. Example: area code A gives the prefix "A "
     * for a fallback country and "A -" otherwise.
     */
    public final void setCountry(String countryCode,boolean isDefaultCountry) {
        this.phonePrefix = AppHelper.getAreaCodeByCountry(countryCode) + " ";
        int icon = 0;
        // defaultSource is reset on every call, so switching from Nigeria back to Brazil does not
        // keep the other path.
        this.defaultSource = RegionConfig.getInstance().brazilIconPath;
        if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(countryCode)) {
            icon = R.mipmap.icon_ima_indonesia_country;
            this.defaultSource = RegionConfig.getInstance().otherIconPath;
        } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(countryCode)) {
            icon = R.mipmap.icon_ima_nigeria_country;
            this.defaultSource = RegionConfig.getInstance().otherIconPath;
        } else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(countryCode)) {
            icon = R.mipmap.icon_ima_india_country;
            this.defaultSource = RegionConfig.getInstance().otherIconPath;
        }  else {
            icon = R.mipmap.icon_ima_br_country;
        }

        if(!isDefaultCountry){
            this.phonePrefix += "-";
        }

        this.countryCode = countryCode;
        // Writes to loginBinding, so this may only run after initView has assigned it.
        loginBinding.inputField.showHeardImage(icon);
        int phoneLength  = AppHelper.getMaxPhoneLength(countryCode);
        // The filter is replaced, so changing country immediately re-caps how many digits can be
        // typed.
        loginBinding.inputField.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneLength)});
        loginBinding.inputField.showHeard(true, phonePrefix);

    }


    /**
     * Hides the phone, password and tip lines and returns both fields to status 0, the state
     * before a failed check.
     */
    public static void resetInputStatus(ImaPhoneLoginOTPFragment fragment) {
        // Each view is hidden only if present and visible. Views already hidden are left alone.
        if (fragment.loginBinding.titleText != null && fragment.loginBinding.titleText.getVisibility() == View.VISIBLE) {
            fragment.loginBinding.titleText.setVisibility(View.GONE);
        }
        if (fragment.loginBinding.subtitleText != null && fragment.loginBinding.subtitleText.getVisibility() == View.VISIBLE) {
            fragment.loginBinding.subtitleText.setVisibility(View.GONE);
        }
        if (fragment.loginBinding.cancelButton != null && fragment.loginBinding.cancelButton.getVisibility() == View.VISIBLE) {
            fragment.loginBinding.cancelButton.setVisibility(View.GONE);
        }
        // Status 0 clears both fields' error look. Status 1 is what the validators set on failure.
        fragment.loginBinding.inputField.setInputStatus(0);
        fragment.loginBinding.passwordField.setInputStatus(0);
    }

    /**
     * Validates the phone number input and shows the error under the field.
     */
    public final boolean validatePhone(boolean checkAllPass) {
        String account = loginBinding.inputField.getText().trim();
        // The event name tells submit-time checks apart from checks run on focus change.
        String calledMethod = checkAllPass ? "phone_log_in" : "focus_change";
        if (TextUtils.isEmpty(account)) {
            // Each failure clears the password field's status first, so at most the phone field
            // shows as in error.
            loginBinding.passwordField.setInputStatus(0);
            loginBinding.titleText.setVisibility(View.VISIBLE);
            loginBinding.titleText.setText(getAppResources().getString(R.string.ima_text_hint_input_phone));
            loginBinding.inputField.setInputStatus(1);
            EventTracker.getInstance().trackEventWithRemark(calledMethod,eventTag,"click",buildEventParams("emptyPhone:" + getAppResources().getString(R.string.ima_text_email_input)));
            return false;
        }

        int length = account.length();
        int maxPhoneLength = AppHelper.getMaxPhoneLength(countryCode);
        // getIndiaMaxPhoneLength's value is used as the minimum length, both here and in the
        // register dialog's check.
        int indiaMaxPhoneLength = AppHelper.getIndiaMaxPhoneLength(countryCode);
        // Example: with a minimum of 10 and a maximum of 11, 9 digits fail as too short with "10"
        // in the message, 12 fail as too long, and 10 or 11 pass.
        if (length < indiaMaxPhoneLength) {
            loginBinding.passwordField.setInputStatus(0);
            loginBinding.titleText.setVisibility(View.VISIBLE);
            String sMinPhoneLength = indiaMaxPhoneLength + "";
            String title = String.format(getAppResources().getString(R.string.ima_text_phone_to_short_diy), sMinPhoneLength);
            loginBinding.titleText.setText(title);
            loginBinding.inputField.setInputStatus(1);
            EventTracker.getInstance().trackEventWithRemark(calledMethod,eventTag,"click",buildEventParams("minLength:" + account));
            return false;
        }

        // The too-long text is built before the comparison, but it is shown only when the length
        // exceeds the maximum.
        String phoneToLong = String.format(getAppResources().getString(R.string.ima_text_phone_to_long_diy), maxPhoneLength + "");
        if (length > maxPhoneLength) {
            loginBinding.passwordField.setInputStatus(0);
            loginBinding.titleText.setVisibility(View.VISIBLE);
            loginBinding.titleText.setText(phoneToLong);
            loginBinding.inputField.setInputStatus(1);
            EventTracker.getInstance().trackEventWithRemark(calledMethod,eventTag,"click",buildEventParams("maxLength:" + account));
            return false;
        }


        // Indian mobile numbers start with 6, 7, 8 or 9
        if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(countryCode) && !account.startsWith("6") && !account.startsWith("7") && !account.startsWith("8") && !account.startsWith("9") ) {
            loginBinding.passwordField.setInputStatus(0);
            loginBinding.titleText.setVisibility(View.VISIBLE);
            loginBinding.titleText.setText(getResources().getString(R.string.tv_mobile_error));
            loginBinding.inputField.setInputStatus(1);
            EventTracker.getInstance().trackEventWithRemark(calledMethod,eventTag,"click",buildEventParams("formatFail:" + account));
            return false;
        }


        // Passing clears nothing. An earlier error stays on screen until resetInputStatus or
        // another check changes it.
        return true;
    }

    /**
     * Checks that a password was entered.
     */
    public final boolean validatePassword(boolean checkAllPass) {
        // Trimmed as the password is sent, so a password of only spaces counts as empty.
        String value = loginBinding.passwordField.getText().trim();
        if (value == null || "".equals(value)) {
            String msg = getAppResources().getString(R.string.ima_text_pwd_invalid);
            // Mirrors validatePhone: it clears the phone field's status, puts the message in
            // subtitleText, and marks only the password field.
            loginBinding.inputField.setInputStatus(0);
            loginBinding.subtitleText.setVisibility(View.VISIBLE);
            loginBinding.subtitleText.setText(msg);
            loginBinding.passwordField.setInputStatus(1);
            // checkAllPass only chooses the event name, submit or focus change. The UI effect is
            // the same either way.
            if(checkAllPass){
                EventTracker.getInstance().trackEventWithRemark("phone_log_in",eventTag,"click",buildEventParams("emptyPwd:" + msg));
            }else {
                EventTracker.getInstance().trackEventWithRemark("focus_change",eventTag,"click",buildEventParams("emptyPwd:" + msg));
            }

            return false;
        }
        return true;
    }

    @Override
    public final void showMessage(String message) {
        // The font tag is meant to color the title red. How it renders depends on showToast.
        String title = "<font color='#F34F29'>" + getResources().getString(R.string.ima_text_1338) + "</font>";
        // The Handler is bound to the calling thread's looper, so the toast shows 500 ms later on
        // that thread.
        new Handler().postDelayed(new ShowHintRunnable(title, message), 500L);
    }

    @Override
    public final void showTip(String type) {
        // A gone activity returns before any view or resource access.
        if (isActivityGone()) {
            return;
        }

        if (loginBinding.cancelButton != null) {
            String defaultMSG;
            String reset;

            // Type "phone" picks the phone-specific texts. Any other value, null included, picks
            // the too-many-password-tries texts.
            if("phone".equals(type)){
                defaultMSG = this.getResources().getString(R.string.ima_text_1336);
                reset = this.getResources().getString(R.string.ima_text_1337);
            }else{
                defaultMSG = this.getResources().getString(R.string.ima_text_pwd_more_try_error);
                reset = this.getResources().getString(R.string.ima_text_pwd_reset_now);
            }

            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append(defaultMSG);
            style.append(" ");
            style.append(reset);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {

                    // Guards the link against double taps before opening the reset screen.
                    if(BtnClickUtils.isFastDoubleClick()){
                        return;
                    }

                    openForgetPassword();

                    EventTracker.getInstance().trackEventWithRemark("reset","login","click",buildEventParams("requestPwdMoreFail"));

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(true);
                }
            };
            // Taps reach the ClickableSpan only when LinkMovementMethod is set on the TextView.
            loginBinding.cancelButton.setMovementMethod(LinkMovementMethod.getInstance());
            // The span covers only the reset text. Example: a 20-character message puts the span
            // at 21 through 21 plus the reset text's length, skipping the joining space.
            int start = defaultMSG.length() + 1;
            int end = start + reset.length();
            style.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_4A5EAF)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            loginBinding.cancelButton.setText(style);
            loginBinding.cancelButton.setVisibility(View.VISIBLE);
            // The tip is shown together with the password field's error status.
            loginBinding.passwordField.setInputStatus(1);


            String account = loginBinding.inputField.getText().toString().trim();
            // This failure event logs the raw trimmed number as its remark, not the JSON payload.
            EventTracker.getInstance().trackEventWithRemark("Pwd_3_fail","login","response",account);

        }
    }


    @Override
    public final void dismissDialog(ImaBaseDialog dialog) {
        if (isActivityGone()) {
            return;
        }

        // Only the two register dialog types are handled: their loading is hidden and then they
        // are cancelled. Any other dialog is ignored.
        if (dialog instanceof ImaDialogRegisterPrivacy) {
            ImaDialogRegisterPrivacy acceptDialog = (ImaDialogRegisterPrivacy) dialog;
            acceptDialog.hideLoading();
            acceptDialog.cancel();
        } else if (dialog instanceof ImaDialogRegisterAccept) {
            ImaDialogRegisterAccept acceptDialog = (ImaDialogRegisterAccept) dialog;
            acceptDialog.hideLoading();
            acceptDialog.cancel();
        }
    }

    @Override
    public final void setRefreshing(boolean refreshing) {

        // Loading is shown or hidden only when the host is ImaLoginOTPActivity; any other host
        // makes this a no-op.
        if (getActivity() instanceof ImaLoginOTPActivity) {
            ImaLoginOTPActivity otpActivity = (ImaLoginOTPActivity) getActivity();
            otpActivity.showLoading(refreshing);
        }

    }

    @Override
    public final void showRegisterDialog(final boolean openFirstRegister) {
        if (isActivityGone()) {
            return;
        }
        ImaUserNearBean user = TradeDataCache.getInstance().getUserNear();

        // no country known yet: ask the user to pick a country before registering
        if (user == null || TextUtils.isEmpty(user.getCountry())) {
            ImaDialogRegisterToCountry dialog = new ImaDialogRegisterToCountry(getActivity());
            dialog.setRegisterCallback(new DialogCallback() {
                @Override
                public void onConfirm() {
                    if (isActivityGone()) {
                        return;
                    }
                    // The user-near record is read again at confirm time. If a country appeared
                    // while the dialog was open, nothing happens and the dialog stays open.
                    ImaUserNearBean user = TradeDataCache.getInstance().getUserNear();
                    if (user == null || TextUtils.isEmpty(user.getCountry())) {
                        // openFirstRegister opens the first-register screen. Otherwise the country
                        // and number are both posted and passed to SelectCountryActivity.
                        if(openFirstRegister){
                            Intent intent = new Intent(getContext(), ImaFirstRegisterOTPActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("guide_type", false);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }else{

                            ImaSelectCountryBean requestBean = new ImaSelectCountryBean();
                            requestBean.setSelectCountry(countryCode);
                            requestBean.setPhoneNumber(loginBinding.inputField.getText());
                            // This is a plain post, not a sticky one, so only subscribers
                            // registered at this moment receive it, before the new activity
                            // starts.
                            EventBus.getDefault().post(new EventBusMessage<>(EventCode.PHONE_TO_REGISTER,requestBean));

                            Intent intent = new Intent(getContext(), SelectCountryActivity.class);
                            intent.putExtra("loginSelectCountry",countryCode);
                            intent.putExtra("phoneNumber",loginBinding.inputField.getText());
                            intent.putExtra("isFromRegister",true);
                            startActivity(intent);
                        }
                        dialog.cancel();

                    }
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
            EventTracker.getInstance().trackEventWithRemark("register_dialog", eventTag,"loadComplete" ,"mobile number is not Register");
            return;
        }

        String account = loginBinding.inputField.getText();
        String password = loginBinding.passwordField.getText().trim();
        // Every space is removed from the number. The dialog text and all checks below use this
        // form.
        final String phone = account.replace(" ","");

        final ImaDialogRegisterPrivacy dialog = new ImaDialogRegisterPrivacy(getActivity());

        // initView tags the link button "phone", so the prefixed branch runs unless something
        // re-tags it "email".
        boolean hasMobileInput = "email".equals(loginBinding.linkButton.getTag());

        if (hasMobileInput) {
            dialog.setAccountText(phone,false);
        } else {
            String accountPrefix;
            // Chooses the prefix from AppHelper's user country: Indonesia gets a fixed "+62 " and
            // Nigeria a string resource. Any other country gets phonePrefix, or the Brazil
            // resource when phonePrefix is empty.
            String email = AppHelper.getUserCountry();
            if (!TextUtils.isEmpty(email) && CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(email)) {
                accountPrefix = "+62 ";
                dialog.setAccountText(accountPrefix + phone, false);
            } else if (!TextUtils.isEmpty(email) && CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(email)) {
                accountPrefix = getAppResources().getString(R.string.ima_text_nigeria_phone_head);
                dialog.setAccountText(accountPrefix + phone, false);
            } else {
                if (!TextUtils.isEmpty(this.phonePrefix)) {
                    // Removing the dash turns "A -" into "A ", so the dialog shows the area code
                    // followed by a space.
                    accountPrefix = this.phonePrefix.replace("-", "");
                } else {
                    accountPrefix = getAppResources().getString(R.string.ima_text_brazil_phone_head);
                }
                dialog.setAccountText(accountPrefix + phone, false);
            }
        }
        dialog.setRegisterCallback(new DialogCallback() {
            @Override
            public void onConfirm() {

                if (isActivityGone()) {
                    return;
                }
                String errorMsg = "";

                // These length rules repeat validatePhone, with the same minimum and maximum, but
                // without the India first-digit rule.
                if(phone == null || "".equals(phone)){
                    errorMsg = getAppResources().getString(R.string.ima_text_email_input);
                }else{
                    int maxPhoneLength = AppHelper.getMaxPhoneLength(countryCode);
                    int minPhoneLength = AppHelper.getIndiaMaxPhoneLength(countryCode);

                    if(phone.length() < minPhoneLength) {
                        String sMinPhoneLength = minPhoneLength + "";
                        errorMsg = String.format(getAppResources().getString(R.string.ima_text_phone_to_short_diy), sMinPhoneLength);
                    }else{
                        // The too-long message is built first and cleared when the length is
                        // within the maximum. Example: maximum 11 and length 11 gives no error.
                        errorMsg = String.format(getAppResources().getString(R.string.ima_text_phone_to_long_diy), maxPhoneLength + "");
                        if(phone.length() <= maxPhoneLength){
                            errorMsg = "";
                        }
                    }
                }
                if (!TextUtils.isEmpty(errorMsg)) {
                    dialog.showError(errorMsg);
                    dialog.setAccountText(phone,true);
                    EventTracker.getInstance().trackEventWithRemark("register_new_account",eventTag,"click",phone + ":" + errorMsg);
                    return;
                }

                String pwdError = "";
                // The password is checked for non-empty, then at most 30, then at least 6
                // characters. Example: 5 characters fails as too short. The login button checks
                // only that it is non-empty.
                if(password == null || "".equals(password)){
                    pwdError = getResources().getString(R.string.ima_text_pwd_invalid);
                    dialog.showError(pwdError);
                    dialog.setAccountText(phone,true);
                    EventTracker.getInstance().trackEventWithRemark("register_new_account",eventTag,"click",phone + ":" + pwdError);
                    return;
                }else if(password.length() > 30){
                    pwdError = getResources().getString(R.string.ima_text_pwd_to_long);
                    dialog.showError(pwdError);
                    dialog.setAccountText(phone,true);
                    EventTracker.getInstance().trackEventWithRemark("register_new_account",eventTag,"click",phone + ":" + pwdError);
                    return;
                }else if(password.length() < 6){
                    pwdError = getResources().getString(R.string.ima_text_pwd_to_short);
                    dialog.showError(pwdError);
                    dialog.setAccountText(phone,true);
                    EventTracker.getInstance().trackEventWithRemark("register_new_account",eventTag,"click",phone + ":" + pwdError);
                    return;
                }

                // The dialog is cancelled before the request but still passed on, so onLoginFailed
                // can hide its loading.
                dialog.cancel();
                EventTracker.getInstance().trackEvent("register_new_account",eventTag,"click");
                // Type 1 marks this request as coming from the register dialog; the login button
                // sends 0.
                submitLogin(phone, password, countryCode, defaultSource, 1, dialog);


            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
        EventTracker.getInstance().trackEventWithRemark("register_dialog", eventTag,"loadComplete" ,"Email is not Register");
    }

    public final void submitLogin(String account, String pwd, String country, String defaultIcon , int type, final ImaBaseDialog dialog) {

        setRefreshing(true);

        // A null account is passed on as null. Otherwise every space is removed before the
        // request.
        String phone = account != null ? account.replace(" ","") : account;

        ImaEventController.getInstance().checkEventType("login_click");
        EventTracker.getInstance().trackEventWithRemark("phone_log_in",eventTag,"request",buildEventParams(phone));

        // "mobile" is the account source sent with every phone login.
        this.requestLogin(phone, pwd, type, "mobile", country, defaultIcon, dialog);

    }


    @Override
    public final void onLoginFailed(String resultString,ImaBaseDialog dialog) {

        String calledMethod = "phone_log_in";
        EventTracker.getInstance().trackEventWithRemark(calledMethod,eventTag,"response",buildEventParams(resultString));
        try {
            // Only the two register dialog types have their loading hidden. Any exception is
            // recorded in Crashlytics and not rethrown.
            if (dialog instanceof ImaDialogRegisterPrivacy) {
                ImaDialogRegisterPrivacy acceptDialog = (ImaDialogRegisterPrivacy) dialog;
                acceptDialog.hideLoading();
            } else if (dialog instanceof ImaDialogRegisterAccept) {
                ImaDialogRegisterAccept acceptDialog = (ImaDialogRegisterAccept) dialog;
                acceptDialog.hideLoading();
            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Logs the current text of titleText together with the result string.
        if(loginBinding.titleText != null){
            String phone = loginBinding.titleText.getText().toString().trim();
            EventTracker.getInstance().trackEventWithRemark("phone_login",eventTag,"response",phone + ":" + resultString);
        }

    }

    public final void openForgetPassword() {
        Intent intent = new Intent(getActivity(), ImaForgetActivity.class);
        String phone = loginBinding.inputField.getText();
        EventTracker.getInstance().trackEventWithRemark("phone_reset",eventTag,"click", "phone:" + phone);

        // The reset screen receives type "phone" and the trimmed number as emailValue.
        intent.putExtra("type", "phone");
        intent.putExtra("emailValue", phone.trim());
        startActivity(intent);
    }

    /**
     * Fills in the phone number after a password reset or account close and switches to the phone tab.
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage event) {
        // Only password-change and go-to-login events are handled. All other codes are ignored.
        if (event.getEventCode() == EventCode.EVENT_CHANGE_PSW_CODE || event.getEventCode() == EventCode.EVENT_GOTO_LOGIN_CODE) {

            try {
                Object obj = event.getData();
                if (obj instanceof ResetPswInfo) {

                    ResetPswInfo bean = (ResetPswInfo) obj;

                    String accountTag = bean.getAccountTag();
                    String account = bean.getAccountNo();
                    // Matches both "phone" and "mobile" as account tags, ignoring case. Other tags
                    // leave the field untouched.
                    if("phone".equalsIgnoreCase(accountTag) || "mobile".equalsIgnoreCase(accountTag)){

                        loginBinding.inputField.setText(account);
                        // Puts the cursor after the restored number.
                        loginBinding.inputField.setSelection(account.length());

                        // Switches to the phone tab only when hosted by ImaLoginOTPActivity.
                        if (getActivity() instanceof ImaLoginOTPActivity) {
                            ImaLoginOTPActivity otpActivity = (ImaLoginOTPActivity) getActivity();
                            otpActivity.selectPhoneTab();
                        }
                    }
                }
            } catch (Exception e) {
                // Exceptions are printed and not rethrown, so a bad payload does not stop
                // main-thread delivery.
                e.printStackTrace();
            }

        }
    }

    @Override
    public final String buildEventParams(String extraParames) {

        try {

            // loginBinding is assigned only after the loadStart event in initView, so that event
            // carries an empty payload on first setup.
            if(remarkBean == null || loginBinding == null){
                return "";
            }
            boolean isHasError = false;
            if(TextUtils.isEmpty(extraParames)){
                extraParames = "";
            }

            // isHasError is never set to true in this method, so every payload reports no error.
            remarkBean.setHasReError(isHasError);
            remarkBean.setHasSubmit(userChanged);

            String email = loginBinding.inputField.getText().toString().trim();
            String pwd = loginBinding.passwordField.getText().toString();

            // The email-empty flag reflects the phone input field.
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
            // The current tab number and the caller's extra text complete the payload before it is
            // turned into JSON.
            remarkBean.setCurrentTab(actionType);
            remarkBean.setDes(extraParames);

            return GsonUtils.toJsonString(remarkBean);

        }catch (Exception e){
            // Any failure while building the payload is recorded, and the method returns an empty
            // string.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return "";
    }
}
