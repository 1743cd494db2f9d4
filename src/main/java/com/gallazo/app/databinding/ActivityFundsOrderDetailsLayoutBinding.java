/*
 * Declares the typed fields of the funds order details screen: three images, twelve text views, a
 * divider, and the included white header's binding. The Impl subclass fills them in constructor
 * parameter order.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class ActivityFundsOrderDetailsLayoutBinding extends ViewDataBinding {
    /**
     * The image and text fields are numbered in the order they are declared, not by the slot each
     * one is taken from.
     */
    public final MyImageView imageOne;
    public final MyImageView imageTwo;
    public final MyImageView imageThree;
    public final BackWhiteHeadLayoutBinding headLayout;
    public final MyTextView textOne;
    public final MyTextView textTwo;
    public final MyTextView textThree;
    public final MyTextView textFour;
    public final MyTextView textFive;
    public final MyTextView textSix;
    public final MyTextView textSeven;
    public final MyTextView textEight;
    public final MyTextView textNine;
    public final MyTextView textTen;
    public final MyTextView textEleven;
    public final MyTextView textTwelve;
    /**
     * Declared last, so it is the last constructor argument; the Impl takes it from slot 20.
     */
    public final MyView divider;

    public ActivityFundsOrderDetailsLayoutBinding(DataBindingComponent _bindingComponent, View _root
        , MyImageView imageOne
        , MyImageView imageTwo
        , MyImageView imageThree
        , BackWhiteHeadLayoutBinding headLayout
        , MyTextView textOne
        , MyTextView textTwo
        , MyTextView textThree
        , MyTextView textFour
        , MyTextView textFive
        , MyTextView textSix
        , MyTextView textSeven
        , MyTextView textEight
        , MyTextView textNine
        , MyTextView textTen
        , MyTextView textEleven
        , MyTextView textTwelve
        , MyView divider
    ) {
        // The 1 is the number of observable local fields the base class is sized for.
        super(_bindingComponent, _root, 1);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.headLayout = headLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.divider = divider;
    }
}
