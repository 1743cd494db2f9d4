/*
 * Abstract binding that holds four view stub proxies and one relative layout as public final
 * fields, each assigned once in the constructor. A subclass finds these views in the inflated tree
 * and passes them in.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class FragmentMarketLayoutNewBinding extends ViewDataBinding {
    public final ViewStubProxy stubGuideNewStep;

    public final ViewStubProxy stubGuideOneImg;

    public final MyRelativeLayout rlTemplateRoot;

    public final ViewStubProxy stubIndexCompany;

    public final ViewStubProxy stubIndexMarket;

    /**
     * The relative layout is the third argument, between the second and third proxies. Callers
     * must keep this order, because every proxy has the same type and a swap would still compile.
     */
    public FragmentMarketLayoutNewBinding(DataBindingComponent bindingComponent, View view, ViewStubProxy viewStubProxy,
            ViewStubProxy viewStubProxy2, MyRelativeLayout myRelativeLayout, ViewStubProxy viewStubProxy3,
            ViewStubProxy viewStubProxy4) {
        // Zero is the count of observed fields, so this binding watches no observable data.
        super(bindingComponent, view, 0);
        this.stubGuideNewStep = viewStubProxy;
        this.stubGuideOneImg = viewStubProxy2;
        this.rlTemplateRoot = myRelativeLayout;
        this.stubIndexCompany = viewStubProxy3;
        this.stubIndexMarket = viewStubProxy4;
    }
}
