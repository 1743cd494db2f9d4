/*
 * Final step of password recovery: it reads the account, OTP code, account kind, host and phone
 * country from the launching Intent, lets the user enter a password twice, and posts it to an
 * update endpoint chosen by account kind. onClick validates both fields, raises the loading
 * overlay through onAfterLayout, builds a ReqPwd and calls requestPasswordUpdate. Each network
 * callback lowers the overlay through onReload, and success reveals contentLayout. After that,
 * back and the back-to-login button both go through sendResultAndFinish, which broadcasts the
 * account on EventBus before closing.
 */
package com.gallazo.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import app.config.NetManager;
import app.config.RegionConfig;
import app.config.TradeDataCache;
import app.databinding.ActivityResetPwdLayoutBinding;
import app.tracking.EventTracker;
import app.user.HolderNullDataObserver;
import app.user.UserApi;
import app.user.UserRepository;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.user.req.ReqPwd;
import com.gallazo.user.req.ResetPswInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * 重置密码的2种方式：邮箱和手机号重置
 */
public class ImaPWDResetActivity extends BaseIMActivity {

  /**
   * Supplies the layout for this screen; the binding that initViews casts to ActivityResetPwdLayoutBinding
   * is built from it.
   */
  @Override
  public int getLayoutId() {
    return R.layout.activity_reset_pwd_layout;
  }

  /**
   * Copied from the Intent extras in initViews; each stays null when its extra is absent or there
   * is no Intent. accountTag decides which request fields onClick fills.
   */
  public String accountNo;
  public String otpCode;
  public String accountTag;
  public String hostName;
  public String selectPhoneCountry;


  @Override
  public void initAfterView() {
    viewBinding.descText.setOnClickListener(this);
    viewBinding.contentLayout.setOnClickListener(this);
    viewBinding.titleText.setOnClickListener(this);
    setTouchAlphaAffect(viewBinding.titleText, viewBinding.descText);

    EventTracker.getInstance().trackEvent("reset_pwd", "reset_pwd", "loadComplete");
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    // The base class supplies the inflated binding; every other method reaches views through this
    // typed field, so it is assigned before anything else here.
    viewBinding = (ActivityResetPwdLayoutBinding) binding;
    ImaStatusBarTool.setDarkMode(this);
    Intent intent = getIntent();
    if (intent != null) {
      accountNo = intent.getStringExtra("accountNo");
      otpCode = intent.getStringExtra("otpCode");
      accountTag = intent.getStringExtra("accountTag");
      hostName = intent.getStringExtra("hostName");
      selectPhoneCountry = intent.getStringExtra("selectPhoneCountry");
    }
    //密码输入框最大长度16位
    viewBinding.oldPasswordInput
        .getInputEdt()
        .setFilters(new InputFilter[] {new InputFilter.LengthFilter(16)});
    // Both fields share the 16-character cap, so the confirmation can hold no more than the first
    // field accepts.
    viewBinding.newPasswordInput
        .getInputEdt()
        .setFilters(new InputFilter[] {new InputFilter.LengthFilter(16)});

    // Any edit to the first field, or focusing it, hides cancelText, so an error from onClick
    // disappears as soon as the user starts correcting it. The second field does the same with
    // confirmText below.
    viewBinding.oldPasswordInput.setOnEditTextChange(
        new ImaInputPasswordView.OnEditTextChange() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            viewBinding.cancelText.setVisibility(View.GONE);
          }
        });

    viewBinding.oldPasswordInput.setOnFocusChangeEvent(
        new ImaInputPasswordView.OnFocusChangeEvent() {
          @Override
          public void onChange(View v, boolean hasFocus) {
            if (hasFocus) {
              viewBinding.cancelText.setVisibility(View.GONE);
            }
          }
        });

    viewBinding.newPasswordInput.setOnEditTextChange(
        new ImaInputPasswordView.OnEditTextChange() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            viewBinding.confirmText.setVisibility(View.GONE);
          }
        });

    viewBinding.newPasswordInput.setOnFocusChangeEvent(
        new ImaInputPasswordView.OnFocusChangeEvent() {
          @Override
          public void onChange(View v, boolean hasFocus) {
            if (hasFocus) {
              viewBinding.confirmText.setVisibility(View.GONE);
            }
          }
        });

    EventTracker.getInstance().trackEvent("reset_pwd", "reset_pwd", "loadStart");
    // Any exception while wiring the shared back header is ignored; the header title then simply
    // stays unset.
    try {
      viewBinding.backHead.backButton.setOnClickListener(this);
      setTouchAlphaAffect(viewBinding.backHead.backButton);
      viewBinding.backHead.titleText.setText(getAppResources().getString(R.string.ima_text_pwd_recovery));
    } catch (Exception ignored) {}

  }

  public ActivityResetPwdLayoutBinding viewBinding;

  @Override
  public String getPageName() {
    return "reset_pwd";
  }

  /**
   * Raises the loading overlay; onClick calls this just before building the request.
   */
  @Override
  public void onAfterLayout() {
    showLoading(viewBinding.rootLayout, viewBinding.loadingAnimation, viewBinding.descText);
  }

  /**
   * Lowers the overlay raised by onAfterLayout; each request callback calls it first, so the
   * overlay comes down on success, failure and error alike.
   */
  @Override
  public void onReload() {
    hideLoading(viewBinding.rootLayout, viewBinding.loadingAnimation, viewBinding.descText);
  }

  @Override
  public void onBackPressed() {
    // In the code here, only the success callback makes contentLayout visible. So back after a
    // successful update acts like the back-to-login button but records the source as resetPwdBack.
    // Otherwise the screen closes without posting any result.
    if (viewBinding.contentLayout.getVisibility() == View.VISIBLE) {
      EventTracker.getInstance().trackEventWithRemark("toLogin", "reset_pwd", "click", "changePwdSuccess");
      TradeDataCache.SingletonHolder.UserBalanceHolder.source = "resetPwdBack";
      sendResultAndFinish();
    } else {
      finish();
    }
  }

  /** 按账号类型选择手机或邮箱接口提交新密码，成功后显示成功界面 */
  public void requestPasswordUpdate(ReqPwd reqPassword, String accountTag) {

    UserRepository<Void> repository = new UserRepository<>();
    // The callbacks run on the main thread because of observeOn below, so they may touch views
    // directly. Success reveals the success layout; failures and transport errors keep it hidden
    // and show a toast.
    CommonObserverCallBack callBack =
        new CommonObserverCallBack() {

          @Override
          public <T> void onSuccess(T data) {
            EventTracker.getInstance().trackEvent("change_password", "reset_pwd", "response");
            onReload();
            //显示成功界面
            viewBinding.contentLayout.setVisibility(View.VISIBLE);
          }

          @Override
          public <T> void onFailure(T beasFailur) {
            onReload();
            viewBinding.contentLayout.setVisibility(View.GONE);
            // Only a BaseFailureBean carries a message; any other failure payload just lowers the
            // overlay, with no toast or tracking event.
            if (beasFailur instanceof BaseFailureBean) {
              String dataResult = ((BaseFailureBean) beasFailur).getMessage();
              IMTradeApp.instance.showToast(false, -1, dataResult, null, -1, null, null, false);
              EventTracker.getInstance()
                    .trackEventWithRemark(
                        "change_password",
                        "reset_pwd",
                        "response",
                        "error:" + dataResult);
            }
          }

          @Override
          public void onError(Throwable e) {
            onReload();
            viewBinding.contentLayout.setVisibility(View.GONE);
            // Transport errors always show the generic network-error text rather than any detail
            // from the Throwable.
            final String errorMessage = getAppResources().getString(R.string.ima_text_internet_error);
            IMTradeApp.instance.showToast(false, -1, errorMessage, null, -1, null, null, false);
          }
        };

    // A non-empty hostName from the Intent overrides the regional base URL. The path is
    // concatenated with no separator, so any slash must already end the base. For example, an
    // empty hostName with an email account gives RegionConfig's icon base URL followed by
    // ou/user/updatePassword.
    String baseUrl = TextUtils.isEmpty(hostName) ? RegionConfig.ConfigHolder.INSTANCE.getIconBaseUrl() : hostName;
    // The parameter, not the field, picks the endpoint: exactly "phone" uses the OTP path via
    // postVoidOnUrl, and anything else, including null, uses the user path via postVoidAtUrl. The
    // call runs on the IO scheduler and delivers on the main thread.
    UserApi service = NetManager.getInstance().createService(UserApi.class);
    ("phone".equals(accountTag)
            ? service.postVoidOnUrl(baseUrl + "ou/otp/updatePassword", reqPassword)
            : service.postVoidAtUrl(baseUrl + "ou/user/updatePassword", reqPassword))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new HolderNullDataObserver(repository, callBack));
  }
  /**
   * 通过事件总线发送重置结果并关闭页面
   */
  public void sendResultAndFinish() {
    // Posts EVENT_CHANGE_PSW_CODE on the default EventBus carrying the account number and tag, and
    // only then calls finish().
    EventBusMessage<ResetPswInfo> eventBusMessage = new EventBusMessage<>();
    eventBusMessage.setEventCode(EventCode.EVENT_CHANGE_PSW_CODE);
    ResetPswInfo resetPswInfo = new ResetPswInfo();
    resetPswInfo.setAccountNo(accountNo);
    resetPswInfo.setAccountTag(accountTag);
    eventBusMessage.setData(resetPswInfo);
    EventBus.getDefault().post(eventBusMessage);
    finish();
  }

  @Override
  public void onClick(View v) {
    // The base handler runs first. The fast-double-click guard is keyed on the view id, so a
    // repeated tap on the same control is dropped.
    super.onClick(v);
    if (BtnClickUtils.isFastDoubleClick(v.getId())) {
      return;
    }
    switch (v.getId()) {
      case R.id.tv_back:
        // Records which control triggered back in the inherited backSource, then takes the same
        // path as the system back key.
        backSource = "app_back";
        onBackPressed();
        break;
      case R.id.tv_back_login:
        // Marks the return route as resetPwd in the shared holder, unlike resetPwdBack, which is
        // set when back is pressed after success.
        TradeDataCache.SingletonHolder.UserBalanceHolder.source = "resetPwd";
        // 修改成功
        EventTracker.getInstance()
            .trackEventWithRemark(
                "toLogin", "reset_pwd", "click", "changePwdSuccess");
        sendResultAndFinish();
        break;
      case R.id.tv_confirm:

        String accountInfo = accountNo;
        String otpCodeInfo = otpCode;
        //打点

        EventTracker.getInstance().trackEvent("change_password", "reset_pwd", "click");

        // The first field is checked in this order: empty, shorter than 6, contains a space,
        // longer than 16. Each failure writes cancelText, flags the field with status 1 and
        // returns. For example, "abc 12" passes the length test but stops at the space test.
        String mOldPassword = viewBinding.oldPasswordInput.getText().toString();
        if (TextUtils.isEmpty(mOldPassword)) {
          viewBinding.cancelText.setText(getResources().getString(R.string.ima_text_pwd_invalid));
          viewBinding.cancelText.setVisibility(View.VISIBLE);
          viewBinding.oldPasswordInput.setInputStatus(1);
          return;
        }

        if (mOldPassword.length() < 6) {
          viewBinding.cancelText.setText(
              getResources().getString(R.string.ima_text_pwd_to_short));
          viewBinding.cancelText.setVisibility(View.VISIBLE);
          viewBinding.oldPasswordInput.setInputStatus(1);
          return;
        }

        if (mOldPassword.contains(" ")) {
          viewBinding.cancelText.setText(
              getResources().getString(R.string.ima_text_pwd_contains_space));
          viewBinding.cancelText.setVisibility(View.VISIBLE);
          viewBinding.oldPasswordInput.setInputStatus(1);
          return;
        }

        if (mOldPassword.length() > 16) {
          viewBinding.cancelText.setText(
              getResources().getString(R.string.ima_text_pwd_to_long));
          viewBinding.cancelText.setVisibility(View.VISIBLE);
          viewBinding.oldPasswordInput.setInputStatus(1);
          return;
        }

        // The second field only has to be non-empty and identical to the first, with its errors
        // going to confirmText. It is the first field's value that gets sent as the password.
        String mNewPassword = viewBinding.newPasswordInput.getText();
        if (TextUtils.isEmpty(mNewPassword)) {
          viewBinding.confirmText.setText(getResources().getString(R.string.ima_text_1334));
          viewBinding.confirmText.setVisibility(View.VISIBLE);
          viewBinding.newPasswordInput.setInputStatus(1);
          return;
        }

        if (!mNewPassword.equals(mOldPassword)) {
          viewBinding.confirmText.setText(getResources().getString(R.string.ima_text_1335));
          viewBinding.confirmText.setVisibility(View.VISIBLE);
          viewBinding.newPasswordInput.setInputStatus(1);
          return;
        }

        onAfterLayout();

        ReqPwd reqPassword = new ReqPwd();
        // Email accounts send email plus code. Every other tag sends the account number as both
        // phone and mobile with otpCode, plus the Intent's country when the request has none.
        // Fields are chosen by "email" but the endpoint by "phone", so a tag that is neither sends
        // phone fields to the user endpoint.
        if ("email".equals(accountTag)) {
          reqPassword.setEmail(accountInfo);
          reqPassword.setCode(otpCodeInfo);
        } else {
          reqPassword.setPhone(accountInfo);
          reqPassword.setMobile(accountInfo);
          reqPassword.setOtpCode(otpCodeInfo);
          if (TextUtils.isEmpty(reqPassword.getCountry())) {
            reqPassword.setCountry(selectPhoneCountry);
          }
        }
        reqPassword.setPassWord(mOldPassword);
        EventTracker.getInstance().trackEvent("change_password", "reset_pwd", "request");
        // Both branches send the same request and differ only in the user group: C when the
        // app-wide enabled flag is set, A otherwise.
        if (IMTradeApp.instance.enabled) {
          reqPassword.setUserGroup("C");
          requestPasswordUpdate(reqPassword, accountTag);
        } else {
          reqPassword.setUserGroup("A");
          requestPasswordUpdate(reqPassword, accountTag);
        }

        break;
      default:
        break;
    }
  }
}
