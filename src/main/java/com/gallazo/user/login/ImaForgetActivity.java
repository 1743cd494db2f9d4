/*
 * Lets a user ask for a password-recovery OTP by phone number or email, then hands over to the OTP
 * check screen. initAfterView picks the starting mode from the intent's "type" extra, and
 * showPhoneMode or showEmailMode restyle the shared input view. Those two methods also record the
 * mode as the String tag on actionText, which onClick reads to choose the validation rules. For
 * phone mode, applyCountry sets selectedCountry and hostName, and sendOtp then uses both for the
 * country lookup request and the extras of the OTP screen. The OTP screen is started through
 * resultLauncher, and the page closes on result code 5 or on an EVENT_CHANGE_PSW_CODE bus message.
 */
package com.gallazo.user.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppHelper;
import app.config.RegionConfig;
import app.config.TradeDataCache;
import app.databinding.ActivityForgetLayoutBinding;
import app.tracking.CountryPicker;
import app.tracking.EventTracker;
import app.user.UserRepository;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaCountryInfoBean;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.user.otp.ImaOTPCheckActivity;
import com.gallazo.user.req.ReqPwd;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public class ImaForgetActivity extends BaseIMActivity {
    /**
     * selectedCountry and hostName are written only by applyCountry and read by onClick's length
     * check and by sendOtp. They stay null until phone mode has been shown at least once.
     */
    public ActivityForgetLayoutBinding forgetBinding;
    public String selectedCountry;
    public String hostName;
    /**
     * Holds the raw "type" extra; after start-up the current mode is tracked through actionText's
     * tag instead, so switching modes does not update this field.
     */
    public String accountType;
    /**
     * Created on the first tap of the country head and reused afterwards, so the picker keeps its
     * listener across opens.
     */
    public CountryPicker countryPicker;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent("recovery_password_email", "recovery_password", "loadStart");

        forgetBinding = (ActivityForgetLayoutBinding) binding;

        ImaStatusBarTool.setDarkMode(ImaForgetActivity.this);

        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Any exception thrown while wiring the back button and title is swallowed, so the rest of
        // the setup still runs.
        try {
            forgetBinding.backHead.backButton.setOnClickListener(this);
            setTouchAlphaAffect(forgetBinding.backHead.backButton);
            forgetBinding.backHead.titleText.setText(getAppResources().getString(R.string.ima_text_pwd_recovery));
        } catch (Exception e) {
        }
        applyCardStyle(forgetBinding.recyclerView);

        setHeadView(forgetBinding.backHead.headLayout);

    }

    @Override
    public final void initAfterView() {
        forgetBinding.hintText.setOnClickListener(this);
        String emailValue = "";
        Intent mIntent = getIntent();
        if (mIntent != null) {
            // Either extra may be absent; a null type falls through to email mode below, and a
            // null emailValue leaves the input empty.
            emailValue = mIntent.getStringExtra("emailValue");
            accountType = mIntent.getStringExtra("type");
        }

        // This tag is overwritten straight away by showPhoneMode or showEmailMode with "phone" or
        // "email". Any type other than "phone", including null, therefore ends up as email mode.
        forgetBinding.actionText.setTag(accountType);
        if ("phone".equals(accountType)) {
            showPhoneMode();
        } else {
            showEmailMode();
        }

        setTouchAlphaAffect(forgetBinding.hintText, forgetBinding.backHead.backButton);

        forgetBinding.inputView.setOnEditTextChange(new ImaInputView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit clears the error state and hides the error subtitle set by onClick's
                // validation, so an error shows only until the user types again.
                if (s.toString().length() > 0) {
                    forgetBinding.inputView.setEditInputTextBoldStyle();
                } else {
                    forgetBinding.inputView.resetEditInputTextStyle();
                }
                forgetBinding.inputView.setInputStatus(ImaInputView.EDIT_NORMAl_STATUS);
                forgetBinding.subtitleText.setVisibility(View.GONE);
            }
        });
        if (!TextUtils.isEmpty(emailValue)) {
            forgetBinding.inputView.setText(emailValue);
            forgetBinding.inputView.requestFocus();
        }
        forgetBinding.actionText.setOnClickListener(this);
        setTouchAlphaAffect(forgetBinding.actionText);
        EventTracker.getInstance().trackEvent("recovery_password_email", "recovery_password", "loadComplete");

    }

    @Override
    public final void onResultReceived(ActivityResult result) {
        // Only result code 5 from the OTP screen closes this page; any other result, including a
        // plain back from that screen, leaves it open for another try.
        if (result.getResultCode() == 5) {
            EventTracker.getInstance().trackEvent("resetPswSuccessResult", "ForgetPsw", "response");
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage event) {
        // Lets a password change completed elsewhere close this page as well; all other message
        // codes are ignored.
        if (event.getEventCode() == EventCode.EVENT_CHANGE_PSW_CODE) {
            EventTracker.getInstance().trackEvent("eventChangePsw", "ForgetPsw", "response");
            finish();
        }
    }

    /**
     * @param countryNumber 国家号码
     * @param isDefaultSite 是否是默认站点
     */
    public final void applyCountry(String countryNumber, boolean isDefaultSite) {
        String phone_head = getAppResources().getString(R.string.ima_text_brazil_phone_head);
        selectedCountry = countryNumber;
        int localResourceId = R.mipmap.icon_ima_br_country;
        hostName = RegionConfig.Holder.INSTANCE.brazilIconPath;
        if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(countryNumber)) {
            localResourceId = R.mipmap.icon_ima_indonesia_country;
            phone_head = getAppResources().getString(R.string.ima_text_inni_phone_head);
            hostName = RegionConfig.Holder.INSTANCE.otherIconPath;
        } else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(countryNumber)) {
            localResourceId = R.mipmap.icon_ima_nigeria_country;
            phone_head = getAppResources().getString(R.string.ima_text_nigeria_phone_head);
            hostName = RegionConfig.Holder.INSTANCE.otherIconPath;
        } else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(countryNumber)) {
            localResourceId = R.mipmap.icon_ima_india_country;
            phone_head = getAppResources().getString(R.string.ima_text_india_phone_head);
            hostName = RegionConfig.Holder.INSTANCE.otherIconPath;
        }
        forgetBinding.inputView.showHeardImage(localResourceId);
        // A country taken from the user's detected location (isDefaultSite false) gets a trailing
        // "-" on the phone head, so it reads differently from a picked country.
        if (!isDefaultSite) {
            phone_head = phone_head + "-";
        }
        forgetBinding.inputView.showHeard(true, phone_head);
        int maxLong =  AppHelper.getMaxPhoneLength(countryNumber);
        // setFilters replaces the whole filter array, so this length limit drops the 60-character
        // email limit set by showEmailMode.
        forgetBinding.inputView.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLong)});
    }

    public final void sendOtp(String accountNo, String type) {
        ReqPwd req = new ReqPwd();
        // The country is filled in only for phone requests and only when the request has none.
        // Email requests carry just the address.
        if ("phone".equals(type)) {
            req.setMobile(accountNo);
            if (TextUtils.isEmpty(req.getCountry())) {
                req.setCountry(selectedCountry);
            }
        } else {
            req.setEmail(accountNo);
        }
        //埋点
        EventTracker.getInstance().trackEvent("send_otp", "recovery_password", "request");
        UserRepository repository = new UserRepository();
        // hostName comes from the last applyCountry call, so in email mode it is null unless phone
        // mode was shown earlier.
        repository.getCountryInfo(req, type, hostName, new CommonObserverCallBack() {

            @Override
            public <T> void onSuccess(T bean) {
                // The response may carry a country. When it does, the OTP screen's host is picked
                // from it: Brazil gets brazilIconPath and any other value gets otherIconPath. When
                // it doesn't, only phone requests pass hostName and the selected country on, and
                // an email request sends neither extra.
                String country = "";
                if(bean instanceof ImaCountryInfoBean) {
                    country =  ((ImaCountryInfoBean)bean).getCountry();
                }
                EventTracker.getInstance().trackEvent("send_otp", "recovery_password", "response");

                hideLoading(forgetBinding.relativeLayout, forgetBinding.lottieView, forgetBinding.hintText);
                Intent intent = new Intent(ImaForgetActivity.this, ImaOTPCheckActivity.class);
                intent.putExtra("accountTag", type);
                // The OTP screen gets the input text as typed, spaces included, not the
                // space-stripped string that onClick validated.
                intent.putExtra("accountNo", forgetBinding.inputView.getText());
                if (!TextUtils.isEmpty(country)) {
                    String otpUrlPath;
                    if (CountryConstant.BRAZIL.getCountry().equals(country)) {
                        otpUrlPath = RegionConfig.Holder.INSTANCE.brazilIconPath;
                    } else {
                        otpUrlPath = RegionConfig.Holder.INSTANCE.otherIconPath;
                    }
                    intent.putExtra("hostName", otpUrlPath);
                    intent.putExtra("selectPhoneCountry", selectedCountry);
                } else {
                    if ("phone".equals(type)) {
                        intent.putExtra("hostName", hostName);
                        intent.putExtra("selectPhoneCountry", selectedCountry);
                    }
                }
                // Started through resultLauncher rather than startActivity so that
                // onResultReceived can see result code 5 and close this page.
                resultLauncher.launch(intent);
            }

            @Override
            public <T> void onFailure(T errorInfo) {
                hideLoading(forgetBinding.relativeLayout, forgetBinding.lottieView, forgetBinding.hintText);
                // The generic code-error text is used only when the failure is neither a
                // BaseFailureBean nor a Throwable; otherwise the message comes from the failure
                // object.
                String error = getResources().getString(R.string.ima_text_email_code_error);
                if (errorInfo instanceof BaseFailureBean) {
                    BaseFailureBean failureBean = (BaseFailureBean) errorInfo;
                    error = failureBean.getMessage();
                } else if (errorInfo instanceof Throwable) {
                    Throwable failure = (Throwable) errorInfo;
                    error = failure.getLocalizedMessage();
                }
                showErrorAndReset(error);

                //埋点
                EventTracker.getInstance().trackEventWithRemark("send_otp", "recovery_password", "response",
                        "error:" + error);

            }

            @Override
            public void onError(Throwable error) {
                hideLoading(forgetBinding.relativeLayout, forgetBinding.lottieView, forgetBinding.hintText);
                String err = getAppResources().getString(R.string.ima_text_internet_error);
                showErrorAndReset(err);
                //埋点
                EventTracker.getInstance().trackEventWithRemark("send_otp", "recovery_password", "response",
                        "error:" + error.getMessage());
            }
        });

    }

    /**
     * Email mode hides the country head and image, allows any text up to 60 characters and hands
     * the layout's recyclerView to the input view.
     */
    public final void showEmailMode() {
        forgetBinding.inputView.setNeedTopHint(true);
        forgetBinding.inputView.showHeard(false);
        forgetBinding.inputView.hideHeardImage();
        forgetBinding.inputView.setHint(getAppResources().getString(R.string.ima_text_email_hint));
        forgetBinding.inputView.getTvHint().setText(getAppResources().getString(R.string.ima_text_email));
        forgetBinding.actionText.setText(getAppResources().getString(R.string.ima_text_1330));
        forgetBinding.titleText.setText(getAppResources().getString(R.string.ima_text_input_email_des));
        forgetBinding.actionText.setTag("email");
        forgetBinding.inputView.getInputEdt().setInputType(InputType.TYPE_CLASS_TEXT);
        forgetBinding.inputView.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        forgetBinding.inputView.setRecyclerView(forgetBinding.recyclerView);

        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ima_phone_icon);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            forgetBinding.actionText.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * The country is resolved in this order: the first selected entry in the cached country list,
     * then the user's detected country (which also marks the site as non-default), then the cached
     * tag only if nothing was found so far, and finally Brazil. For example, a detected country
     * wins over a selected list entry, sets defaltLocalSite to false, hides the arrow, appends "-"
     * to the head and turns the country picker off.
     */
    public final void showPhoneMode() {
        forgetBinding.inputView.setNeedTopHint(false);
        String tag = "";
        boolean defaltLocalSite = true;
        List<ImaCountryInfoBean> countryInfoBeans = TradeDataCache.Holder.INSTANCE.countryInfos;
        if(countryInfoBeans != null) {
            for (ImaCountryInfoBean bean : countryInfoBeans) {
                if (bean != null && bean.isSelected()) {
                    tag = bean.getCountry();
                    break;
                }
            }
        }

        ImaUserNearBean userNear = TradeDataCache.Holder.INSTANCE.getUserNear();
        if (userNear != null && !TextUtils.isEmpty(userNear.getCountry())) {
            tag = userNear.getCountry();
            defaltLocalSite = false;
        } else {
            String cTag = TradeDataCache.Holder.INSTANCE.tag;
            if (TextUtils.isEmpty(tag)) {
                tag = cTag;
            }
        }

        if (TextUtils.isEmpty(tag)) {
            tag = CountryConstant.BRAZIL.getCountry();
        }
        if (defaltLocalSite) {
            forgetBinding.inputView.showHeardArrow();
        }
        applyCountry(tag, defaltLocalSite);

        forgetBinding.inputView.setHint(getAppResources().getString(R.string.ima_text_hint_input_phone));
        forgetBinding.inputView.getTvHint().setText(getAppResources().getString(R.string.ima_text_phone_number));
        forgetBinding.actionText.setText(getAppResources().getString(R.string.ima_text_1331));
        forgetBinding.actionText.setTag("phone");
        forgetBinding.titleText.setText(getAppResources().getString(R.string.ima_text_input_phone_des));
        forgetBinding.inputView.getInputEdt().setInputType(InputType.TYPE_CLASS_NUMBER);
        // A new, unattached RecyclerView replaces the layout's list, so whatever the input view
        // does with that list has no visible effect in phone mode.
        forgetBinding.inputView.setRecyclerView(new RecyclerView(this));

        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ima_email_icon);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            forgetBinding.actionText.setCompoundDrawables(drawable, null, null, null);
        }
        // The head listener captures defaltLocalSite as it is now; a later mode switch installs a
        // new listener with a freshly computed value.
        forgetBinding.inputView.setHeadClick(new HeadClickListener(this, defaltLocalSite));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // 快速点击
        if (BtnClickUtils.isFastDoubleClick(i)) {
            return;
        }
        if (i == R.id.tv_send_otp) {
            String globalAccNo = forgetBinding.inputView.getText();
            //埋点
            EventTracker.getInstance().trackEventWithRemark("send_otp", "recovery_password", "click",
                    "email:" + globalAccNo);
            Object accountTagType = forgetBinding.actionText.getTag();
            boolean isPhone = false;
            if (accountTagType instanceof String) {
                isPhone = "phone".equals((String) accountTagType);
            }
            String error = "";
            boolean needSendOtp = true;
            if (isPhone) {
                ImaInputView phoneInputView = forgetBinding.inputView;
                String accountTag = phoneInputView.getText();
                // Validation runs on the text with spaces removed. For example, "9876 543" becomes
                // 7 digits and is rejected as too short, because fewer than 8 digits fails before
                // the per-country maximum is checked.
                accountTag = accountTag.replace(" ", "").replace(" ", "");
                if (accountTag == null || "".equals(accountTag)) {
                    error = getAppResources().getString(R.string.ima_text_hint_input_phone);
                } else if (accountTag.length() < 8) {
                    error = getAppResources().getString(R.string.ima_text_phone_to_short);
                } else if (accountTag.length() > AppHelper.getMaxPhoneLength(selectedCountry)) {
                    int maxLong = AppHelper.getMaxPhoneLength(selectedCountry);
                    error = getAppResources().getString(R.string.ima_text_phone_to_long_diy);
                    // The maximum comes from the same AppHelper.getMaxPhoneLength used for the
                    // input filter in applyCountry, and it is formatted into the message as a
                    // string.
                    error = String.format(error, maxLong + "");
                }
                // Any non-empty error shows the subtitle, flags the input and blocks the request.
                // The loading view is shown only when the OTP request is actually sent, and every
                // callback of sendOtp hides it again.
                if (!TextUtils.isEmpty(error)) {
                    needSendOtp = false;
                    forgetBinding.subtitleText.setVisibility(View.VISIBLE);
                    forgetBinding.subtitleText.setText(error);
                    forgetBinding.inputView.setInputStatus(ImaInputView.EDIT_ERROR_STATUS);
                }
                if (needSendOtp) {
                    showLoading(forgetBinding.relativeLayout, forgetBinding.lottieView, forgetBinding.hintText);
                    sendOtp(globalAccNo, "phone");
                }
            } else {
                ImaInputView emailInputView = forgetBinding.inputView;
                String accountTag = emailInputView.getText();
                accountTag = accountTag.replace(" ", "").replace(" ", "");
                // The email checks run in this order and the first failure decides the message.
                // The 5 to 60 length check only runs after the FormatTools checks pass, so "ab@c"
                // (4 characters) gets the length error only if it passes those checks first.
                if (accountTag == null || "".equals(accountTag)) {
                    error = getAppResources().getString(R.string.ima_text_email_input);
                } else if (FormatTools.isSpecial(accountTag)) {
                    error = getAppResources().getString(R.string.ima_text_email_format_invalid_2);
                } else if (accountTag.length() > 0 && !FormatTools.isEmailStartValid(accountTag)) {
                    error = getAppResources().getString(R.string.ima_text_email_first_chart_invalid);
                } else if (!accountTag.contains("@")) {
                    error = getAppResources().getString(R.string.ima_text_email_format_no_tag);
                } else if (!FormatTools.isEmailSplitInTwo(accountTag)) {
                    error = getAppResources().getString(R.string.ima_text_email_format_invalid_3);
                } else if (!FormatTools.isEmailLocalPartValid(accountTag)) {
                    error = getAppResources().getString(R.string.ima_text_email_format_invalid);
                } else if (accountTag.length() < 5 || accountTag.length() > 60) {
                    error = getAppResources().getString(R.string.ima_text_email_length_error);
                } else if (!FormatTools.isEmailByRegister(accountTag)) {
                    error = getAppResources().getString(R.string.ima_text_email_format_invalid_3);
                }
                if (!TextUtils.isEmpty(error)) {
                    needSendOtp = false;
                    forgetBinding.subtitleText.setVisibility(View.VISIBLE);
                    forgetBinding.subtitleText.setText(error);
                    forgetBinding.inputView.setInputStatus(ImaInputView.EDIT_ERROR_STATUS);
                }
                if (needSendOtp) {
                    showLoading(forgetBinding.relativeLayout, forgetBinding.lottieView, forgetBinding.hintText);
                    sendOtp(globalAccNo, "email");
                }
            }
        } else if (i == R.id.tv_back) {
            // backSource is set before onBackPressed so the inherited back handling sees this as
            // an in-app back tap.
            backSource = "app_back";
            onBackPressed();

        } else if (i == R.id.view_change_account_type) {
            // Toggling clears the input first, so no text typed for one mode is carried into the
            // other. A missing or non-String tag always falls back to phone mode.
            Object accountTagType = forgetBinding.actionText.getTag();
            forgetBinding.inputView.clearFocus();
            forgetBinding.inputView.setText("");
            if (accountTagType instanceof String) {
                String accountType = (String) accountTagType;
                if ("phone".equals(accountType)) {
                    showEmailMode();
                } else {
                    showPhoneMode();
                }
            } else {
                showPhoneMode();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final int getLayoutId() {
        // registerForActivityResult must run before the activity reaches STARTED, so the launcher
        // is registered here, during layout setup, and resultLauncher is ready before sendOtp can
        // use it.
        registerResultLauncher();
        return R.layout.activity_forget_layout;
    }

    @Override
    public final void registerResultLauncher() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                onResultReceived(result);
            }
        });
    }

    /**
     * The toast is skipped for a null or empty message, for example a Throwable without a
     * localized message, but the input is put into its error state either way.
     */
    public void showErrorAndReset(String err){
        if (!TextUtils.isEmpty(err)) {
            IMTradeApp.instance.showToast(false, -1, err, null, -1, null, null, false);
        }
        forgetBinding.inputView.setInputStatus(ImaInputView.EDIT_ERROR_STATUS);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final String getPageName() {
        return "recovery_password";
    }

    /**
     * Static nested listener that keeps an explicit reference to the activity; it opens the
     * country picker only when the country was not taken from the user's detected location.
     */
    private static final class HeadClickListener implements View.OnClickListener {
        public final boolean fromDefault;
        public final ImaForgetActivity forgetActivity;

        public HeadClickListener(ImaForgetActivity forgetActivity, boolean fromDefault) {
            this.forgetActivity = forgetActivity;
            this.fromDefault = fromDefault;
        }

        @Override
        public final void onClick(View v) {
            // 未获取到用户所在地区时才支持切换国家
            if (fromDefault) {
                if (forgetActivity.countryPicker == null) {
                    forgetActivity.countryPicker = new CountryPicker();
                    forgetActivity.countryPicker.listener = new PickerListener(this);
                }
                // trackViewOnClick below runs on every tap, even when fromDefault is false and
                // nothing else happens.
                forgetActivity.countryPicker.show(forgetActivity);
            };
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        }

        /**
         * Forwards the picker's loading and selection callbacks to the activity held by the
         * enclosing HeadClickListener.
         */
        private static final class PickerListener implements CountryPicker.CountryPickerListener {
            public final HeadClickListener clickListener;

            public PickerListener(HeadClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public final void hideLoading() {
                ImaForgetActivity forgetActivity = clickListener.forgetActivity;
                forgetActivity.removeLoadingView(forgetActivity.forgetBinding.relativeLayout);
            }

            @Override
            public final void onCountrySelected(String country) {
                HeadClickListener listener = clickListener;
                ImaForgetActivity forgetActivity = listener.forgetActivity;
                boolean fromDefault = listener.fromDefault;
                int defaultIndex = ImaForgetActivity.DEFAULT_INDEX;
                // The picker is only reachable when fromDefault is true, so a picked country is
                // applied as a default site, without the "-" suffix, and resets the length filter
                // and hostName.
                forgetActivity.applyCountry(country, fromDefault);
            }

            @Override
            public final void showLoading() {
                ImaForgetActivity forgetActivity = clickListener.forgetActivity;
                // The loading overlay is placed on relativeLayout, the same container that
                // hideLoading clears.
                forgetActivity.showLoadingView(forgetActivity.forgetBinding.relativeLayout);
            }
        }
    }
}
