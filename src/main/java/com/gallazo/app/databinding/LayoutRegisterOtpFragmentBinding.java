package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Views of layout/layout_register_otp_fragment that carry an id, in the order the Impl hands them over.
 */
public abstract class LayoutRegisterOtpFragmentBinding extends ViewDataBinding {

  public final MyRecyclerView recycleEmail;

  public final MyTextView tvErrorEmail;

  public final MyTextView tvErrorPwd;

  public final ImaInputView viewEmailInput;

  public final MyLinearLayout viewGoogleBtn;

  public final ImaInputPasswordView viewPwdInput;

  public final ImaTextView viewRegisterToLogin;

  public final MyTextView viewSubmit;

  public LayoutRegisterOtpFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      MyRecyclerView recycleEmail, MyTextView tvErrorEmail, MyTextView tvErrorPwd,
      ImaInputView viewEmailInput, MyLinearLayout viewGoogleBtn, ImaInputPasswordView viewPwdInput,
      ImaTextView viewRegisterToLogin, MyTextView viewSubmit) {
    super(_bindingComponent, _root, 0);
    this.recycleEmail = recycleEmail;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorPwd = tvErrorPwd;
    this.viewEmailInput = viewEmailInput;
    this.viewGoogleBtn = viewGoogleBtn;
    this.viewPwdInput = viewPwdInput;
    this.viewRegisterToLogin = viewRegisterToLogin;
    this.viewSubmit = viewSubmit;
  }
}
