/*
 * Holds typed references to the views of a funds layout, each set once in the constructor from
 * arguments passed in this parameter order. Two of the references are ViewStubProxy wrappers whose
 * views exist only after the stubs inflate, and the rest point straight at views. No observable
 * fields are registered, so these references are the only state.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Uses many of the same field names as FragmentAtmFullFundsLayoutBinding but has forty fields
 * instead of fifty-six, in a different order: titleText is the third parameter here and the fifth
 * there. Code that fills one cannot reuse the argument order of the other.
 */
public abstract class FragmentAtmFundsLayoutBinding extends ViewDataBinding {
    /**
     * Like every field here, this is public and final, so callers read it directly and it never
     * changes after construction.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAnimation;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageOne;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView titleText;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageTwo;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageThree;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageFour;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageFive;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageSix;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageSeven;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageEight;
    /**
     * A proxy over a ViewStub, not the inflated views. Its getBinding returns null until the stub
     * has been inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy stubOne;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout linearOne;
    /**
     * Typed as MyConstraintLayout, distinct from the fields typed as MyLinearLayout and
     * MyRelativeLayout.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyConstraintLayout constraintOne;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout relativeOne;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout linearTwo;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout linearThree;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout linearFour;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout relativeTwo;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout relativeThree;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout linearFive;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyView viewOne;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout linearSix;
    /**
     * A second stub proxy with the same rule: nothing behind it exists until inflation.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy stubTwo;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout relativeFour;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout relativeFive;
    /**
     * Holds the tab strip; this class sets nothing on it or on pager.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textOne;
    /**
     * amountOne through amountFour are the four fields typed as ImaAmountText, from the trade
     * package rather than the base view package.
     */
    @NonNull
    public final com.gallazo.trade.view.ImaAmountText amountOne;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textTwo;
    @NonNull
    public final com.gallazo.trade.view.ImaAmountText amountTwo;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textThree;
    /**
     * The ninth MyImageView field, declared after textThree rather than beside the other image
     * fields, so its parameter position is easy to misplace.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView imageNine;
    @NonNull
    public final com.gallazo.trade.view.ImaAmountText amountThree;
    @NonNull
    public final com.gallazo.trade.view.ImaAmountText amountFour;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textFour;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textFive;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textSix;
    /**
     * A ViewPager2 reference; adapters and paging are left to whoever uses the binding.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    /**
     * viewOne, viewTwo and viewThree are the three fields typed as MyView.
     */
    @NonNull
    public final com.gallazo.baselib.view.custom.MyView viewTwo;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyView viewThree;
    /**
     * Each parameter lines up one for one with a field. Adding or moving a parameter shifts the
     * position of every later argument that callers pass.
     */
    public FragmentAtmFundsLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
        com.airbnb.lottie.LottieAnimationView lottieAnimation,
        com.gallazo.baselib.view.custom.MyImageView imageOne,
        com.gallazo.baselib.view.custom.MyTextView titleText,
        com.gallazo.baselib.view.custom.MyImageView imageTwo,
        com.gallazo.baselib.view.custom.MyImageView imageThree,
        com.gallazo.baselib.view.custom.MyImageView imageFour,
        com.gallazo.baselib.view.custom.MyImageView imageFive,
        com.gallazo.baselib.view.custom.MyImageView imageSix,
        com.gallazo.baselib.view.custom.MyImageView imageSeven,
        com.gallazo.baselib.view.custom.MyImageView imageEight,
        androidx.databinding.ViewStubProxy stubOne,
        com.gallazo.baselib.view.custom.MyLinearLayout linearOne,
        com.gallazo.baselib.view.custom.MyConstraintLayout constraintOne,
        com.gallazo.baselib.view.custom.MyRelativeLayout relativeOne,
        com.gallazo.baselib.view.custom.MyLinearLayout linearTwo,
        com.gallazo.baselib.view.custom.MyLinearLayout linearThree,
        com.gallazo.baselib.view.custom.MyLinearLayout linearFour,
        com.gallazo.baselib.view.custom.MyRelativeLayout relativeTwo,
        com.gallazo.baselib.view.custom.MyRelativeLayout relativeThree,
        com.gallazo.baselib.view.custom.MyLinearLayout linearFive,
        com.gallazo.baselib.view.custom.MyView viewOne,
        com.gallazo.baselib.view.custom.MyLinearLayout linearSix,
        androidx.databinding.ViewStubProxy stubTwo,
        com.gallazo.baselib.view.custom.MyRelativeLayout relativeFour,
        com.gallazo.baselib.view.custom.MyRelativeLayout relativeFive,
        com.google.android.material.tabs.TabLayout tabLayout,
        com.gallazo.baselib.view.custom.MyTextView textOne,
        com.gallazo.trade.view.ImaAmountText amountOne,
        com.gallazo.baselib.view.custom.MyTextView textTwo,
        com.gallazo.trade.view.ImaAmountText amountTwo,
        com.gallazo.baselib.view.custom.MyTextView textThree,
        com.gallazo.baselib.view.custom.MyImageView imageNine,
        com.gallazo.trade.view.ImaAmountText amountThree,
        com.gallazo.trade.view.ImaAmountText amountFour,
        com.gallazo.baselib.view.custom.MyTextView textFour,
        com.gallazo.baselib.view.custom.MyTextView textFive,
        com.gallazo.baselib.view.custom.MyTextView textSix,
        androidx.viewpager2.widget.ViewPager2 pager,
        com.gallazo.baselib.view.custom.MyView viewTwo,
        com.gallazo.baselib.view.custom.MyView viewThree
    ) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no change
        // listeners are prepared.
        super(_bindingComponent, _root, 0);
        // Values are stored exactly as passed. @NonNull documents intent, but nothing here checks
        // it.
        this.lottieAnimation = lottieAnimation;
        this.imageOne = imageOne;
        this.titleText = titleText;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        // The proxy object itself is stored; inflating it later does not replace this field.
        this.stubOne = stubOne;
        this.linearOne = linearOne;
        this.constraintOne = constraintOne;
        this.relativeOne = relativeOne;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.linearFive = linearFive;
        this.viewOne = viewOne;
        this.linearSix = linearSix;
        this.stubTwo = stubTwo;
        this.relativeFour = relativeFour;
        this.relativeFive = relativeFive;
        this.tabLayout = tabLayout;
        this.textOne = textOne;
        this.amountOne = amountOne;
        this.textTwo = textTwo;
        this.amountTwo = amountTwo;
        this.textThree = textThree;
        this.imageNine = imageNine;
        this.amountThree = amountThree;
        this.amountFour = amountFour;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.pager = pager;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
    }
}
