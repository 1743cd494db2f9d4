/*
 * Holds the handles for a FAQ screen: the included header's binding, a recycler view and a
 * divider, each assigned once by the constructor.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class ActivityImaFaqBinding extends ViewDataBinding {

    public final BackWhiteHeadLayoutBinding headLayout;

    public final MyRecyclerView recyclerView;

    public final MyView divider;

    public ActivityImaFaqBinding(DataBindingComponent component, View view, BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding, MyRecyclerView myRecyclerView, MyView myView) {
        // Reserves one local field slot in ViewDataBinding for tracked observables.
        super(component, view, 1);
        this.headLayout = backWhiteHeadLayoutBinding;
        this.recyclerView = myRecyclerView;
        this.divider = myView;
    }
}
