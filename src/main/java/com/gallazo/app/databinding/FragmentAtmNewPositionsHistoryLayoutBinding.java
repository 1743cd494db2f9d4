/*
 * Holds a MyLinearLayout, a MyRecyclerView and a MyTextView as public final fields, each set once
 * by the constructor, which FragmentAtmNewPositionsHistoryLayoutBindingImpl calls with its slots
 * 2, 1 and 3.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class FragmentAtmNewPositionsHistoryLayoutBinding extends ViewDataBinding {
  public final MyLinearLayout container;

  public final MyRecyclerView recyclerList;

  public final MyTextView titleText;

  public FragmentAtmNewPositionsHistoryLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout container, MyRecyclerView recyclerList,
      MyTextView titleText) {
    // 0 is the count of observable local fields; none are tracked.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.recyclerList = recyclerList;
    this.titleText = titleText;
  }
}
