/*
 * Runs the screen where a user types a one-time code sent to an email address or phone, for
 * registration (tag "01"), password reset ("02") or adding or changing an account ("03").
 * initViews reads the intent extras, sets the titles and text, picks between a send-failure
 * message and the countdown, and starts the SMS Retriever for phones; initAfterView wires the
 * clicks and the code input. A completed code becomes a tag-specific request body for
 * requestOtpCheck, and on success handleCheckResult either hands a result code back to the caller
 * or opens the password reset screen. Resend refreshes expireSeconds, sentCount and maxSendCount
 * from the server and restarts the countdown, whose completion shows the resend button again.
 * onDestroy undoes the SMS receiver, the EventBus registration and the countdown subscription.
 */
package com.gallazo.user.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.gallazo.app.R;
import com.gallazo.app.dialog.DialogSwitchCenterMethod;
import com.gallazo.app.dialog.DialogSwitchMethod;
import com.gallazo.app.dialog.ImaDialogFailRegister;
import com.gallazo.app.req.user.ImaReqUserInfo;
import com.gallazo.app.tool.VerificationCodeInputView;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.other.OtpResultBean;
import com.gallazo.user.login.ImaPWDResetActivity;
import com.gallazo.user.req.ReqLogin;
import com.gallazo.user.req.ReqOtp;

import app.databinding.ActivityNewCheckOtpLayoutBinding;
import app.user.UserApi;
import app.user.UserRepository;
import app.user.OtpVerifyObserver;
import app.user.OtpSendObserver;
import app.config.NetManager;
import app.config.RegionConfig;
import app.tracking.EventTracker;
import app.rx.operators.CallbackObserver;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Observable;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * otp验证页面
 */
public class CheckOtpActivity extends ImaLoginOTPBaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Cast from the base class binding in initViews; when it is null, initViews returns early and
     * the null-checking methods do nothing.
     */
    public ActivityNewCheckOtpLayoutBinding otpBinding;
    public String account;
    public String source;
    /**
     * Read from the "tag" extra: "01" register, "02" forgot password, "03" add or change.
     * handleCheckResult also maps "04", and resend sends the tag as the template type.
     */
    public String tag; // 标记otp类型
    /**
     * From the "is_send_success" extra, default true. False shows the send-failure UI in initViews
     * and makes onResume skip auto-focusing the code input.
     */
    public boolean isSendSuccess; // 验证码是否发送成功
    /**
     * Filled from "checkOtpExtras" only when tag is "01"; onComplete creates an empty one if it is
     * missing.
     */
    public ReqLogin reqLogin;
    public ImaReqUserInfo reqUserInfo; // 修改手机号/密码/邮箱
    /**
     * Send response from the "otpData" extra; it provides the initial expire time, sent count and
     * total count.
     */
    public OtpResultBean otpResult;
    /**
     * Seconds left from the last send response. 0 skips the countdown and shows the resend button
     * at once.
     */
    public int expireSeconds;// 倒计时
    /**
     * Compared with sentCount in onClick and showResendButton; defaults to 10 when no send
     * response was passed in.
     */
    public int maxSendCount;// 最多发送次数
    public int sentCount;// 已发送次数
    public Animation loadingAnimation;
    /**
     * Base URL from the "req_url" extra. When it is empty, the RegionConfig base URL is used.
     * Endpoint paths such as "ou/otp/email/verify" are appended to it with no separator.
     */
    public String reqUrl;
    /**
     * Values 1 to 4 pick the "03" title in initViews; any other value lets source decide between
     * the change-email and change-phone titles.
     */
    public int accountType;// 添加手机/邮箱 【手机：2 邮箱：1】
    /**
     * Latest countdown observer, disposed in onDestroy so ticks stop updating the views once the
     * page is gone.
     */
    public CallbackObserver countdownDisposable;
    /**
     * Guards every unregisterReceiver call, because unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    public boolean receiverRegistered = false;
    /**
     * Makes the delayed focus in onResume happen on the first resume only.
     */
    public boolean pageResumed = false;
    /**
     * Lets onClick load the resend spinner animation if initViews returned before loading it.
     */
    public boolean animationInitialized = false;

    // sms receiver
    public final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        // Receives SMS Retriever broadcasts. It is registered only after the retriever task in
        // startSmsRetriever succeeds.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    return;
                }
                // The retriever puts a Status in the extras; without one there is nothing to read.
                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                if (status == null) return;
                // Only SUCCESS is handled. Any other status, such as a timeout, leaves the
                // receiver registered until onDestroy.
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                        String smsCode = "";
                        // The lookarounds stop a slice of a longer number from matching: in "code
                        // 123456 ref 98765432" only 123456 is found.
                        Pattern pattern = Pattern.compile("(?<![0-9])([0-9]{6})(?![0-9])");
                        Matcher matcher = pattern.matcher(message);
                        // 取短信中最后一个6位数字作为验证码
                        while (matcher.find()) {
                            // Each find overwrites smsCode, so the last match wins. With no match,
                            // smsCode stays "" and that empty string is still passed to setCode.
                            smsCode = matcher.group();
                        }
                        if (otpBinding != null) {
                            otpBinding.codeInput.setCode(smsCode);
                        }
                        // Only a mask is tracked, never the digits, and only when a code was
                        // found.
                        EventTracker.getInstance().trackEventWithRemark("receive_sms", "recovery_password", "response", "code:" + (smsCode.isEmpty() ? "" : "******"));
                        // Unregistering after one successful message means a resend to a phone
                        // must call startSmsRetriever again to catch the next SMS.
                        if (smsReceiver != null) {
                            if (receiverRegistered) {
                                unregisterReceiver(smsReceiver);
                            }
                            receiverRegistered = false;
                        }
                        break;
                }
            }
        }
    };

    /**
     * Posts EVENT_SWITCH_PHONE to EventBus subscribers first, then opens the phone registration
     * screen through startActivityIfNotTop.
     */
    public static void registerWithPhone(CheckOtpActivity activity) {
        EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_SWITCH_PHONE);
        EventBus.getDefault().post(message);
        activity.startActivityIfNotTop(ImaRegisterOTPActivity.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_new_check_otp_layout;
    }

    @Override
    public final String getPageName() {
        return "checkOtp";
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        //获取布局文件绑定的对象
        otpBinding = (ActivityNewCheckOtpLayoutBinding) binding;
        // Returning here also skips EventBus registration and all extra reading, so every field
        // keeps its default value.
        if(otpBinding == null){
            return;
        }
        ImaStatusBarTool.setDarkMode(this);
        // Needed for eventCall to receive EVENT_CHANGE_PSW_CODE; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        otpBinding.loadingView.setAnimation("check_otp_loading.json");
        otpBinding.loadingView.setRepeatMode(1);
        otpBinding.loadingView.setRepeatCount(-1);

        loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_anim);
        LinearInterpolator interpolator = new LinearInterpolator();
        loadingAnimation.setInterpolator(interpolator);
        // Records that loadingAnimation is ready, so a resend click does not load it again.
        animationInitialized = true;

        Intent intent = getIntent();
        if (intent != null) {
            tag = intent.getStringExtra("tag");
            // Defaults to true, so an intent without this extra is treated as a successful send.
            isSendSuccess = intent.getBooleanExtra("is_send_success", true);
            source = intent.getStringExtra("source"); //email/phone
            account = intent.getStringExtra("account");
            reqUrl = intent.getStringExtra("req_url");
            String otpResultInfo = "";
            String checkOtpExtras = "";
            Bundle bundle = intent.getExtras();
            if(bundle != null) {
                // Defaults to 1, which picks the add-email title when tag is "03".
                accountType = bundle.getInt("account_type", 1);// 添加手机/邮箱 【手机：2 邮箱：1】
                otpResult = (OtpResultBean) bundle.getSerializable("otpData");// 验证码内容
                if (otpResult != null) {
                    otpResultInfo = ",otpResultBean:" + otpResult.toString();// 验证码返回信息
                }

                // The same "checkOtpExtras" key holds a ReqLogin for "01" and an ImaReqUserInfo
                // for "03", so the cast is chosen by tag.
                if ("01".equals(tag)) {
                    reqLogin = (ReqLogin) bundle.getSerializable("checkOtpExtras");
                    if (reqLogin != null) {
                        checkOtpExtras = ",reqLogin:" + reqLogin.toString();
                    }
                } else if ("03".equals(tag)) {
                    reqUserInfo = (ImaReqUserInfo) bundle.getSerializable("checkOtpExtras");// 修改手机号/密码/邮箱
                    if (reqUserInfo != null) {
                        checkOtpExtras = ",reqUserInfo:" + reqUserInfo.toString();
                    }
                }
            }
            // Remark sent with the loadStart tracking event, followed by the send response and
            // request extras when they are present.
            String requestInfo = "tag:" + tag + ",source:" + source + ",account:" + account;
            EventTracker.getInstance().trackEventWithRemark("checkOtp", getPageName(), "loadStart", requestInfo + otpResultInfo + checkOtpExtras);
        }
        // Hidden by default; only registration by email makes it visible again.
        otpBinding.layoutContent.setVisibility(View.GONE);

        if ("01".equals(tag)) {// 注册
            otpBinding.backHeadBinding.titleText.setText(getAppResources().getText(R.string.tv_registration));
            if ("email".equals(source)) {
                otpBinding.layoutContent.setVisibility(View.VISIBLE);
            }
        } else if ("03".equals(tag)) {// 添加/修改手机/邮箱 check-otp
            String title = "";
            switch (accountType) {
                case 1:
                    title = this.getAppResources().getString(R.string.tv_add_email_address);
                    break;
                case 2:
                    title = this.getAppResources().getString(R.string.tv_add_phone_number);
                    break;
                case 3:
                    title = this.getAppResources().getString(R.string.tv_change_email);
                    break;
                case 4:
                    title = this.getAppResources().getString(R.string.tv_change_phone_number);
                    break;
                default:
                    break;
            }
            // The title stays empty when accountType is outside 1 to 4; source then picks a change
            // title.
            if (TextUtils.isEmpty(title)) {// 修改手机号/邮箱
                if ("email".equals(source)) {// 邮箱
                    otpBinding.backHeadBinding.titleText.setText(getAppResources().getText(R.string.tv_change_email));
                } else {
                    otpBinding.backHeadBinding.titleText.setText(getAppResources().getText(R.string.tv_change_phone_number));
                }
            } else {// 添加手机号/邮箱
                otpBinding.backHeadBinding.titleText.setText(title);
            }
        } else if ("02".equals(tag)) {// 忘记密码
            otpBinding.backHeadBinding.titleText.setText(getAppResources().getText(R.string.tv_password_reset));
        }

        if ("email".equals(source)) {// 邮箱
            otpBinding.tvTitle.setText(account);
            otpBinding.tvDescription.setText(getAppResources().getString(R.string.tv_email_verification));
        } else {
            // Any source other than "email", including null, is treated as a phone: the prefix
            // string goes before the number and the SMS Retriever is started.
            otpBinding.tvTitle.setText(getAppResources().getString(R.string.ima_text_brazil_phone_head_s) + account);
            otpBinding.tvDescription.setText(getAppResources().getString(R.string.tv_mobile_number_verification));
            startSmsRetriever();
        }

        // 发送失败，显示错误提示语
        if (!isSendSuccess) {
            String otpError = getResources().getString(R.string.tv_failed_to_send_verfification_code);
            // Stays 0 when there is no send response, which sends control to the generic dialog
            // branch below.
            int code = 0;
            if (otpResult != null) {
                otpError = otpResult.getMessage();
                code = otpResult.getCode();
            }
            // Code 10809 shows the server message inline with status type 2; 10607 opens the
            // send-limit dialog instead; any other code shows a toast.
            if (10809 == code) {
                otpBinding.codeInput.setStatusType(2);
                showErrorText(otpError);
            } else if (10607 == code) {
                showCenterSwitchDialog();
            } else {
                // Fills the format string with the email or phone label, chosen by source.
                String tip = String.format(getAppResources().getString(R.string.tv_failed_to_send_otp), getResources().getString("email".equals(source) ? R.string.tv_email : R.string.tv_phone));
                String bcpTip = getResources().getString(R.string.tv_failed_to_send_verfification_code);
                // An empty server message is replaced by the generic failed-to-send text.
                String content = TextUtils.isEmpty(otpError) ? bcpTip : otpError;
                // The toast is posted 500 ms later instead of running during view setup.
                new Handler().postDelayed(new OtpErrorDialogTask(tip, content), 500);
            }
        } else {
            // After a successful send the countdown views are shown even before the expire check
            // below decides between countdown and resend.
            showCountdownView();
        }

        // 验证码数据赋值
        if(otpResult != null) {
            expireSeconds = otpResult.getExpire();// 剩余可验证时间
            sentCount = otpResult.getSentCount();
            maxSendCount = otpResult.getTotalCount();
        }else {
            // With no send response there is no countdown, and the counter reads 0/10.
            expireSeconds = 0;
            sentCount = 0;
            maxSendCount = 10;
        }

        // 验证码剩余有效期：有剩余时间则倒计时，否则显示重发
        if (0 != expireSeconds) {
            startCountdown(expireSeconds);
        } else {
            showResendButton();
        }
        // For example, sentCount 2 and maxSendCount 5 show "2/5".
        updateSendCountText();

        EventTracker.getInstance().trackEventWithRemark("checkOtp", getPageName(), "loadComplete", "tag:" + tag);
    }

    @Override
    public final void initAfterView() {
        //返回键监听
        otpBinding.backHeadBinding.backButton.setOnClickListener(this);
        // Assumes initViews left otpBinding non-null; unlike most handlers, this method does not
        // check it.
        otpBinding.layoutBottom.setOnClickListener(this);
        // onClick matches the clicked view by id to tell a resend from a switch-method tap.
        otpBinding.tvResend.setOnClickListener(this);
        otpBinding.tvLeft.setOnClickListener(this);
        // Applies the base class touch-alpha effect to the two text buttons.
        setTouchAlphaAffect(new View[]{otpBinding.tvLeft, otpBinding.tvResend});

        // 设置验证码输入 change-listen-callback
        otpBinding.codeInput.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                if (otpBinding == null) {
                    return;
                }
                otpBinding.backHeadBinding.backButton.setVisibility(View.VISIBLE);
                otpBinding.codeInput.setVisibility(View.VISIBLE);
                otpBinding.tvError.setVisibility(View.INVISIBLE);
                otpBinding.tvError.setText("");

                // 接口请求 checkOtpStatus
                if ("01".equals(tag)) {// register
                    if (reqLogin == null) {
                        reqLogin = new ReqLogin();
                    }
                    // The ReqLogin from the intent is reused, so any fields it already has go out
                    // together with the code and account.
                    reqLogin.setOtpCode(code);
                    if ("email".equals(source)) {
                        reqLogin.setEmail(account);
                    } else {
                        reqLogin.setPhone(account);
                    }
                    requestOtpCheck(reqLogin, reqUrl);
                } else if ("02".equals(tag)) {// forget password
                    // The password reset check sends a plain map with the account as userName and
                    // a fixed task "02".
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("userName", account);
                    map.put("otpCode", code);
                    map.put("task", "02");
                    requestOtpCheck(map, reqUrl);
                } else if ("03".equals(tag)) {// 更改手机号/邮箱
                    // As with ReqLogin, the passed-in ImaReqUserInfo keeps its fields and only
                    // gets the account and code added.
                    if (reqUserInfo == null) {
                        reqUserInfo = new ImaReqUserInfo();
                    }
                    if ("email".equals(source)) {
                        reqUserInfo.setEmail(account);
                    } else {
                        reqUserInfo.setPhone(account);
                    }
                    reqUserInfo.setOtpCode(code);
                    requestOtpCheck(reqUserInfo, reqUrl);
                }
            }

            @Override
            public void onInput(String code) {
                if (otpBinding == null) {
                    return;
                }
                otpBinding.backHeadBinding.backButton.setVisibility(View.VISIBLE);
                otpBinding.codeInput.setVisibility(View.VISIBLE);
                otpBinding.tvError.setVisibility(View.INVISIBLE);
                otpBinding.tvError.setText("");
                otpBinding.codeInput.setStatusType(1);
            }

            // Deleting a digit needs no reaction here.
            public void onDelete() {
            }
        });

    }

    @Override
    public final void showLoading(boolean isLoading) {
        // Delegates to base class helpers that add or remove a loading view on layoutBottom.
        if (isLoading) {
            showLoadingView(otpBinding.layoutBottom);
        } else {
            removeLoadingView(otpBinding.layoutBottom);
        }
    }

    /**
     * Stops the looping animation and hides the top and bottom loading layouts; each verify
     * callback calls it first.
     */
    public final void hideLoading() {
        if(otpBinding == null) {
            return;
        }
        otpBinding.loadingView.cancelAnimation();
        otpBinding.layoutTop.setVisibility(View.GONE);
        otpBinding.layoutBottom.setVisibility(View.GONE);
    }

    /**
     * @功能描述 验证otp请求
     */
    public final void requestOtpCheck(Object map, String baseUrl) {
        // Tracks the request before it is built, so a request that fails to build is still
        // counted.
        EventTracker.getInstance().trackEventWithRemark("checkOtp", getPageName(), "request", "tag:" + tag);
        UserRepository userRepository = new UserRepository<>();
        // The source at call time picks the endpoint and is captured for use in the callback.
        String finalSource = source;
        CommonObserverCallBack commonObserverCallBack = new CommonObserverCallBack() {
            @Override
            public void onError(Throwable throwable) {
                // Results can arrive after the page has closed; each callback stops here instead
                // of touching its views.
                if (isActivityGone()){
                    return;
                }
                hideLoading();
                String errorMessage = getResources().getString(R.string.ima_text_internet_error);
                // 清空已输入的验证码
                VerificationCodeInputView codeInput = otpBinding.codeInput;
                // Clearing the stored digits and setting the index back to 0 before redrawing
                // empties every box, so the user types the code again from the first box.
                codeInput.inputCodes.clear();
                codeInput.inputIndex = 0;
                codeInput.updateCodeViews();
                otpBinding.codeInput.focusInput();
                otpBinding.codeInput.setStatusType(2);
                showErrorText(errorMessage);
                EventTracker.getInstance().trackEventWithRemark("checkOtp", getPageName(), "response", "error:" + errorMessage + ",tag:" + tag);

            }

            @Override
            public <T> void onFailure(T codeType) {
                if (isActivityGone()){
                    return;
                }
                String failMessage = "failed:";
                hideLoading();
                String errorMessage = getResources().getString(R.string.net_error_str);
                // A failure that is not a BaseFailureBean shows no inline text; it only refocuses
                // the input, marks it with status type 2 and tracks net_error_str.
                if (codeType instanceof BaseFailureBean) {
                    BaseFailureBean baseFailureBean = (BaseFailureBean) codeType;

                    if (10227 == baseFailureBean.getCodeType()) {// 注册次数达到上限
                        String messageDetail = baseFailureBean.getMessage();
                        ImaDialogFailRegister dialogFailRegister = new ImaDialogFailRegister(CheckOtpActivity.this);
                        try {
                            // The message is a JSON string with "msg" and "limit". A limit such as
                            // "3" fills the limit text. An empty limit uses msg. A JSONException,
                            // including one for a missing key, shows the raw message.
                            JSONObject jsonObject = new JSONObject(messageDetail);
                            String msg = jsonObject.getString("msg");
                            String limit = jsonObject.getString("limit");
                            if(!TextUtils.isEmpty(limit)){
                                dialogFailRegister.setDescription(String.format(getAppResources().getString(
                                        R.string.tv_register_max_limit), limit));
                            }else {
                                dialogFailRegister.setDescription(msg);
                            }
                            dialogFailRegister.show();
                        } catch (JSONException e) {
                            dialogFailRegister.setDescription(messageDetail);
                            dialogFailRegister.show();
                        }
                        return;
                    } else if (4003 == baseFailureBean.getCodeType()) {
                        String message = baseFailureBean.getMessage();
                        String title = "<font color='#F34F29'>"
                                + getResources().getString(R.string.ima_text_1339)
                                + "</font>";
                        new Handler().postDelayed(new ImaRegisterOTPFragment.HintDialogTask(title, message), 500);
                        return;
                    } else if (10223 == baseFailureBean.getCodeType()) {
                        // Codes 10223 and 10200 both return result code 4 with the account and
                        // source, then close this page.
                        Intent intent = new Intent();
                        intent.putExtra("account", account);
                        intent.putExtra("source", source);
                        setResult(4, intent);
                        finish();
                        return;
                    } else if (10200 == baseFailureBean.getCodeType()) {
                        Intent intent = new Intent();
                        intent.putExtra("account", account);
                        intent.putExtra("source", source);
                        setResult(4, intent);
                        finish();
                        return;
                    }
                    // Other codes show the server message inline. For 10809, a non-empty param
                    // replaces it: param "2" fills tv_10809_error with "2".
                    errorMessage = baseFailureBean.getMessage();
                    if (10809 == baseFailureBean.getCodeType()) {
                        String times = baseFailureBean.getParam();
                        if (!TextUtils.isEmpty(times)) {
                            String temp = getAppResources().getString(R.string.tv_10809_error);
                            errorMessage = String.format(temp, times);
                        }
                    }
                    showErrorText(errorMessage);
                }
                otpBinding.codeInput.focusInput();
                otpBinding.codeInput.setStatusType(2);
                EventTracker.getInstance().trackEventWithRemark("checkOtp", getPageName(), "response", failMessage + errorMessage + ",tag:" + tag);

            }

            @Override
            public <T> void onSuccess(T value) {
                if (isActivityGone()){
                    return;
                }
                EventTracker.getInstance().trackEventWithRemark("checkOtp", getPageName(), "response", "success,tag:" + tag);
                hideLoading();
                // Any value that is not an ImaUserBean becomes null, so the result intent can
                // carry a null userInfo.
                if (value instanceof ImaUserBean) {
                    ImaUserBean userBean = (ImaUserBean) value;
                    handleCheckResult(userBean);
                } else {
                    handleCheckResult(null);
                }
            }
        };

        UserApi userApi = NetManager.getInstance().createService(UserApi.class);
        Observable observable;
        // Same fallback base URL as the resend request.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = RegionConfig.SingletonHolder.INSTANCE.getIconBaseUrl();
        }
        // Email checks go through postUserFromUrl and phone checks through postUserUrlPath, each
        // to its own verify path.
        if ("email".equals(finalSource)) {
            observable = userApi.postUserFromUrl(baseUrl + "ou/otp/email/verify", map);
        } else {
            observable = userApi.postUserUrlPath(baseUrl + "ou/otp/phone/verify", map);
        }
        // The request runs on the io scheduler and its callbacks on the main thread, so they can
        // update views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtpVerifyObserver(userRepository, commonObserverCallBack));
    }

    /**
     * @功能描述 otp验证结果
     */
    public final void handleCheckResult(ImaUserBean userBean) {
        // Turns the tag into an outcome type. An unmatched tag leaves -1, which matches no case
        // below, so nothing happens.
        int checkType = -1;
        switch (tag) {
            case "01":// 注册
                checkType = 0;
                break;
            case "02":// 重置密码
                checkType = 2;
                break;
            case "03":// 绑定手机号/邮箱
                checkType = 1;
                break;
            case "04":// 修改手机号/邮箱
                checkType = 3;
                break;
        }
        switch (checkType) {
            // Registration returns result code 2 with the user bean to the calling screen.
            case 0:// 注册
                EventTracker.getInstance().trackEventWithRemark("register", "checkOtp", "response", "tag:" + tag);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("userInfo", userBean);
                intent.putExtras(bundle);
                setResult(2, intent);
                // backSource is the label onBackPressed tracks before it finishes the page.
                backSource = "register_success";
                onBackPressed();
                break;
            case 1:// 绑定手机/邮箱成功，返回绑定邮箱/手机页面刷新
                Intent bindIntent = new Intent();
                bindIntent.putExtra("source", source);
                Bundle bindBundle = new Bundle();
                bindBundle.putSerializable("userInfo", userBean);
                bindIntent.putExtras(bindBundle);
                // Binding returns result code 3 with source and the user bean so the calling page
                // can refresh.
                setResult(3, bindIntent);
                backSource = "bind_account_success_back";
                onBackPressed();// 返回绑定邮箱/手机页面刷新
                break;
            case 2:// 重置密码
                // This page stays open under the reset screen and closes when eventCall receives
                // EVENT_CHANGE_PSW_CODE.
                Intent resetIntent = new Intent(this, ImaPWDResetActivity.class);
                resetIntent.putExtra("accountNo", account);// 用户账号
                // Passes the code currently in the input boxes, which is the one just checked.
                resetIntent.putExtra("otpCode", otpBinding.codeInput.getCode());
                resetIntent.putExtra("accountTag", source);
                if(!TextUtils.isEmpty(reqUrl)) {
                    resetIntent.putExtra("hostName", reqUrl);// 使用的hostName
                }
                startActivity(resetIntent);
                EventTracker.getInstance().trackEventWithRemark("resetPsw", "checkOtp", "response", "tag:" + tag);

                break;
        }

    }

    public final void startSmsRetriever() {
        EventTracker.getInstance().trackEventWithRemark("start_sms", "checkOtp", "loadStart", "tag:" + tag);
        // Each call starts a new retriever task; the receiver is registered only when the task
        // succeeds, and a failure is only tracked.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(unused -> {
            // 开始监听验证码短信
            IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
            // SEND_PERMISSION limits senders to ones holding the retriever permission, so other
            // apps cannot fake the broadcast.
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
            receiverRegistered = true;
        });
        task.addOnFailureListener(e -> EventTracker.getInstance().trackEventWithRemark("start_sms", "checkOtp", "response", "fail,tag:" + tag));
    }

    /**
     * 开始倒计时
     *
     * @param seconds 秒
     */
    public final void startCountdown(int seconds) {
        EventTracker.getInstance().trackEventWithRemark("show_time_down", "checkOtp", "loadComplete", "countdownDuration:" + seconds);
        // A negative value becomes 1; zero stays 0 and gives a single tick.
        if (seconds < 0) {
            seconds = 1;
        }
        showCountdownView();
        long countdownDuration = (long) seconds;
        // countdownDuration keeps the original value while the tick count is one more. For
        // example, 60 gives StartTimeDiffFunction 60 and 61 ticks (0 to 60), one a second.
        seconds++;

        // Arguments are start 0, count seconds, no initial delay and a 1-second period, so the
        // first tick arrives at once.
        Observable<Long> ticks = Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS);
        // 每秒的计数转换为剩余秒数
        Observable countdown = ticks.map(new StartTimeDiffFunction(countdownDuration))
                .observeOn(AndroidSchedulers.mainThread());
        CallbackObserver observer = new CallbackObserver(
                remaining -> {
                    if (otpBinding != null) {
                        otpBinding.tvSubmit.setText(String.valueOf(remaining));
                    }
                },
                throwable -> {
                },
                () -> showResendButton()
        );
        countdown.subscribe(observer);
        countdownDisposable = observer;
    }

    /**
     * 展示文本区域计数UI
     */
    public final void showCountdownView() {
        if (otpBinding == null) {
            return;
        }
        // Countdown mode shows the number and its label and hides the resend text without removing
        // it from the layout.
        otpBinding.tvSubmit.setVisibility(View.VISIBLE);
        otpBinding.tvRight.setVisibility(View.VISIBLE);
        otpBinding.tvResend.setVisibility(View.INVISIBLE);
    }

    public final void updateSendCountText() {
        if (otpBinding == null) {
            return;
        }
        // Format is sent/max, e.g. "3/10".
        String sendCountText = "" + sentCount + "/" + maxSendCount;
        otpBinding.tvTip.setText(sendCountText);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Repeated fast taps on the same view id are dropped.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.tv_resend_otp) {// resend
            // At or above the limit, the click is only tracked and no request is sent.
            if (sentCount >= maxSendCount) {
                EventTracker.getInstance().trackEventWithRemark("resendOtp", "checkOtp", "click", "fail:sendTime:" + sentCount + ",maxTime:" + maxSendCount);
                return;
            }
            EventTracker.getInstance().trackEvent("resendOtp", "checkOtp", "click");
            EventTracker.getInstance().trackEventWithRemark("register_send_otp", "checkOtp", "request", "account:" + account + ",source:" + source + ",tag:" + tag);

            ReqOtp reqOtp = new ReqOtp();
            if ("email".equals(source)) {// email
                reqOtp.setEmail(account);
            } else {// phone
                reqOtp.setPhone(account);
                // A phone resend restarts the retriever, because the receiver unregisters itself
                // after the first SMS.
                startSmsRetriever();
            }
            // The screen's tag is sent as the OTP template type.
            reqOtp.setOtpTemplateType(tag);

            if (!animationInitialized) {
                loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_anim);
                LinearInterpolator interpolator = new LinearInterpolator();
                loadingAnimation.setInterpolator(interpolator);
                animationInitialized = true;
            }

            // Resend stays disabled, with a spinning icon, until hideResendLoading runs in a
            // callback.
            otpBinding.tvResend.setClickable(false);
            otpBinding.imageIcon.startAnimation(loadingAnimation);
            otpBinding.imageIcon.setVisibility(View.VISIBLE);
            otpBinding.tvResend.setTextColor(getAppResources().getColor(R.color.color_FF999999));

            UserRepository userRepository = new UserRepository<>();
            String baseUrl = reqUrl;
            String finalSource = source;
            CommonObserverCallBack observerCallBack = new CommonObserverCallBack() {
                @Override
                public <T> void onSuccess(T value) {
                    if (isActivityGone()){
                        return;
                    }
                    hideResendLoading();
                    if (value instanceof OtpResultBean) {
                        OtpResultBean resultBean = (OtpResultBean) value;
                        // The server values replace the local ones. If the value is not an
                        // OtpResultBean, the old values stay and the countdown restarts with the
                        // previous expireSeconds.
                        expireSeconds = resultBean.getExpire();
                        sentCount = resultBean.getSentCount();
                        maxSendCount = resultBean.getTotalCount();
                    }
                    updateSendCountText();
                    startCountdown(expireSeconds);
                }

                @Override
                public <T> void onFailure(T codeType) {
                    if (isActivityGone()){
                        return;
                    }
                    String failMessage = "failed:";
                    String errorMessage = getResources().getString(R.string.net_error_str);
                    // If the failure is not a BaseFailureBean, only tracking and hideResendLoading
                    // run, and the resend views keep their state.
                    if (codeType instanceof BaseFailureBean) {
                        BaseFailureBean baseFailureBean = (BaseFailureBean) codeType;
                        errorMessage = baseFailureBean.getMessage();
                        // 10013 and 10026 leave the resend button showing, each with its own
                        // dialog title. Any other code also leaves the resend button showing,
                        // with a generic email or phone message.
                        if (10013 == baseFailureBean.getCodeType()) {
                            showResendButton();
                            new Handler().postDelayed(new OtpErrorDialogTask(getResources().getString(R.string.tv_register_resend_otp_to_maxtimes),
                                    getResources().getString(R.string.tv_failed_to_send_verfification_code)), 500);
                        } else if(10026 == baseFailureBean.getCodeType()) {
                            showResendButton();
                            new Handler().postDelayed(new OtpErrorDialogTask(getResources().getString(R.string.ima_text_register_send_otp_number),
                                    getResources().getString(R.string.tv_failed_to_send_verfification_code)), 500);
                        } else {
                            showResendButton();
                            String template = getAppResources().getString(R.string.tv_failed_to_send_otp);
                            errorMessage = ("email".equals(finalSource)) ?
                                    String.format(template, getResources().getString(R.string.tv_email)) :
                                    String.format(template, getResources().getString(R.string.tv_phone));
                            new Handler().postDelayed(new OtpErrorDialogTask(errorMessage,
                                    getResources().getString(R.string.tv_failed_to_send_verfification_code)), 500);
                        }
                        // Redraws the counter with the current values; a failure does not change
                        // them.
                        updateSendCountText();
                    }
                    EventTracker.getInstance().trackEventWithRemark("register_send_otp", "checkOtp", "response", failMessage + errorMessage + ",tag:" + tag);

                    // Re-enables resend and stops the spinner after any failure branch has run.
                    hideResendLoading();

                }

                @Override
                public void onError(Throwable throwable) {
                    if (isActivityGone()){
                        return;
                    }
                    // A network error shows a delayed toast and stops the spinner, and the resend
                    // views stay as they were.
                    String errorStr = getResources().getString(R.string.ima_text_internet_error);
                    new Handler().postDelayed(new OtpErrorDialogTask(errorStr,
                            getResources().getString(R.string.tv_failed_to_send_verfification_code)), 500);
                    EventTracker.getInstance().trackEventWithRemark("register_send_otp", "checkOtp", "response", "error:" + errorStr + ",tag:" + tag);
                    hideResendLoading();

                }
            };

            UserApi userApi = NetManager.getInstance().createService(UserApi.class);
            Observable observable;
            if (TextUtils.isEmpty(baseUrl)) {
                baseUrl = RegionConfig.SingletonHolder.INSTANCE.getIconBaseUrl();
            }
            if ("email".equals(finalSource)) {// 邮箱
                // Email sends use postOtpAtUrl and phone sends use postOtpToUrl, each to its own
                // send path.
                observable = userApi.postOtpAtUrl(baseUrl + "ou/otp/email/send", reqOtp);
            } else {// 手机
                observable = userApi.postOtpToUrl(baseUrl + "ou/otp/phone/send", reqOtp);
            }
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OtpSendObserver(userRepository, observerCallBack));


        } else if (view.getId() == R.id.tv_switch_method) {//切换channel
            EventTracker.getInstance().trackEvent("switch_register_method", "checkOtp", "click");
            EventTracker.getInstance().trackEvent("switch_register_method_dialog", "checkOtp", "loadStart");
            // The keyboard is hidden first so it does not cover the dialog.
            otpBinding.codeInput.hideKeyboard(this, otpBinding.codeInput);
            DialogSwitchMethod dialog = new DialogSwitchMethod(this);
            // The listener holds this activity, which the dialog's choices act on.
            dialog.mListener = new SwitchMethodListener(this);
            dialog.show();
            EventTracker.getInstance().trackEvent("show_switch_method_dialog", "checkOtp", "loadComplete");

        }

    }

    /**
     * @功能描述 显示切换验证方式弹窗
     */
    public final void showCenterSwitchDialog() {
        // Called from initViews when the send failed with code 10607.
        otpBinding.codeInput.hideKeyboard(this, otpBinding.codeInput);
        DialogSwitchCenterMethod dialogSwitchCenterMethod = new DialogSwitchCenterMethod(this);
        dialogSwitchCenterMethod.mListener = new OtpCenterMethodCallback(this);

        dialogSwitchCenterMethod.showDialog();
    }

    /**
     * @功能描述 显示【重发验证码】按钮
     */
    public final void showResendButton() {
        if (otpBinding == null) {
            return;
        }
        EventTracker.getInstance().trackEvent("show_resend", "checkOtp", "loadComplete");
        otpBinding.tvSubmit.setVisibility(View.INVISIBLE);
        otpBinding.tvRight.setVisibility(View.INVISIBLE);
        otpBinding.tvResend.setVisibility(View.VISIBLE);

        // At the limit, tvTime appears and the resend text turns grey; otherwise it uses the
        // accent color and tvTime is hidden.
        if (sentCount >= maxSendCount) {
            otpBinding.tvTime.setVisibility(View.VISIBLE);
            otpBinding.tvResend.setTextColor(getAppResources().getColor(R.color.color_FF999999));
        } else {
            otpBinding.tvResend.setTextColor(getAppResources().getColor(R.color.color_FF4A5EAF));
            otpBinding.tvTime.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * @功能描述 隐藏【重发】loading
     */
    public final void hideResendLoading() {
        // Assumes otpBinding is set, since only the resend flow that uses these views calls it.
        otpBinding.tvResend.setClickable(true);
        otpBinding.imageIcon.clearAnimation();
        otpBinding.imageIcon.setVisibility(View.GONE);
    }

    /**
     * 展示验证码错误提示UI
     */
    public final void showErrorText(String info) {
        if (otpBinding == null) {
            return;
        }
        // An empty or null message falls back to the invalid-OTP text.
        String codeError = getAppResources().getString(R.string.tv_invalid_otp_check_again);
        String errorStr = TextUtils.isEmpty(info) ? codeError : info;

        otpBinding.tvError.setText(errorStr);
        otpBinding.tvError.setVisibility(View.VISIBLE);
    }

    //============================================监听====================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage busMessage) {
        // Sent once the password reset finishes; this page then closes with its own back label.
        if(busMessage.getEventCode() == EventCode.EVENT_CHANGE_PSW_CODE) {
            backSource = "change_pwd_back";
            onBackPressed();
        }
    }

    @Override
    public final void onBackPressed() {
        // Tracks whatever label backSource holds and then finishes; there is no other back
        // navigation.
        EventTracker.getInstance().trackEventWithRemark("back", "page", "click", "content:" + backSource);
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A failed send leaves the input unfocused, since the user has no code to type.
        if (!isSendSuccess) {
            return;
        }
        if (!pageResumed) {
            pageResumed = true;
            // Waits 500 ms before focusing and setting status type 1, and this is done once per
            // page.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    otpBinding.codeInput.focusInput();
                    otpBinding.codeInput.setStatusType(1);
                }
            }, 500);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if(otpBinding != null) {
            otpBinding.codeInput.hideKeyboard(this, otpBinding.codeInput);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The receiver may still be registered if no SMS arrived or the retriever reported a
        // non-success status.
        if (smsReceiver != null) {
            if (receiverRegistered) {
                unregisterReceiver(smsReceiver);
            }
            receiverRegistered = false;
        }
        EventBus.getDefault().unregister(this);
        if (countdownDisposable != null) {
            // Disposing stops the tick stream, so no callback touches this page after it is
            // destroyed.
            countdownDisposable.dispose();
        }
    }

    /**
     * Registers with Google instead, from the switch-method dialogs; tag names the dialog.
     */
    public final void registerWithGoogle(String tag) {
        // Delegates to the base class Google sign-in, passing the dialog tag along.
        startGoogleSignInDefault(tag);
    }

    /**
     * Listener of the send-limit dialog (DialogSwitchCenterMethod): holds this screen, which the
     * dialog's buttons act on.
     */
    public static final class OtpCenterMethodCallback implements DialogSwitchCenterMethod.CenterMethodListener {
        /**
         * Fixed at construction; each callback acts on this activity.
         */
        public final CheckOtpActivity activity;

        public OtpCenterMethodCallback(CheckOtpActivity activity) {
            this.activity = activity;
        }
    }
}
