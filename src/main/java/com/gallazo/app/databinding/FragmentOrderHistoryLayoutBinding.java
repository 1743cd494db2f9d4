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
 * Views of layout/fragment_order_history_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentOrderHistoryLayoutBinding extends ViewDataBinding {

  public final MyRelativeLayout backButton;

  public final NestedScrollView emptyContainer;

  public final NestedScrollView errorContainer;

  public final SmartRefreshLayout refreshLayout;

  public final MyRecyclerView recyclerView;

  public final MyTextView dateText;

  public final MyTextView emptyText;

  public final ImaTextView errorText;

  public final ImaTextView retryButton;

  public final MyTextView startTradingButton;

  public FragmentOrderHistoryLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout backButton, NestedScrollView emptyContainer, NestedScrollView errorContainer,
      SmartRefreshLayout refreshLayout, MyRecyclerView recyclerView, MyTextView dateText,
      MyTextView emptyText, ImaTextView errorText, ImaTextView retryButton,
      MyTextView startTradingButton) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.emptyContainer = emptyContainer;
    this.errorContainer = errorContainer;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.dateText = dateText;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.retryButton = retryButton;
    this.startTradingButton = startTradingButton;
  }
}
