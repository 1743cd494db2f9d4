/*
 * Holds fixed references to four views of a guide-step screen, one number text view and three text
 * views. A subclass supplies them once through the constructor, which stores each one in a final
 * field.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.ImaTextView;

public abstract class FragmentGuideStepTenBinding extends ViewDataBinding {

    public final ImaNumberTextView amountText;

    public final ImaTextView firstText;

    public final ImaTextView secondText;

    public final ImaTextView thirdText;

    public FragmentGuideStepTenBinding(DataBindingComponent _bindingComponent, View _root, ImaNumberTextView amountText,
        ImaTextView firstText, ImaTextView secondText, ImaTextView thirdText) {
        // Passes 0 as the observable-field count, so the base class never watches data for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.amountText = amountText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
