/*
 * Holds only the nested header binding for the common deposit layout, set once from the
 * constructor, with one observable-field slot reserved in ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDepositCommonLayoutBinding extends ViewDataBinding {
    public final BackWhiteHeadLayoutBinding headLayout;

    public ActivityDepositCommonLayoutBinding(DataBindingComponent _bindingComponent, View _root,
        BackWhiteHeadLayoutBinding headLayout) {
        super(_bindingComponent, _root, 1);
        this.headLayout = headLayout;
    }
}
