package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Same as the white header but without a subtitle. The 0 observable fields passed to super match
 * onFieldChange returning false.
 */
public abstract class BackWhiteHeadWebLayoutBinding extends ViewDataBinding {
    public final MyRelativeLayout leftLayout;
    public final MyRelativeLayout rightLayout;
    public final ImaTextView titleView;
    public BackWhiteHeadWebLayoutBinding(DataBindingComponent _bindingComponent, View _root
        , MyRelativeLayout leftLayout, MyRelativeLayout rightLayout, ImaTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleView = titleView;
    }
}
