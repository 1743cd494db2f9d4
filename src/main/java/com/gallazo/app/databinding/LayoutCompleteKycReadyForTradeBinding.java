/*
 * Holds the root MyConstraintLayout and one MyTextView of a layout as public final fields, set
 * once from the constructor's arguments. The 0 passed to the base means no local fields are
 * observed.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class LayoutCompleteKycReadyForTradeBinding extends ViewDataBinding {
    public final MyConstraintLayout rootLayout;
    public final MyTextView messageView;


    public LayoutCompleteKycReadyForTradeBinding(DataBindingComponent bindingComponent, View root
        , MyConstraintLayout rootLayout
        , MyTextView messageView
    ) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.messageView = messageView;
    }
}
