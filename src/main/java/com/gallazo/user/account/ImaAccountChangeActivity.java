/*
 * Screen for adding or changing the signed-in user's email address or phone number, chosen by an
 * account_type extra, where 1 and 3 use email handling and any other value uses phone handling.
 * initViews sets the texts, input type and length limit for that mode, shows the password field
 * only when the current user has neither email nor phone, and builds the email suggestion list. A
 * confirm click checks the account input and, when shown, the password, then turns on the loading
 * state and sends a setPhone or setEmail request whose result goes to a callback holding this
 * activity. A launched screen that returns result code 3 with user data causes the session user
 * and the cached near-user data to be updated, an EVENT_LOGIN_SUCCESS message to be posted, result
 * 1 to be set and the screen to close.
 */
package com.gallazo.user.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.callback.AccountFocusListener;
import app.account.callback.AccountPasswordWatcher;
import app.account.callback.EmailSuggestWatcher;
import app.account.callback.EmailUpdateCallback;
import app.account.callback.PhoneUpdateCallback;
import app.common.AppHelper;
import app.config.NetManager;
import app.config.TradeDataCache;
import app.databinding.ActivityAccountChangeLayoutBinding;
import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;
import app.tracking.EventTracker;
import app.user.UserApi;
import app.user.UserBeanCode10226Observer;
import app.user.UserBeanCode10604Observer;
import app.user.UserRepository;
import app.user.UserSessionManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.req.user.ImaReqUserInfo;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.utils.poolthread.PoolThread;
import com.gallazo.baselib.view.ImaRecycleAdapter;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserNearBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.ArrayList;
import androidx.activity.result.contract.ActivityResultContracts;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * Reads the mode, prefill and user state in initViews and keeps them in fields that the click
 * handler, the result handler and the static helpers use later.
 */
public class ImaAccountChangeActivity extends BaseIMActivity {

    /**
     * Typed view of the base class binding, set at the start of initViews; every other method
     * reads views through it, so none may run before initViews.
     */
    public ActivityAccountChangeLayoutBinding accountBinding;
    //添加邮箱，手机号类型，1：添加邮箱，2:添加手机号，3:修改邮箱 4:修改手机号
    public int accountType;
    /**
     * Optional prefill from the account_content extra; when it is non-empty it is written into the
     * account input and also turns on the country-code header in phone mode.
     */
    public String accountContent;
    //邮件推荐adapter
    public ImaRecycleAdapter adapter;
    //默认推荐后缀
    public String[] emailSuffixes = {"@gmail.com", "@hotmail.com", "@yahoo.com", "@outlook.com", "@live.com", "@rediffmail.com", "@rocketmail.com"};
    //推荐数据
    public ArrayList suggestionList;
    /**
     * Created once in initViews, and only when it is still null.
     */
    public PoolThread poolThread;

    @Override
    public final int getLayoutId() {
        // Registering the result launcher here means it happens whenever the base class asks for
        // the layout; AndroidX requires registration before the activity reaches STARTED, so it
        // cannot move to a click handler or a later callback.
        registerResultLauncher();
        return R.layout.activity_account_change_layout;
    }

    @Override
    public final void registerResultLauncher() {
        // Every result from a screen launched with resultLauncher goes to onResultReceived, which
        // acts only on result code 3.
        resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onResultReceived(result));
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent("AccountChange", "AccountChange", "loadStart");
        // The base class holds the binding as a general type; the cast must match the layout
        // returned by getLayoutId.
        accountBinding = (ActivityAccountChangeLayoutBinding) binding;
        if (poolThread == null) {
            poolThread = PoolThread.Builder.createCacheable().build();
        }
        setHeadView(accountBinding.backHead.headLayout);
        ImaStatusBarTool.setDarkMode(this);
        // With no extras, accountType keeps its field default of 0, so no case below matches and
        // all four texts stay empty; extras without the key fall back to 1, which is add email.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            accountType = bundle.getInt("account_type", 1);
            accountContent = bundle.getString("account_content");
        }
        String title = "", des = "", tips = "", button = "";
        // Each case picks a title, description, label and button text; cases 1 and 3 give the
        // input email hints, and cases 2 and 4 give it phone-number hints.
        switch (accountType) {
            case 4:
                title = getAppResources().getString(R.string.tv_change_phone_number);
                des = getAppResources().getString(R.string.tv_change_phone_des);
                tips = getAppResources().getString(R.string.tv_new_login_phone_number);
                button = getAppResources().getString(R.string.tv_confirm_change);
                //设置ACCOUNT类型为电话号码
                accountBinding.accountInput.getTvHint().setText(getResources().getString(R.string.tv_phone_number));
                accountBinding.accountInput.setHint(getResources().getString(R.string.tv_phone_number));
                break;
            case 2:
                title = getAppResources().getString(R.string.tv_add_phone_number);
                des = getAppResources().getString(R.string.tv_add_phone_des);
                tips = getAppResources().getString(R.string.tv_phone_number);
                button = getAppResources().getString(R.string.tv_confirm_to_add);
                //设置ACCOUNT类型为电话号码
                accountBinding.accountInput.getTvHint().setText(getResources().getString(R.string.tv_phone_number));
                accountBinding.accountInput.setHint(getResources().getString(R.string.tv_phone_number));
                break;
            case 3:
                title = getAppResources().getString(R.string.tv_change_email);
                des = getAppResources().getString(R.string.tv_change_email_des);
                tips = getAppResources().getString(R.string.tv_new_login_email);
                button = getAppResources().getString(R.string.tv_confirm_change);
                //设置ACCOUNT类型为邮箱
                accountBinding.accountInput.getTvHint().setText(getResources().getString(R.string.ima_text_email));
                accountBinding.accountInput.setHint(getResources().getString(R.string.ima_text_email_hint));
                break;
            case 1:
                title = getAppResources().getString(R.string.tv_add_email_address);
                des = getAppResources().getString(R.string.tv_add_email_des);
                tips = getAppResources().getString(R.string.tv_email);
                button = getAppResources().getString(R.string.tv_confirm_to_add);
                //设置ACCOUNT类型为邮箱
                accountBinding.accountInput.getTvHint().setText(getResources().getString(R.string.ima_text_email));
                accountBinding.accountInput.setHint(getResources().getString(R.string.ima_text_email_hint));
                break;
        }
        accountBinding.backHead.titleText.setText(title);
        accountBinding.subtitleText.setText(des);
        // The label gets a trailing " :", for example "Email :" from a label text of "Email".
        accountBinding.actionText.setText(String.format("%s :", tips));
        accountBinding.footerText.setText(getResources().getString(R.string.ima_text_continue));
        accountBinding.accountInput.setOnFocusChangeEvent(new AccountFocusListener(this));
        accountBinding.accountInput.setOnEditTextChange(new EmailSuggestWatcher(this));
        // Caps typed passwords at 30 characters, the same upper limit the confirm check enforces.
        accountBinding.passwordInput.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        accountBinding.passwordInput.getInputEdt().setSingleLine(true);
        accountBinding.passwordInput.checkInputType();
        accountBinding.passwordInput.setOnEditTextChange(new AccountPasswordWatcher(this));
        int mAddPhone = accountType;
        accountBinding.accountInput.clearFocus();
        boolean hasCountryCode = false;
        // hasCountryCode is true only when prefilled content exists; in phone mode it is passed to
        // showHeard together with the area code.
        if (!TextUtils.isEmpty(accountContent)) {
            accountBinding.accountInput.setText(accountContent);
            hasCountryCode = true;
        }

        // Only 1 and 3 take the email branch, so an accountType of 0 from missing extras is set up
        // as a phone input here and is also checked as a phone number on confirm.
        if (mAddPhone == 1 || mAddPhone == 3) {
            ((ActivityAccountChangeLayoutBinding) binding).accountInput.showHeard(false);
            ((ActivityAccountChangeLayoutBinding) binding).accountInput.getTvHint().setText(getAppResources().getString(R.string.ima_text_email));
            ((ActivityAccountChangeLayoutBinding) binding).accountInput.getInputEdt().setInputType(EditorInfo.TYPE_CLASS_TEXT);
            ((ActivityAccountChangeLayoutBinding) binding).accountInput.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        } else {
            String country = "";
            // The country comes from the cached near-user data and stays empty when that data is
            // null; the same lookup is repeated in onClick, so the input limit and the validation
            // use the same country.
            ImaUserNearBean near = TradeDataCache.getInstance().getUserNear();
            if (null != near) {
                country = near.getCountry();
            }
            // Two spaces are appended to the looked-up code, so areCode always has at least two
            // characters and the emptiness test below passes.
            String areCode = AppHelper.getAreaCodeByCountry(country) + "  ";

            if (!TextUtils.isEmpty(areCode)) {
                ((ActivityAccountChangeLayoutBinding) binding).accountInput.showHeard(hasCountryCode, areCode);
            }
            ((ActivityAccountChangeLayoutBinding) binding).accountInput.getInputEdt().setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            // The per-country maximum is applied as a hard input limit here, and onClick checks
            // the same value again to produce its too-long message.
            int maxLength = AppHelper.getMaxPhoneLength(country);
            ((ActivityAccountChangeLayoutBinding) binding).accountInput.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // Called after the input is set up, so the suggestion list and its adapter exist before
        // the user starts typing.
        initAfterView();
        // Any exception while wiring the back button is reported to Crashlytics instead of
        // stopping initViews, so the rest of the screen still finishes setting up.
        try {
            accountBinding.backHead.backButton.setOnClickListener(this);
            setTouchAlphaAffect(accountBinding.backHead.backButton);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        //渲染密码输入框的显示隐藏
        ImaUserBean bean = UserSessionManager.getInstance().getCurrentUser();
        // If the current user already has an email or a phone, the password field and its title
        // are hidden, and onClick then skips password checks; when no user is loaded, both keep
        // their layout visibility.
        if (null != bean) {
            String email = bean.getEmail();
            String phone = bean.getPhone();
            if ((!TextUtils.isEmpty(email) || !TextUtils.isEmpty(phone))) {
                accountBinding.passwordInput.setVisibility(View.GONE);
                accountBinding.passwordTitle.setVisibility(View.GONE);
            } else {
                accountBinding.passwordInput.setVisibility(View.VISIBLE);
                accountBinding.passwordTitle.setVisibility(View.VISIBLE);
            }
        }

        applyCardStyle(accountBinding.recyclerView);
        // The completion event carries the resolved accountType as a remark, so a value of 0 shows
        // up when extras were missing.
        EventTracker.getInstance().trackEventWithRemark("AccountChange", "AccountChange", "loadComplete", "accountType:" + accountType);

    }

    @Override
    public final void initAfterView() {

        accountBinding.footerText.setOnClickListener(this);
        setTouchAlphaAffect(accountBinding.footerText);
        // The adapter is built over this same list, and convert checks the list size to find the
        // last row, so entries must be added to this instance and not to a replacement list.
        suggestionList = new ArrayList<String>();
        adapter = new ImaRecycleAdapter<String>(suggestionList) {

            @Override
            public final void convert(ImaRecycleAdapter.VH holder, String o, int position) {
                if (!TextUtils.isEmpty(o)) {
                    holder.setText(R.id.tv_title, o);
                }
                // The first row shows the head divider and the last row shows the bottom one; with
                // a single suggestion, position 0 is both, so both are visible.
                if (position == 0) {
                    holder.getView(R.id.tv_head).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_head).setVisibility(View.GONE);
                }
                if (position == suggestionList.size() - 1) {
                    holder.getView(R.id.tv_bottom).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_bottom).setVisibility(View.GONE);
                }
            }

            @Override
            public final void itemClick(String item, int position) {
                if (!TextUtils.isEmpty(item)) {
                    accountBinding.accountInput.setText(item);
                    String input = accountBinding.accountInput.getText().toString();
                    int len = input.length();
                    if (null != input && len > 0) {
                        accountBinding.accountInput.setSelection(len);
                    }
                }
            }

            @Override
            public final int getLayoutId(int viewType) {
                return R.layout.view_email_item;
            }
        };

        // If the activity is already finishing or gone, the adapter is still created but never
        // attached to the RecyclerView.
        if (isActivityGone()) return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        accountBinding.recyclerView.setLayoutManager(layoutManager);
        accountBinding.recyclerView.setAdapter(adapter);
    }

    //隐藏错误提示并恢复输入框状态
    public static void clearErrorState(ImaAccountChangeActivity act) {
        // Hides the account error text and the password hint text and sets both inputs back to
        // status 0, undoing the status-1 marks set in onClick; it is static and works on the
        // activity passed to it.
        if (null != act.accountBinding.errorText) {
            if (act.accountBinding.errorText.getVisibility() == View.VISIBLE) {
                act.accountBinding.errorText.setVisibility(View.GONE);
            }
        }
        //失去焦点，隐藏输入框的红色边框
        act.accountBinding.accountInput.setInputStatus(0);
        if (null != act.accountBinding.hintText) {
            if (act.accountBinding.hintText.getVisibility() == View.VISIBLE) {
                act.accountBinding.hintText.setVisibility(View.GONE);
            }
        }
        //密码匡正常状态
        act.accountBinding.passwordInput.setInputStatus(0);
    }


    /**
     * 处理页面返回结果
     *
     * @param activityResult activityResult
     */
    @Override
    public final void onResultReceived(ActivityResult activityResult) {
        // Only result code 3 is handled; any other code, a missing Intent, missing extras or a
        // missing userInfo object leaves the screen open and unchanged.
        if (activityResult.getResultCode() == 3) {
            Intent data = activityResult.getData();
            if (null != data) {
                String type = data.getStringExtra("source");
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    ImaUserBean resultData = (ImaUserBean) bundle.getSerializable("userInfo");
                    // This flag is written as soon as extras are present, before the check on
                    // whether userInfo was actually deserialized.
                    SPUtils.putBoolean("USER_HAS_LOGIN_BEFORE", true);
                    if (resultData != null) {
                        EventTracker.getInstance().trackEvent("update_email", "AccountChange", "response");
                        String change_content;
                        // A source extra of "email" takes the email from the returned user; any
                        // other value, including null, takes the phone.
                        if ("email".equals(type)) {
                            change_content = resultData.getEmail();
                        } else {
                            change_content = resultData.getPhone();
                        }
                        if (!TextUtils.isEmpty(change_content)) {
                            //更新用户信息
                            UserSessionManager sessionManager = UserSessionManager.getInstance();
                            ImaUserBean user = sessionManager.getCurrentUser();
                            // Only the changed field is copied onto the session user, and the
                            // account number only when the response has one, so other stored
                            // fields are kept.
                            if (null != user) {
                            if ("email".equals(type)) {
                                user.setEmail(change_content);
                            } else {
                                user.setPhone(change_content);
                            }
                            String accountNo = resultData.getAccountNumber();
                            if (!TextUtils.isEmpty(accountNo))
                                user.setAccountNumber(accountNo);
                            // The session user is saved before the near-user cache is synced, so
                            // the cache reads the account number, source and country from the user
                            // that was just saved.
                            sessionManager.saveUser(user, false, "update_email_2");
                            //更新 缓存的信息
                            TradeDataCache cache = TradeDataCache.getInstance();
                            ImaUserNearBean near = cache.getUserNear();
                            if (null != near) {
                                String uS = user.getSource();
                                near.setAccountNumber(user.getAccountNumber());
                                near.setSource(uS);
                                near.setCountry(user.getCountry());
                            }
                            }
                        }
                        //通知刷新我的界面资料
                        EventBusMessage<Void> eventBusMessage = new EventBusMessage<>(EventCode.EVENT_LOGIN_SUCCESS);
                        EventBus.getDefault().post(eventBusMessage);
                        //返回类型为1
                        Intent intent = new Intent();
                        intent.putExtra("account_content", change_content);
                        intent.putExtra("account_type", accountType);
                        setResult(1, intent);
                        backSource = "auto";
                        onBackPressed();
                    }
                }
            }

        }
    }


    @Override
    public void onClick(View v) {
        // The base click handling runs first; after that, a fast repeat click on the same view id
        // is dropped before any checks or requests run.
        super.onClick(v);
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The input is trimmed before every check, so surrounding spaces are ignored by
                // the emptiness and length rules.
                String input = accountBinding.accountInput.getText().trim();
                boolean cur_status = false;
                //电话号码校验
                if (2 == accountType || 4 == accountType) {
                    if (TextUtils.isEmpty(input)) {
                        accountBinding.errorText.setVisibility(View.VISIBLE);
                        accountBinding.errorText.setText(getAppResources().getString(R.string.tv_enter_phone_number));
                        accountBinding.accountInput.setInputStatus(1);
                        EventTracker.getInstance().trackEventWithRemark("confirm", "AccountChange", "click", "emptyPhone:is empty");
                    } else {
                        ImaUserNearBean near = TradeDataCache.getInstance().getUserNear();
                        String country = "";
                        if (null != near) {
                            country = near.getCountry();
                        }
                        int len = input.length();
                        boolean errorPhone = false;
                        if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(country)) {
                            if (len < CountryConstant.INDIA.getMaxPhoneLength()) {
                                accountBinding.errorText.setVisibility(View.VISIBLE);
                                accountBinding.errorText.setText(getResources().getString(R.string.ima_txt_input_mobile_number_error));
                                accountBinding.accountInput.setInputStatus(1);
                                EventTracker.getInstance().trackEventWithRemark("confirm", "AccountChange", "click", "mobile length <10:" + input);
                                errorPhone = true;
                            }
                        } else {
                            // Unlike the other phone errors, the too-short message for other
                            // countries does not set the input to error status 1.
                            if (len < 8) {
                                accountBinding.errorText.setVisibility(View.VISIBLE);
                                accountBinding.errorText.setText(getAppResources().getString(R.string.ima_text_phone_to_short));
                                EventTracker.getInstance().trackEventWithRemark("confirm", "AccountChange", "click", "errorPhone:" + input);
                                errorPhone = true;
                            }
                        }

                        int maxLength = AppHelper.getMaxPhoneLength(country);
                        String diy = String.format(getAppResources().getString(R.string.ima_text_phone_to_long_diy), maxLength + "");
                        // Example: with a maximum of 12, an input of 13 digits shows the too-long
                        // message filled with "12"; only the last error text set is visible,
                        // because each one overwrites the one before.
                        if (len > maxLength) {
                            accountBinding.errorText.setVisibility(View.VISIBLE);
                            accountBinding.errorText.setText(diy);
                            EventTracker.getInstance().trackEventWithRemark("confirm", "AccountChange", "click", "errorPhone:" + input);
                            errorPhone = true;
                        }
                        if (!errorPhone) {
                            // Once the length is accepted, an Indian number must also start with
                            // 6, 7, 8 or 9; for example 5123456789 is rejected even if its length
                            // is right.
                            if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(country)) {
                                if (input.startsWith("6") || input.startsWith("7") || input.startsWith("8") || input.startsWith("9")) {
                                    cur_status = true;
                                } else {
                                    accountBinding.errorText.setVisibility(View.VISIBLE);
                                    accountBinding.errorText.setText(getResources().getString(R.string.ima_txt_input_mobile_number_error));
                                    accountBinding.accountInput.setInputStatus(1);
                                    EventTracker.getInstance().trackEventWithRemark("confirm", "AccountChange", "click", "mobile is not valid:" + input);
                                }
                            } else {
                                cur_status = true;
                            }
                        }
                    }
                } else {
                    String msg = "";
                    if (input != null && !"".equals(input)) {
                        // Spaces anywhere in the email are removed before checking, and the
                        // request strips them the same way, so the address sent is the one that
                        // was checked.
                        String userEmail = input.replace(" ", "");
                        // The email checks run in order and only the first failing one sets msg:
                        // special characters, first character, missing @, split into two parts,
                        // local part, then the 5 to 60 length and the final format check.
                        if (FormatTools.isSpecial(userEmail)) {
                            msg = getAppResources().getString(R.string.ima_text_email_format_invalid_2);
                        } else if (userEmail.length() > 0 && !FormatTools.isEmailStartValid(userEmail)) {
                            //内容非法不需要已存在判断
                            msg = getAppResources().getString(R.string.ima_text_email_first_chart_invalid);
                        } else if (!userEmail.contains("@")) {
                            //验证有没有@前缀
                            msg = getAppResources().getString(R.string.ima_text_email_format_no_tag);
                        } else if (!FormatTools.isEmailSplitInTwo(userEmail)) {
                            msg = getAppResources().getString(R.string.ima_text_email_format_invalid_3);
                        } else if (!FormatTools.isEmailLocalPartValid(userEmail)) {
                            msg = getAppResources().getString(R.string.ima_text_email_format_invalid);
                        } else {
                            if (userEmail.length() < 5 || userEmail.length() > 60) {
                                msg = getAppResources().getString(R.string.ima_text_email_length_error);
                            } else if (!FormatTools.isEmailByRegister(userEmail)) {
                                msg = getAppResources().getString(R.string.ima_text_email_format_invalid_3);
                            }
                        }
                    } else {
                        msg = getAppResources().getString(R.string.ima_text_email_input);
                    }

                    if (!TextUtils.isEmpty(msg)) {
                        accountBinding.errorText.setVisibility(View.VISIBLE);
                        accountBinding.errorText.setText(msg);
                        EventTracker.getInstance().trackEventWithRemark("confirm", "AccountChange", "click", "emailFormat:" + input + ", " + msg);
                    } else {
                        cur_status = true;
                    }
                }

                // A failed account check stops here, so no password message is shown until the
                // account input is valid.
                if (!cur_status) {
                    return;
                }
                //密码框显示时需要判断密码输入合法性
                if (accountBinding.passwordInput.getVisibility() == View.VISIBLE) {
                    String pwdInput = accountBinding.passwordInput.getText().trim();
                    cur_status = false;
                    accountBinding.passwordInput.setInputStatus(0);
                    if (pwdInput == null || "".equals(pwdInput)) {
                        String msg = getResources().getString(R.string.ima_text_pwd_invalid);
                        accountBinding.hintText.setVisibility(View.VISIBLE);
                        accountBinding.hintText.setText(msg);
                        accountBinding.passwordInput.setInputStatus(1);
                        EventTracker.getInstance().trackEventWithRemark("set_pwd", "AccountChange", "click", "emptyPwd:" + msg);
                    } else if (pwdInput.length() > 30) {
                        String msg = getResources().getString(R.string.ima_text_pwd_to_long);
                        accountBinding.hintText.setVisibility(View.VISIBLE);
                        accountBinding.hintText.setText(msg);
                        accountBinding.passwordInput.setInputStatus(1);
                        EventTracker.getInstance().trackEventWithRemark("set_pwd", "AccountChange", "click", "pwdFormatL:" + pwdInput.length() + ", " + msg);
                    } else if (pwdInput.length() < 6) {
                        String msg = getResources().getString(R.string.ima_text_pwd_to_short);
                        accountBinding.hintText.setText(msg);
                        accountBinding.hintText.setVisibility(View.VISIBLE);
                        accountBinding.passwordInput.setInputStatus(1);
                        EventTracker.getInstance().trackEventWithRemark("set_pwd", "AccountChange", "click", "pwdFormatS:" + pwdInput.length() + ", " + msg);
                    } else {
                        cur_status = true;
                    }
                    if (!cur_status) {
                        return;
                    }
                }
                EventTracker.getInstance().trackEvent("confirm", "AccountChange", "click");
                // Loading is shown before the request is sent; onReload is the counterpart that
                // hides it again.
                onAfterLayout();
                String pwd = accountBinding.passwordInput.getText();
                // The same mode split as validation: 2 and 4 send a phone request, and every other
                // value, including 0, sends an email request.
                if (accountType == 2 || accountType == 4) {
                    String phone = accountBinding.accountInput.getText();
                    if (!TextUtils.isEmpty(phone)) {
                        EventTracker.getInstance().trackEventWithRemark("update_phone", "AccountChange", "request", "phone:" + phone);
                        ImaReqUserInfo imaReqUserInfo = new ImaReqUserInfo();
                        // A password is added to the request only when the field holds text, so
                        // users whose password field was hidden normally send none.
                        if (!TextUtils.isEmpty(pwd)) {
                            imaReqUserInfo.setPassword(pwd);
                        }
                        imaReqUserInfo.setPhone(phone);
                        // The request carries the current user's source when a session user
                        // exists; otherwise source stays unset.
                        ImaUserBean user = UserSessionManager.getInstance().getCurrentUser();
                        if (null != user) {
                            String uS = user.getSource();
                            imaReqUserInfo.setSource(uS);
                        }
                        UserRepository<ImaUserBean> repository = new UserRepository<>();
                        PhoneUpdateCallback callback = new PhoneUpdateCallback(ImaAccountChangeActivity.this);
                        Observable<IMOkHttpResult<ImaUserBean>> call = NetManager.getInstance().createService(UserApi.class).setPhone(imaReqUserInfo);
                        // The network call runs on the io scheduler and its results are delivered
                        // on the main thread; flatMap maps the next, error and complete signals
                        // through the three handlers before they reach the observer, which passes
                        // them to the repository and the callback.
                        Observable customObservable = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new OnNextAction(), new ErrorHandler(), new CompleteHandler());
                        customObservable.subscribe(new UserBeanCode10226Observer(repository, callback));
                    }
                } else {
                    String account = accountBinding.accountInput.getText();
                    if (!TextUtils.isEmpty(account)) {
                        // Spaces are removed again because the field still holds what the user
                        // typed; only the local copy was cleaned during validation.
                        account = account.replace(" ", "");
                        EventTracker.getInstance().trackEventWithRemark("update_email", "AccountChange", "request", "email:" + account);
                        ImaReqUserInfo imaReqUserInfo = new ImaReqUserInfo();
                        if (!TextUtils.isEmpty(pwd)) {
                            imaReqUserInfo.setPassword(pwd);
                        }
                        imaReqUserInfo.setEmail(account);
                        ImaUserBean user = UserSessionManager.getInstance().getCurrentUser();
                        if (null != user) {
                            String uS = user.getSource();
                            imaReqUserInfo.setSource(uS);
                        }
                        UserRepository<ImaUserBean> repository = new UserRepository<>();
                        EmailUpdateCallback callback = new EmailUpdateCallback(ImaAccountChangeActivity.this);
                        Observable<IMOkHttpResult<ImaUserBean>> call = NetManager.getInstance().createService(UserApi.class).setEmail(imaReqUserInfo);
                        Observable customObservable = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new OnNextAction(), new ErrorHandler(), new CompleteHandler());
                        // The email path has the same threading and handler chain as the phone
                        // path but uses its own observer type and EmailUpdateCallback.
                        customObservable.subscribe(new UserBeanCode10604Observer(repository, callback));
                    }
                }
                break;
            default:
                break;
        }

    }


    public static void showNetError(ImaAccountChangeActivity act, String errMsg) {
        // A null or empty message falls back to the generic network error text, so the toast never
        // appears empty.
        errMsg = TextUtils.isEmpty(errMsg) ? act.getAppResources().getString(R.string.ima_text_net_error) : errMsg;
        IMTradeApp.instance.showToast(false, -1, errMsg, null, -1, null, null, false);
    }

    public static void showChangeFailed(ImaAccountChangeActivity act, String message) {
        // The toast uses a fixed failure title and the error icon, and shows the given message as
        // its body text.
        String title = act.getAppResources().getString(R.string.tv_failed_to_change);
        IMTradeApp.instance.showToast(false, R.mipmap.icon_account_change_error, title, message, -1, null, null, false);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onReload() {
        // Hides the loading view that onAfterLayout showed, using the same three views as
        // showLoading.
        hideLoading(accountBinding.rootLayout, accountBinding.loadingView, accountBinding.footerText);
    }

    @Override
    public final void onAfterLayout() {
        // Shows loading over the root layout and the footer button; onClick calls this just before
        // sending the update request.
        showLoading(accountBinding.rootLayout, accountBinding.loadingView, accountBinding.footerText);
    }

    @Override
    public final String getPageName() {
        // Returns the same "AccountChange" name that this screen uses as the page value in its
        // tracking events.
        return "AccountChange";
    }

    @Override
    public final void onBackPressed() {
        // Used by onResultReceived to close the screen after setting result 1; it only passes the
        // call on to the base class.
        super.onBackPressed();
    }
}
