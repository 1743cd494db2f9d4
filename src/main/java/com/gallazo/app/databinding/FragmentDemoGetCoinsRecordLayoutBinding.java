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
 * Views of layout/fragment_demo_get_coins_record_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class FragmentDemoGetCoinsRecordLayoutBinding extends ViewDataBinding {

  public final MyRelativeLayout root;

  public final NestedScrollView scrollLayout;

  public final SmartRefreshLayout refreshLayout;

  public final MyRecyclerView recyclerView;

  public final MyTextView emptyText;

  public final ImaTextView titleText;

  public final ImaTextView subtitleText;

  public FragmentDemoGetCoinsRecordLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout root, NestedScrollView scrollLayout, SmartRefreshLayout refreshLayout,
      MyRecyclerView recyclerView, MyTextView emptyText, ImaTextView titleText,
      ImaTextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.scrollLayout = scrollLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
