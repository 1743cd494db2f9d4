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
 * Views of layout/fragment_withdraw_list that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentWithdrawListBinding extends ViewDataBinding {

  public final MyRelativeLayout layoutDate;

  public final MyLinearLayout layoutEmpty;

  public final MyLinearLayout layoutError;

  public final SmartRefreshLayout refreshLayout;

  public final MyRelativeLayout rltLoading;

  public final MyTextView tvDate;

  public final ImaTextView tvRetry;

  public final MyRecyclerView viewList;

  public FragmentWithdrawListBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout layoutDate, MyLinearLayout layoutEmpty, MyLinearLayout layoutError,
      SmartRefreshLayout refreshLayout, MyRelativeLayout rltLoading, MyTextView tvDate,
      ImaTextView tvRetry, MyRecyclerView viewList) {
    super(_bindingComponent, _root, 0);
    this.layoutDate = layoutDate;
    this.layoutEmpty = layoutEmpty;
    this.layoutError = layoutError;
    this.refreshLayout = refreshLayout;
    this.rltLoading = rltLoading;
    this.tvDate = tvDate;
    this.tvRetry = tvRetry;
    this.viewList = viewList;
  }
}
