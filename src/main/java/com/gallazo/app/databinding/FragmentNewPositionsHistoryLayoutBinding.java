/*
 * Keeps three final view references: a list container, its recycler view and a text view, supplied
 * once by a subclass.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class FragmentNewPositionsHistoryLayoutBinding extends ViewDataBinding {
  public final MyLinearLayout listLayout;

  public final MyRecyclerView recyclerView;

  public final MyTextView emptyText;

  /**
   * The subclass's private constructor passes array slots in this exact parameter order.
   */
  public FragmentNewPositionsHistoryLayoutBinding(DataBindingComponent bindingComponent, View root,
      MyLinearLayout listLayout, MyRecyclerView recyclerView,
      MyTextView emptyText) {
    // 0 observable fields, so no field listeners are registered.
    super(bindingComponent, root, 0);
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
