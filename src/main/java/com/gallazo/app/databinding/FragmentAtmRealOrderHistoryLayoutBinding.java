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
 * Views of layout/fragment_atm_real_order_history_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentAtmRealOrderHistoryLayoutBinding extends ViewDataBinding {

  public final MyRelativeLayout layoutTop;

  public final MyLinearLayout llContent;

  public final SmartRefreshLayout refreshLayout;

  public final MyRelativeLayout layoutEmpty;

  public final MyRecyclerView recyclerList;

  public final MyTextView tvTitle;

  public final ImaTextView tvLeft;

  public final ImaTextView tvRight;

  public FragmentAtmRealOrderHistoryLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout layoutTop, MyLinearLayout llContent, SmartRefreshLayout refreshLayout,
      MyRelativeLayout layoutEmpty, MyRecyclerView recyclerList, MyTextView tvTitle,
      ImaTextView tvLeft, ImaTextView tvRight) {
    super(_bindingComponent, _root, 0);
    this.layoutTop = layoutTop;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.layoutEmpty = layoutEmpty;
    this.recyclerList = recyclerList;
    this.tvTitle = tvTitle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }
}
