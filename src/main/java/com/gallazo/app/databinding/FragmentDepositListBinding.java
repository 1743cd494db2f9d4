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
 * Views of layout/fragment_deposit_list that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentDepositListBinding extends ViewDataBinding {

  public final MyRelativeLayout rootLayout;

  public final MyLinearLayout topLayout;

  public final MyLinearLayout bottomLayout;

  public final SmartRefreshLayout refreshLayout;

  public final MyRelativeLayout emptyLayout;

  public final MyTextView titleText;

  public final ImaTextView descText;

  public final MyRecyclerView recyclerView;

  public FragmentDepositListBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout rootLayout, MyLinearLayout topLayout, MyLinearLayout bottomLayout,
      SmartRefreshLayout refreshLayout, MyRelativeLayout emptyLayout, MyTextView titleText,
      ImaTextView descText, MyRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.descText = descText;
    this.recyclerView = recyclerView;
  }
}
