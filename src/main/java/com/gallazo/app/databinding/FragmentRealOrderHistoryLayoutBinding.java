package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of layout/fragment_real_order_history_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentRealOrderHistoryLayoutBinding extends ViewDataBinding {

  public final MyRelativeLayout layoutHeader;

  public final MyLinearLayout llPanel;

  public final SmartRefreshLayout refreshPanel;

  public final MyRelativeLayout layoutFooter;

  public final MyRecyclerView recyclerPanel;

  public final MyTextView tvPanelTitle;

  public final ImaTextView tvPanelLeft;

  public final ImaTextView tvPanelRight;

  public FragmentRealOrderHistoryLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout layoutHeader, MyLinearLayout llPanel, SmartRefreshLayout refreshPanel,
      MyRelativeLayout layoutFooter, MyRecyclerView recyclerPanel, MyTextView tvPanelTitle,
      ImaTextView tvPanelLeft, ImaTextView tvPanelRight) {
    super(_bindingComponent, _root, 0);
    this.layoutHeader = layoutHeader;
    this.llPanel = llPanel;
    this.refreshPanel = refreshPanel;
    this.layoutFooter = layoutFooter;
    this.recyclerPanel = recyclerPanel;
    this.tvPanelTitle = tvPanelTitle;
    this.tvPanelLeft = tvPanelLeft;
    this.tvPanelRight = tvPanelRight;
  }
}
