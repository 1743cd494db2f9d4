/*
 * Holds final references to twelve views of one layout, among them a refresh container, a list and
 * several text views, so code reaches them directly as fields. A subclass locates the views and
 * passes them in through the constructor, which stores them and nothing else.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each field is set once by the constructor; its value is whatever view the subclass passes in
 * that argument position.
 */
public abstract class FragmentAtmTradeHistoryChildLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyConstraintLayout constraintLayout;
  @NonNull
  public final MyLinearLayout linearLayout;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final MyRecyclerView recyclerView;
  @NonNull
  public final MyTextView firstTextView;
  @NonNull
  public final MyTextView secondTextView;
  @NonNull
  public final MyTextView thirdTextView;
  @NonNull
  public final MyTextView fourthTextView;
  @NonNull
  public final MyTextView fifthTextView;
  @NonNull
  public final ImaTextView titleText;
  @NonNull
  public final ImaTextView subtitleText;
  @NonNull
  public final MyTextView sixthTextView;

  /**
   * Arguments are stored in declaration order, so a caller that swaps two views of the same type
   * gets no error, only the wrong view in each field.
   */
  public FragmentAtmTradeHistoryChildLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout constraintLayout, MyLinearLayout linearLayout,
      SmartRefreshLayout refreshLayout, MyRecyclerView recyclerView, MyTextView firstTextView,
      MyTextView secondTextView, MyTextView thirdTextView, MyTextView fourthTextView,
      MyTextView fifthTextView, ImaTextView titleText, ImaTextView subtitleText,
      MyTextView sixthTextView) {
    // The 0 means this binding watches no observable fields, so no field listeners are set up.
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sixthTextView = sixthTextView;
  }
}
