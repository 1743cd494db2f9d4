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

  public final MyRelativeLayout relativeLayout1;

  public final MyLinearLayout layoutEmpty;

  public final MyLinearLayout linearLayout2;

  public final SmartRefreshLayout refreshLayout;

  public final MyRelativeLayout relativeLayout2;

  public final MyTextView titleText;

  public final ImaTextView imaText;

  public final MyRecyclerView recyclerView;

  public FragmentWithdrawListBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout relativeLayout1, MyLinearLayout layoutEmpty, MyLinearLayout linearLayout2,
      SmartRefreshLayout refreshLayout, MyRelativeLayout relativeLayout2, MyTextView titleText,
      ImaTextView imaText, MyRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.relativeLayout1 = relativeLayout1;
    this.layoutEmpty = layoutEmpty;
    this.linearLayout2 = linearLayout2;
    this.refreshLayout = refreshLayout;
    this.relativeLayout2 = relativeLayout2;
    this.titleText = titleText;
    this.imaText = imaText;
    this.recyclerView = recyclerView;
  }
}
