/*
 * Holds the view handles for a payment deposit screen: a header binding, one relative layout and
 * two stub proxies whose views exist only after inflation, all set once by the constructor.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class ActivityImaDepositWithPaymentBinding extends ViewDataBinding {

    public final ViewStubProxy firstStub;

    public final MyRelativeLayout relativeLayout;

    public final BackWhiteHeadLayoutBinding headLayout;

    public final ViewStubProxy secondStub;

    public ActivityImaDepositWithPaymentBinding(DataBindingComponent component, View view, ViewStubProxy viewStubProxy, MyRelativeLayout myRelativeLayout, BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding, ViewStubProxy secondStubFrame) {
        // The 1 gives ViewDataBinding one local field slot for tracked observables.
        super(component, view, 1);
        this.firstStub = viewStubProxy;
        this.relativeLayout = myRelativeLayout;
        this.headLayout = backWhiteHeadLayoutBinding;
        this.secondStub = secondStubFrame;
    }
}
