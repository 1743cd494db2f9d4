/*
 * Runs a three-step basic KYC form that collects a mobile number, a full name and a 12-digit
 * Aadhaar number, showing one input per step on a single screen. On start it registers for
 * EventBus messages, wires the listeners and loads the KYC record from the server. The result, or
 * the app-wide cached record when the request fails, is copied into fields by applyCachedKycInfo,
 * which then redraws the current step through updateStepView. The Next button checks the visible
 * input and calls submitStep, which sends all three values at once. On success it updates the
 * cached record, posts a refresh event and either moves to the next step or, after step 3, closes
 * the screen.
 */
package com.gallazo.user.kyc;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.user.ImaReqUserBasicKyc;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserKycInfoBean;
import com.gallazo.beanlib.iuser.ImaUserKycInfoChildBean;
import com.gallazo.user.account.ImaAccountChangeActivity;

import app.databinding.ActivityImaBasicKycInfoBinding;

import java.util.Objects;
import java.util.regex.Pattern;

import app.config.NetManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.tracking.EventTracker;

import app.user.HolderDataObserver;
import app.user.UserApi;
import app.user.UserRepository;
import app.user.UserSessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the form state in public fields so that the static applyCachedKycInfo can fill them.
 * Within this class, step only moves up by one after a successful submit below step 3 and down by
 * one on Previous above step 1, so it stays between 1 and 3.
 */
public class ImaBasicKycInfoActivity extends BaseIMActivity {

    /**
     * Typed view of the base class binding, cast in initViews; updateStepView checks it for null
     * because the load callbacks may arrive before or without it.
     */
    public ActivityImaBasicKycInfoBinding kycBinding;

    /**
     * Record last loaded or cached app-wide; its nested child record supplies the prefilled
     * values.
     */
    public ImaUserKycInfoBean userKycInfo;
    /**
     * Child record that onSuccess in submitStep updates in place with the submitted values, so the
     * app-wide cache matches the server without a reload.
     */
    public ImaUserKycInfoChildBean kycInfoChild;
    /**
     * Mobile number sent to the server, prefilled from the child record and replaced by the phone
     * field text when Next is pressed on step 1.
     */
    public String mobile;

    /**
     * Values read from the inputs on steps 3 and 2; until then they hold the loaded values, which
     * prefill the fields.
     */
    public String aadhaarNumber;
    public String fullName;
    /**
     * Phone of the logged-in session user; when set, step 1 shows it locked with a change-number
     * link instead of an editable field.
     */
    public String phone;
    /**
     * Country code followed by a space, shown as the phone field prefix; set near the end of
     * initAfterView, before any focus callback reads it.
     */
    public String areaCodePrefix;
    /**
     * True once the cached record says basic KYC is not unverified; finishKyc shows a reminder
     * toast on back when this is still false.
     */
    public boolean basicKycVerified = false;
    /*步骤 1 手机号 2 Aadhaar name 3 Aadhaar number*/
    public int step = 1;

    @Override
    public final String getPageName() {
        return "kycBasic";
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // The cast runs before the null check; a null binding simply yields a null kycBinding and
        // the method stops before registering for events or loading data.
        kycBinding = (ActivityImaBasicKycInfoBinding) binding;
        if (binding == null) {
            return;
        }
        // Registration is paired with the unregister call in onDestroy; eventCall receives
        // messages only while registered.
        EventBus.getDefault().register(this);
        EventTracker.getInstance().logEvent("kyc", getPageName(), "loadStart");
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(kycBinding.layoutHead.headLayout);

        kycBinding.layoutHead.titleText.setText(R.string.ima_txt_basic_kyc);
        // Listeners and field setup must exist before loadKycInfo, because its callback redraws
        // the step through these views.
        initAfterView();
        loadKycInfo();
        EventTracker.getInstance().logEvent("kyc", getPageName(), "loadComplete");
    }

    @Override
    public final void initAfterView() {
        // All four views route to onClick, which switches on the view id.
        kycBinding.layoutHead.backButton.setOnClickListener(this);
        kycBinding.tvPrevious.setOnClickListener(this);
        kycBinding.tvNext.setOnClickListener(this);
        kycBinding.tvChangeNumber.setOnClickListener(this);

        setTouchAlphaAffect(kycBinding.layoutHead.backButton);
        setTouchAlphaAffect(kycBinding.tvPrevious, kycBinding.tvNext, kycBinding.tvChangeNumber);
        //监听输入框  不同状态改变提示
        kycBinding.editPhone.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                // The country-code prefix is shown when the field gains focus and the plain hint
                // is restored when it loses focus.
                if (hasFocus) {
                    kycBinding.editPhone.setHeadText(areaCodePrefix);
                } else {
                    kycBinding.editPhone.setEditHint(getResources().getString(R.string.tv_phone_number), false);
                }
            }
        });

        kycBinding.editPhone.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChange(String s) {
                // Any typing clears a visible error: the field background is reset and the message
                // hidden. INVISIBLE keeps the error line's space so the layout does not jump.
                if (kycBinding.tvError.getVisibility() == View.VISIBLE) {
                    //edit text  背景, 错误提示是否显示
                    kycBinding.editPhone.setEditBackGroundBd(R.drawable.shape_f5f6f9_corner_4_bg);
                    kycBinding.tvError.setVisibility(View.INVISIBLE);
                }
            }
        });
        kycBinding.editAadhaarNumber.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                if (!hasFocus) {
                    kycBinding.editAadhaarNumber.setEditHint(getResources().getString(R.string.ima_txt_kyc_aadhaar_number), false);
                }
            }
        });

        kycBinding.editAadhaarNumber.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChange(String s) {
                // Same error reset as the phone field, for the Aadhaar input.
                if (kycBinding.tvError.getVisibility() == View.VISIBLE) {
                    //edit text  背景, 错误提示是否显示
                    kycBinding.editAadhaarNumber.setEditBackGroundBd(R.drawable.shape_f5f6f9_corner_4_bg);
                    kycBinding.tvError.setVisibility(View.INVISIBLE);
                }
            }
        });

        kycBinding.editFullName.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChange(String s) {
                // Same error reset as the phone field, for the full name input.
                if (kycBinding.tvError.getVisibility() == View.VISIBLE) {
                    //edit text  背景, 错误提示是否显示
                    kycBinding.editFullName.setEditBackGroundBd(R.drawable.shape_f5f6f9_corner_4_bg);
                    kycBinding.tvError.setVisibility(View.INVISIBLE);
                }
            }
        });


        // For example, an area code of +91 gives the prefix "+91 ".
        areaCodePrefix = CountryConstant.INDIA.getAreaCode() + " ";
        //初始化步骤提示
        kycBinding.tvStepTitle.setText(R.string.ima_txt_start_mobile_number);
        //初始化输入框 配置
        kycBinding.editPhone.setDefaultValue(getResources().getString(R.string.tv_phone_number), getResources().getString(R.string.tv_phone_number), InputType.TYPE_CLASS_NUMBER, 10, true);
        kycBinding.editFullName.setDefaultValue(getResources().getString(R.string.ima_text_full_name), getResources().getString(R.string.ima_text_full_name),
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, 100, true);
        kycBinding.editAadhaarNumber.setDefaultValue(getResources().getString(R.string.ima_txt_kyc_aadhaar_number), getResources().getString(R.string.ima_txt_kyc_aadhaar_number), InputType.TYPE_CLASS_NUMBER, 12, true);
        //edit text 背景
        kycBinding.editPhone.setEditBackGroundBd(R.drawable.shape_f5f6f9_corner_4_bg);
        kycBinding.editFullName.setEditBackGroundBd(R.drawable.shape_f5f6f9_corner_4_bg);
        kycBinding.editAadhaarNumber.setEditBackGroundBd(R.drawable.shape_f5f6f9_corner_4_bg);

    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_ima_basic_kyc_info;
    }

    /**
     * Runs on the main thread because the reload it starts ends by changing views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage callBack) {

        switch (callBack.getEventCode()) {
            // Only a phone change is handled: the record is reloaded so step 1 shows the new
            // number. EVENT_REFRESH_KYC_DATA, which this class posts itself, falls through the
            // switch, so it does not trigger another load.
            case EventCode.EVENT_USER_PHONE_CHANGE:
                loadKycInfo();
                break;
        }
    }

    /*
    提交手机号 全名 账户数据
     */
    public final void submitStep() {
        // The loading view stays until one of the three callbacks below removes it.
        showLoadingView(kycBinding.loadingView);
        //无论之前是否有数据,提交都赋值
        ImaReqUserBasicKyc req = new ImaReqUserBasicKyc();
        // The mobile number is always sent; the name and Aadhaar number come from the inputs only
        // once their step has been reached.
        req.setMobile(mobile);
        // On step 1 no name has been entered yet, so the loaded name is sent again, or an empty
        // string when there is no child record or no name. This keeps a resubmitted mobile from
        // clearing data saved earlier.
        if (step >= 2) {
            req.setName(fullName);
        } else {
            String fullName = kycInfoChild == null ? "" : kycInfoChild.getName();
            if (!TextUtils.isEmpty(fullName)) {
                req.setName(fullName);
            } else {
                req.setName("");
            }
        }


        // Same rule as for the name: below step 3 the loaded Aadhaar number, or an empty string,
        // is resent.
        if (step >= 3) {
            req.setAadHeadNumber(aadhaarNumber);
        } else {
            String aadhaarNumber = kycInfoChild == null ? "" : kycInfoChild.getAadHeadNumber();
            if (!TextUtils.isEmpty(aadhaarNumber)) {
                req.setAadHeadNumber(aadhaarNumber);
            } else {
                req.setAadHeadNumber("");
            }
        }

        EventTracker.getInstance().logEventWithMessage("update_basic", getPageName(), "request", "inputStep=:" + step);
        // A new repository per request is handed to HolderDataObserver along with the callback.
        UserRepository userRepository = new UserRepository<>();
        CommonObserverCallBack callBack = new CommonObserverCallBack() {

            @Override
            public <T> void onSuccess(T data) {
                removeLoadingView(kycBinding.loadingView);
                EventTracker.getInstance().logEvent("update_basic", getPageName(), "response");
                // Copies exactly what was sent into the cached child record, so a later redraw or
                // Previous step shows the submitted values.
                if (kycInfoChild != null) { //更新用户信息缓存
                    kycInfoChild.setMobile(req.getMobile());
                    kycInfoChild.setName(req.getName());
                    kycInfoChild.setAadHeadNumber(req.getAadHeadNumber());
                }
                if (userKycInfo != null) {
                    userKycInfo.setKycInfo(kycInfoChild);
                    //如果基础数据不是未验证状态 使用临时变量存储 当前页面操作是否成功 用于显示消息
                    if (!userKycInfo.isBasicKycUnVerified()) {
                        basicKycVerified = true;
                    }
                    // Publishes the updated record app-wide, so applyCachedKycInfo sees it if a
                    // later load fails.
                    IMTradeApp.instance.kycInfo = userKycInfo;
                }

                EventBus.getDefault().post(new EventBusMessage(EventCode.EVENT_REFRESH_KYC_DATA));
                // Step 3 is the last one; there a success closes the screen with isClickBtn false,
                // which logs completion and skips the reminder. On steps 1 and 2 it moves to the
                // next step and redraws.
                if (step == 3) {
                    finishKyc(false);
                } else {
                    step++;
                    updateStepView();
                }
            }

            // On failure or error the step does not change and the inputs keep their text, so the
            // user can press Next again.
            @Override
            public <T> void onFailure(T data) {
                removeLoadingView(kycBinding.loadingView);
                EventTracker.getInstance().logEventWithMessage("update_basic", getPageName(), "response", "failure:" + data);
            }

            @Override
            public void onError(Throwable e) {
                removeLoadingView(kycBinding.loadingView);
                EventTracker.getInstance().logEventWithMessage("update_basic", getPageName(), "response",
                        "error:" + e.getMessage());
            }
        };
        // The request runs on an IO thread and its result is delivered on the main thread, so the
        // callbacks may touch views directly.
        NetManager.getInstance().createService(UserApi.class).updateBasicKyc(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HolderDataObserver(userRepository, callBack));
    }


    /**
     * Fetches the current KYC record. Every outcome ends in applyCachedKycInfo, so the form is
     * always drawn, from fresh data on success or from whatever the app-wide cache holds
     * otherwise.
     */
    public final void loadKycInfo() {
        EventTracker.getInstance().logEvent("kyc_info", getPageName(), "request");
        ReqBase req = new ReqBase();
        UserRepository userRepository = new UserRepository<>();
        userRepository.getKycInfo(req, new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T data) {
                EventTracker.getInstance().logEvent("kyc_info", getPageName(), "response");
                // A success whose payload is not an ImaUserKycInfoBean is logged but leaves the
                // fields and the view as they were.
                if (data instanceof ImaUserKycInfoBean) {
                    ImaUserKycInfoBean userKycInfoBean = (ImaUserKycInfoBean) data;
                    // The fresh record replaces the app-wide cache before it is applied, and other
                    // screens are told to refresh.
                    IMTradeApp.instance.kycInfo = userKycInfoBean;
                    applyCachedKycInfo(ImaBasicKycInfoActivity.this);
                    EventBusMessage<Integer> eventBusMessage = new EventBusMessage<>(EventCode.EVENT_REFRESH_KYC_DATA);
                    EventBus.getDefault().post(eventBusMessage);
                }
            }

            @Override
            public <T> void onFailure(T data) {
                EventTracker.getInstance().logEventWithMessage("kyc_info", getPageName(), "response", "failure:" + data);
                // Falls back to the cached record, which may be null; the session phone and a
                // redraw still apply.
                applyCachedKycInfo(ImaBasicKycInfoActivity.this);
            }

            @Override
            public void onError(Throwable e) {
                EventTracker.getInstance().logEventWithMessage("kyc_info", getPageName(), "response",
                        "error:" + e.getMessage());
                applyCachedKycInfo(ImaBasicKycInfoActivity.this);
            }
        });
    }

    /**
     * 设置kyc信息
     */
    public static void applyCachedKycInfo(ImaBasicKycInfoActivity activity) {
        activity.userKycInfo = IMTradeApp.instance.kycInfo;
        if (activity.userKycInfo != null) {
            //基础数据此前是否验证
            if (!activity.userKycInfo.isBasicKycUnVerified()) {
                activity.basicKycVerified = true;
            }

            activity.kycInfoChild = activity.userKycInfo.getKycInfo();
            if (activity.kycInfoChild != null) {
                activity.mobile = activity.kycInfoChild.getMobile();
                activity.fullName = activity.kycInfoChild.getName();
                activity.aadhaarNumber = activity.kycInfoChild.getAadHeadNumber();
            }

        }

        /*登录状态下取用户手机号*/
        UserSessionManager sessionManager = UserSessionManager.Holder.INSTANCE;
        ImaUserBean info = sessionManager.getCurrentUser();
        if (info != null && sessionManager.isRealLogin()) {
            activity.phone = info.getPhone();
        }
        // Redraws the current step from the values above; a missing child record leaves them as
        // they were.
        activity.updateStepView();
    }

    // 返回或完成时结束页面
    public final void finishKyc(boolean isClickBtn) {

        if (isClickBtn) {
            EventTracker.getInstance().logEvent("back", getPageName(), "click");
            //此次基础数据验证失败 提示
            if (!basicKycVerified) {
                // The toast is delayed 500 ms and shown through the application instance because
                // this activity finishes right after; the Handler is bound to the main thread's
                // looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String message = getResources().getString(R.string.ima_txt_you_basic_kyc_not_yet);
                        IMTradeApp.instance.showToast(false, -1, message, null, -1, null, null, false);
                    }
                }, 500);

            }
        } else {
            EventTracker.getInstance().logEvent("complete_kyc", getPageName(), "response");
        }
        finish();
    }

    /**
     * Handles clicks for the back, change-number, Next and Previous views registered in
     * initAfterView.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        // Repeated taps on the same id in quick succession are dropped, which keeps Next from
        // sending two submits.
        if (BtnClickUtils.isFastDoubleClick(id)) {
            return;
        }
        switch (id) {
            case R.id.layout_back:
                finishKyc(true);
                break;
            // Opens the account change screen with account_type 4; the new number returns through
            // EVENT_USER_PHONE_CHANGE, handled by eventCall.
            case R.id.tv_change_number:
                Bundle bundle = new Bundle();
                bundle.putInt("account_type", 4);
                startActivityFromSameApp(ImaAccountChangeActivity.class, bundle);
                break;
            case R.id.tv_next:
                EventTracker.getInstance().logEventWithMessage("tv_next", getPageName(), "click", "inputStep=" + step);

                // Each step checks only its own input; the first failing check shows its message,
                // turns the field border red, logs the reason and returns without a network call.
                switch (step) {
                    case 1:
                        // When the phone is locked to the session number, this reads that number
                        // back from the field.
                        mobile = kycBinding.editPhone.getEditTextStr();
                        if (TextUtils.isEmpty(mobile)) {
                            //edit text  背景, 错误提示是否显示
                            kycBinding.tvError.setVisibility(View.VISIBLE);
                            //edit text 错误提示语
                            kycBinding.tvError.setText(getResources().getString(R.string.ima_txt_please_input_mobile_number));
                            kycBinding.editPhone.setEditBackGroundBd(R.drawable.shape_edit_error);
                            EventTracker.getInstance().logEventWithMessage("send_request", getPageName(), "click", "mobile is empty");
                            return;
                        }

                        // A number shorter than the country's maximum length is rejected; with the
                        // field capped at 10 digits, "98765" fails here.
                        if (mobile.length() < CountryConstant.INDIA.getMaxPhoneLength()) {
                            //edit text  背景, 错误提示是否显示
                            kycBinding.tvError.setVisibility(View.VISIBLE);
                            //edit text 错误提示语
                            kycBinding.tvError.setText(getResources().getString(R.string.ima_txt_input_mobile_number_error));
                            kycBinding.editPhone.setEditBackGroundBd(R.drawable.shape_edit_error);
                            EventTracker.getInstance().logEventWithMessage("send_request", getPageName(), "click", "mobile length <10:" + mobile);
                            return;
                        }


                        // Only numbers beginning with 6, 7, 8 or 9 pass; "5123456789" has the
                        // right length but is rejected here.
                        if (!mobile.startsWith("6")
                                && !mobile.startsWith("7") && !mobile.startsWith("8") && !mobile.startsWith("9")) {
                            kycBinding.tvError.setVisibility(View.VISIBLE);
                            kycBinding.tvError.setText(getResources().getString(R.string.ima_txt_input_mobile_number_error));
                            kycBinding.editPhone.setEditBackGroundBd(R.drawable.shape_edit_error);
                            EventTracker.getInstance().logEventWithMessage("send_request", getPageName(), "click", "mobile is not valid:" + mobile);
                            return;
                        }

                        submitStep();
                        break;
                    case 2:
                        fullName = kycBinding.editFullName.getEditTextStr();
                        if (TextUtils.isEmpty(fullName)) {
                            //edit text  背景, 错误提示是否显示
                            kycBinding.tvError.setVisibility(View.VISIBLE);
                            //edit text 错误提示语
                            kycBinding.tvError.setText(getResources().getString(R.string.ima_txt_full_name_empty));
                            kycBinding.editFullName.setEditBackGroundBd(R.drawable.shape_edit_error);
                            EventTracker.getInstance().logEventWithMessage("send_request", getPageName(), "click", "fullName is empty:" + fullName);
                            return;
                        }
                        // Pattern.matches needs the whole string to match, so only letters and
                        // spaces are allowed: "Ravi Kumar" passes and "O'Neil" fails. The length
                        // limit is 50 characters, although the field accepts up to 100.
                        if (fullName.length() > 50 || !Pattern.matches(Pattern.compile("^([a-zA-Z\\ ]{1,999})").pattern(), fullName)) {
                            //edit text  背景, 错误提示是否显示
                            kycBinding.tvError.setVisibility(View.VISIBLE);
                            //edit text 错误提示语
                            kycBinding.tvError.setText(getResources().getString(R.string.ima_txt_full_name_error));
                            kycBinding.editFullName.setEditBackGroundBd(R.drawable.shape_edit_error);
                            EventTracker.getInstance().logEventWithMessage("send_request", getPageName(), "click", "fullName is not valid:" + fullName);
                            return;
                        }
                        submitStep();
                        break;
                    case 3:
                        aadhaarNumber = kycBinding.editAadhaarNumber.getEditTextStr();
                        if (TextUtils.isEmpty(aadhaarNumber)) {
                            //edit text  背景, 错误提示是否显示
                            kycBinding.tvError.setVisibility(View.VISIBLE);
                            //edit text 错误提示语
                            kycBinding.tvError.setText(getResources().getString(R.string.ima_txt_aadhaar_number_empty));
                            kycBinding.editAadhaarNumber.setEditBackGroundBd(R.drawable.shape_edit_error);
                            EventTracker.getInstance().logEventWithMessage("send_request", getPageName(), "click", "aadhaarNumber is empty:" + aadhaarNumber);
                            return;
                        }
                        // The field stops at 12 digits, so this only catches shorter input such as
                        // "23456789".
                        if (aadhaarNumber.length() < 12) {
                            //edit text  背景, 错误提示是否显示
                            kycBinding.tvError.setVisibility(View.VISIBLE);
                            //edit text 错误提示语
                            kycBinding.tvError.setText(getResources().getString(R.string.ima_txt_aadhaar_number_error));
                            kycBinding.editAadhaarNumber.setEditBackGroundBd(R.drawable.shape_edit_error);
                            EventTracker.getInstance().logEventWithMessage("send_request", getPageName(), "click", "aadhaarNumber length <12:" + aadhaarNumber);
                            return;
                        }
                        // A 12-digit number starting with 0 or 1, such as "123456789012", is
                        // rejected.
                        if (aadhaarNumber.startsWith("0") || aadhaarNumber.startsWith("1")) {
                            kycBinding.tvError.setVisibility(View.VISIBLE);
                            kycBinding.tvError.setText(getResources().getString(R.string.ima_txt_aadhaar_number_error));
                            kycBinding.editAadhaarNumber.setEditBackGroundBd(R.drawable.shape_edit_error);
                            EventTracker.getInstance().logEventWithMessage("send_request", getPageName(), "click", "aadhaarNumber is not valid:" + aadhaarNumber);
                            return;
                        }
                        submitStep();
                        break;
                }
                break;
            case R.id.tv_previous:
                EventTracker.getInstance().logEventWithMessage("kyc", getPageName(), "click", "click previous,inputStep=" + step);
                // Step 1 has no earlier step, and its Previous button is hidden by updateStepView
                // anyway.
                if (step == 1) {
                    return;
                }
                // Going back does not submit anything; the earlier step is redrawn from the field
                // values kept in memory.
                step--;
                updateStepView();
                break;

        }

    }


    /**
     * 更新步骤视图
     */
    public final void updateStepView() {

        //提前判空
        if (kycBinding == null) {
            return;
        }
        // Resets every widget that any step changes, so each case below only turns on what its own
        // step needs, whatever step was shown before.
        kycBinding.viewStepSecond.setBackgroundResource(0);
        kycBinding.viewStepThree.setBackgroundResource(0);
        kycBinding.tvPrevious.setVisibility(View.VISIBLE);
        kycBinding.editPhone.setVisibility(View.GONE);
        kycBinding.editFullName.setVisibility(View.GONE);
        kycBinding.editAadhaarNumber.setVisibility(View.GONE);
        // A redraw also clears any error left over from the previous step.
        kycBinding.tvError.setVisibility(View.INVISIBLE);
        kycBinding.ivFullName.setImageResource(R.mipmap.icon_kyc_full_name);
        kycBinding.ivAadhaarNumber.setImageResource(R.mipmap.icon_kyc_aadhaar_number);
        kycBinding.tvChangeNumber.setVisibility(View.GONE);
        kycBinding.tvNext.setText(getResources().getString(R.string.ima_text_next));
        switch (step) {
            case 1:
                kycBinding.tvStepTitle.setText(R.string.ima_txt_start_mobile_number);
                // With a session phone the field is filled, disabled and shown with the locked
                // background, the change-number link and a selection icon. Without one it stays
                // editable, prefilled with the loaded mobile if present.
                if (!TextUtils.isEmpty(phone)) {
                    kycBinding.editPhone.setEditText(phone);
                    kycBinding.editPhone.setHeadText(areaCodePrefix);
                    kycBinding.editPhone.setEditEnabled(false);
                    kycBinding.editPhone.setEditBackGroundBd(R.drawable.shape_eff2ff_corner_4_bg);
                    kycBinding.tvChangeNumber.setVisibility(View.VISIBLE);

                    kycBinding.editPhone.setRightViewIcon(R.mipmap.icon_deposit_channel_select);
                    kycBinding.editPhone.showRightView(true);
                } else {
                    //去除不可编辑背景
                    kycBinding.editPhone.setEditBackGroundBd(R.drawable.shape_f5f6f9_corner_4_bg);
                    if (!TextUtils.isEmpty(mobile)) {
                        kycBinding.editPhone.setEditText(mobile);
                        kycBinding.editPhone.setHeadText(areaCodePrefix);
                    }
                    kycBinding.editPhone.setEditEnabled(true);
                    kycBinding.tvChangeNumber.setVisibility(View.GONE);
                    kycBinding.editPhone.setRightViewIcon(R.mipmap.ima_edittext_delete);
                }
                // Step 1 is the first step, so Previous is hidden here after the reset made it
                // visible.
                kycBinding.tvPrevious.setVisibility(View.GONE);
                kycBinding.editPhone.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Step 2 highlights the second step marker and the full name icon.
                kycBinding.viewStepSecond.setBackgroundResource(R.mipmap.icon_kyc_step_second);
                kycBinding.tvStepTitle.setText(R.string.ima_txt_set_full_name);
                if (!TextUtils.isEmpty(fullName)) {
                    kycBinding.editFullName.setEditText(fullName);
                }
                kycBinding.editFullName.setEditBackGroundBd(R.drawable.shape_f5f6f9_corner_4_bg);
                kycBinding.editFullName.setVisibility(View.VISIBLE);
                kycBinding.ivFullName.setImageResource(R.mipmap.icon_kyc_full_name_white);
                break;
            case 3:
                // Step 3 highlights both later step markers and both icons, and relabels Next as
                // Complete, since a success here closes the screen.
                kycBinding.tvStepTitle.setText(R.string.ima_txt_set_aadhaar_name);
                if (!TextUtils.isEmpty(aadhaarNumber)) {
                    kycBinding.editAadhaarNumber.setEditText(aadhaarNumber);
                }
                kycBinding.editAadhaarNumber.setEditBackGroundBd(R.drawable.shape_f5f6f9_corner_4_bg);
                kycBinding.editAadhaarNumber.setVisibility(View.VISIBLE);

                kycBinding.viewStepSecond.setBackgroundResource(R.mipmap.icon_kyc_step_second);

                kycBinding.ivFullName.setImageResource(R.mipmap.icon_kyc_full_name_white);
                kycBinding.viewStepThree.setBackgroundResource(R.mipmap.icon_kyc_step_three);
                kycBinding.ivAadhaarNumber.setImageResource(R.mipmap.icon_kyc_aadhaar_number_white);
                kycBinding.tvNext.setText(getResources().getString(R.string.ima_text_complete));
                break;
        }

    }


    @Override
    public final void onBackPressed() {
        // System back takes the same path as the on-screen back button, including the reminder
        // toast when basic KYC has not been verified.
        finishKyc(true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so this destroyed activity no longer receives
        // phone-change events.
        EventBus.getDefault().unregister(this);
    }
}
