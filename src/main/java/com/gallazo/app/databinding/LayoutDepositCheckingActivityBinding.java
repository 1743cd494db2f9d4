/*
 * Exposes an included header binding and three ImaTextView views as public final fields, each set
 * once from the constructor's arguments. The 1 given to the base class sizes its table of observed
 * local fields. The header binding is stored as passed, including null.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;

public abstract class LayoutDepositCheckingActivityBinding extends ViewDataBinding {
    public final BackWhiteHeadLayoutBinding backHeadInclude;
    public final ImaTextView titleText;
    public final ImaTextView subtitleText;
    public final ImaTextView actionText;

    public LayoutDepositCheckingActivityBinding(DataBindingComponent bindingComponent, View root
        , BackWhiteHeadLayoutBinding backHeadInclude
        , ImaTextView titleText
        , ImaTextView subtitleText
        , ImaTextView actionText
    ) {
        super(bindingComponent, root, 1);
        this.backHeadInclude = backHeadInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
