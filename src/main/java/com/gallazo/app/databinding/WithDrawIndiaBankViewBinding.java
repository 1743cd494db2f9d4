/*
 * Holds thirteen final view references of six view classes, filled once by the constructor and
 * never reassigned. The base is given 0 local fields, so no observable object is tracked for these
 * views.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * findIfscText is a MyTextView, while the other text views are ImaTextView.
 */
public abstract class WithDrawIndiaBankViewBinding extends ViewDataBinding {
    /**
     * Public final fields let callers read each view directly without lookups.
     */
    public final MyConstraintLayout ifscLayout;
    public final MyConstraintLayout infoLayout;
    public final EditFlowHintView mobileInput;
    public final EditFlowHintView ifscInput;
    public final ImaInputView accountNumberInput;
    public final ImaInputView holderNameInput;
    public final MyLinearLayout bankLayout;
    public final MyLinearLayout editLayout;
    public final ImaTextView holderNameText;
    public final ImaTextView accountNumberText;
    public final MyTextView findIfscText;
    public final ImaTextView ifscText;
    public final ImaTextView mobileText;

    /**
     * Parameters map to fields by position, not by name. The third and fourth, both ImaInputView,
     * set accountNumberInput and holderNameInput; the fifth and sixth, both EditFlowHintView, set
     * mobileInput and ifscInput, which are declared before them above. Callers must follow this
     * parameter order.
     */
    public WithDrawIndiaBankViewBinding(DataBindingComponent _bindingComponent, View _root, MyConstraintLayout constraintLayout12, MyConstraintLayout constraintLayout22, ImaInputView inputView12, ImaInputView inputView22, EditFlowHintView hintView12, EditFlowHintView hintView22, MyLinearLayout linearLayout12, MyLinearLayout linearLayout22, ImaTextView textView12, ImaTextView textView22, MyTextView textView32, ImaTextView ifscText, ImaTextView mobileText) {
        super(_bindingComponent, _root, 0);
        // Every final field is assigned exactly once below; dropping one would not compile.
        this.ifscLayout = constraintLayout12;
        this.infoLayout = constraintLayout22;
        this.accountNumberInput = inputView12;
        this.holderNameInput = inputView22;
        this.mobileInput = hintView12;
        this.ifscInput = hintView22;
        this.bankLayout = linearLayout12;
        this.editLayout = linearLayout22;
        this.holderNameText = textView12;
        this.accountNumberText = textView22;
        this.findIfscText = textView32;
        // this. is needed because the parameters ifscText and mobileText share the field names.
        this.ifscText = ifscText;
        this.mobileText = mobileText;
    }
}
