/*
 * Holds final references to the views of the Indonesia deposit layout. They are assigned once in
 * the constructor, so callers can reach them directly. A subclass supplies every view. The
 * included header arrives as its own BackWhiteHeadLayoutBinding, and two view stubs arrive wrapped
 * in ViewStubProxy, whose view and binding exist only after inflation. The superclass is created
 * with one local field slot for observable tracking.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class ActivityImaDepositIndonesiaBinding extends ViewDataBinding {
  @NonNull
  public final MyConstraintLayout constraintLayout;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final ImaInputView inputView;

  @NonNull
  public final MyImageView imageView;

  @NonNull
  public final MyRelativeLayout relativeLayout;

  @NonNull
  public final MyRelativeLayout relativeLayoutSecond;

  /**
   * This is a child binding, not a view. Its root sits inside this layout, and its bindings run
   * from the subclass's executeBindings().
   */
  @NonNull
  public final BackWhiteHeadLayoutBinding headLayoutBinding;

  @NonNull
  public final MyLinearLayout linearLayout;

  @NonNull
  public final MyLinearLayout linearLayoutSecond;

  @NonNull
  public final MyLinearLayout linearLayoutThird;

  @NonNull
  public final MyLinearLayout linearLayoutFourth;

  @NonNull
  public final MyRecyclerView recyclerViewSecond;

  @NonNull
  public final MyRecyclerView recyclerViewThird;

  @NonNull
  public final MyRecyclerView recyclerViewFourth;

  @NonNull
  public final ImaTextView imaTextView;

  @NonNull
  public final MyTextView myTextView;

  @NonNull
  public final MyTextView myTextViewSecond;

  @NonNull
  public final MyTextView myTextViewThird;

  @NonNull
  public final MyTextView myTextViewFourth;

  @NonNull
  public final ImaTextView imaTextViewSecond;

  @NonNull
  public final MyTextView myTextViewFifth;

  @NonNull
  public final MyTextView myTextViewSixth;

  @NonNull
  public final ImaTextView imaTextViewThird;

  @NonNull
  public final ImaTextView imaTextViewFourth;

  @NonNull
  public final MyView myView;

  @NonNull
  public final ImaTextView imaTextViewFifth;

  /**
   * Wraps a ViewStub. Until the stub inflates, the proxy has no inflated view or binding, so code
   * using it must check first.
   */
  @NonNull
  public final ViewStubProxy viewStubProxy;

  /**
   * The second stub is handled like viewStubProxy. The two inflate independently of each other.
   */
  @NonNull
  public final ViewStubProxy viewStubProxySecond;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImaTextView imaTextViewSixth;

  /**
   * Parameters follow field order. Subclasses pass positional slots of a mapped array, so
   * reordering parameters here means reordering every call site to match.
   */
  public ActivityImaDepositIndonesiaBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout constraintLayout, MyRecyclerView recyclerView,
      ImaInputView inputView, MyImageView imageView, MyRelativeLayout relativeLayout,
      MyRelativeLayout relativeLayoutSecond, BackWhiteHeadLayoutBinding headLayoutBinding,
      MyLinearLayout linearLayout, MyLinearLayout linearLayoutSecond,
      MyLinearLayout linearLayoutThird, MyLinearLayout linearLayoutFourth,
      MyRecyclerView recyclerViewSecond, MyRecyclerView recyclerViewThird,
      MyRecyclerView recyclerViewFourth, ImaTextView imaTextView, MyTextView myTextView,
      MyTextView myTextViewSecond, MyTextView myTextViewThird, MyTextView myTextViewFourth,
      ImaTextView imaTextViewSecond, MyTextView myTextViewFifth, MyTextView myTextViewSixth,
      ImaTextView imaTextViewThird, ImaTextView imaTextViewFourth, MyView myView,
      ImaTextView imaTextViewFifth, ViewStubProxy viewStubProxy, ViewStubProxy viewStubProxySecond,
      NestedScrollView nestedScrollView, ImaTextView imaTextViewSixth) {
    // The 1 reserves one local observable field slot in ViewDataBinding. The subclass's
    // onFieldChange() returns false for any change reported there.
    super(_bindingComponent, _root, 1);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.inputView = inputView;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.headLayoutBinding = headLayoutBinding;
    this.linearLayout = linearLayout;
    this.linearLayoutSecond = linearLayoutSecond;
    this.linearLayoutThird = linearLayoutThird;
    this.linearLayoutFourth = linearLayoutFourth;
    this.recyclerViewSecond = recyclerViewSecond;
    this.recyclerViewThird = recyclerViewThird;
    this.recyclerViewFourth = recyclerViewFourth;
    this.imaTextView = imaTextView;
    this.myTextView = myTextView;
    this.myTextViewSecond = myTextViewSecond;
    this.myTextViewThird = myTextViewThird;
    this.myTextViewFourth = myTextViewFourth;
    this.imaTextViewSecond = imaTextViewSecond;
    this.myTextViewFifth = myTextViewFifth;
    this.myTextViewSixth = myTextViewSixth;
    this.imaTextViewThird = imaTextViewThird;
    this.imaTextViewFourth = imaTextViewFourth;
    this.myView = myView;
    this.imaTextViewFifth = imaTextViewFifth;
    this.viewStubProxy = viewStubProxy;
    this.viewStubProxySecond = viewStubProxySecond;
    this.nestedScrollView = nestedScrollView;
    this.imaTextViewSixth = imaTextViewSixth;
  }
}
