/*
 * Registration tab of the login screen: a single form that switches between email and phone
 * sign-up, with the current mode kept as the "email" or "phone" tag on actionText. Toggling the
 * mode rewrites the account field's icon, hint, input type and length cap. Submitting runs
 * validateAccount, then validatePassword, shows the host activity's loading view and hands the
 * cleaned account, the password and an "email" or "mobile" type to the inherited submitLogin.
 * Throughout, buildAnalyticsExtra serialises the form state into the remark attached to each
 * tracking event, and the dialog callbacks hide the loading indicator of the two registration
 * dialogs.
 */
package com.gallazo.user.login;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.tracking.EventTracker;
import com.gallazo.app.tool.ImaEventController;
import app.databinding.LayoutRegisterFragmentBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogRegisterAccept;
import com.gallazo.app.dialog.ImaDialogRegisterPrivacy;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import java.util.ArrayList;
import androidx.activity.result.contract.ActivityResultContracts;

public class ImaRegisterFragment extends ImaLoginBaseFragment implements View.OnClickListener {
  public static final int DEFAULT_STATE;
  public LayoutRegisterFragmentBinding viewBinding;

  static {
    DEFAULT_STATE = 0;
  }

  @Override
  public int getLayoutId() {
    this.registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new RegisterResultCallback(ImaRegisterFragment.this)
    );

    return R.layout.layout_register_fragment;
  }


  @Override
  public void initView(Bundle savedInstanceState) {

    // On first creation viewBinding is still null here, so buildAnalyticsExtra returns an empty
    // remark for loadStart.
    EventTracker.getInstance().trackEventWithRemark("regisTab", pageName, "loadStart", buildAnalyticsExtra(""));
    super.initView(savedInstanceState);
    // Every later step and every handler reads views through this field.
    viewBinding = (LayoutRegisterFragmentBinding) binding;
    viewBinding.errorText.setOnClickListener(this);
    viewBinding.actionText.setOnClickListener(this);
    viewBinding.passwordInputView.setPswShow(true);
    // The password field starts with its text shown and accepts up to 30 characters.
    viewBinding.passwordInputView.getInputEdt().setFilters(new InputFilter[] {new InputFilter.LengthFilter(30)});
    viewBinding.passwordInputView.checkInputType();
    viewBinding.titleText.setOnClickListener(this);

    // These inherited text pieces for the privacy line, with a single space as separator, are
    // filled from resources before setAccentText is applied to titleText.
    separator = " ";
    firstText = getAppResources().getString(R.string.ima_text_register_privacy_front);
    secondText = getAppResources().getString(R.string.ima_text_privacy_cookie);
    thirdText = getAppResources().getString(R.string.ima_text_and);
    fourthText = getAppResources().getString(R.string.ima_text_terms);
    setAccentText(viewBinding.titleText);
    viewBinding.titleText.setOnTouchListener(new InputTouchListener(ImaRegisterFragment.this,viewBinding.titleText));
    setAlphaTouchAffect(viewBinding.errorText,viewBinding.actionText);

    // The account and password fields each get their own text watcher and focus listener, all
    // holding this fragment.
    viewBinding.inputView.setOnEditTextChange(new RegisterInputWatcher(ImaRegisterFragment.this));
    viewBinding.passwordInputView.setOnEditTextChange(new InputTextWatcher(ImaRegisterFragment.this));
    viewBinding.inputView.setOnFocusChangeEvent(new InputFocusListener(ImaRegisterFragment.this));
    viewBinding.passwordInputView.setOnFocusChangeEvent(new RegisterPasswordFocusListener(ImaRegisterFragment.this));
    try {
      // Only on Android release "10" with one of two device brands does the account field switch
      // to the visible-password input type. The brand is upper-cased first, so mixed-case values
      // match. Any exception in this check is ignored.
      if ("10".equals(Build.VERSION.RELEASE)) {
        String brandName = Build.BRAND;
        if (!TextUtils.isEmpty(brandName)) brandName = brandName.toUpperCase();
        if ("XIAOMI".equals(brandName) ||
            "REDMI".equals(brandName)) {
          viewBinding.inputView.getInputEdt().setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
      }
    }catch (Exception e) {

    }

    //显示邮箱注册和手机号注册的默认状态为邮箱注册
    actionType = 1;
    // This tag is what validation, tracking and the submitted account type read back, and
    // actionType 1 feeds currentTab in the analytics remark.
    viewBinding.actionText.setTag("email");
    viewBinding.inputView.getInputEdt().setSingleLine(true);
    viewBinding.passwordInputView.getInputEdt().setSingleLine(true);
    // 60-character cap for email mode; switchToPhoneMode replaces it with 11, and toggling back
    // restores 60.
    viewBinding.inputView.getInputEdt().setFilters(new InputFilter[] {new InputFilter.LengthFilter(60)});
    
    suggestionList = new ArrayList<>();
    
    //初始化适配器
    suggestionAdapter = new RegisterEmailAdapter(this, suggestionList);
    
    //设置RecyclerView
    if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
      // The RecyclerView is attached and the account field focused only while the host activity is
      // alive. Otherwise the adapter exists but is never attached.
      LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
      viewBinding.recyclerView.setLayoutManager(layoutManager);
      viewBinding.recyclerView.setAdapter(suggestionAdapter);
      
      // 输入框获取焦点
      viewBinding.inputView.requestFocus();
    }
    // Runs whether or not the adapter was attached.
    applyRoundedBackground(viewBinding.recyclerView);
    EventTracker.getInstance().trackEventWithRemark("regisTab", pageName, "loadComplete", buildAnalyticsExtra(""));
  }
  /**
   * Returns an empty string when the activity is gone, when remarkBean or viewBinding is null, or
   * when anything throws, in which case the exception goes to Crashlytics. Otherwise the shared
   * remarkBean is overwritten in place and serialised to JSON.
   */
  @Override
  public String buildAnalyticsExtra(String content) {
    if (isActivityGone()) return "";
    try {
      if (remarkBean == null || viewBinding == null) return "";
      if (TextUtils.isEmpty(content)) {
        content = "";
      }
      //重置所有值
      remarkBean.setHasReError(false);
      // Mirrors loadingFlag, which onClick sets before validating, so remarks from failed
      // validations already report a submit.
      remarkBean.setHasSubmit(loadingFlag);
      // The account is trimmed before the emptiness test, so an all-space entry counts as empty;
      // the password is tested untrimmed.
      String inputAccount = viewBinding.inputView.getText().trim();
      String inputPassword = viewBinding.passwordInputView.getText();
      if (TextUtils.isEmpty(inputAccount)) {
        remarkBean.setEmailIsEmpty(true);
      }else {
        remarkBean.setEmailIsEmpty(false);
      }
      if (TextUtils.isEmpty(inputPassword)) {
        remarkBean.setPwdEmpty(true);
      }else {
        remarkBean.setPwdEmpty(false);
      }
      remarkBean.setCurrentTab(actionType);
      remarkBean.setDes(content);
      return GsonUtils.toJsonString(remarkBean);
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      return "";
    }
  }

  @Override
  public void showMessage(String extra) {
    // Builds an HTML snippet that colours the message red and shows it through ShowHintRunnable
    // after 500 ms. new Handler() binds to the calling thread's looper, so this must be called
    // from a thread that has one, such as the main thread.
    String string = "<font color='#F34F29'>"
        +  getResources().getString(R.string.ima_text_1339)
        + "</font>";

    new Handler().postDelayed(new ShowHintRunnable(string, extra),500);
  }

  /**
   * Does nothing once the activity is gone. The response event is named phone_register only when
   * the tag is exactly "phone"; an untagged form counts as register. Then whichever registration
   * dialog was passed has its loading hidden, other dialog types are left alone, and exceptions go
   * to Crashlytics.
   */
  @Override
  public void onRequestResult(String extra, ImaBaseDialog imaBaseDialog) {
    if (isActivityGone()) {
      return;
    }
    Object tag = viewBinding.actionText.getTag();
    if (tag instanceof String) {
      if ("phone".equals((String) tag)) {
        EventTracker.getInstance().trackEventWithRemark("phone_register", pageName, "response", buildAnalyticsExtra(extra));
      }else {
        EventTracker.getInstance().trackEventWithRemark("register", pageName, "response", buildAnalyticsExtra(extra));
      }
    }else {
      EventTracker.getInstance().trackEventWithRemark("register", pageName, "response", buildAnalyticsExtra(extra));
    }
    try{
      if (imaBaseDialog instanceof ImaDialogRegisterAccept) {
        ImaDialogRegisterAccept dialog = (ImaDialogRegisterAccept) imaBaseDialog;
        dialog.hideLoading();
      }else if (imaBaseDialog instanceof ImaDialogRegisterPrivacy) {
        ImaDialogRegisterPrivacy dialog = (ImaDialogRegisterPrivacy)imaBaseDialog;
        dialog.hideLoading();
      }
    }catch (Exception exception) {
      FirebaseCrashlytics.getInstance().recordException(exception);
    }
  }
  @Override
  public void resetForm() {

  }

  @Override
  public void showToast(String message) {

  }

  /**
   * Hides loading and cancels the dialog when it is one of the two registration dialogs; any other
   * dialog, or a gone activity, is ignored.
   */
  @Override
  public void onDialogDismissed(ImaBaseDialog dialog) {
    if (isActivityGone()) {
      return;
    }

    if (dialog instanceof ImaDialogRegisterPrivacy) {

      ImaDialogRegisterPrivacy dialogRegisterPrivacy = (ImaDialogRegisterPrivacy)dialog;
      dialogRegisterPrivacy.hideLoading();
      dialogRegisterPrivacy.cancel();
    }else if (dialog instanceof ImaDialogRegisterAccept) {
      ImaDialogRegisterAccept dialogRegisterAccept = (ImaDialogRegisterAccept)dialog;
      dialogRegisterAccept.hideLoading();
      dialogRegisterAccept.cancel();
    }
  }

  /**
   * Acts only when hosted by ImaLoginActivity, showing or removing its shared loadingView; under
   * any other host this does nothing.
   */
  @Override
  public void setLoadingState(boolean loading) {
    if (getActivity() instanceof ImaLoginActivity) {
      ImaLoginActivity imaLoginActivity = (ImaLoginActivity)getActivity();
      if (loading) {
        imaLoginActivity.showLoadingView(imaLoginActivity.loginBinding.loadingView);
      } else {
        imaLoginActivity.removeLoadingView(imaLoginActivity.loginBinding.loadingView);
      }
    }
  }

  /**
   * 重置输入状态,隐藏错误提示
   */
  public void resetInputStatus() {
    // Hides whichever error label is showing, subtitleText for the account and hintText for the
    // password, and returns both fields to status 0, the value validation uses for no error.
    if (viewBinding.subtitleText != null && viewBinding.subtitleText.getVisibility() == View.VISIBLE) {
      viewBinding.subtitleText.setVisibility(View.GONE);
    }

    if (viewBinding.hintText != null && viewBinding.hintText.getVisibility() == View.VISIBLE) {
      viewBinding.hintText.setVisibility(View.GONE);
    }
    viewBinding.inputView.setInputStatus(0);
    viewBinding.passwordInputView.setInputStatus(0);
  }

  /**
   * 校验账号输入（手机号或邮箱）
   */
  public boolean validateAccount() {
    // Phone mode needs the trimmed number to be 8 to 11 characters, so 7 digits fails as too short
    // and 12 as too long. Any other tag, or none, falls through to validateEmail, whose non-empty
    // result is used as the error text.
    String mAccount = viewBinding.inputView.getText().trim();
    Object tag = viewBinding.actionText.getTag();
    if (tag instanceof String) {
      if ("phone".equals((String) tag)) {
        // Each failure clears the password field's status, shows the message in subtitleText,
        // flags the account field with status 1 and tracks the rejected input before returning
        // false.
        if (TextUtils.isEmpty(mAccount)) {
          viewBinding.passwordInputView.setInputStatus(0);
          viewBinding.subtitleText.setVisibility(View.VISIBLE);
          viewBinding.subtitleText.setText(getAppResources().getString(R.string.ima_text_hint_input_phone));
          viewBinding.inputView.setInputStatus(1);
          EventTracker.getInstance().trackEventWithRemark("phone_open_account", pageName, "click", buildAnalyticsExtra("emptyPhone:is empty"));
          return false;
        }
        int mLength = mAccount.length();
        if (mLength < 8) {
          viewBinding.passwordInputView.setInputStatus(0);
          viewBinding.subtitleText.setVisibility(View.VISIBLE);
          viewBinding.subtitleText.setText(getAppResources().getString(R.string.ima_text_phone_to_short));
          viewBinding.inputView.setInputStatus(1);
          EventTracker.getInstance().trackEventWithRemark("phone_open_account", pageName, "click", buildAnalyticsExtra("errorPhone:" +mAccount));
          return false;
        }
        if (mLength > 11) {
          viewBinding.passwordInputView.setInputStatus(0);
          viewBinding.subtitleText.setVisibility(View.VISIBLE);
          viewBinding.subtitleText.setText(getAppResources().getString(R.string.ima_text_phone_to_long));
          viewBinding.inputView.setInputStatus(1);
          EventTracker.getInstance().trackEventWithRemark("phone_open_account", pageName, "click",buildAnalyticsExtra("errorPhone:" +mAccount));
          return false;
        }
        return true;
      }
    }
    String errorEmail = validateEmail(mAccount);
    if (!TextUtils.isEmpty(errorEmail)) {
      viewBinding.passwordInputView.setInputStatus(0);
      viewBinding.subtitleText.setVisibility(View.VISIBLE);
      viewBinding.subtitleText.setText(errorEmail);
      viewBinding.inputView.setInputStatus(1);
      EventTracker.getInstance().trackEventWithRemark("open_account", pageName, "click", buildAnalyticsExtra("emailFormat:"+mAccount+", "+errorEmail));
      return false;
    }
    return true;
  }

  /**
   * 验证密码有效性
   */
  public boolean validatePassword() {
    String mAccount = viewBinding.inputView.getText();
    // The password is trimmed before checking, so "  abc  " counts as 3 characters and fails the
    // minimum of 6. Both fields are reset to status 0 first, so only a failing check below leaves
    // an error flag.
    String mPwd = viewBinding.passwordInputView.getText().trim();
    viewBinding.inputView.setInputStatus(0);
    viewBinding.passwordInputView.setInputStatus(0);
    String errorMessage;
    String eventName = "open_account";
    Object tag = viewBinding.actionText.getTag();
    if (tag instanceof String) {
      if ("phone".equals((String) tag)) {
        eventName = "phone_open_account";
      }
    }

    // 密码不可为空
    if (TextUtils.isEmpty(mPwd) || "".equals(mPwd)) {
      // Checks run in the order empty, longer than 30, shorter than 6. Each error goes to
      // hintText, flags the password field and returns false.
      errorMessage = getResources().getString(R.string.ima_text_pwd_invalid);
      viewBinding.hintText.setVisibility(View.VISIBLE);
      viewBinding.hintText.setText(errorMessage);
      viewBinding.passwordInputView.setInputStatus(1);
      EventTracker.getInstance().trackEventWithRemark(eventName, pageName, "click", buildAnalyticsExtra("emptyPwd" + ":" + errorMessage));
      return false;
    }

    // 密码长度
    if (mPwd.length() > 30) {
      errorMessage = getResources().getString(R.string.ima_text_pwd_to_long);
      viewBinding.hintText.setVisibility(View.VISIBLE);
      viewBinding.hintText.setText(errorMessage);
      viewBinding.passwordInputView.setInputStatus(1);
      EventTracker.getInstance()
          .trackEventWithRemark(
              eventName, pageName, "click", buildAnalyticsExtra("pwdFormatL:" + mPwd.length() + ", " + errorMessage));
      return false;
    }

    if (mPwd.length() < 6) {
      errorMessage = getResources().getString(R.string.ima_text_pwd_to_short);
      viewBinding.hintText.setText(errorMessage);
      viewBinding.hintText.setVisibility(View.VISIBLE);
      viewBinding.passwordInputView.setInputStatus(1);
      EventTracker.getInstance()
              .trackEventWithRemark(
                      eventName, pageName, "click", buildAnalyticsExtra("pwdFormatS:" + mPwd.length() + ", " + errorMessage));
      return false;
    }

    return true;
  }

  /**
   * 切换到手机号注册状态
   */
  public void switchToPhoneMode() {
    // In phone mode the icon and actionText offer the other option, email, while the field becomes
    // numeric with an 11-character cap and shows its header and phone label.
    viewBinding.iconView.setImageResource(R.mipmap.ima_email_icon);
    viewBinding.inputView.showHeard(true);
    viewBinding.inputView.setHint(getAppResources().getString(R.string.ima_text_hint_input_phone));
    viewBinding.actionText.setText(getAppResources().getString(R.string.ima_text_register_email));
    viewBinding.inputView.getTvHint().setText(getAppResources().getString(R.string.ima_text_phone_number));
    viewBinding.actionText.setTag("phone");
    viewBinding.inputView.getInputEdt().setInputType(InputType.TYPE_CLASS_NUMBER);
    viewBinding.inputView.getInputEdt().setFilters(new InputFilter[] {new InputFilter.LengthFilter(11)});
  }

  @Override
  public void onClick(View v) {
    // 防重复点击
    if (BtnClickUtils.isFastDoubleClick(v.getId())) {
      // Even a suppressed double tap is reported to the ThinkingData click tracker; every exit
      // from this method reports the click.
      ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
      return;
    }
    int itemId = v.getId();
    // view_register_phone toggles the mode and view_submit submits; any other id only reaches the
    // click report at the end.
    if (itemId == R.id.view_register_phone) {
      EventTracker.getInstance().trackEventWithRemark("phone_click", pageName, "click", buildAnalyticsExtra(""));
      Object tag = viewBinding.actionText.getTag();
      //先清空所有输入,在进行状态修改
      viewBinding.inputView.clearFocus();
      viewBinding.passwordInputView.clearFocus();
      viewBinding.inputView.getInputEdt().setText("");
      viewBinding.passwordInputView.getInputEdt().setText("");
      // A "phone" tag returns to email mode with the 60-character text field; an "email" tag or no
      // tag switches to phone mode.
      if (tag instanceof String) {
        if ("phone".equals((String) tag)) {
          //转换为邮箱状态
          viewBinding.iconView.setImageResource(R.mipmap.ima_phone_icon);
          viewBinding.inputView.showHeard(false);
          viewBinding.inputView.setHint(getAppResources().getString(R.string.ima_text_email_hint));
          viewBinding.actionText.setText(getAppResources().getString(R.string.ima_text_register_via_phone_number));
          viewBinding.inputView.getTvHint().setText(getAppResources().getString(R.string.ima_text_email));
          viewBinding.actionText.setTag("email");
          viewBinding.inputView.getInputEdt().setInputType(InputType.TYPE_CLASS_TEXT);
          viewBinding.inputView.getInputEdt().setFilters(new InputFilter[] {new InputFilter.LengthFilter(60)});

        }else {
          switchToPhoneMode();
        }
      }else {
        switchToPhoneMode();
      }
    } else if (itemId == R.id.view_submit) {
      // loadingFlag is set before validation so that remarks built during a failed check already
      // report hasSubmit true.
      hasOtherTouch = true;
      loadingFlag = true;
      if (!validateAccount()) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        return;
      }

      if (!validatePassword()) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        return;
      }

      String mAccount = viewBinding.inputView.getText().trim();
      String mPwd = viewBinding.passwordInputView.getText().trim();
      // The register-click events are checked only while the host activity is not destroyed.
      if (getActivity() != null && !getActivity().isDestroyed()) {
        ImaEventController.getInstance().checkEventType("register_click");
        ImaEventController.getInstance().checkEventType("register_button_click");
      }

      Object tag = viewBinding.actionText.getTag();
      if (tag instanceof String) {
        if ("phone".equals((String) tag)) {
          // The phone event's remark carries the raw number; email mode sends only ",register".
          EventTracker.getInstance().trackEventWithRemark("phone_open_account", pageName, "click", "phone:" + mAccount);
        } else {
          EventTracker.getInstance().trackEventWithRemark("open_account", pageName, "click", ",register");
        }
      } else {
        EventTracker.getInstance().trackEventWithRemark("open_account", pageName, "click", ",register");
      }
      setLoadingState(true);

      // Inner spaces are removed too, so "ab cd" becomes "abcd" and the submitted account can be
      // shorter than the one validated.
      if (mAccount != null) {
        // 去除空格
        mAccount = mAccount.replace(" ", "");
      }

      ImaEventController.getInstance().checkEventType("login_click");
      // 判断用户账号类型
      String accountType = "email";
      // A "phone" tag maps to account type mobile; any other tag, or none, maps to email, which
      // also selects the request event name.
      Object modeTag = viewBinding.actionText.getTag();
      if (modeTag instanceof String) {
        if ("phone".equals((String) modeTag)) {
          accountType = "mobile";
        }else {
          accountType = "email";
        }
      }else {
        accountType = "email";
      }

      if ("mobile".equals(accountType)) {
        EventTracker.getInstance().trackEventWithRemark("phone_register",pageName,"request",buildAnalyticsExtra(mAccount));
      }else {
        EventTracker.getInstance().trackEventWithRemark("register",pageName,"request", buildAnalyticsExtra(mAccount));
      }
      submitLogin(mAccount, mPwd, 1, accountType,null);
    }
    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
  }

  @Override
  public void onDestroy() {
    // Guarded because viewBinding stays null if initView never ran; the input view's callbacks are
    // released after the base teardown.
    super.onDestroy();
    // 清理InputView中的回调引用
    if (viewBinding != null) {
      viewBinding.inputView.removeCallBack();
    }
  }
}
