/*
 * Holds the included header's binding and one MyRelativeLayout, assigned once from the subclass's
 * constructor, with one local field reserved in ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAtmGallaZoListBinding extends ViewDataBinding {
    public final com.gallazo.app.databinding.BackWhiteHeadLayoutBinding backHead;
    public final com.gallazo.baselib.view.custom.MyRelativeLayout rootLayout;

    public ActivityAtmGallaZoListBinding(DataBindingComponent bind,
                     View root,
                     com.gallazo.app.databinding.BackWhiteHeadLayoutBinding backHead,
                     com.gallazo.baselib.view.custom.MyRelativeLayout rootLayout) {
        super(bind, root, 1);
        this.backHead = backHead;
        this.rootLayout = rootLayout;
    }
}
