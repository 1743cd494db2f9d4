/*
 * Declares the typed view handles for another bank withdrawal form layout, with seventeen final
 * fields set once by the constructor. A concrete subclass finds the views in an inflated tree and
 * hands them over. Callers then use the fields directly rather than searching the hierarchy. It
 * holds views only, with no binding variables.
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

public abstract class WithDrawNigeriaBankViewBinding extends ViewDataBinding {

    /**
     * Receives the root view from the subclass, so this is the outer container. selectBankLayout
     * is a separate view found inside it.
     */
    public final MyConstraintLayout bankLayout;
    public final MyConstraintLayout selectBankLayout;
    public final ImaInputView holderNameInput;
    public final ImaInputView accountNumberInput;
    /**
     * This is the only entry field not typed as ImaInputView.
     */
    public final EditFlowHintView mobileInput;
    public final MyImageView arrowIcon;
    public final MyLinearLayout holderNameLabel;
    public final MyLinearLayout accountNumberLabel;
    public final MyLinearLayout bankNameLabel;
    public final MyLinearLayout mobileLabel;
    public final MyRecyclerView bankRecyclerView;
    public final ImaTextView holderNameValue;
    public final ImaTextView accountNumberValue;
    public final ImaTextView bankNameEditRow;
    public final ImaTextView bankNameValue;
    public final ImaTextView bankNameText;
    public final ImaTextView mobileValue;

    /**
     * The order must match the fields one for one. With long runs of parameters sharing the same
     * few types, a swapped argument still compiles.
     */
    public WithDrawNigeriaBankViewBinding(DataBindingComponent _bindingComponent, View _root
            , MyConstraintLayout bankLayout
            , MyConstraintLayout selectBankLayout
            , ImaInputView holderNameInput
            , ImaInputView accountNumberInput
            , EditFlowHintView mobileInput
            , MyImageView arrowIcon
            , MyLinearLayout holderNameLabel
            , MyLinearLayout accountNumberLabel
            , MyLinearLayout bankNameLabel
            , MyLinearLayout mobileLabel
            , MyRecyclerView bankRecyclerView
            , ImaTextView holderNameValue
            , ImaTextView accountNumberValue
            , ImaTextView bankNameEditRow
            , ImaTextView bankNameValue
            , ImaTextView bankNameText
            , ImaTextView mobileValue
    ) {
        // Zero observable fields, so ViewDataBinding sets up no change listeners.
        super(_bindingComponent, _root, 0);
        this.bankLayout = bankLayout;
        this.selectBankLayout = selectBankLayout;
        this.holderNameInput = holderNameInput;
        this.accountNumberInput = accountNumberInput;
        this.mobileInput = mobileInput;
        this.arrowIcon = arrowIcon;
        this.holderNameLabel = holderNameLabel;
        this.accountNumberLabel = accountNumberLabel;
        this.bankNameLabel = bankNameLabel;
        this.mobileLabel = mobileLabel;
        this.bankRecyclerView = bankRecyclerView;
        this.holderNameValue = holderNameValue;
        this.accountNumberValue = accountNumberValue;
        this.bankNameEditRow = bankNameEditRow;
        this.bankNameValue = bankNameValue;
        this.bankNameText = bankNameText;
        this.mobileValue = mobileValue;
    }
}
