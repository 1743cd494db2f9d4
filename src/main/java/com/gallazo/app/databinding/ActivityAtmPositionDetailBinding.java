/*
 * Holds final references to twenty-five views and one included header binding for one layout,
 * assigned once from constructor arguments in a subclass; apart from the constructor it has no
 * methods. Three of the views are ImaAmountText and one is a ChartView. The rest are five layout
 * containers, one MyImageView and fifteen MyTextView fields. The parent is told of one local
 * field, so any dirty bits a subclass keeps for itself start above it.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAtmPositionDetailBinding extends ViewDataBinding {
    public final com.gallazo.baselib.view.custom.MyConstraintLayout rootLayout;
    public final com.gallazo.baselib.view.custom.MyImageView imageView;
    /**
     * The only ChartView field; a subclass must cast its slot to this type or construction throws
     * ClassCastException.
     */
    public final com.gallazo.app.view.ChartView chartView;
    public final com.gallazo.baselib.view.custom.MyRelativeLayout headerLayout;
    /**
     * A binding rather than a view, so the header's views are reached through it rather than
     * through a field here.
     */
    public final com.gallazo.app.databinding.BackWhiteHeadLayoutBinding backHead;
    /**
     * topLayout and bottomLayout are both MyLinearLayout, and headerLayout and footerLayout are
     * both MyRelativeLayout, so each pair can be swapped without a compile error.
     */
    public final com.gallazo.baselib.view.custom.MyLinearLayout topLayout;
    public final com.gallazo.baselib.view.custom.MyLinearLayout bottomLayout;
    public final com.gallazo.baselib.view.custom.MyRelativeLayout footerLayout;
    public final com.gallazo.baselib.view.custom.MyTextView textOne;
    public final com.gallazo.baselib.view.custom.MyTextView textTwo;
    public final com.gallazo.baselib.view.custom.MyTextView textThree;
    public final com.gallazo.baselib.view.custom.MyTextView textFour;
    public final com.gallazo.baselib.view.custom.MyTextView textFive;
    public final com.gallazo.baselib.view.custom.MyTextView textSix;
    /**
     * amountOne, amountTwo and amountThree are ImaAmountText from com.gallazo.trade.view, not
     * MyTextView. A caller casting the wrong slot to them fails at construction.
     */
    public final com.gallazo.trade.view.ImaAmountText amountOne;
    public final com.gallazo.baselib.view.custom.MyTextView textSeven;
    public final com.gallazo.baselib.view.custom.MyTextView textEight;
    public final com.gallazo.baselib.view.custom.MyTextView textNine;
    public final com.gallazo.baselib.view.custom.MyTextView textTen;
    public final com.gallazo.baselib.view.custom.MyTextView textEleven;
    public final com.gallazo.trade.view.ImaAmountText amountTwo;
    public final com.gallazo.baselib.view.custom.MyTextView textTwelve;
    public final com.gallazo.baselib.view.custom.MyTextView textThirteen;
    public final com.gallazo.baselib.view.custom.MyTextView textFourteen;
    public final com.gallazo.baselib.view.custom.MyTextView textFifteen;
    public final com.gallazo.trade.view.ImaAmountText amountThree;

    /**
     * Arguments must follow this exact order. Fifteen parameters are MyTextView and three are
     * ImaAmountText, so swapping two of the same type still compiles but puts the wrong view in
     * each field. That shows up only at run time, when text meant for one label lands in another.
     */
    public ActivityAtmPositionDetailBinding(DataBindingComponent bind,
                     View root,
                     com.gallazo.baselib.view.custom.MyConstraintLayout rootLayout,
                     com.gallazo.baselib.view.custom.MyImageView imageView,
                     com.gallazo.app.view.ChartView chartView,
                     com.gallazo.baselib.view.custom.MyRelativeLayout headerLayout,
                     com.gallazo.app.databinding.BackWhiteHeadLayoutBinding backHead,
                     com.gallazo.baselib.view.custom.MyLinearLayout topLayout,
                     com.gallazo.baselib.view.custom.MyLinearLayout bottomLayout,
                     com.gallazo.baselib.view.custom.MyRelativeLayout footerLayout,
                     com.gallazo.baselib.view.custom.MyTextView textOne,
                     com.gallazo.baselib.view.custom.MyTextView textTwo,
                     com.gallazo.baselib.view.custom.MyTextView textThree,
                     com.gallazo.baselib.view.custom.MyTextView textFour,
                     com.gallazo.baselib.view.custom.MyTextView textFive,
                     com.gallazo.baselib.view.custom.MyTextView textSix,
                     com.gallazo.trade.view.ImaAmountText amountOne,
                     com.gallazo.baselib.view.custom.MyTextView textSeven,
                     com.gallazo.baselib.view.custom.MyTextView textEight,
                     com.gallazo.baselib.view.custom.MyTextView textNine,
                     com.gallazo.baselib.view.custom.MyTextView textTen,
                     com.gallazo.baselib.view.custom.MyTextView textEleven,
                     com.gallazo.trade.view.ImaAmountText amountTwo,
                     com.gallazo.baselib.view.custom.MyTextView textTwelve,
                     com.gallazo.baselib.view.custom.MyTextView textThirteen,
                     com.gallazo.baselib.view.custom.MyTextView textFourteen,
                     com.gallazo.baselib.view.custom.MyTextView textFifteen,
                     com.gallazo.trade.view.ImaAmountText amountThree) {
        // The 1 is the local field count. It sets how many observable slots ViewDataBinding
        // reserves for this binding, and a subclass's own flag bits must lie above it.
        super(bind, root, 1);
        // Each field is final and set exactly once here. A null argument is stored as it is, with
        // no check, so a missing view surfaces only when a field is first used.
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.chartView = chartView;
        this.headerLayout = headerLayout;
        this.backHead = backHead;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.amountOne = amountOne;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.amountTwo = amountTwo;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.amountThree = amountThree;
    }
}
