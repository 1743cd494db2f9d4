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

  public final MyRelativeLayout relativeLayout;

  public final NestedScrollView scrollView;

  public final SmartRefreshLayout refreshLayout;

  public final MyRecyclerView recyclerView;

  public final MyTextView textView;

  public final ImaTextView firstImaTextView;

  public final ImaTextView secondImaTextView;

  public FragmentFundsTradeRecordLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout relativeLayout, NestedScrollView scrollView,
      SmartRefreshLayout refreshLayout, MyRecyclerView recyclerView, MyTextView textView,
      ImaTextView firstImaTextView, ImaTextView secondImaTextView) {
    super(_bindingComponent, _root, 0);
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.firstImaTextView = firstImaTextView;
    this.secondImaTextView = secondImaTextView;
  }
}
