/*
 * Exposes the views of a second withdrawal form layout as typed public fields, with the same field
 * names and types as LayoutWithdrawInniNewViewBinding. The subclass locates each view and passes
 * it into the constructor, which only assigns the final fields. The FAQ part is kept as a nested
 * LayoutWithdrawalFaqBinding, so its text views are reached through that object. No method here
 * changes any view.
 */
package com.gallazo.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyEditText;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Shares no supertype with LayoutWithdrawInniNewViewBinding beyond ViewDataBinding, so code that
 * handles both forms cannot treat them as one type.
 */
public abstract class LayoutWithdrawNewViewBinding extends ViewDataBinding {

    public final MyConstraintLayout contentLayout;
    public final MyConstraintLayout infoLayout;
    /**
     * The owning subclass drives this child's invalidation and pending-binding checks, and it
     * dereferences the field without a null check.
     */
    public final LayoutWithdrawalFaqBinding faqBinding;
    public final MyEditText amountEdit;
    public final MyLinearLayout optionsLayout;
    public final MyTextView amountLabel;
    public final ImaTextView titleText;
    public final ImaTextView feeText;
    public final MyTextView minLimitText;
    public final MyTextView maxLimitText;
    public final MyTextView refundFeeText;
    public final MyTextView hintText;
    public final ImaTextView confirmText;
    public final ImaTextView descriptionText;
    public final TextView footerText;
    public final MyTextView balanceValue;
    public final ImaTextView secondaryButtonText;
    public final MyTextView primaryButtonText;

    /**
     * Arguments are stored unchanged; a null passed in for a view stays null in its field.
     */
    public LayoutWithdrawNewViewBinding(
        DataBindingComponent bindingComponent,
        View root,
        MyConstraintLayout contentLayout,
        MyConstraintLayout infoLayout,
        LayoutWithdrawalFaqBinding faqBinding,
        MyEditText amountEdit,
        MyLinearLayout optionsLayout,
        MyTextView amountLabel,
        ImaTextView titleText,
        ImaTextView feeText,
        MyTextView minLimitText,
        MyTextView maxLimitText,
        MyTextView refundFeeText,
        MyTextView hintText,
        ImaTextView confirmText,
        ImaTextView descriptionText,
        TextView footerText,
        MyTextView balanceValue,
        ImaTextView secondaryButtonText,
        MyTextView primaryButtonText
        ) {
        // One observed local field slot is reserved in ViewDataBinding; changes to it are ignored
        // by the subclass's onFieldChange.
        super(bindingComponent, root, 1);
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.faqBinding = faqBinding;
        this.amountEdit = amountEdit;
        this.optionsLayout = optionsLayout;
        this.amountLabel = amountLabel;
        this.titleText = titleText;
        this.feeText = feeText;
        this.minLimitText = minLimitText;
        this.maxLimitText = maxLimitText;
        this.refundFeeText = refundFeeText;
        this.hintText = hintText;
        this.confirmText = confirmText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.balanceValue = balanceValue;
        this.secondaryButtonText = secondaryButtonText;
        this.primaryButtonText = primaryButtonText;
    }
}
