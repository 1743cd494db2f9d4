/*
 * Holds a button, a layout, an included header binding and a proxy for a view stub, each set once
 * in the constructor for callers to use.
 */
package com.gallazo.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class ActivityDepositOvoBinding extends ViewDataBinding {
    public final Button submitButton;
    public final MyRelativeLayout contentLayout;
    public final BackWhiteHeadLayoutBinding headBinding;
    /**
     * This is a proxy, not the stub itself: the subclass wraps the mapped stub so that bindings
     * can run on whatever the stub inflates.
     */
    public final ViewStubProxy stubProxy;

    public ActivityDepositOvoBinding(DataBindingComponent _bindingComponent, View _root, Button submitButton,
            MyRelativeLayout contentLayout, BackWhiteHeadLayoutBinding headBinding, ViewStubProxy stubProxy) {
        // Reserves one local field slot in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.headBinding = headBinding;
        this.stubProxy = stubProxy;
    }
}
