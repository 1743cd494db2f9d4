package com.gallazo.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only three of the layout's views; the others are reached only through the slot array
 * during construction.
 */
public abstract class LayoutWithdrawalFaqBinding extends ViewDataBinding {

    public final TextView firstDetailText;
    public final TextView thirdDetailText;
    public final TextView fourthDetailText;

    public LayoutWithdrawalFaqBinding(
        DataBindingComponent bindingComponent,
        View root,
        TextView firstDetailText,
        TextView thirdDetailText,
        TextView fourthDetailText
        ) {
        // Passes 0 as the third argument, like the slow-network binding.
        super(bindingComponent, root, 0);

        this.firstDetailText = firstDetailText;
        this.thirdDetailText = thirdDetailText;
        this.fourthDetailText = fourthDetailText;
    }
}
