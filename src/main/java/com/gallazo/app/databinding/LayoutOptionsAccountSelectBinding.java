/*
 * Holds final, public view references for the account-select options layout, set once through the
 * constructor by a subclass. LayoutOptionsAccountSelectBindingImpl and
 * LayoutOptionsAccountSelectBindingLandImpl both extend it, so code typed against this base works
 * with whichever of them built the object. No local fields are observed and there are no
 * variables, so the class only offers typed access to views.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ImaAmountText;

public abstract class LayoutOptionsAccountSelectBinding extends ViewDataBinding {

    public final ImaAmountText amountText;
    public final MyImageView iconOne;
    public final MyImageView iconTwo;
    public final MyImageView iconThree;
    public final MyImageView iconFour;
    public final MyTextView labelOne;
    public final MyTextView labelTwo;
    public final MyTextView labelThree;
    public final MyView divider;
    public final MyRelativeLayout rowOne;
    public final MyRelativeLayout rowTwo;
    public final MyLinearLayout rowThree;

    /**
     * The order differs from field declaration order, and the four MyImageView, two
     * MyRelativeLayout and three MyTextView parameters each share a type, so swapping two of the
     * same type compiles but stores the wrong view.
     */
    public LayoutOptionsAccountSelectBinding(DataBindingComponent c, View root,
            MyImageView iconOne, MyImageView iconTwo, MyImageView iconThree,
            MyImageView iconFour, MyRelativeLayout rowOne, MyRelativeLayout rowTwo,
            MyLinearLayout rowThree, ImaAmountText amountText, MyTextView labelOne,
            MyTextView labelTwo, MyTextView labelThree, MyView divider) {
        // The 0 means ViewDataBinding reserves no observed local-field slots.
        super(c, root, 0);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.amountText = amountText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.divider = divider;
    }
}
