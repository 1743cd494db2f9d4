/*
 * Exposes a single view-stub proxy, set once in the constructor.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityEditAlertLayoutBinding extends ViewDataBinding {
    public final ViewStubProxy stubProxy;

    public ActivityEditAlertLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            ViewStubProxy stubProxy) {
        // The 0 reserves no local field slots in ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.stubProxy = stubProxy;
    }
}
