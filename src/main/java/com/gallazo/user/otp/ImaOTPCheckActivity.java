/*
 * Runs the one-time-code step of password recovery. It shows the account (phone numbers get an
 * area-code prefix), takes a six-digit code that is typed into the code view or taken from an SMS,
 * checks it against a phone or email endpoint, and on success opens ImaPWDResetActivity with the
 * account, code and routing extras. For phone accounts it starts the Play services SMS Retriever.
 * SmsRetrievedReceiver writes the code it finds into the code view, and the view's text watcher
 * then calls verifyOtp. The receiverRegistered flag is shared by the receiver, the resend click
 * and onDestroy to decide whether unregistering is needed, and an EventBus subscription closes the
 * screen on EVENT_CHANGE_PSW_CODE.
 */
package com.gallazo.user.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.common.AppHelper;
import com.gallazo.app.databinding.ActivityOtpCodeLayoutBinding;
import app.config.NetManager;
import app.config.RegionConfig;
import app.tracking.EventTracker;
import app.user.HolderFailureBeanObserver;
import app.user.UserApi;
import app.user.UserRepository;
import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.view.ImaCodeView;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.user.login.ImaPWDResetActivity;
import com.gallazo.user.req.ReqPwd;

import retriever.SmsSuccessListener;
import listeners.SmsFailureListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ImaOTPCheckActivity extends BaseIMActivity {
    public static final int REQUEST_CODE = 0;
    public ActivityOtpCodeLayoutBinding otpBinding;
    public String accountNo, accountTag, selectPhoneCountry;
    /**
     * Guards every unregisterReceiver call, because Android throws IllegalArgumentException when
     * unregistering a receiver that is not registered; each unregister path resets it to false.
     */
    public boolean receiverRegistered = false;
    public String hostName;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_otp_code_layout;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Casts the inherited binding to this layout's type; all later view access goes through
        // otpBinding.
        otpBinding = (ActivityOtpCodeLayoutBinding) binding;
        //注册EventBus事件监听
        EventBus.getDefault().register(this);
        ImaStatusBarTool.setDarkMode(this);
        UserSessionManager sessionManager = UserSessionManager.Holder.INSTANCE;
        userInfo = sessionManager.getCurrentUser();
        Intent intent = getIntent();
        if (intent != null) {
            accountNo = intent.getStringExtra("accountNo");
            accountTag = intent.getStringExtra("accountTag");
            hostName = intent.getStringExtra("hostName");
            selectPhoneCountry = intent.getStringExtra("selectPhoneCountry");
            // A missing or empty tag becomes "email", so any tag other than "phone" takes the
            // email path in display, verification and resend.
            if (TextUtils.isEmpty(accountTag)) {
                accountTag = "email";
            }
            if ("phone".equals(accountTag)) {
                otpBinding.secondaryText.setText(getAppResources().getString(R.string.ima_text_check_the_phone));
                startSmsRetriever();
            }
        }
        receiverRegistered = false;

        otpBinding.codeView.setOnClearWarnInfoListener(new ImaCodeView.OnClearWarnInfoListener() {
            @Override
            public void clearWarnInfo() {
                otpBinding.quaternaryText.setVisibility(View.GONE);
            }
        });
        EventTracker.getInstance().trackEventWithRemark("recovery_password_code", "otp_check", "loadStart", "email:" + accountNo);
        if ("phone".equals(accountTag)) {
            if (userInfo == null) {
                userInfo = sessionManager.getCurrentUser();
            }
            // The number prefix comes from the user's stored country, or from the country passed
            // in the intent when none is stored; for example, an area code of "62" and accountNo
            // "812345" display as "62-812345".
            String country = userInfo == null ? null : userInfo.getCountry();
            String countryFlag = TextUtils.isEmpty(country) ? selectPhoneCountry : country;
            String currentCountryCode = AppHelper.getAreaCodeByCountry(countryFlag);
            String currentCountryCodeFlag = currentCountryCode + "-";
            otpBinding.tertiaryText.setText(currentCountryCodeFlag + accountNo);
        } else {
            otpBinding.tertiaryText.setText(accountNo);
        }
        try {
            otpBinding.headerBinding.backButton.setOnClickListener(this);
            setTouchAlphaAffect(otpBinding.headerBinding.backButton);
            otpBinding.headerBinding.titleText.setText(getAppResources().getString(R.string.ima_text_pwd_recovery));
        } catch (Exception e) {
        }

        otpBinding.codeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Verification starts as soon as the field holds exactly six characters, whether
                // they were typed or set by the SMS receiver; fewer characters do nothing here.
                if (s.length() == 6) {
                    String pwd = s.toString();
                    verifyOtp(accountNo, pwd);
                }
            }
        });
    }

    @Override
    public final String getPageName() {
        return "otp_check";
    }

    @Override
    public final void initAfterView() {
        otpBinding.primaryText.setOnClickListener(this);
        otpBinding.quinaryText.setOnClickListener(this);
        setTouchAlphaAffect(otpBinding.headerBinding.backButton, otpBinding.quinaryText);
        EventTracker.getInstance().trackEventWithRemark("recovery_password_code", "otp_check", "loadComplete", "email:" + accountNo);

    }

    @Override
    public final void onAfterLayout() {
        // verifyOtp also calls this to show the loading state before the request, and every
        // request callback calls onReload to hide it again.
        showLoading(otpBinding.rootLayout, otpBinding.loadingAnimation, otpBinding.primaryText);
    }

    @Override
    public final void onReload() {
        hideLoading(otpBinding.rootLayout, otpBinding.loadingAnimation, otpBinding.primaryText);
    }

    /**
     * 接收 广播，用以监听短信服务
     */
    public final SmsRetrievedReceiver smsReceiver = new SmsRetrievedReceiver();

    public class SmsRetrievedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            TAPushTrackHelper.trackBroadcastReceiverNotification(this, context, intent);
            // Broadcasts with other actions, with no extras or with no status are ignored. Any
            // status other than SUCCESS also leaves the flag and the registration unchanged.
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                if (extras == null) return;
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                if (status == null) return;
                if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    // last standalone six-digit number in the SMS
                    String pattern = "(?<![0-9])([0-9]{6})(?![0-9])";
                    final String pwd = getOTPatter(pattern, message);
                    if (otpBinding != null) {
                        // Setting six digits here fires the text watcher, which starts verifyOtp
                        // without a button press.
                        otpBinding.codeView.setText(pwd);
                    }
                    // Only a mask is logged, so the code itself never reaches tracking; an empty
                    // result logs an empty value.
                    EventTracker.getInstance().trackEventWithRemark("receive_sms", "otp_check", "response", "code:" + (pwd.isEmpty() ? "" : "******"));
                    // After the first successful SMS the receiver unregisters itself and clears
                    // the flag, which lets the resend button start the retriever again.
                    if (smsReceiver != null) {
                        if (receiverRegistered) {
                            unregisterReceiver(smsReceiver);
                        }
                        receiverRegistered = false;
                    }

                }
            }
        }
    }

    /**
     * Scans every match and keeps overwriting the result, so the last match wins. For "Code
     * 123456, ref 9876543" the lookarounds reject the seven-digit run and 123456 is returned.
     * Returns "" when nothing matches.
     */
    private String getOTPatter(String pattern, String message) {
        String pwd = "";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(message);
        while (m.find()) {
            pwd = m.group();
        }
        return pwd;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        // All other event codes are ignored.
        if (message.getEventCode() == EventCode.EVENT_CHANGE_PSW_CODE) {
            finish();
        }
    }


    public ImaUserBean userInfo;

    /**
     * 获取验证码并确定之后
     */
    public final void verifyOtp(String account, String otp) {
        EventTracker.getInstance().trackEvent("confirm", "otp_check", "click");

        // Re-enables the confirm button that onClick disabled, shows the invalid-code message and
        // marks the view as an error, all without a network call.
        if (TextUtils.isEmpty(otp) || otp.length() != 6) {
            otpBinding.primaryText.setEnabled(true);
            String otpInvalid = getAppResources().getString(R.string.ima_text_otp_invalid);
            otpBinding.quaternaryText.setVisibility(View.VISIBLE);
            otpBinding.quaternaryText.setText(otpInvalid);
            otpBinding.codeView.setIsError(true);
            return;
        }
        // Drops focus and closes the keyboard so the loading overlay and the later toasts are not
        // hidden behind it.
        otpBinding.codeView.clearFocus();
        hideKeyboard(otpBinding.codeView.getWindowToken());
        onAfterLayout();
        ReqPwd reqPwd = new ReqPwd();
        // Phone requests fill the mobile and otpCode fields; email requests fill the email and
        // code fields. The two endpoints below expect these different field sets.
        boolean otpType = !TextUtils.isEmpty(accountTag) && "phone".equals(accountTag);
        if (otpType) {
            reqPwd.setMobile(account);
            reqPwd.setOtpCode(otp);
        } else {
            reqPwd.setEmail(account);
            reqPwd.setCode(otp);
        }
        UserRepository<ReqPwd> userRepository = new UserRepository<>();
        String apiUrl = hostName;
        String accountType = accountTag;
        // Every branch calls onReload and re-enables the confirm button so the screen can be used
        // again whatever the outcome.
        CommonObserverCallBack callBack = new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T model) {
                EventTracker.getInstance().trackEvent("confirm", "otp_check", "response");
                onReload();
                Intent intent = new Intent(ImaOTPCheckActivity.this, ImaPWDResetActivity.class);
                intent.putExtra("accountNo", accountNo);
                // The code is read from the view when the response arrives, not taken from the otp
                // argument.
                intent.putExtra("otpCode", otpBinding.codeView.getText().toString());
                intent.putExtra("accountTag", accountTag);
                // Host and country are forwarded only when they are present, so the next screen
                // sees them as absent rather than empty.
                if (!TextUtils.isEmpty(hostName)) {
                    intent.putExtra("hostName", hostName);
                }
                if (!TextUtils.isEmpty(selectPhoneCountry)) {
                    intent.putExtra("selectPhoneCountry", selectPhoneCountry);
                }
                startActivity(intent);
                otpBinding.primaryText.setEnabled(true);
            }

            @Override
            public <T> void onFailure(T error) {
                onReload();
                otpBinding.primaryText.setEnabled(true);
                // Failures that are not BaseFailureBean only restore the button and loading state,
                // with no message shown.
                if (error instanceof BaseFailureBean) {
                    String message = ((BaseFailureBean) error).getMessage();
                    IMTradeApp.instance.showToast(false, -1, message, null, -1, null, null, false);
                    EventTracker.getInstance().trackEventWithRemark("confirm", "otp_check", "response", "error:" + message);
                    otpBinding.codeView.setIsError(true);
                }
            }

            @Override
            public void onError(Throwable error) {
                onReload();
                otpBinding.primaryText.setEnabled(true);
                // Transport or parsing errors show a generic internet-error toast and do not mark
                // the code view as an error.
                String internetError = getResources().getString(R.string.ima_text_internet_error);
                IMTradeApp.instance.showToast(false, -1, internetError, null, -1, null, null, false);
                EventTracker.getInstance().trackEventWithRemark("confirm", "otp_check", "response", "error:" + error.getMessage());
            }
        };
        // The base URL is the intent's hostName when it is set, otherwise the region's base URL;
        // the path differs for phone and email. The request runs on the io scheduler and results
        // come back on the main thread.
        UserApi userApi = NetManager.getInstance().createService(UserApi.class);
        ("phone".equals(accountType)
                ? userApi.verifyPhoneOtp((TextUtils.isEmpty(apiUrl) ? RegionConfig.Holder.INSTANCE.getIconBaseUrl() : apiUrl) + "ou/otp/verify", reqPwd)
                : userApi.verifyEmailOtp((TextUtils.isEmpty(apiUrl) ? RegionConfig.Holder.INSTANCE.getIconBaseUrl() : apiUrl) + "ou/user/emailOTPVerify", reqPwd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HolderFailureBeanObserver(userRepository, callBack));
    }

    /**
     * 启动短信服务
     */
    public final void startSmsRetriever() {
        EventTracker.getInstance().trackEvent("start_sms", "otp_check", "loadStart");
        // The retriever reports a matching SMS later through the SMS_RETRIEVED_ACTION broadcast
        // handled by SmsRetrievedReceiver. The listeners only receive the result of starting it.
        SmsRetrieverClient client = SmsRetriever.getClient(this /* context */);
        Task<Void> task = client.startSmsRetriever();

        task.addOnSuccessListener(new SmsSuccessListener(this));
        task.addOnFailureListener(SmsFailureListener.INSTANCE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Repeated taps on the same view id inside the debounce window are dropped before any
        // handling.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The button stays disabled until verifyOtp's validation or one of its callbacks
                // re-enables it, which blocks duplicate submits.
                otpBinding.primaryText.setEnabled(false);
                String otp = otpBinding.codeView.getText().toString();
                verifyOtp(accountNo, otp);
                break;
            case R.id.tv_send_otp:
                //点击重新获取
                if (!receiverRegistered) {
                    boolean phoneType = "phone".equals(accountTag);
                    if (phoneType) {
                        startSmsRetriever();
                    }
                }
                EventTracker.getInstance().trackEventWithRemark("send_otp_again", "otp_check", "click", "email:" + accountNo);
                showLoadingView(otpBinding.rootLayout);
                ReqPwd reqPwd = new ReqPwd();
                if ("phone".equals(accountTag)) {
                    reqPwd.setMobile(accountNo);
                    // A newly built ReqPwd is checked for a country, and the intent's selected
                    // country fills it when it is empty.
                    if (TextUtils.isEmpty(reqPwd.getCountry())) {
                        reqPwd.setCountry(selectPhoneCountry);
                    }
                } else {
                    reqPwd.setEmail(accountNo);
                }
                UserRepository<ReqPwd> userRepository = new UserRepository<>();
                // The resend request gets the account tag and host so the repository can choose
                // the route. OtpResendCallback receives the result and holds this activity.
                userRepository.getCountryInfo(reqPwd, accountTag, hostName, new OtpResendCallback(this));
                break;
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters only when the flag is set, avoiding the exception for an unregistered
        // receiver; the EventBus subscription from initViews is released after it.
        if (smsReceiver != null) {
            if (receiverRegistered) {
                unregisterReceiver(smsReceiver);
            }
            receiverRegistered = false;
        }
        //取消注册EventBus事件监听
        EventBus.getDefault().unregister(this);
    }
}
