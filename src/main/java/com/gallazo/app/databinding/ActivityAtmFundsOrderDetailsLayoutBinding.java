/*
 * Holds final references to one layout's views and its included header binding, assigned once from
 * constructor arguments by the subclass. Of the seventeen fields, sixteen are views and backHead
 * is a nested binding. The two ImaAmountText fields come from a different package than the
 * MyTextView fields, so their slots in the subclass must be cast to that type.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAtmFundsOrderDetailsLayoutBinding extends ViewDataBinding {
    public final com.gallazo.baselib.view.custom.MyImageView imageOne;
    public final com.gallazo.baselib.view.custom.MyImageView imageTwo;
    public final com.gallazo.baselib.view.custom.MyImageView imageThree;
    /**
     * A binding rather than a view. The header's own views are reached through it, and the
     * subclass runs its rebind from executeBindings().
     */
    public final com.gallazo.app.databinding.BackWhiteHeadLayoutBinding backHead;
    public final com.gallazo.baselib.view.custom.MyTextView textOne;
    public final com.gallazo.baselib.view.custom.MyTextView textTwo;
    public final com.gallazo.baselib.view.custom.MyTextView textThree;
    public final com.gallazo.baselib.view.custom.MyTextView textFour;
    /**
     * This is ImaAmountText, not MyTextView, and so is amountTwo. A cast to the wrong type for
     * either slot throws ClassCastException during construction.
     */
    public final com.gallazo.trade.view.ImaAmountText amountOne;
    public final com.gallazo.baselib.view.custom.MyTextView textFive;
    public final com.gallazo.baselib.view.custom.MyTextView textSix;
    public final com.gallazo.baselib.view.custom.MyTextView textSeven;
    public final com.gallazo.baselib.view.custom.MyTextView textEight;
    public final com.gallazo.baselib.view.custom.MyTextView textNine;
    public final com.gallazo.trade.view.ImaAmountText amountTwo;
    public final com.gallazo.baselib.view.custom.MyTextView textTen;
    public final com.gallazo.baselib.view.custom.MyView divider;

    /**
     * Arguments must follow this order. Ten of them are MyTextView, three MyImageView and two
     * ImaAmountText, so swapping two of the same type still compiles but wires the wrong views.
     */
    public ActivityAtmFundsOrderDetailsLayoutBinding(DataBindingComponent bind,
                     View root,
                     com.gallazo.baselib.view.custom.MyImageView imageOne,
                     com.gallazo.baselib.view.custom.MyImageView imageTwo,
                     com.gallazo.baselib.view.custom.MyImageView imageThree,
                     com.gallazo.app.databinding.BackWhiteHeadLayoutBinding backHead,
                     com.gallazo.baselib.view.custom.MyTextView textOne,
                     com.gallazo.baselib.view.custom.MyTextView textTwo,
                     com.gallazo.baselib.view.custom.MyTextView textThree,
                     com.gallazo.baselib.view.custom.MyTextView textFour,
                     com.gallazo.trade.view.ImaAmountText amountOne,
                     com.gallazo.baselib.view.custom.MyTextView textFive,
                     com.gallazo.baselib.view.custom.MyTextView textSix,
                     com.gallazo.baselib.view.custom.MyTextView textSeven,
                     com.gallazo.baselib.view.custom.MyTextView textEight,
                     com.gallazo.baselib.view.custom.MyTextView textNine,
                     com.gallazo.trade.view.ImaAmountText amountTwo,
                     com.gallazo.baselib.view.custom.MyTextView textTen,
                     com.gallazo.baselib.view.custom.MyView divider) {
        // One local field is tracked. That is why the implementation's invalidateAll() sets 2L, bit 1, just
        // past it.
        super(bind, root, 1);
        // Each field is final and set exactly once here. A null argument is stored as it is,
        // without a check.
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.backHead = backHead;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.amountOne = amountOne;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.amountTwo = amountTwo;
        this.textTen = textTen;
        this.divider = divider;
    }
}
