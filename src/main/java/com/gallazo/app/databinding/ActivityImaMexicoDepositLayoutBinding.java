/*
 * Abstract base holding final references to a layout's views, one included header binding and two
 * ViewStubProxy wrappers. A generated subclass passes them all in once through the constructor.
 * The stub proxies stand in for views that are inflated later, so their bindings may not exist
 * when this object is built. A local-field count of 1 is handed to ViewDataBinding.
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

public abstract class ActivityImaMexicoDepositLayoutBinding extends ViewDataBinding {
    /**
     * The subclass picks each view from a fixed slot, so the parameter order below must match its
     * argument list exactly.
     */
    public final MyRecyclerView recyclerView;
    public final ImaInputView inputView;
    public final MyRelativeLayout firstRelativeLayout;
    public final MyRelativeLayout secondRelativeLayout;
    /**
     * A nested binding rather than a view; the subclass links it as contained and runs it during
     * executeBindings().
     */
    public final BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding;
    public final MyLinearLayout firstLinearLayout;
    public final MyLinearLayout secondLinearLayout;
    public final MyLinearLayout thirdLinearLayout;
    public final MyRecyclerView secondRecyclerView;
    public final ImaTextView titleTextView;
    public final MyTextView firstMyTextView;
    public final MyTextView secondMyTextView;
    public final MyTextView thirdMyTextView;
    public final ImaTextView firstImaTextView;
    public final ImaTextView secondImaTextView;
    /**
     * Each proxy wraps a ViewStub. Once the stub inflates, its view and any binding for it are
     * reached through the proxy rather than through a field here.
     */
    public final ViewStubProxy firstViewStub;
    public final ViewStubProxy secondViewStub;
    /**
     * The cast to NestedScrollView happens in the subclass, so a view of another class in that
     * slot fails there with a ClassCastException.
     */
    public final NestedScrollView nestedScrollView;
    public final ImaTextView thirdImaTextView;
    public final ImaTextView fourthImaTextView;
    public ActivityImaMexicoDepositLayoutBinding(DataBindingComponent bindingComponent,
                           View root, MyRecyclerView recyclerView,
                           ImaInputView inputView,
                           MyRelativeLayout firstRelativeLayout,
                           MyRelativeLayout secondRelativeLayout,
                           BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding,
                           MyLinearLayout firstLinearLayout,
                           MyLinearLayout secondLinearLayout,
                           MyLinearLayout thirdLinearLayout,
                           MyRecyclerView secondRecyclerView,
                           ImaTextView titleTextView,
                           MyTextView firstMyTextView,
                           MyTextView secondMyTextView,
                           MyTextView thirdMyTextView,
                           ImaTextView firstImaTextView,
                           ImaTextView secondImaTextView,
                           ViewStubProxy firstViewStub,
                           ViewStubProxy secondViewStub,
                           NestedScrollView nestedScrollView,
                           ImaTextView thirdImaTextView,
                           ImaTextView fourthImaTextView) {
        // The Impl's invalidateAll() stores 2, which is 1 << 1, matching this count of 1.
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.inputView = inputView;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.backWhiteHeadLayoutBinding = backWhiteHeadLayoutBinding;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.secondRecyclerView = secondRecyclerView;
        this.titleTextView = titleTextView;
        this.firstMyTextView = firstMyTextView;
        this.secondMyTextView = secondMyTextView;
        this.thirdMyTextView = thirdMyTextView;
        this.firstImaTextView = firstImaTextView;
        this.secondImaTextView = secondImaTextView;
        this.firstViewStub = firstViewStub;
        this.secondViewStub = secondViewStub;
        this.nestedScrollView = nestedScrollView;
        this.thirdImaTextView = thirdImaTextView;
        this.fourthImaTextView = fourthImaTextView;
    }
}
