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
 * Views of layout/fragment_atm_withdraw_list that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentAtmWithdrawListBinding extends ViewDataBinding {

  public final MyRelativeLayout floatDateLayout;

  public final MyConstraintLayout emptyLayout;

  public final MyLinearLayout errorLayout;

  public final SmartRefreshLayout refreshLayout;

  public final MyRelativeLayout loadingLayout;

  public final MyTextView tvFloatDate;

  public final MyTextView tvEmptyDate;

  public final ImaTextView retryView;

  public final MyRecyclerView recyclerView;

  public FragmentAtmWithdrawListBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout floatDateLayout, MyConstraintLayout emptyLayout, MyLinearLayout errorLayout,
      SmartRefreshLayout refreshLayout, MyRelativeLayout loadingLayout, MyTextView tvFloatDate,
      MyTextView tvEmptyDate, ImaTextView retryView, MyRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.floatDateLayout = floatDateLayout;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.refreshLayout = refreshLayout;
    this.loadingLayout = loadingLayout;
    this.tvFloatDate = tvFloatDate;
    this.tvEmptyDate = tvEmptyDate;
    this.retryView = retryView;
    this.recyclerView = recyclerView;
  }
}
