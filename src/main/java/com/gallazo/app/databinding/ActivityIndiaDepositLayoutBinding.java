/*
 * Holds direct references to the views of one deposit screen layout, so code can reach them
 * without looking each one up. An implementation subclass finds each view in the inflated tree and
 * hands it to the constructor, which stores it in a final field. Besides plain views, the class
 * keeps the binding of an included header layout. It also keeps three ViewStubProxy wrappers for
 * stubs that may or may not be inflated yet.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class ActivityIndiaDepositLayoutBinding extends ViewDataBinding {
  public final ImaInputView inputView;

  public final MyRelativeLayout rootLayout;

  /**
   * A binding rather than a view: the header layout's own views are reached through it.
   */
  public final BackWhiteHeadLayoutBinding backHeadBinding;

  public final MyLinearLayout contentLayout;

  /**
   * Until the wrapped ViewStub is inflated, the proxy's view and binding are null, so check
   * isInflated before touching either; bottomStub and footerStub follow the same rule.
   */
  public final ViewStubProxy topStub;

  public final MyRecyclerView listView;

  public final MyRecyclerView secondListView;

  public final MyImageView imageView;

  public final MyTextView titleText;

  public final ImaTextView amountText;

  /**
   * Not the layout root: the root view is a MyLinearLayout that no field keeps, and this field
   * holds the view the implementation finds at slot 2.
   */
  public final MyView dividerView;

  public final ImaTextView noteText;

  public final ViewStubProxy bottomStub;

  public final ViewStubProxy footerStub;

  public final NestedScrollView scrollView;

  public final ImaTextView submitText;

  public ActivityIndiaDepositLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ImaInputView inputView, MyRelativeLayout rootLayout, BackWhiteHeadLayoutBinding backHeadBinding,
      MyLinearLayout contentLayout, ViewStubProxy topStub, MyRecyclerView listView,
      MyRecyclerView secondListView, MyImageView imageView, MyTextView titleText,
      ImaTextView amountText, MyView dividerView, ImaTextView noteText, ViewStubProxy bottomStub,
      ViewStubProxy footerStub, NestedScrollView scrollView, ImaTextView submitText) {
    // The third argument is the number of local observable fields the base class reserves for this
    // binding; here that number is one.
    super(_bindingComponent, _root, 1);
    this.inputView = inputView;
    this.rootLayout = rootLayout;
    this.backHeadBinding = backHeadBinding;
    this.contentLayout = contentLayout;
    this.topStub = topStub;
    this.listView = listView;
    this.secondListView = secondListView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.amountText = amountText;
    this.dividerView = dividerView;
    this.noteText = noteText;
    this.bottomStub = bottomStub;
    this.footerStub = footerStub;
    this.scrollView = scrollView;
    this.submitText = submitText;
  }
}
