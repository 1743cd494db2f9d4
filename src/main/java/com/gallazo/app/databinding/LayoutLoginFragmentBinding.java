/*
 * Holds final references to the views of the login-fragment layout, so callers reach each view as
 * a public field instead of looking it up by id. A subclass finds the views and passes them to the
 * single constructor, which stores each one once; the fields never change after that. The base is
 * built with no observed local fields, and nothing here binds data, so the class only gives typed
 * access to views.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class LayoutLoginFragmentBinding extends ViewDataBinding {

    public final MyImageView logoImage;
    public final MyTextView footerText;
    public final ImaTextView helpText;
    public final ImaTextView submitText;
    public final ImaTextView emailText;
    public final ImaTextView passwordHintText;
    public final MyRecyclerView recyclerView;
    public final MyTextView subtitleText;
    public final MyTextView titleText;
    public final ImaInputView emailInput;
    public final ImaInputPasswordView passwordInput;

    /**
     * Parameters come in a different order from the field declarations, and there are four
     * ImaTextView and three MyTextView parameters, so a subclass that swaps two arguments of the
     * same type still compiles but stores the wrong view in each field.
     */
    public LayoutLoginFragmentBinding(DataBindingComponent c, View root,
            MyImageView logoImage, MyRecyclerView recyclerView, MyTextView titleText,
            MyTextView subtitleText, ImaTextView emailText, ImaTextView passwordHintText,
            ImaInputView emailInput, ImaTextView submitText,
            ImaInputPasswordView passwordInput, ImaTextView helpText,
            MyTextView footerText) {
        // The 0 tells ViewDataBinding to reserve no local observable-field slots.
        super(c, root, 0);
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emailText = emailText;
        this.passwordHintText = passwordHintText;
        this.emailInput = emailInput;
        this.submitText = submitText;
        this.passwordInput = passwordInput;
        this.helpText = helpText;
        this.footerText = footerText;
    }
}
