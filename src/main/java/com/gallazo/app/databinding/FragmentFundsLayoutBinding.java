/*
 * Declares typed references to forty-six views of a layout binding and stores them in public final
 * fields through one positional constructor. The field declarations follow the constructor, and
 * their order in the class body does not affect it. Two references are ViewStubProxy wrappers
 * whose views exist only after the stub inflates. Nothing here reads or writes view content; a
 * subclass calling the constructor supplies every view.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Abstract, so only a subclass can be created, and it must pass every view to the constructor
 * below.
 */
public abstract class FragmentFundsLayoutBinding extends ViewDataBinding {

    /**
     * Arguments are positional, in the order of the assignments below; adjacent parameters of one
     * type (six MyImageView from imageTwo to imageSeven, runs of MyTextView) can be swapped
     * without a compile error, binding the wrong view to a field.
     */
    public FragmentFundsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View parent
            , @NonNull LottieAnimationView foreignObjectArg, @NonNull MyImageView imageOneArg
            , @NonNull MyTextView textOneArg, @NonNull MyImageView imageTwoArg
            , @NonNull MyImageView imageThreeArg, @NonNull MyImageView imageFourArg
            , @NonNull MyImageView imageFiveArg, @NonNull MyImageView imageSixArg
            , @NonNull MyImageView imageSevenArg, @NonNull ViewStubProxy firstStubArg
            , @NonNull MyLinearLayout linearLayoutOneArg, @NonNull MyConstraintLayout constraintLayoutOneArg
            , @NonNull MyLinearLayout linearLayoutTwoArg, @NonNull MyRelativeLayout relativeLayoutOneArg
            , @NonNull MyLinearLayout linearLayoutThreeArg, @NonNull MyRelativeLayout relativeLayoutTwoArg
            , @NonNull MyLinearLayout linearLayoutFourArg, @NonNull MyLinearLayout linearLayoutFiveArg
            , @NonNull MyRelativeLayout relativeLayoutThreeArg, @NonNull MyRelativeLayout relativeLayoutFourArg
            , @NonNull NestedScrollView scrollViewArg, @NonNull MyConstraintLayout constraintLayoutTwoArg
            , @NonNull MyLinearLayout linearLayoutSixArg, @NonNull MyLinearLayout linearLayoutSevenArg
            , @NonNull ViewStubProxy secondStubArg, @NonNull MyRelativeLayout relativeLayoutFiveArg
            , @NonNull MyRelativeLayout relativeLayoutSixArg, @NonNull TabLayout tabLayoutArg
            , @NonNull MyTextView textViewTwoArg, @NonNull MyTextView textViewThreeArg
            , @NonNull MyTextView textViewFourArg, @NonNull MyTextView textViewFiveArg
            , @NonNull MyTextView textViewSixArg, @NonNull MyTextView textViewSevenArg
            , @NonNull MyTextView textViewEightArg, @NonNull MyImageView imageEightArg
            , @NonNull MyTextView textViewNineArg, @NonNull MyTextView textViewTenArg
            , @NonNull MyTextView textViewElevenArg, @NonNull MyTextView textViewTwelveArg
            , @NonNull MyTextView textViewThirteenArg, @NonNull MyTextView textViewFourteenArg
            , @NonNull MyTextView textViewFifteenArg, @NonNull MyTextView textViewSixteenArg
            , @NonNull ViewPager2 viewPagerArg, @NonNull MyView dividerArg
    ) {
        // 0 observed local fields, so the base class allocates no field observers for this
        // binding.
        super(bindingComponent, parent, 0);
        // Each final field gets its only write here; @NonNull on the parameters is not checked at
        // runtime, so a view absent from the layout would be stored as null.
        foreignObject = foreignObjectArg;
        imageOne = imageOneArg;
        textOne = textOneArg;
        imageTwo = imageTwoArg;
        imageThree = imageThreeArg;
        imageFour = imageFourArg;
        imageFive = imageFiveArg;
        imageSix = imageSixArg;
        imageSeven = imageSevenArg;
        // Stored as given; this class never calls setContainingBinding on either stub proxy.
        firstStub = firstStubArg;
        linearLayoutOne = linearLayoutOneArg;
        constraintLayoutOne = constraintLayoutOneArg;
        linearLayoutTwo = linearLayoutTwoArg;
        relativeLayoutOne = relativeLayoutOneArg;
        linearLayoutThree = linearLayoutThreeArg;
        relativeLayoutTwo = relativeLayoutTwoArg;
        linearLayoutFour = linearLayoutFourArg;
        linearLayoutFive = linearLayoutFiveArg;
        relativeLayoutThree = relativeLayoutThreeArg;
        relativeLayoutFour = relativeLayoutFourArg;
        scrollView = scrollViewArg;
        constraintLayoutTwo = constraintLayoutTwoArg;
        linearLayoutSix = linearLayoutSixArg;
        linearLayoutSeven = linearLayoutSevenArg;
        secondStub = secondStubArg;
        relativeLayoutFive = relativeLayoutFiveArg;
        relativeLayoutSix = relativeLayoutSixArg;
        tabLayout = tabLayoutArg;
        textViewTwo = textViewTwoArg;
        textViewThree = textViewThreeArg;
        textViewFour = textViewFourArg;
        textViewFive = textViewFiveArg;
        textViewSix = textViewSixArg;
        textViewSeven = textViewSevenArg;
        textViewEight = textViewEightArg;
        imageEight = imageEightArg;
        textViewNine = textViewNineArg;
        textViewTen = textViewTenArg;
        textViewEleven = textViewElevenArg;
        textViewTwelve = textViewTwelveArg;
        textViewThirteen = textViewThirteenArg;
        textViewFourteen = textViewFourteenArg;
        textViewFifteen = textViewFifteenArg;
        textViewSixteen = textViewSixteenArg;
        viewPager = viewPagerArg;
        // Final assignment; a new view needs a parameter, an assignment and a field added
        // together.
        divider = dividerArg;
    }

    /**
     * The only LottieAnimationView reference, and the first view argument of the constructor.
     */
    @NonNull
    public final LottieAnimationView foreignObject;

    @NonNull
    public final MyImageView imageOne;

    /**
     * Separate from the textView series; it sits between imageOne and imageTwo in the argument
     * order.
     */
    @NonNull
    public final MyTextView textOne;

    @NonNull
    public final MyImageView imageTwo;

    @NonNull
    public final MyImageView imageThree;

    @NonNull
    public final MyImageView imageFour;

    @NonNull
    public final MyImageView imageFive;

    @NonNull
    public final MyImageView imageSix;

    @NonNull
    public final MyImageView imageSeven;

    /**
     * Before inflation isInflated is false and getViewStub returns the stub; after it, getRoot
     * returns the inflated view and getViewStub returns null.
     */
    @NonNull
    public final ViewStubProxy firstStub;

    @NonNull
    public final MyLinearLayout linearLayoutOne;

    @NonNull
    public final MyConstraintLayout constraintLayoutOne;

    @NonNull
    public final MyLinearLayout linearLayoutTwo;

    @NonNull
    public final MyRelativeLayout relativeLayoutOne;

    @NonNull
    public final MyLinearLayout linearLayoutThree;

    @NonNull
    public final MyRelativeLayout relativeLayoutTwo;

    @NonNull
    public final MyLinearLayout linearLayoutFour;

    @NonNull
    public final MyLinearLayout linearLayoutFive;

    @NonNull
    public final MyRelativeLayout relativeLayoutThree;

    @NonNull
    public final MyRelativeLayout relativeLayoutFour;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MyConstraintLayout constraintLayoutTwo;

    @NonNull
    public final MyLinearLayout linearLayoutSix;

    @NonNull
    public final MyLinearLayout linearLayoutSeven;

    /**
     * Follows the same rules as firstStub; the two are independent, so either can be inflated
     * without the other.
     */
    @NonNull
    public final ViewStubProxy secondStub;

    @NonNull
    public final MyRelativeLayout relativeLayoutFive;

    @NonNull
    public final MyRelativeLayout relativeLayoutSix;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MyTextView textViewTwo;

    @NonNull
    public final MyTextView textViewThree;

    @NonNull
    public final MyTextView textViewFour;

    @NonNull
    public final MyTextView textViewFive;

    @NonNull
    public final MyTextView textViewSix;

    @NonNull
    public final MyTextView textViewSeven;

    @NonNull
    public final MyTextView textViewEight;

    /**
     * Declared among the text views, matching its place in the constructor between textViewEight
     * and textViewNine.
     */
    @NonNull
    public final MyImageView imageEight;

    @NonNull
    public final MyTextView textViewNine;

    @NonNull
    public final MyTextView textViewTen;

    @NonNull
    public final MyTextView textViewEleven;

    @NonNull
    public final MyTextView textViewTwelve;

    @NonNull
    public final MyTextView textViewThirteen;

    @NonNull
    public final MyTextView textViewFourteen;

    @NonNull
    public final MyTextView textViewFifteen;

    @NonNull
    public final MyTextView textViewSixteen;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final MyView divider;
}
