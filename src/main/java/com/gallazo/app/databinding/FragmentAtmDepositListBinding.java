package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of layout/fragment_atm_deposit_list that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentAtmDepositListBinding extends ViewDataBinding {

  public final MyRelativeLayout clDateHeader;

  public final MyConstraintLayout llEmpty;

  public final MyLinearLayout llError;

  public final SmartRefreshLayout refreshLayout;

  public final MyRelativeLayout llLoading;

  public final MyTextView tvDate;

  public final MyTextView tvEmptyDate;

  public final ImaTextView tvRetry;

  public final MyRecyclerView rvList;

  public FragmentAtmDepositListBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout clDateHeader, MyConstraintLayout llEmpty, MyLinearLayout llError,
      SmartRefreshLayout refreshLayout, MyRelativeLayout llLoading, MyTextView tvDate,
      MyTextView tvEmptyDate, ImaTextView tvRetry, MyRecyclerView rvList) {
    super(_bindingComponent, _root, 0);
    this.clDateHeader = clDateHeader;
    this.llEmpty = llEmpty;
    this.llError = llError;
    this.refreshLayout = refreshLayout;
    this.llLoading = llLoading;
    this.tvDate = tvDate;
    this.tvEmptyDate = tvEmptyDate;
    this.tvRetry = tvRetry;
    this.rvList = rvList;
  }
}
