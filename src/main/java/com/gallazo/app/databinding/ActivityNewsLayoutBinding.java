package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of layout/activity_news_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityNewsLayoutBinding extends ViewDataBinding {

  public final MyLinearLayout layoutEmpty;

  public final LayoutErrorRetryBinding errorRetryLayout;

  public final BackWhiteHeadLayoutBinding headLayout;

  public final MyRelativeLayout layoutLoading;

  public final SmartRefreshLayout layoutRefresh;

  public final MyRelativeLayout errorRetryContainer;

  public final MyRecyclerView myRecyclerView;

  public ActivityNewsLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyLinearLayout layoutEmpty, LayoutErrorRetryBinding errorRetryLayout,
      BackWhiteHeadLayoutBinding headLayout, MyRelativeLayout layoutLoading,
      SmartRefreshLayout layoutRefresh, MyRelativeLayout errorRetryContainer,
      MyRecyclerView myRecyclerView) {
    super(_bindingComponent, _root, 2);
    this.layoutEmpty = layoutEmpty;
    this.errorRetryLayout = errorRetryLayout;
    this.headLayout = headLayout;
    this.layoutLoading = layoutLoading;
    this.layoutRefresh = layoutRefresh;
    this.errorRetryContainer = errorRetryContainer;
    this.myRecyclerView = myRecyclerView;
  }
}
