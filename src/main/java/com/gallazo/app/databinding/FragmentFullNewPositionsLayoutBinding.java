/*
 * Declares typed references to the views of a layout binding: a subclass collects the views,
 * passes all fifty-four of them positionally to the constructor, and the constructor stores each
 * in a public final field. Three of the references are ViewStubProxy wrappers rather than views,
 * because a stub's layout exists only after inflation. No variables or observed fields are
 * declared, and nothing here reads or writes view content.
 */
package com.gallazo.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.tool.SlopeView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ImaAmountText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFullNewPositionsLayoutBinding extends ViewDataBinding {

    /**
     * Filled by the Impl subclass from slot 55 of the mapped-view array; each field below is
     * likewise taken from one fixed slot.
     */
    @NonNull
    public final MyFrameLayout frameLayout;

    /**
     * The fourteen icons come from slots out of order, iconOne from 38, iconTwo from 36, iconThree
     * from 44, so a slot number says nothing about a field's position.
     */
    @NonNull
    public final MyImageView iconOne;

    @NonNull
    public final MyImageView iconTwo;

    @NonNull
    public final MyImageView iconThree;

    @NonNull
    public final MyImageView iconFour;

    @NonNull
    public final MyImageView iconFive;

    @NonNull
    public final MyImageView iconSix;

    @NonNull
    public final MyImageView iconSeven;

    @NonNull
    public final MyImageView iconEight;

    @NonNull
    public final MyImageView iconNine;

    @NonNull
    public final MyImageView iconTen;

    @NonNull
    public final MyImageView iconEleven;

    @NonNull
    public final MyImageView iconTwelve;

    @NonNull
    public final MyImageView iconThirteen;

    @NonNull
    public final MyImageView iconFourteen;

    /**
     * Wraps the ViewStub in slot 2; the Impl links it to this binding with setContainingBinding so
     * that the inflated layout's binding can be reached through getBinding.
     */
    @NonNull
    public final ViewStubProxy firstStub;

    /**
     * Slot 3; until this stub inflates, getBinding returns null and the Impl's executeBindings
     * skips it.
     */
    @NonNull
    public final ViewStubProxy secondStub;

    @NonNull
    public final MyLinearLayout linearLayoutOne;

    @NonNull
    public final MyLinearLayout linearLayoutTwo;

    /**
     * The only plain LinearLayout among the fields, taken from slot 1, the lowest keyed slot.
     */
    @NonNull
    public final LinearLayout plainLinearLayout;

    @NonNull
    public final MyLinearLayout linearLayoutThree;

    @NonNull
    public final MyView divider;

    /**
     * Slot 64, the last slot of the 65-slot array.
     */
    @NonNull
    public final ViewStubProxy thirdStub;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MyRadioButton radioButton;

    /**
     * refreshLayout, scrollView and recyclerView come from the adjacent slots 47, 48 and 49.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MyLinearLayout linearLayoutFour;

    /**
     * Slot 51; radioButton comes from slot 52, just after it.
     */
    @NonNull
    public final MyRadioGroup radioGroup;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final SlopeView slopeView;

    /**
     * The four ImaAmountText fields come from slots 22, 6, 25 and 29, in field order.
     */
    @NonNull
    public final ImaAmountText amountTextOne;

    /**
     * The fourteen MyTextView fields draw from scattered slots, for example textViewOne from 37,
     * textViewTwo from 35 and textViewThree from 16.
     */
    @NonNull
    public final MyTextView textViewOne;

    @NonNull
    public final MyTextView textViewTwo;

    @NonNull
    public final MyTextView textViewThree;

    @NonNull
    public final MyLinearLayout linearLayoutFive;

    @NonNull
    public final ImaAmountText amountTextTwo;

    @NonNull
    public final MyTextView textViewFour;

    /**
     * Slot 60; imaTextTwo comes from the neighbouring slot 61.
     */
    @NonNull
    public final ImaTextView imaTextOne;

    @NonNull
    public final ImaAmountText amountTextThree;

    @NonNull
    public final MyLinearLayout linearLayoutSix;

    @NonNull
    public final MyTextView textViewFive;

    @NonNull
    public final MyTextView textViewSix;

    @NonNull
    public final MyTextView textViewSeven;

    @NonNull
    public final MyTextView textViewEight;

    @NonNull
    public final MyTextView textViewNine;

    @NonNull
    public final MyLinearLayout linearLayoutSeven;

    @NonNull
    public final ImaAmountText amountTextFour;

    @NonNull
    public final ImaTextView imaTextTwo;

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

    /**
     * Slot 63; the other MyView, divider, comes from slot 4.
     */
    @NonNull
    public final MyView dividerTwo;

    public FragmentFullNewPositionsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View parent, @NonNull MyFrameLayout frameLayoutArg, @NonNull MyImageView iconOneArg,
                                                 @NonNull MyImageView iconTwoArg, @NonNull MyImageView iconThreeArg, @NonNull MyImageView iconFourArg, @NonNull MyImageView iconFiveArg,
                                                 @NonNull MyImageView iconSixArg, @NonNull MyImageView iconSevenArg, @NonNull MyImageView iconEightArg, @NonNull MyImageView iconNineArg,
                                                 @NonNull MyImageView iconTenArg, @NonNull MyImageView iconElevenArg, @NonNull MyImageView iconTwelveArg,
                                                 @NonNull MyImageView iconThirteenArg, @NonNull MyImageView iconFourteenArg, @NonNull ViewStubProxy firstStubArg,
                                                 @NonNull ViewStubProxy secondStubArg, @NonNull MyLinearLayout linearLayoutOneArg,
                                                 @NonNull MyLinearLayout linearLayoutTwoArg, @NonNull LinearLayout plainLinearLayoutArg,
                                                 @NonNull MyLinearLayout linearLayoutThreeArg, @NonNull MyView dividerArg,
                                                 @NonNull ViewStubProxy thirdStubArg, @NonNull NestedScrollView scrollViewArg,
                                                 @NonNull MyRadioButton radioButtonArg, @NonNull SmartRefreshLayout refreshLayoutArg,
                                                 @NonNull MyLinearLayout linearLayoutFourArg, @NonNull MyRadioGroup radioGroupArg,
                                                 @NonNull MyRecyclerView recyclerViewArg, @NonNull SlopeView slopeViewArg,
                                                 @NonNull ImaAmountText amountTextOneArg, @NonNull MyTextView textViewOneArg,
                                                 @NonNull MyTextView textViewTwoArg,
                                                 @NonNull MyTextView textViewThreeArg, @NonNull MyLinearLayout linearLayoutFiveArg,
                                                 @NonNull ImaAmountText amountTextTwoArg,
                                                 @NonNull MyTextView textViewFourArg,
                                                 @NonNull ImaTextView imaTextOneArg,
                                                 @NonNull ImaAmountText amountTextThreeArg, @NonNull MyLinearLayout linearLayoutSixArg,
                                                 @NonNull MyTextView textViewFiveArg,
                                                 @NonNull MyTextView textViewSixArg, @NonNull MyTextView textViewSevenArg,
                                                 @NonNull MyTextView textViewEightArg, @NonNull MyTextView textViewNineArg,
                                                 @NonNull MyLinearLayout linearLayoutSevenArg, @NonNull ImaAmountText amountTextFourArg,
                                                 @NonNull ImaTextView imaTextTwoArg,
                                                 @NonNull MyTextView textViewTenArg, @NonNull MyTextView textViewElevenArg,
                                                 @NonNull MyTextView textViewTwelveArg, @NonNull MyTextView textViewThirteenArg,
                                                 @NonNull MyTextView textViewFourteenArg,
                                                 @NonNull MyView dividerTwoArg
    ) {
        // The 0 is the count of observed local fields; this binding registers none, so the base
        // class keeps no field observers for it.
        super(bindingComponent, parent, 0);
        // Each field is final and written only here, so after construction the references can be
        // read but not replaced.
        frameLayout = frameLayoutArg;
        iconOne = iconOneArg;
        iconTwo = iconTwoArg;
        iconThree = iconThreeArg;
        iconFour = iconFourArg;
        iconFive = iconFiveArg;
        iconSix = iconSixArg;
        iconSeven = iconSevenArg;
        iconEight = iconEightArg;
        iconNine = iconNineArg;
        iconTen = iconTenArg;
        iconEleven = iconElevenArg;
        iconTwelve = iconTwelveArg;
        iconThirteen = iconThirteenArg;
        iconFourteen = iconFourteenArg;
        // The stub proxies are stored as given; the subclass links them to this binding only after
        // this constructor returns.
        firstStub = firstStubArg;
        secondStub = secondStubArg;
        linearLayoutOne = linearLayoutOneArg;
        linearLayoutTwo = linearLayoutTwoArg;
        plainLinearLayout = plainLinearLayoutArg;
        linearLayoutThree = linearLayoutThreeArg;
        divider = dividerArg;
        thirdStub = thirdStubArg;
        scrollView = scrollViewArg;
        radioButton = radioButtonArg;
        refreshLayout = refreshLayoutArg;
        linearLayoutFour = linearLayoutFourArg;
        radioGroup = radioGroupArg;
        recyclerView = recyclerViewArg;
        slopeView = slopeViewArg;
        amountTextOne = amountTextOneArg;
        textViewOne = textViewOneArg;
        textViewTwo = textViewTwoArg;
        textViewThree = textViewThreeArg;
        linearLayoutFive = linearLayoutFiveArg;
        amountTextTwo = amountTextTwoArg;
        textViewFour = textViewFourArg;
        imaTextOne = imaTextOneArg;
        amountTextThree = amountTextThreeArg;
        linearLayoutSix = linearLayoutSixArg;
        textViewFive = textViewFiveArg;
        textViewSix = textViewSixArg;
        textViewSeven = textViewSevenArg;
        textViewEight = textViewEightArg;
        textViewNine = textViewNineArg;
        linearLayoutSeven = linearLayoutSevenArg;
        amountTextFour = amountTextFourArg;
        imaTextTwo = imaTextTwoArg;
        textViewTen = textViewTenArg;
        textViewEleven = textViewElevenArg;
        textViewTwelve = textViewTwelveArg;
        textViewThirteen = textViewThirteenArg;
        textViewFourteen = textViewFourteenArg;
        // Last assignment, matching the last constructor parameter and the last value the subclass
        // passes.
        dividerTwo = dividerTwoArg;
    }
}
