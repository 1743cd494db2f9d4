/*
 * Abstract binding for a layout whose only exposed view is the recycler view. The constructor
 * tells ViewDataBinding there are zero observable fields and stores the view once.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRecyclerView;

public abstract class FragmentProductListLayoutBinding extends ViewDataBinding {
  public final MyRecyclerView recyclerView;

  public FragmentProductListLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
