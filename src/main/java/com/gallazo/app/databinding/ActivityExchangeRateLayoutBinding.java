/*
 * Holds the included header binding, a list view and two text views, each set once in the
 * constructor so callers can reach them directly.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityExchangeRateLayoutBinding extends ViewDataBinding {
    /**
     * This is a child binding; the subclass registers it as contained and rebinds it together with
     * this one.
     */
    public final BackWhiteHeadLayoutBinding headBinding;
    public final MyRecyclerView rateList;
    public final MyTextView buyRateText;
    public final MyTextView sellRateText;

    public ActivityExchangeRateLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            BackWhiteHeadLayoutBinding headBinding, MyRecyclerView rateList, MyTextView buyRateText,
            MyTextView sellRateText) {
        // The 1 reserves one local field slot in ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.headBinding = headBinding;
        this.rateList = rateList;
        this.buyRateText = buyRateText;
        this.sellRateText = sellRateText;
    }
}
