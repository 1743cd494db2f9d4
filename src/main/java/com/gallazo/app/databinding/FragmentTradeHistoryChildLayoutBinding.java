package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of layout/fragment_trade_history_child_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentTradeHistoryChildLayoutBinding extends ViewDataBinding {

  public final MyLinearLayout topLayout;

  public final MyLinearLayout bottomLayout;

  public final SmartRefreshLayout refreshLayout;

  public final MyRecyclerView recyclerView;

  public final MyTextView titleText;

  public final ImaTextView leftText;

  public final ImaTextView rightText;

  public final MyTextView footerText;

  public FragmentTradeHistoryChildLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout topLayout, MyLinearLayout bottomLayout, SmartRefreshLayout refreshLayout,
      MyRecyclerView recyclerView, MyTextView titleText, ImaTextView leftText,
      ImaTextView rightText, MyTextView footerText) {
    super(_bindingComponent, _root, 0);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.footerText = footerText;
  }
}
