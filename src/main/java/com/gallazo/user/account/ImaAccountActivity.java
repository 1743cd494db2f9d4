/*
 * Shows and edits the logged-in user's account details. refreshAccountInfo fills every row from
 * UserSessionManager's current user, and for India or Brazil it also requests KYC status or
 * personal data through callbacks that hold this activity. Taps on phone, email and Google open
 * change screens through resultLauncher, and onResultReceived re-runs refreshAccountInfo when
 * those screens report a change. EventBus messages (registered in initViews, unregistered in
 * onDestroy) close the screen after a password change or refresh KYC and personal data. Google
 * sign-in ends in doGoogleLogin, which binds the account and redraws the screen.
 */
package com.gallazo.user.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.user.UserRepository;
import app.user.UserSessionManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.LogoutConfirmDialog;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.user.ImaReqPersonalData;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserKycInfoBean;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.user.cpf.CompleteFullNameAndCpfActivity;
import com.gallazo.user.kyc.ImaBasicKycInfoActivity;
import com.gallazo.user.kyc.ImaKycInformationActivity;
import com.gallazo.user.kyc.ImaPanKycInfoActivity;
import com.gallazo.user.otp.ImaLoginOTPBaseActivity;

import app.account.callback.KycInfoCallback;
import app.account.callback.LogoutConfirmCallback;
import app.account.callback.PersonalDataCallback;

import app.config.TradeDataCache;
import app.common.AppHelper;
import com.gallazo.app.databinding.ActivityAccountLayoutBinding;
import app.tracking.EventTracker;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 账号信息界面
 */
public class ImaAccountActivity extends ImaLoginOTPBaseActivity {
    public static final int DEFAULT_CODE = 0;
    public ActivityAccountLayoutBinding accountBinding;
    /**
     * Set only by refreshKycStatus. onClick uses it to choose between the KYC information page and
     * the basic KYC form, and it stays false until KYC info has been applied.
     */
    public boolean basicKycVerified = false;//basic kyc是否已经通过
    /**
     * Follows the same rule as basicKycVerified, but for the PAN KYC row.
     */
    public boolean panKycVerified = false;

    /**
     * Loaded lazily by showPhone from the session on first use and not reloaded afterwards. Other
     * methods read the session directly instead.
     */
    public ImaUserBean userBean;

    /**
     * 显示个人资料（姓名与CPF）
     */
    public static void showPersonalData(ImaAccountActivity activity) {
        // Reads the cached personal data instead of requesting it. A null cache becomes two empty
        // strings, which forces the fallback branch, so personalData is never dereferenced while
        // null.
        ImaPersonalDataBean personalData = TradeDataCache.Holder.INSTANCE.personalData;
        String userName;
        String userCpf;
        if (personalData != null) {
            userName = personalData.getUserName();
            userCpf = personalData.getUserCpf();
        } else {
            userName = "";
            userCpf = "";
        }
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userCpf)) {
            // Produces '<full name>(<CPF label>  <CPF>)', with no space before the bracket and two
            // spaces after the label. showFullName and showCpfNo decide the shown form, not the
            // raw getters checked above.
            String text = personalData.showFullName() + "("
                    + activity.getResources().getString(R.string.ima_text_cpf) + "  "
                    + personalData.showCpfNo() + ")";
            activity.accountBinding.tvPersonalData.setText(text);
            activity.accountBinding.personalDataStatusText.setText("");
            activity.accountBinding.personalDataLinkedIcon.setVisibility(View.VISIBLE);
            // The tracking remark logs the whole bean through its toString.
            EventTracker.getInstance().trackEventWithRemark("personal_data", "user_account", "request",
                    new StringBuilder("personal data :").append(personalData.toString()).toString());
        } else {
            // If either name or CPF is empty, the row shows the generic title with an 'add' status
            // and hides the linked icon.
            activity.accountBinding.tvPersonalData.setText(activity.getResources().getString(R.string.ima_text_personal_data));
            activity.accountBinding.personalDataStatusText.setText(activity.getResources().getString(R.string.tv_add));
            activity.accountBinding.personalDataLinkedIcon.setVisibility(View.GONE);
            EventTracker.getInstance().trackEventWithRemark("personal_data", "user_account", "request", "personal data is null");
        }
    }

    @Override
    public final int getLayoutId() {
        // Registering here, while the layout id is requested during setup, makes resultLauncher
        // available before any click handler can launch a change screen.
        registerResultLauncher();
        return R.layout.activity_account_layout;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");

        accountBinding = (ActivityAccountLayoutBinding) binding;
        // Registered before the views are filled, so eventCall can receive messages. onDestroy
        // undoes this registration.
        EventBus.getDefault().register(this);
        ImaStatusBarTool.setDarkMode(this);
        initAfterView();
        // A failure while setting up the header is recorded to Crashlytics instead of crashing,
        // and the rest of setup still runs.
        try {
            accountBinding.backHeadInclude.titleText.setText(getAppResources().getString(R.string.tv_account));
            accountBinding.backHeadInclude.backButton.setOnClickListener(this);
            setTouchAlphaAffect(accountBinding.backHeadInclude.backButton);
        } catch (Exception e) {
            //防止应用闪退
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        refreshAccountInfo();
        // refreshAccountInfo never touches these three layouts, so hiding them once here holds
        // across later refreshes.
        if (!IMTradeApp.instance.enabled) {
            accountBinding.settlementCurrencyLayout.setVisibility(View.GONE);
            accountBinding.changePasswordLayout.setVisibility(View.GONE);
            accountBinding.logOutLayout.setVisibility(View.GONE);
        }

        setHeadView(accountBinding.backHeadInclude.headLayout);
        setTouchAlphaAffect(accountBinding.tvLogOut, accountBinding.tvPhone, accountBinding.tvEmail, accountBinding.tvChangePassword, accountBinding.tvSettlementCurrency);

        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadComplete");

    }

    @Override
    public final void initAfterView() {
        accountBinding.tvUserId.setOnClickListener(this);
        accountBinding.tvPhone.setOnClickListener(this);
        accountBinding.tvEmail.setOnClickListener(this);
        accountBinding.tvChangePassword.setOnClickListener(this);
        accountBinding.tvSettlementCurrency.setOnClickListener(this);
        accountBinding.tvLogOut.setOnClickListener(this);
        accountBinding.tvGoogle.setOnClickListener(this);
        accountBinding.clBasicKyc.setOnClickListener(this);
        accountBinding.clPanKyc.setOnClickListener(this);
        accountBinding.clPersonalData.setOnClickListener(this);
        setTouchAlphaAffect(accountBinding.tvLogOut, accountBinding.tvPhone, accountBinding.tvEmail, accountBinding.tvChangePassword, accountBinding.tvSettlementCurrency,
                accountBinding.tvUserId, accountBinding.tvGoogle, accountBinding.clBasicKyc, accountBinding.clPanKyc, accountBinding.clPersonalData);
    }

    @Override
    public final void onResultReceived(androidx.activity.result.ActivityResult result) {
        // Result code 1 refreshes only when the returned Intent carries a non-empty
        // account_content. Code 6 refreshes unconditionally, and any other code, including a
        // cancel, changes nothing.
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        if (resultCode == 1) {
            if (data != null) {
                String content = data.getStringExtra("account_content");//是否更新了账户内容
                if (!TextUtils.isEmpty(content)) {
                    refreshAccountInfo();
                }
            }
        } else if (resultCode == 6) {
            refreshAccountInfo();
        }
    }

    public final void refreshAccountInfo() {
        // Rebuilds every account row from the session's current user and collects a tracking
        // remark in sb. With no current user, the screen is left as it was.
        UserSessionManager sessionManager = UserSessionManager.Holder.INSTANCE;
        ImaUserBean user = sessionManager.getCurrentUser();
        if (user != null) {
            StringBuilder sb = new StringBuilder();
            String accountNumber = user.getAccountNumber();
            // The headline account text is updated only when the stored account number is
            // non-empty. The account source then decides what is shown.
            if (!TextUtils.isEmpty(accountNumber)) {
                // Mobile accounts: a non-empty phone becomes the account number. It is saved back
                // to the session and copied, with source and country, into the cached near-user
                // bean. Without a phone, the stored account number is shown as a phone.
                if ("mobile".equals(user.getSource())) {
                    String phone = user.getPhone();
                    if (!TextUtils.isEmpty(phone)) {
                        accountNumber = phone;
                        user.setAccountNumber(phone);
                        sessionManager.saveUser(user, false, "account_number_mobile");
                        ImaUserNearBean userNear = TradeDataCache.Holder.INSTANCE.getUserNear();
                        if (userNear != null) {
                            String source = user.getSource();
                            userNear.setAccountNumber(user.getAccountNumber());
                            userNear.setSource(source);
                            userNear.setCountry(user.getCountry());
                        }
                    }
                    showPhone(accountNumber, accountBinding.tvAccount);
                    sb.append("account_phone:").append(accountNumber);
                } else if ("google".equalsIgnoreCase(user.getSource())) {
                    TextView accountView = accountBinding.tvAccount;
                    String name = user.getName();
                    if (!TextUtils.isEmpty(name)) {
                        accountView.setText(name);
                    } else {
                        String givenName = user.getGivenName();
                        String familyName = user.getFamilyName();
                        if (!TextUtils.isEmpty(givenName) && !TextUtils.isEmpty(familyName)) {
                            String g_name = String.format("%s %s", givenName, familyName);
                            accountView.setText(g_name);
                        } else {
                            String googleEmail = user.getGoogleEmail();
                            if (!TextUtils.isEmpty(googleEmail)) {
                                showEmail(googleEmail, accountView);
                            } else {
                                String g_id = String.format("Google%s", user.getUserId());
                                accountView.setText(g_id);
                            }
                        }
                    }
                    // Reads back the shown text, because the chosen fallback is not kept in a
                    // variable.
                    sb.append("account_google:").append(accountBinding.tvAccount.getText().toString());
                } else {
                    String email = user.getEmail();
                    if (!TextUtils.isEmpty(email)) {
                        accountNumber = email;
                        user.setAccountNumber(email);
                        sessionManager.saveUser(user, false, "account_number_email");
                        ImaUserNearBean userNear = TradeDataCache.Holder.INSTANCE.getUserNear();
                        if (userNear != null) {
                            String source = user.getSource();
                            userNear.setAccountNumber(user.getAccountNumber());
                            userNear.setSource(source);
                            userNear.setCountry(user.getCountry());
                        }
                    }
                    showEmail(accountNumber, accountBinding.tvAccount);
                    sb.append("account_email:").append(accountNumber);
                }
            }
            String userId = user.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                // The banner string is a format with one placeholder, which receives ':' followed
                // by the id.
                accountBinding.tvUserId.setText(String.format(getAppResources().getString(R.string.tv_user_id_banner), ":" + userId));
                sb.append("user id:").append(userId);
            }
            String email = user.getEmail();
            if (!TextUtils.isEmpty(email)) {
                showEmail(email, accountBinding.tvEmail);
                accountBinding.emailLinkedIcon.setVisibility(View.VISIBLE);
                accountBinding.emailStatusText.setText("");
            } else {
                // With no email, only the status text changes to 'add'.
                accountBinding.emailStatusText.setText(getAppResources().getString(R.string.tv_add));
            }
            if (!TextUtils.isEmpty(email)) {
                sb.append("email:").append(email);
            } else {
                sb.append("email is null");
            }
            String phone = user.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                showPhone(phone, accountBinding.tvPhone);
                accountBinding.phoneStatusText.setText("");
                accountBinding.phoneLinkedIcon.setVisibility(View.VISIBLE);
            } else {
                accountBinding.phoneStatusText.setText(getAppResources().getString(R.string.tv_add));
                accountBinding.phoneLinkedIcon.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(phone)) {
                sb.append("phone:").append(phone);
            } else {
                sb.append("phone is null");
            }
            // The password row is hidden only for Google-source users with neither email nor
            // phone. A Google user who links a phone sees it again on the next refresh.
            if ("google".equalsIgnoreCase(user.getSource()) && TextUtils.isEmpty(email) && TextUtils.isEmpty(phone)) {
                accountBinding.tvChangePassword.setVisibility(View.GONE);
            } else {
                accountBinding.tvChangePassword.setVisibility(View.VISIBLE);
            }
            // Unlike the email row, the unlinked case resets tvGoogle to the plain Google label.
            String googleEmail = user.getGoogleEmail();
            if (!TextUtils.isEmpty(googleEmail)) {
                accountBinding.googleLinkedIcon.setVisibility(View.VISIBLE);
                accountBinding.googleStatusText.setText("");
                showEmail(googleEmail, accountBinding.tvGoogle);
                sb.append("googleEmail:").append(googleEmail);
            } else {
                accountBinding.googleLinkedIcon.setVisibility(View.GONE);
                accountBinding.googleStatusText.setText(getAppResources().getString(R.string.tv_link));
                accountBinding.tvGoogle.setText(getResources().getString(R.string.tv_google));
                sb.append("googleEmail is null");
            }
            EventTracker.getInstance().trackEventWithRemark("show_user_info", getPageName(), "loadComplete", sb.toString());


            String country = user.getCountry();
            // Country is compared with the India constant, ignoring case. The KYC row shows for
            // any India-country user, but the request is sent only when the session also reports
            // an India user. Its result goes to KycInfoCallback, which holds this activity.
            if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(country)) {//印度用户
                accountBinding.kycLayout.setVisibility(View.VISIBLE);//kyc布局

                //查Kyc，返回kyc状态，初始化界面
                if (sessionManager.isIndiaUser()) {
                    EventTracker.getInstance().trackEvent("kyc_info", getPageName(), "request");

                    UserRepository<String> infoRepository = new UserRepository<String>();
                    ReqBase kycInfo = new ReqBase();
                    KycInfoCallback callback = new KycInfoCallback(this);
                    infoRepository.getKycInfo(kycInfo, callback);
                }

            } else {
                accountBinding.kycLayout.setVisibility(View.GONE);
            }
            // Brazil users see the personal data row and send a fresh request on every refresh.
            if (CountryConstant.BRAZIL.getCountry().equalsIgnoreCase(country)) {
                accountBinding.clPersonalData.setVisibility(View.VISIBLE);
                requestPersonalData();
            } else {
                accountBinding.clPersonalData.setVisibility(View.GONE);
            }
        }
    }

    public final void requestPersonalData() {
        // Called from refreshAccountInfo and again on EVENT_CHANGE_PERSONAL_DATA.
        // PersonalDataCallback holds this activity, so the response is handled against this
        // screen.
        EventTracker.getInstance().trackEvent("get_personal_data", getPageName(), "request");

        //查询Personal Data信息
        UserRepository<String> infoRepository = new UserRepository<String>();
        ImaReqPersonalData reqBase = new ImaReqPersonalData();
        PersonalDataCallback callback = new PersonalDataCallback(this);
        infoRepository.getPersonalData(reqBase, callback);
    }

    /**
     * 显示邮箱
     *
     * @param accountNumber
     * @param textView      显示控件
     */
    public final void showEmail(String accountNumber, TextView textView) {
        // Empty input or text without '@' writes nothing, and the TextView keeps whatever text it
        // already had.
        if (!TextUtils.isEmpty(accountNumber)) {
            if (accountNumber.contains("@")) {
                textView.setText(FormatTools.formatEmail(accountNumber));
            }
        }
    }

    /**
     * 显示手机号
     *
     * @param accountNumber
     * @param textView      显示控件
     */
    public final void showPhone(String accountNumber, TextView textView) {
        if (!TextUtils.isEmpty(accountNumber)) {
            // The text is the area code for the user's country, a space, then the formatted
            // number. For example, area code '+55' with formatted number '11 9999' becomes '+55 11
            // 9999'.
            String phoneNumber = FormatTools.formatPhoneNumber(accountNumber);
            // The cached userBean is loaded once from the session, and its country supplies the
            // area code.
            if (userBean == null) {
                userBean = UserSessionManager.Holder.INSTANCE.getCurrentUser();
            }
            String areaCode = AppHelper.getAreaCodeByCountry(userBean.getCountry());
            String phoneCode = areaCode + " " + phoneNumber;
            textView.setText(phoneCode);
        }
    }

    public final void refreshKycStatus() {
        // Reads the app-wide kycInfo. When it is null, nothing changes, including both verified
        // flags.
        ImaUserKycInfoBean info = IMTradeApp.instance.kycInfo;
        if (info != null) {
            accountBinding.kycLayout.setVisibility(View.VISIBLE);
            //basic kyc
            if (!info.isBasicKycUnVerified()) {
                basicKycVerified = true;
                accountBinding.basicKycUnverifiedHint.setVisibility(View.GONE);
                accountBinding.tvBasicKycStatus.setText(R.string.ima_txt_verified);
                accountBinding.basicKycVerifiedIcon.setVisibility(View.VISIBLE);
            } else {
                basicKycVerified = false;
                accountBinding.basicKycUnverifiedHint.setVisibility(View.VISIBLE);
                accountBinding.tvBasicKycStatus.setText(R.string.ima_txt_not_verified);
                accountBinding.basicKycVerifiedIcon.setVisibility(View.GONE);
            }
            //pan kyc
            if (info.isPanKycVerified()) {
                panKycVerified = true;
                accountBinding.panKycUnverifiedHint.setVisibility(View.GONE);
                accountBinding.tvPanKycStatus.setText(R.string.ima_txt_verified);
                accountBinding.panKycVerifiedIcon.setVisibility(View.VISIBLE);
            } else {
                panKycVerified = false;
                accountBinding.panKycUnverifiedHint.setVisibility(View.VISIBLE);
                accountBinding.tvPanKycStatus.setText(R.string.ima_txt_not_verified);
                accountBinding.panKycVerifiedIcon.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage eventBusMessage) {
        // Runs on the main thread. The three checks are separate ifs, so one matching code does
        // not stop the others from being tested.
        if (eventBusMessage.getEventCode() == EventCode.EVENT_CHANGE_PSW_CODE) {
            finish();
        }
        if (eventBusMessage.getEventCode() == EventCode.EVENT_REFRESH_KYC_DATA) {
            refreshKycStatus();
        }
        if (eventBusMessage.getEventCode() == EventCode.EVENT_CHANGE_PERSONAL_DATA) {//刷新人身份信息
            requestPersonalData();
        }
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first for every tap, before the per-view handling below.
        super.onClick(view);
        Bundle bundle;
        int id = view.getId();
        ImaUserBean user = null;
        switch (id) {
            case R.id.tv_phone://绑定手机号
                //手机号绑定
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    return;
                }
                user = UserSessionManager.Holder.INSTANCE.getCurrentUser();
                if (user == null) {
                    return;
                }
                bundle = new Bundle();
                String userId = user.getUserId();
                String phone = user.getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    EventTracker.getInstance().trackEventWithRemark("phone_update"
                            , getPageName(), "click", "phone:" + phone);

                    // account_type sets ImaAccountChangeActivity's mode: 4 updates the phone
                    // passed as account_content, and 2 adds a phone. Email uses 3 and 1 the same
                    // way.
                    bundle.putString("account_content", phone);
                    bundle.putInt("account_type", 4);
                } else {
                    EventTracker.getInstance().trackEventWithRemark("phone_add"
                            , getPageName(), "click", "phone:" + phone);

                    bundle.putInt("account_type", 2);
                }
                Intent intent = new Intent(this, ImaAccountChangeActivity.class);
                intent.putExtras(bundle);
                // Launching through resultLauncher lets onResultReceived refresh this screen when
                // the change screen returns.
                if (resultLauncher != null) {
                    resultLauncher.launch(intent);
                }
                break;
            case R.id.tv_email:
                //邮箱绑定
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    return;
                }
                user = UserSessionManager.Holder.INSTANCE.getCurrentUser();
                if (user == null) {
                    return;
                }
                String email = user.getEmail();
                bundle = new Bundle();
                if (!TextUtils.isEmpty(email)) {
                    EventTracker.getInstance().trackEventWithRemark("email_update"
                            , getPageName(), "click", "email:" + email);

                    bundle.putString("account_content", email);
                    bundle.putInt("account_type", 3);
                } else {
                    EventTracker.getInstance().trackEventWithRemark("email_add"
                            , getPageName(), "click", "email:" + email);

                    bundle.putInt("account_type", 1);
                }
                Intent changeIntent = new Intent(this, ImaAccountChangeActivity.class);
                changeIntent.putExtras(bundle);
                if (resultLauncher != null) {
                    resultLauncher.launch(changeIntent);
                }

                break;
            case R.id.tv_google://谷歌account绑定或解绑
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    return;
                }
                user = UserSessionManager.Holder.INSTANCE.getCurrentUser();
                bundle = new Bundle();
                if (user != null) {
                    String googleEmail = user.getGoogleEmail();
                    // With no linked Google email, sign-in starts and this handler returns; the
                    // flow continues in doGoogleLogin. With a linked email, the change screen
                    // opens with that email as account_content.
                    if (TextUtils.isEmpty(googleEmail)) {
                        EventTracker.getInstance().trackEventWithRemark("google"
                                , getPageName(), "click", "open google sdk");
                        startGoogleSignInDefault(getPageName());
                        return;
                    }
                    bundle.putString("account_content", googleEmail);

                    EventTracker.getInstance().trackEventWithRemark("google"
                            , getPageName(), "click", "googleAccount:" + googleEmail);

                } else {
                    // Without a current user, the change screen still opens, with an empty bundle.
                    EventTracker.getInstance().trackEventWithRemark("google"
                            , getPageName(), "click", "no googleAccount to change");
                }

                Intent googleChangeIntent = new Intent(this, ImaAccountGoogleChangeActivity.class);
                googleChangeIntent.putExtras(bundle);
                resultLauncher.launch(googleChangeIntent);
                break;
            case R.id.tv_change_password://进入修改密码界面
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    return;
                }
                EventTracker.getInstance().trackEvent("change_pwd"
                        , getPageName(), "click");

                startActivityIfNotTop(ImaAccountChangePwdActivity.class);
                break;
            case R.id.tv_settlement_currency://账户最终货币选择
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    return;
                }
                EventTracker.getInstance().trackEvent("settlement_currency"
                        , getPageName(), "click");

                startActivityIfNotTop(ImaAccountSettlementActivity.class);
                break;
            case R.id.tv_user_id:
                // Copies the user id to the clipboard and logs it. Unlike the other rows, this one
                // has no double-tap check.
                user = UserSessionManager.Holder.INSTANCE.getCurrentUser();
                if (user != null) {
                    String copiedUserId = user.getUserId();

                    EventTracker.getInstance().trackEventWithRemark("user_id_copy"
                            , getPageName(), "click", "user_id:" + copiedUserId);

                    copyToClipboard(copiedUserId, null);
                }
                break;
            case R.id.tv_log_out:
                //Logout
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {//防止重复点击
                    return;
                }
                EventTracker.getInstance().trackEvent("logout"
                        , getPageName(), "click");
                EventTracker.getInstance().trackEvent("show_logout_dialog"
                        , getPageName(), "loadStart");

                // The dialog and its callback reference each other: the callback receives the
                // dialog and is set as the dialog's listener before showDialog.
                LogoutConfirmDialog dialog = new LogoutConfirmDialog(this);
                LogoutConfirmCallback callback = new LogoutConfirmCallback(this, dialog);
                dialog.listener = callback;
                dialog.showDialog();

                EventTracker.getInstance().trackEvent("show_logout_dialog"
                        , getPageName(), "loadComplete");
                break;
            case R.id.cl_basic_kyc://basic kyc info
                EventTracker.getInstance().trackEvent("click_basic_kyc"
                        , getPageName(), "click");

                // Uses the flags set by refreshKycStatus. Until KYC data is applied, both flags
                // are false, so the forms open.
                if (basicKycVerified) {
                    startActivityIfNotTop(ImaKycInformationActivity.class);
                } else {
                    startActivityIfNotTop(ImaBasicKycInfoActivity.class);
                }
                break;
            case R.id.cl_pan_kyc://pan kyc info
                EventTracker.getInstance().trackEvent("click_pan_kyc"
                        , getPageName(), "click");

                if (panKycVerified) {
                    startActivityIfNotTop(ImaKycInformationActivity.class);
                } else {
                    startActivityIfNotTop(ImaPanKycInfoActivity.class);
                }
                break;
            case R.id.cl_personal_data://个人资料
                EventTracker.getInstance().trackEvent("click_personal_data"
                        , getPageName(), "click");

                // from=account is passed to the personal data screen. That screen is started
                // directly, not through resultLauncher, and this screen re-requests personal data
                // when EVENT_CHANGE_PERSONAL_DATA arrives.
                Bundle bundle_b = new Bundle();
                bundle_b.putString("from", "account");
                startActivityFromSameApp(CompleteFullNameAndCpfActivity.class, bundle_b);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews. Touch effects are removed for the five rows
        // set up there, and only if the binding was assigned.
        EventBus.getDefault().unregister(this);
        if (accountBinding != null) {
            removeTouchAffect(accountBinding.tvLogOut, accountBinding.tvPhone, accountBinding.tvEmail,
                    accountBinding.tvChangePassword, accountBinding.tvSettlementCurrency);
        }
    }

    @Override
    public final void showFailDialog(String message, String detail) {

        // Only detail is shown, in a toast with no icon (-1) and no title. message is not used.
        IMTradeApp.instance.showToast(false
                , -1
                , null, detail, -1, null, null, false);
    }

    @Override
    public final void showLoading(boolean isShow) {
        // Loading uses accountBinding.loadingLayout, so this must not run before initViews assigns
        // the binding.
        if (isShow) {
            showLoadingView(accountBinding.loadingLayout);
        } else {
            removeLoadingView(accountBinding.loadingLayout);
        }
    }

    @Override
    public final void doGoogleLogin(String googleEmail, String name, String idToken, String photoPath) {
        // Binds the signed-in Google account to the current user. Every outcome hides the loading
        // view first.
        bindGoogleAccount(googleEmail, getPageName(), new CommonObserverCallBack() {
            @Override
            public final <T> void onSuccess(T obj) {
                EventTracker.getInstance().trackEventWithRemark("link_call"
                        , getPageName(), "response", "success");


                showLoading(false);
                // A returned ImaUserBean is stored through updateUserInfo before
                // refreshAccountInfo redraws the screen from the session.
                if (obj instanceof ImaUserBean) {
                    ImaUserBean user = (ImaUserBean) obj;
                    updateUserInfo(user);
                }
                refreshAccountInfo();

            }

            @Override
            public final <T> void onFailure(T obj) {
                showLoading(false);

                // Falls back to the network error text when the failure is not a BaseFailureBean
                // or carries no message.
                String error = "";
                if (obj instanceof BaseFailureBean) {
                    error = ((BaseFailureBean) obj).getMessage();
                }
                if (TextUtils.isEmpty(error)) {
                    error = getAppResources().getString(R.string.ima_text_net_error);
                }

                EventTracker.getInstance().trackEventWithRemark("link_call"
                        , getPageName(), "response", "failed:" + error);

                String title = getAppResources().getString(R.string.tv_unlink_account_failed);
                IMTradeApp.instance.showToast(false
                        , R.mipmap.ima_unbind_error
                        , title, error, -1, null, null, false);

            }

            @Override
            public final void onError(Throwable e) {
                showLoading(false);
                //提示网络错误
                String msg = getAppResources().getString(R.string.ima_text_net_error);
                String text = getAppResources().getString(R.string.tv_unlink_account_failed);
                IMTradeApp.instance.showToast(false
                        , R.mipmap.ima_unbind_error
                        , text, msg, -1, null, null, false);

                EventTracker.getInstance().trackEventWithRemark("link_call"
                        , getPageName(), "response", "error:" + e.getMessage());
            }
        });
    }


    @Override
    public final String getPageName() {
        return "user_account";
    }
}
