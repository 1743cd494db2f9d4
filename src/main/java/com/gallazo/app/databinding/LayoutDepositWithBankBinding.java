/*
 * Holds fifteen final references to views inside one inflated layout, each passed in through a
 * single constructor and set once there. A subclass finds the views, casts each one to the type
 * declared here and calls this constructor in the same parameter order. Callers then read the
 * public fields directly instead of searching the view tree. The superclass is told there are zero
 * local observable fields, so nothing here tracks changes.
 */
package com.gallazo.app.databinding;

/**
 * Abstract, so instances come only from a subclass that supplies the views; the fields are public
 * and final, so they cannot be reassigned after construction.
 */
public abstract class LayoutDepositWithBankBinding extends androidx.databinding.ViewDataBinding {
    public final com.gallazo.baselib.view.custom.MyConstraintLayout rootLayout;
    public final com.gallazo.baselib.view.custom.MyImageView backImage;
    public final com.gallazo.baselib.view.custom.MyImageView closeImage;
    public final com.gallazo.baselib.view.custom.MyRecyclerView recyclerView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.gallazo.baselib.view.custom.MyTextView titleText;
    public final com.gallazo.baselib.view.custom.MyTextView balanceText;
    public final com.gallazo.baselib.view.custom.MyTextView noticeText;
    public final com.gallazo.baselib.view.custom.MyTextView feeText;
    public final com.gallazo.baselib.view.custom.MyTextView bankNameText;
    public final com.gallazo.baselib.view.custom.MyTextView accountText;
    public final com.gallazo.baselib.view.custom.MyTextView limitText;
    public final com.gallazo.baselib.view.custom.MyTextView stepOneText;
    public final com.gallazo.baselib.view.custom.MyTextView stepTwoText;
    public final com.gallazo.baselib.view.custom.MyTextView stepThreeText;

    /**
     * Parameters map to fields strictly by position. Ten of them share the MyTextView type, so a
     * subclass that passes two text views in swapped order still compiles and runs, but each view
     * lands in the other's field.
     */
    public LayoutDepositWithBankBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , com.gallazo.baselib.view.custom.MyConstraintLayout rootLayout
        , com.gallazo.baselib.view.custom.MyImageView backImage
        , com.gallazo.baselib.view.custom.MyImageView closeImage
        , com.gallazo.baselib.view.custom.MyRecyclerView recyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , com.gallazo.baselib.view.custom.MyTextView titleText
        , com.gallazo.baselib.view.custom.MyTextView balanceText
        , com.gallazo.baselib.view.custom.MyTextView noticeText
        , com.gallazo.baselib.view.custom.MyTextView feeText
        , com.gallazo.baselib.view.custom.MyTextView bankNameText
        , com.gallazo.baselib.view.custom.MyTextView accountText
        , com.gallazo.baselib.view.custom.MyTextView limitText
        , com.gallazo.baselib.view.custom.MyTextView stepOneText
        , com.gallazo.baselib.view.custom.MyTextView stepTwoText
        , com.gallazo.baselib.view.custom.MyTextView stepThreeText
    ) {
        // The 0 is the count of local observable fields, so the superclass has no slots to watch
        // for changes.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.balanceText = balanceText;
        this.noticeText = noticeText;
        this.feeText = feeText;
        this.bankNameText = bankNameText;
        this.accountText = accountText;
        this.limitText = limitText;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
        this.stepThreeText = stepThreeText;
    }

}
