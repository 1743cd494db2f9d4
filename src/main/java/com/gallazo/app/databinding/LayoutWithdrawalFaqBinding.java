/*
 * Gives typed access to the three text views of the withdrawal FAQ section, which each withdrawal
 * form binding holds as a nested binding.
 */
package com.gallazo.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWithdrawalFaqBinding extends ViewDataBinding {

    public final TextView minAmountTip;
    public final TextView feeRateTip;
    public final TextView noticeText;

    public LayoutWithdrawalFaqBinding(
        DataBindingComponent bindingComponent,
        View root,
        TextView minAmountTip,
        TextView feeRateTip,
        TextView noticeText
        ) {
        // Reserves no observed local fields in ViewDataBinding.
        super(bindingComponent, root, 0);

        this.minAmountTip = minAmountTip;
        this.feeRateTip = feeRateTip;
        this.noticeText = noticeText;
    }
}
