/*
 * Base binding for a layout with a radio group and two radio buttons, kept as public final fields
 * that are set once in the constructor. It passes 0 observable fields to ViewDataBinding and
 * declares no variables.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;

public abstract class FragmentTradeListLayoutBinding extends ViewDataBinding {
    public final MyRadioButton radioButtonOne;
    public final MyRadioButton radioButtonTwo;
    public final MyRadioGroup radioGroup;


    public FragmentTradeListLayoutBinding(DataBindingComponent bindingComponent, View root
        , MyRadioGroup radioGroup
        , MyRadioButton radioButtonOne
        , MyRadioButton radioButtonTwo
        ) {
        super(bindingComponent, root, 0);
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.radioGroup = radioGroup;
    }
}
