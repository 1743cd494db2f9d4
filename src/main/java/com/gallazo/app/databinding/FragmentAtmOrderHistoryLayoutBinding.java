package com.gallazo.app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of layout/fragment_atm_order_history_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentAtmOrderHistoryLayoutBinding extends ViewDataBinding {

  public final MyRelativeLayout sortMonth;

  public final NestedScrollView emptyLayout;

  public final NestedScrollView errorLayout;

  public final SmartRefreshLayout refreshLayout;

  public final MyRecyclerView recyclerView;

  public final MyTextView dateText;

  public final MyTextView emptyDesc;

  public final ImaTextView errorHint;

  public final ImaTextView retryButton;

  public final MyTextView startTradingButton;

  public FragmentAtmOrderHistoryLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout sortMonth, NestedScrollView emptyLayout, NestedScrollView errorLayout,
      SmartRefreshLayout refreshLayout, MyRecyclerView recyclerView, MyTextView dateText,
      MyTextView emptyDesc, ImaTextView errorHint, ImaTextView retryButton,
      MyTextView startTradingButton) {
    super(_bindingComponent, _root, 0);
    this.sortMonth = sortMonth;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.dateText = dateText;
    this.emptyDesc = emptyDesc;
    this.errorHint = errorHint;
    this.retryButton = retryButton;
    this.startTradingButton = startTradingButton;
  }
}
