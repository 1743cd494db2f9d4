/*
 * Declares the views a layout binding exposes as final fields: a root layout, a stub proxy for a
 * ViewStub, the included header's binding, a list and a text view. A subclass fills each of them
 * once through the constructor.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityFundsRedeemDemoMarginLayoutBinding extends ViewDataBinding {
  public final MyRelativeLayout rootLayout;

  public final ViewStubProxy stubProxy;

  public final BackWhiteHeadLayoutBinding backHeadBinding;

  public final MyRecyclerView recyclerView;

  public final MyTextView textView;

  public ActivityFundsRedeemDemoMarginLayoutBinding(DataBindingComponent bindingComponent,
      View root, MyRelativeLayout rootLayout, ViewStubProxy stubProxy,
      BackWhiteHeadLayoutBinding backHeadBinding, MyRecyclerView recyclerView,
      MyTextView textView) {
    // The 1 is ViewDataBinding's local field count: one slot for observed data, which the
    // implementation's onFieldChange never acts on.
    super(bindingComponent, root, 1);
    this.rootLayout = rootLayout;
    this.stubProxy = stubProxy;
    this.backHeadBinding = backHeadBinding;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
