/*
 * Defines an abstract ViewDataBinding that holds the root view plus every view, include binding
 * and stub proxy of one layout in public final fields. A subclass resolves these views and passes
 * them in, so this class does no lookup of its own. It also reserves the observed-field slots the
 * subclass may use. Each field is assigned once, in the constructor, and is never reassigned, so
 * callers read the fields directly. The stub proxies only give a binding once their stub has been
 * inflated.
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
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Left abstract so executeBindings(), invalidateAll() and the other binding methods come from a
 * subclass; this type only carries the view references.
 */
public abstract class ActivityImaWithdrawBinding extends ViewDataBinding {
    /**
     * Arguments are matched to fields only by position, and several parameter names differ from
     * the fields they fill, so a caller must pass views in exactly this order. The assignments
     * below show which parameter lands in which field.
     */
    public ActivityImaWithdrawBinding(
            DataBindingComponent bindingComponent,
            View root_view,
            MyConstraintLayout constraintLayoutOne,
            MyConstraintLayout constraintLayoutTwo,
            ImaInputView inputViewAmount,
            MyImageView iconOne,
            ViewStubProxy stubFirst,
            MyRelativeLayout mainLayout,
            ViewStubProxy stubThree,
            MyLinearLayout mainContent,
            ViewStubProxy stubSecond,
            BackWhiteHeadLayoutBinding header,
            WithDrawBrazilPixViewBinding stubFour,
            MyConstraintLayout constraintLayoutFour,
            MyConstraintLayout constraintLayoutFive,
            ScrollView contentScrollView,
            ImaTextView textViewUsdTwo,
            ImaTextView textViewFiveContentOneOne,
            ImaTextView textViewFiveContentTwoOne,
            ImaTextView textViewFiveContentThreeOne,
            ImaTextView textViewFiveContentFourOne,
            ImaTextView textViewFiveContentFiveOne,
            MyTextView textViewFiveContentOne,
            MyTextView textViewFiveContentTwo,
            MyTextView textViewFiveContentThree,
            MyTextView textViewFiveContentFour,
            MyTextView textViewFiveContentFive,
            ImaTextView textViewFiveContentSix,
            ImaTextView textViewFiveContentSeven,
            ImaTextView textViewFiveContentEight,
            ImaTextView textViewFiveContentNine,
            ImaTextView textViewFiveContentTen,
            ImaTextView textViewFiveContentEleven,
            MyTextView textViewFiveContentTwelve,
            MyLinearLayout layoutFooter) {
        // The 2 is the local field count given to ViewDataBinding, which reserves two slots for
        // observed fields; the subclass's onFieldChange() decides whether a change in them asks
        // for a rebind.
        super(bindingComponent, root_view, 2);
        // The parameter constraintLayoutOne is stored as constraintLayoutFour, and
        // constraintLayoutTwo as constraintLayoutFive. Other code reads the field names, not the
        // parameter names.
        this.constraintLayoutFour = constraintLayoutOne;
        this.constraintLayoutFive = constraintLayoutTwo;
        // inputViewAmount is kept under the field name amountInputView.
        this.amountInputView = inputViewAmount;
        this.iconOne = iconOne;
        // stubFirst, stubThree and stubSecond wrap ViewStubs; their getBinding() stays null until
        // the stub is inflated.
        this.stubFirst = stubFirst;
        this.mainLayout = mainLayout;
        this.stubThree = stubThree;
        this.mainContent = mainContent;
        this.stubSecond = stubSecond;
        // header and stubFour are include bindings, not stub proxies; the subclass registers both
        // as contained bindings.
        this.header = header;
        this.stubFour = stubFour;
        // The parameters constraintLayoutFour and constraintLayoutFive land in constraintLayoutSix
        // and constraintLayoutSeven, two names further on. For example, the view passed as the
        // fourteenth argument becomes constraintLayoutSix.
        this.constraintLayoutSix = constraintLayoutFour;
        this.constraintLayoutSeven = constraintLayoutFive;
        // contentScrollView is stored as constraintLayoutSixContentScrollView.
        this.constraintLayoutSixContentScrollView = contentScrollView;
        this.textViewUsdTwo = textViewUsdTwo;
        this.textViewFiveContentOneOne = textViewFiveContentOneOne;
        this.textViewFiveContentTwoOne = textViewFiveContentTwoOne;
        this.textViewFiveContentThreeOne = textViewFiveContentThreeOne;
        this.textViewFiveContentFourOne = textViewFiveContentFourOne;
        this.textViewFiveContentFiveOne = textViewFiveContentFiveOne;
        this.textViewFiveContentOne = textViewFiveContentOne;
        this.textViewFiveContentTwo = textViewFiveContentTwo;
        this.textViewFiveContentThree = textViewFiveContentThree;
        this.textViewFiveContentFour = textViewFiveContentFour;
        this.textViewFiveContentFive = textViewFiveContentFive;
        this.textViewFiveContentSix = textViewFiveContentSix;
        this.textViewFiveContentSeven = textViewFiveContentSeven;
        this.textViewFiveContentEight = textViewFiveContentEight;
        this.textViewFiveContentNine = textViewFiveContentNine;
        this.textViewFiveContentTen = textViewFiveContentTen;
        this.textViewFiveContentEleven = textViewFiveContentEleven;
        this.textViewFiveContentTwelve = textViewFiveContentTwelve;
        this.layoutFooter = layoutFooter;
    }
    /**
     * Each field holds whatever the constructor received, so a null argument stays null for the
     * life of the binding.
     */
    public final MyConstraintLayout constraintLayoutFour;
    public final MyConstraintLayout constraintLayoutFive;
    public final ImaInputView amountInputView;
    public final MyImageView iconOne;
    public final ViewStubProxy stubFirst;
    public final MyRelativeLayout mainLayout;
    public final ViewStubProxy stubThree;
    public final MyLinearLayout mainContent;
    public final ViewStubProxy stubSecond;
    public final BackWhiteHeadLayoutBinding header;
    public final WithDrawBrazilPixViewBinding stubFour;
    public final MyConstraintLayout constraintLayoutSix;
    public final MyConstraintLayout constraintLayoutSeven;
    public final ScrollView constraintLayoutSixContentScrollView;
    public final ImaTextView textViewUsdTwo;
    public final ImaTextView textViewFiveContentOneOne;
    public final ImaTextView textViewFiveContentTwoOne;
    public final ImaTextView textViewFiveContentThreeOne;
    public final ImaTextView textViewFiveContentFourOne;
    public final ImaTextView textViewFiveContentFiveOne;
    public final MyTextView textViewFiveContentOne;
    public final MyTextView textViewFiveContentTwo;
    public final MyTextView textViewFiveContentThree;
    public final MyTextView textViewFiveContentFour;
    public final MyTextView textViewFiveContentFive;
    public final ImaTextView textViewFiveContentSix;
    public final ImaTextView textViewFiveContentSeven;
    public final ImaTextView textViewFiveContentEight;
    public final ImaTextView textViewFiveContentNine;
    public final ImaTextView textViewFiveContentTen;
    public final ImaTextView textViewFiveContentEleven;
    public final MyTextView textViewFiveContentTwelve;
    public final MyLinearLayout layoutFooter;
}
