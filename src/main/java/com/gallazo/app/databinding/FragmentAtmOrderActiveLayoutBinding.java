package com.gallazo.app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of layout/fragment_atm_order_active_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentAtmOrderActiveLayoutBinding extends ViewDataBinding {

  public final NestedScrollView layoutEmpty;

  public final NestedScrollView layoutError;

  public final SmartRefreshLayout refreshLayout;

  public final MyRecyclerView recyclerView;

  public final ImaTextView tvErrorMsg;

  public final ImaTextView btnRetry;

  public final MyTextView btnStartTrading;

  public FragmentAtmOrderActiveLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      NestedScrollView layoutEmpty, NestedScrollView layoutError, SmartRefreshLayout refreshLayout,
      MyRecyclerView recyclerView, ImaTextView tvErrorMsg, ImaTextView btnRetry,
      MyTextView btnStartTrading) {
    super(_bindingComponent, _root, 0);
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvErrorMsg = tvErrorMsg;
    this.btnRetry = btnRetry;
    this.btnStartTrading = btnStartTrading;
  }
}
