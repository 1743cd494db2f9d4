/*
 * Declares the typed view handles for a bank withdrawal form layout: twenty fields, one per view,
 * each final and set once by the constructor. A concrete subclass finds the views in an inflated
 * hierarchy and passes them in. Callers then read the fields directly instead of searching the
 * tree. No binding variables or observed fields are declared, so the class holds views only and no
 * data.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;

public abstract class WithDrawInniBankViewBinding extends ViewDataBinding {

    /**
     * The subclass passes the root view itself into this field, so it is the form's outer
     * container.
     */
    public final MyConstraintLayout bankSection;
    public final ImaInputView accountNumberInput;
    public final ImaInputView emailInput;
    public final ImaInputView holderNameInput;
    /**
     * The mobile entry is typed as EditFlowHintView rather than ImaInputView like the other three
     * inputs, so callers get that type's own API through this field.
     */
    public final EditFlowHintView mobileInput;
    public final MyImageView arrowIcon;
    public final MyLinearLayout bankNameLabel;
    public final MyLinearLayout accountLabel;
    public final MyLinearLayout emailLabel;
    public final MyLinearLayout holderNameLabel;
    public final MyLinearLayout phoneLabel;
    public final MyRecyclerView bankRecycler;
    public final MyConstraintLayout bankNameSelector;
    public final ImaTextView accountSummary;
    public final ImaTextView bankNameText;
    public final ImaTextView bankNameSummary;
    public final ImaTextView emailSummary;
    public final ImaTextView holderNameSummary;
    public final ImaTextView phoneSummary;
    public final ImaTextView bankSelectIcon;

    /**
     * Parameters come in the same order as the fields. That order matters because many share a
     * type, and a swapped pair would still compile but wire the wrong view.
     */
    public WithDrawInniBankViewBinding(DataBindingComponent _bindingComponent, View _root
            , MyConstraintLayout bankSection
            , ImaInputView accountNumberInput
            , ImaInputView emailInput
            , ImaInputView holderNameInput
            , EditFlowHintView mobileInput
            , MyImageView arrowIcon
            , MyLinearLayout bankNameLabel
            , MyLinearLayout accountLabel
            , MyLinearLayout emailLabel
            , MyLinearLayout holderNameLabel
            , MyLinearLayout phoneLabel
            , MyRecyclerView bankRecycler
            , MyConstraintLayout bankNameSelector
            , ImaTextView accountSummary
            , ImaTextView bankNameText
            , ImaTextView bankNameSummary
            , ImaTextView emailSummary
            , ImaTextView holderNameSummary
            , ImaTextView phoneSummary
            , ImaTextView bankSelectIcon
    ) {
        // The zero tells ViewDataBinding that no observable fields are tracked, so no change
        // listeners are set up for this binding.
        super(_bindingComponent, _root, 0);
        this.bankSection = bankSection;
        this.accountNumberInput = accountNumberInput;
        this.emailInput = emailInput;
        this.holderNameInput = holderNameInput;
        this.mobileInput = mobileInput;
        this.arrowIcon = arrowIcon;
        this.bankNameLabel = bankNameLabel;
        this.accountLabel = accountLabel;
        this.emailLabel = emailLabel;
        this.holderNameLabel = holderNameLabel;
        this.phoneLabel = phoneLabel;
        this.bankRecycler = bankRecycler;
        this.bankNameSelector = bankNameSelector;
        this.accountSummary = accountSummary;
        this.bankNameText = bankNameText;
        this.bankNameSummary = bankNameSummary;
        this.emailSummary = emailSummary;
        this.holderNameSummary = holderNameSummary;
        this.phoneSummary = phoneSummary;
        this.bankSelectIcon = bankSelectIcon;
    }
}
