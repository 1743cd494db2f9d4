/*
 * Defines an abstract ViewDataBinding that holds one layout's views, two include bindings and
 * three stub proxies in public final fields. A subclass resolves the views and passes them in, and
 * the constructor only copies each argument into a field. Most fields share their parameter's
 * name; contentScrollView is the one that is renamed, so the order of the arguments is the mapping
 * a subclass must follow.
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

/**
 * Left abstract so the binding methods come from a subclass; this type only carries references.
 */
public abstract class ActivityImaWithdrawInniBinding extends ViewDataBinding {
    /**
     * Arguments are matched to fields only by position, and the declared types vary within the
     * text views (MyTextView and ImaTextView), so each slot must get a view of exactly that class.
     */
    public ActivityImaWithdrawInniBinding(
            DataBindingComponent bindingComponent,
            View root_view,
            MyConstraintLayout constraintLayoutOne,
            ImaInputView inputViewAmount,
            ViewStubProxy stubFirst,
            MyRelativeLayout mainLayout,
            ViewStubProxy stubThree,
            MyLinearLayout mainContent,
            ViewStubProxy stubSecond,
            BackWhiteHeadLayoutBinding header,
            WithDrawInniBankViewBinding stubFour,
            MyConstraintLayout constraintLayoutFive,
            MyConstraintLayout constraintLayoutSix,
            ScrollView contentScrollView,
            ImaTextView textViewUsdTwo,
            ImaTextView textViewFiveContentOneOne,
            ImaTextView textViewFiveContentTwoOne,
            ImaTextView textViewFiveContentThreeOne,
            ImaTextView textViewFiveContentFourOne,
            ImaTextView textViewFiveContentFiveOne,
            MyTextView textViewFiveContentOne,
            MyTextView textViewFiveContentTwo,
            ImaTextView textViewFiveContentThree,
            ImaTextView textViewFiveContentFour,
            ImaTextView textViewFiveContentFive,
            ImaTextView textViewFiveContentSix,
            ImaTextView textViewFiveContentSeven,
            MyTextView textViewFiveContentEight,
            MyLinearLayout footerContent) {
        // Passes 2 as the local field count, which reserves two observed-field slots in
        // ViewDataBinding.
        super(bindingComponent, root_view, 2);
        this.constraintLayoutOne = constraintLayoutOne;
        this.inputViewAmount = inputViewAmount;
        // stubFirst, stubThree and stubSecond wrap ViewStubs; each only gives a binding once its
        // stub has been inflated.
        this.stubFirst = stubFirst;
        this.mainLayout = mainLayout;
        this.stubThree = stubThree;
        this.mainContent = mainContent;
        this.stubSecond = stubSecond;
        // header and stubFour are include bindings; stubFour has the type
        // WithDrawInniBankViewBinding and is not a stub proxy.
        this.header = header;
        this.stubFour = stubFour;
        this.constraintLayoutFive = constraintLayoutFive;
        this.constraintLayoutSix = constraintLayoutSix;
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
        // footerContent is the last argument and fills the field of the same name.
        this.footerContent = footerContent;
    }
    /**
     * Each field is assigned once, in the constructor, and keeps whatever it was given, including
     * null.
     */
    public final MyConstraintLayout constraintLayoutOne;
    public final ImaInputView inputViewAmount;
    public final ViewStubProxy stubFirst;
    public final MyRelativeLayout mainLayout;
    public final ViewStubProxy stubThree;
    public final MyLinearLayout mainContent;
    public final ViewStubProxy stubSecond;
    public final BackWhiteHeadLayoutBinding header;
    public final WithDrawInniBankViewBinding stubFour;
    public final MyConstraintLayout constraintLayoutFive;
    public final MyConstraintLayout constraintLayoutSix;
    public final ScrollView constraintLayoutSixContentScrollView;
    public final ImaTextView textViewUsdTwo;
    public final ImaTextView textViewFiveContentOneOne;
    public final ImaTextView textViewFiveContentTwoOne;
    public final ImaTextView textViewFiveContentThreeOne;
    public final ImaTextView textViewFiveContentFourOne;
    public final ImaTextView textViewFiveContentFiveOne;
    public final MyTextView textViewFiveContentOne;
    public final MyTextView textViewFiveContentTwo;
    public final ImaTextView textViewFiveContentThree;
    public final ImaTextView textViewFiveContentFour;
    public final ImaTextView textViewFiveContentFive;
    public final ImaTextView textViewFiveContentSix;
    public final ImaTextView textViewFiveContentSeven;
    public final MyTextView textViewFiveContentEight;
    public final MyLinearLayout footerContent;
}
