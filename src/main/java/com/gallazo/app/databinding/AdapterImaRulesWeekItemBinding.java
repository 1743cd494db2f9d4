/*
 * Holds a single view, the MyConstraintLayout a subclass passes in as contentLayout, and declares
 * no local observable fields to ViewDataBinding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public abstract class AdapterImaRulesWeekItemBinding extends ViewDataBinding {

    // views
    public final MyConstraintLayout contentLayout;

    public AdapterImaRulesWeekItemBinding(DataBindingComponent bindingComponent,
                                        View root, MyConstraintLayout contentLayout) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
    }

}
