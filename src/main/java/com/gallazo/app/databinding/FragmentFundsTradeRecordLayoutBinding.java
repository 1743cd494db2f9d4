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
 * Views of layout/fragment_funds_trade_record_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentFundsTradeRecordLayoutBinding extends ViewDataBinding {

  public final MyRelativeLayout layoutRoot;

  public final NestedScrollView errorLayout;

  public final SmartRefreshLayout refreshLayout;

  public final MyRecyclerView recyclerView;

  public final MyTextView tvEmpty;

  public final ImaTextView errorText;

  public final ImaTextView retryButton;

  public FragmentFundsTradeRecordLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout layoutRoot, NestedScrollView errorLayout,
      SmartRefreshLayout refreshLayout, MyRecyclerView recyclerView, MyTextView tvEmpty,
      ImaTextView errorText, ImaTextView retryButton) {
    super(_bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
    this.errorLayout = errorLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.errorText = errorText;
    this.retryButton = retryButton;
  }
}
