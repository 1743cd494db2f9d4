/*
 * Base binding holding one relative layout as a public final field. It declares 0 observable
 * fields to ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class FragmentTradeReconnectStubBinding extends ViewDataBinding {
    public final MyRelativeLayout reconnectView;


    public FragmentTradeReconnectStubBinding(DataBindingComponent bindingComponent, View root
        , MyRelativeLayout reconnectView
        ) {
        super(bindingComponent, root, 0);
        this.reconnectView = reconnectView;
    }
}
