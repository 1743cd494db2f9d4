/*
 * Declares the typed view handles for a deposit screen layout as public final fields, each set
 * once by the constructor from views that a subclass has located. The included header is held as
 * its own BackWhiteHeadLayoutBinding rather than as a View. Two ViewStubProxy fields wrap stubs
 * whose views exist only after the stub is inflated. Callers read the fields directly, and nothing
 * here binds data.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class ActivityImaDepositNigeriaBinding extends ViewDataBinding {

    public final ImaInputView inputView;

    public final MyRelativeLayout bottomRelativeLayout;

    public final MyLinearLayout linearLayout;

    public final ImaTextView footerText;

    public final ImaTextView helpText;

    public final MyView divider;

    public final ImaTextView noteText;

    public final MyTextView fifthText;

    public final MyTextView fourthText;

    public final MyRecyclerView secondRecyclerView;

    public final ImaTextView titleText;

    public final MyRelativeLayout topRelativeLayout;

    public final MyTextView firstText;

    /**
     * Binding for the included header layout, not a View; the header's views are reached through
     * this object.
     */
    public final BackWhiteHeadLayoutBinding headLayout;

    public final MyTextView secondText;

    public final MyTextView sixthText;

    public final ImaTextView submitText;

    public final MyRecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final MyTextView thirdText;

    /**
     * Wraps a ViewStub; its inflated view and binding stay null until the stub is inflated, so
     * code reading through it must check first.
     */
    public final ViewStubProxy firstStub;

    public final ViewStubProxy secondStub;

    /**
     * Arguments are matched by position, and their order differs from the field order. The first
     * MyRecyclerView becomes recyclerView and the second becomes secondRecyclerView, while
     * imaTextView4 becomes submitText and imaTextView5 becomes helpText. A caller that adds a view
     * must keep its argument order in step with this parameter list.
     */
    public ActivityImaDepositNigeriaBinding(DataBindingComponent component, View view, MyRecyclerView myRecyclerView, ImaInputView imaInputView, MyRelativeLayout myRelativeLayout, MyRelativeLayout myRelativeLayout2, BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding, MyLinearLayout myLinearLayout, MyRecyclerView myRecyclerView2, ImaTextView imaTextView, MyTextView myTextView, MyTextView myTextView2, MyTextView myTextView3, MyTextView myTextView4, MyTextView myTextView5, MyTextView myTextView6, ImaTextView imaTextView2, MyView myView, ImaTextView imaTextView3, ViewStubProxy viewStubProxy, ViewStubProxy viewStubProxy2, NestedScrollView nestedScrollView, ImaTextView imaTextView4, ImaTextView imaTextView5) {
        // The 1 is the local field count given to ViewDataBinding, which reserves one slot for
        // tracked observables.
        super(component, view, 1);
        this.inputView = imaInputView;
        this.bottomRelativeLayout = myRelativeLayout2;
        this.linearLayout = myLinearLayout;
        this.footerText = imaTextView3;
        this.helpText = imaTextView5;
        this.divider = myView;
        this.noteText = imaTextView2;
        this.fifthText = myTextView5;
        this.fourthText = myTextView4;
        this.secondRecyclerView = myRecyclerView2;
        this.titleText = imaTextView;
        this.topRelativeLayout = myRelativeLayout;
        this.firstText = myTextView;
        this.headLayout = backWhiteHeadLayoutBinding;
        this.secondText = myTextView2;
        this.sixthText = myTextView6;
        this.submitText = imaTextView4;
        this.recyclerView = myRecyclerView;
        this.scrollView = nestedScrollView;
        this.thirdText = myTextView3;
        this.firstStub = viewStubProxy;
        this.secondStub = viewStubProxy2;
    }
}
