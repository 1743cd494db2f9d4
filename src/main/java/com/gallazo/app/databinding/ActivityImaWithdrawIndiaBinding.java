/*
 * Defines an abstract ViewDataBinding that holds one layout's views, its two include bindings and
 * its two stub proxies in public final fields for a subclass and callers to read. Every parameter
 * lands in the field of the same name. As a result, the argument order is the only mapping a
 * subclass has to keep.
 */
package com.gallazo.app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityImaWithdrawIndiaBinding extends ViewDataBinding {
    /**
     * Arguments are read by position, so a subclass must pass them in this order. The declared
     * types matter too: textViewFiveContentTwoOne is a MyTextView here, while its neighbours are
     * ImaTextView.
     */
    public ActivityImaWithdrawIndiaBinding(
            DataBindingComponent bindingComponent,
            View root_view,
            WithDrawIndiaBankViewBinding headBank,
            ImaInputView inputViewAmount,
            ViewStubProxy stubFirst,
            MyRelativeLayout mainLayout,
            ViewStubProxy stubThree,
            BackWhiteHeadLayoutBinding header,
            MyConstraintLayout constraintLayoutOne,
            MyConstraintLayout secondText,
            ScrollView constraintLayoutSixContentScrollView,
            ImaTextView textViewUsdTwo,
            ImaTextView textViewFiveContentOneOne,
            MyTextView textViewFiveContentTwoOne,
            ImaTextView textViewFiveContentThreeOne,
            ImaTextView textViewFiveContentFourOne,
            ImaTextView textViewFiveContentFiveOne,
            ImaTextView bank_tips_item,
            MyTextView textViewFiveContentOne,
            MyTextView textViewFiveContentTwo,
            ImaTextView textViewFiveContentThree,
            ImaTextView textViewFiveContentFour,
            ImaTextView textViewFiveContentFive,
            ImaTextView textViewFiveContentSix,
            ImaTextView textViewFiveContentSeven,
            MyLinearLayout layoutFooter) {
        // Passes 2 as the local field count, the number of observed-field slots ViewDataBinding
        // reserves for this binding.
        super(bindingComponent, root_view, 2);
        // headBank and header are include bindings; the subclass registers each as a contained
        // binding when it is not null.
        this.headBank = headBank;
        this.inputViewAmount = inputViewAmount;
        // stubFirst and stubThree wrap ViewStubs and only give a binding once their stub has been
        // inflated.
        this.stubFirst = stubFirst;
        this.mainLayout = mainLayout;
        this.stubThree = stubThree;
        this.header = header;
        this.constraintLayoutOne = constraintLayoutOne;
        this.secondText = secondText;
        this.constraintLayoutSixContentScrollView = constraintLayoutSixContentScrollView;
        this.textViewUsdTwo = textViewUsdTwo;
        this.textViewFiveContentOneOne = textViewFiveContentOneOne;
        this.textViewFiveContentTwoOne = textViewFiveContentTwoOne;
        this.textViewFiveContentThreeOne = textViewFiveContentThreeOne;
        this.textViewFiveContentFourOne = textViewFiveContentFourOne;
        this.textViewFiveContentFiveOne = textViewFiveContentFiveOne;
        this.bank_tips_item = bank_tips_item;
        this.textViewFiveContentOne = textViewFiveContentOne;
        this.textViewFiveContentTwo = textViewFiveContentTwo;
        this.textViewFiveContentThree = textViewFiveContentThree;
        this.textViewFiveContentFour = textViewFiveContentFour;
        this.textViewFiveContentFive = textViewFiveContentFive;
        this.textViewFiveContentSix = textViewFiveContentSix;
        this.textViewFiveContentSeven = textViewFiveContentSeven;
        this.layoutFooter = layoutFooter;
    }
    /**
     * Each field is assigned once, in the constructor, and a null argument stays null. The
     * subclass calls header and headBank without a null check, so those two must be supplied.
     */
    public final WithDrawIndiaBankViewBinding headBank;
    public final ImaInputView inputViewAmount;
    public final ViewStubProxy stubFirst;
    public final MyRelativeLayout mainLayout;
    public final ViewStubProxy stubThree;
    public final BackWhiteHeadLayoutBinding header;
    public final MyConstraintLayout constraintLayoutOne;
    public final MyConstraintLayout secondText;
    public final ScrollView constraintLayoutSixContentScrollView;
    public final ImaTextView textViewUsdTwo;
    public final ImaTextView textViewFiveContentOneOne;
    public final MyTextView textViewFiveContentTwoOne;
    public final ImaTextView textViewFiveContentThreeOne;
    public final ImaTextView textViewFiveContentFourOne;
    public final ImaTextView textViewFiveContentFiveOne;
    public final ImaTextView bank_tips_item;
    public final MyTextView textViewFiveContentOne;
    public final MyTextView textViewFiveContentTwo;
    public final ImaTextView textViewFiveContentThree;
    public final ImaTextView textViewFiveContentFour;
    public final ImaTextView textViewFiveContentFive;
    public final ImaTextView textViewFiveContentSix;
    public final ImaTextView textViewFiveContentSeven;
    public final MyLinearLayout layoutFooter;
}
