package com.gallazo.app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of layout/fragment_order_active_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentOrderActiveLayoutBinding extends ViewDataBinding {

  public final MyImageView closeAll;

  public final NestedScrollView emptyLayout;

  public final NestedScrollView errorLayout;

  public final SmartRefreshLayout refreshLayout;

  public final MyRecyclerView recyclerView;

  public final ImaTextView errorText;

  public final ImaTextView retryButton;

  public final MyTextView startTradingButton;

  public final MyTextView profitText;

  public FragmentOrderActiveLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView closeAll, NestedScrollView emptyLayout, NestedScrollView errorLayout,
      SmartRefreshLayout refreshLayout, MyRecyclerView recyclerView, ImaTextView errorText,
      ImaTextView retryButton, MyTextView startTradingButton, MyTextView profitText) {
    super(_bindingComponent, _root, 0);
    this.closeAll = closeAll;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.errorText = errorText;
    this.retryButton = retryButton;
    this.startTradingButton = startTradingButton;
    this.profitText = profitText;
  }
}
