/*
 * Keeps final, public references to the views of the login-OTP fragment layout, filled once by a
 * subclass constructor and never reassigned. The base is built with zero observed local fields and
 * has no variables, so the views are not watched and the class only gives typed access to them.
 */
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

public abstract class LayoutLoginOtpFragmentBinding extends ViewDataBinding {

    public final ImaTextView actionText;
    public final ImaInputView codeInput;
    public final ImaTextView codeText;
    public final ImaTextView resendText;
    public final MyTextView footerText;
    public final MyLinearLayout formLayout;
    public final ImaTextView linkText;
    public final ImaInputPasswordView passwordInput;
    public final MyRecyclerView recyclerView;
    public final MyTextView subtitleText;
    public final MyTextView titleText;

    /**
     * Parameter order differs from field declaration order, and there are four ImaTextView and
     * three MyTextView parameters, so swapping two arguments of the same type compiles but stores
     * the wrong view.
     */
    public LayoutLoginOtpFragmentBinding(DataBindingComponent c, View root,
            MyRecyclerView recyclerView, MyTextView titleText, MyTextView subtitleText,
            ImaTextView codeText, ImaTextView resendText, MyLinearLayout formLayout,
            ImaInputView codeInput, ImaInputPasswordView passwordInput,
            ImaTextView actionText, MyTextView footerText, ImaTextView linkText) {
        // The 0 reserves no observed local-field slots in ViewDataBinding.
        super(c, root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.codeText = codeText;
        this.resendText = resendText;
        this.formLayout = formLayout;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.actionText = actionText;
        this.footerText = footerText;
        this.linkText = linkText;
    }
}
