/*
 * Holds typed references to the views of the full funds layout, each set once in the constructor
 * and never reassigned. FragmentAtmFullFundsLayoutBindingImpl supplies every view, in this
 * parameter order, from an array it fills by view id. Which view lands in which field is purely
 * positional, and field names often differ from the ids behind them. A change to the layout or to
 * this list must therefore keep that subclass's argument order in step. No observable fields are
 * registered, so these references are the only state.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAtmFullFundsLayoutBinding extends ViewDataBinding {
    /**
     * FragmentAtmFullFundsLayoutBindingImpl fills this from slot 20, the view whose id is
     * R.id.imageThree, cast to LottieAnimationView.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimation;
    /**
     * Filled from slot 75, id R.id.amountThree.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageOne;
    /**
     * Filled from slot 77, id R.id.amountFour.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageTwo;
    /**
     * Filled from slot 34, id R.id.linearFive, so that view must really be a MyImageView.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageThree;
    /**
     * Filled from slot 3, id R.id.textOne.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView titleText;
    /**
     * Filled from slot 31, id R.id.relativeFour.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageFour;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageFive;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageSix;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageSeven;
    /**
     * Filled from slot 11, id R.id.iv_available_question.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageEight;
    /**
     * Filled from slot 5, id R.id.iv_equity_question.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageNine;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageTen;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageEleven;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageTwelve;
    /**
     * Wraps the ViewStub at slot 1. The views behind it exist only after the stub inflates, and
     * its getBinding stays null until then.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy stubOne;
    /**
     * Filled from slot 32, id R.id.imageEleven.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout linearOne;
    /**
     * The root view itself, slot 0, the same view that gets its tag cleared and this binding
     * stored on it.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyConstraintLayout constraintOne;
    /**
     * Filled from slot 41, id R.id.layout_deposit_record.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout relativeOne;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout linearTwo;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout linearThree;
    /**
     * Filled from slot 28, whose id is R.id.stubTwo; that view is taken as a MyLinearLayout, not
     * as a stub.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout linearFour;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout relativeTwo;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout relativeThree;
    /**
     * Filled from slot 47, id R.id.relativeRealStockDetail. This is the one field typed as the
     * plain ConstraintLayout rather than MyConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintTwo;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout relativeFour;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout relativeFive;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout relativeSix;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout linearFive;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyView viewOne;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout linearSix;
    /**
     * Wraps the ViewStub at slot 83, id R.id.runningUIStubOne, not the view with id R.id.stubTwo.
     * Like stubOne, it has no binding until inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy stubTwo;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout relativeSeven;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout relativeEight;
    /**
     * Filled from slot 38, id R.id.relativeLimitOrder.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textOne;
    /**
     * Filled from slot 12, id R.id.imageNine. amountOne to amountFour are the four fields typed as
     * ImaAmountText.
     */
    @NonNull
    public final com.gallazo.trade.view.ImaAmountText amountOne;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textTwo;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textThree;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textFour;
    /**
     * Filled from slot 6, id R.id.imageFive.
     */
    @NonNull
    public final com.gallazo.trade.view.ImaAmountText amountTwo;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textFive;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageThirteen;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textSix;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textSeven;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textEight;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textNine;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textTen;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textEleven;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textTwelve;
    /**
     * Filled from slot 19, id R.id.tv_get_coin.
     */
    @NonNull
    public final com.gallazo.trade.view.ImaAmountText amountThree;
    /**
     * Filled from slot 15, id R.id.amountTwo.
     */
    @NonNull
    public final com.gallazo.trade.view.ImaAmountText amountFour;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textThirteen;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textFourteen;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textFifteen;
    /**
     * Filled from slot 39, id R.id.relativeFive.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyView viewTwo;
    /**
     * Filled from slot 82, id R.id.textTwelve.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyView viewThree;
    /**
     * Parameters match the fields one for one. Inserting or reordering a parameter shifts every
     * later argument that the subclass passes, and a shifted cast either fails or stores the wrong
     * view.
     */
    public FragmentAtmFullFundsLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
        com.airbnb.lottie.LottieAnimationView lottieAnimation,
        com.gallazo.baselib.view.custom.MyImageView imageOne,
        com.gallazo.baselib.view.custom.MyImageView imageTwo,
        com.gallazo.baselib.view.custom.MyImageView imageThree,
        com.gallazo.baselib.view.custom.MyTextView titleText,
        com.gallazo.baselib.view.custom.MyImageView imageFour,
        com.gallazo.baselib.view.custom.MyImageView imageFive,
        com.gallazo.baselib.view.custom.MyImageView imageSix,
        com.gallazo.baselib.view.custom.MyImageView imageSeven,
        com.gallazo.baselib.view.custom.MyImageView imageEight,
        com.gallazo.baselib.view.custom.MyImageView imageNine,
        com.gallazo.baselib.view.custom.MyImageView imageTen,
        com.gallazo.baselib.view.custom.MyImageView imageEleven,
        com.gallazo.baselib.view.custom.MyImageView imageTwelve,
        androidx.databinding.ViewStubProxy stubOne,
        com.gallazo.baselib.view.custom.MyLinearLayout linearOne,
        com.gallazo.baselib.view.custom.MyConstraintLayout constraintOne,
        com.gallazo.baselib.view.custom.MyRelativeLayout relativeOne,
        com.gallazo.baselib.view.custom.MyLinearLayout linearTwo,
        com.gallazo.baselib.view.custom.MyLinearLayout linearThree,
        com.gallazo.baselib.view.custom.MyLinearLayout linearFour,
        com.gallazo.baselib.view.custom.MyRelativeLayout relativeTwo,
        com.gallazo.baselib.view.custom.MyRelativeLayout relativeThree,
        androidx.constraintlayout.widget.ConstraintLayout constraintTwo,
        com.gallazo.baselib.view.custom.MyRelativeLayout relativeFour,
        com.gallazo.baselib.view.custom.MyRelativeLayout relativeFive,
        com.gallazo.baselib.view.custom.MyRelativeLayout relativeSix,
        com.gallazo.baselib.view.custom.MyLinearLayout linearFive,
        com.gallazo.baselib.view.custom.MyView viewOne,
        com.gallazo.baselib.view.custom.MyLinearLayout linearSix,
        androidx.databinding.ViewStubProxy stubTwo,
        com.gallazo.baselib.view.custom.MyRelativeLayout relativeSeven,
        com.gallazo.baselib.view.custom.MyRelativeLayout relativeEight,
        com.google.android.material.tabs.TabLayout tabLayout,
        com.gallazo.baselib.view.custom.MyTextView textOne,
        com.gallazo.trade.view.ImaAmountText amountOne,
        com.gallazo.baselib.view.custom.MyTextView textTwo,
        com.gallazo.baselib.view.custom.MyTextView textThree,
        com.gallazo.baselib.view.custom.MyTextView textFour,
        com.gallazo.trade.view.ImaAmountText amountTwo,
        com.gallazo.baselib.view.custom.MyTextView textFive,
        com.gallazo.baselib.view.custom.MyImageView imageThirteen,
        com.gallazo.baselib.view.custom.MyTextView textSix,
        com.gallazo.baselib.view.custom.MyTextView textSeven,
        com.gallazo.baselib.view.custom.MyTextView textEight,
        com.gallazo.baselib.view.custom.MyTextView textNine,
        com.gallazo.baselib.view.custom.MyTextView textTen,
        com.gallazo.baselib.view.custom.MyTextView textEleven,
        com.gallazo.baselib.view.custom.MyTextView textTwelve,
        com.gallazo.trade.view.ImaAmountText amountThree,
        com.gallazo.trade.view.ImaAmountText amountFour,
        com.gallazo.baselib.view.custom.MyTextView textThirteen,
        com.gallazo.baselib.view.custom.MyTextView textFourteen,
        com.gallazo.baselib.view.custom.MyTextView textFifteen,
        androidx.viewpager2.widget.ViewPager2 pager,
        com.gallazo.baselib.view.custom.MyView viewTwo,
        com.gallazo.baselib.view.custom.MyView viewThree
    ) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields, so no
        // listeners are set up for them.
        super(_bindingComponent, _root, 0);
        // Each value is stored exactly as passed. @NonNull is only an annotation and nothing here
        // checks it.
        this.lottieAnimation = lottieAnimation;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.titleText = titleText;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.imageTwelve = imageTwelve;
        this.stubOne = stubOne;
        this.linearOne = linearOne;
        this.constraintOne = constraintOne;
        this.relativeOne = relativeOne;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.constraintTwo = constraintTwo;
        this.relativeFour = relativeFour;
        this.relativeFive = relativeFive;
        this.relativeSix = relativeSix;
        this.linearFive = linearFive;
        this.viewOne = viewOne;
        this.linearSix = linearSix;
        this.stubTwo = stubTwo;
        this.relativeSeven = relativeSeven;
        this.relativeEight = relativeEight;
        this.tabLayout = tabLayout;
        this.textOne = textOne;
        this.amountOne = amountOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.amountTwo = amountTwo;
        this.textFive = textFive;
        this.imageThirteen = imageThirteen;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.amountThree = amountThree;
        this.amountFour = amountFour;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.pager = pager;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
    }
}
