package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;

/**
 * Base for the deposit checking screen: an included header plus three text views.
 */
public abstract class LayoutDepositCheckingActivityBinding extends ViewDataBinding {
    public final BackWhiteHeadLayoutBinding headBinding;
    public final ImaTextView firstTextView;
    public final ImaTextView secondTextView;
    public final ImaTextView thirdTextView;

    public LayoutDepositCheckingActivityBinding(DataBindingComponent bindingComponent, View root
        , BackWhiteHeadLayoutBinding headBinding
        , ImaTextView firstTextView
        , ImaTextView secondTextView
        , ImaTextView thirdTextView
    ) {
        // The 1 reserves one tracked field slot for the included header.
        super(bindingComponent, root, 1);
        this.headBinding = headBinding;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
