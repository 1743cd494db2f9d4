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
 * Views of layout/fragment_atm_funds_trade_record_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentAtmFundsTradeRecordLayoutBinding extends ViewDataBinding {

  public final MyRelativeLayout rootLayout;

  public final NestedScrollView scrollView;

  public final SmartRefreshLayout refreshLayout;

  public final MyRecyclerView recyclerView;

  public final MyTextView titleText;

  public final ImaTextView tvErrorMsg;

  public final ImaTextView tvRetry;

  public FragmentAtmFundsTradeRecordLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout rootLayout, NestedScrollView scrollView, SmartRefreshLayout refreshLayout,
      MyRecyclerView recyclerView, MyTextView titleText, ImaTextView tvErrorMsg, ImaTextView tvRetry) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.tvErrorMsg = tvErrorMsg;
    this.tvRetry = tvRetry;
  }
}
