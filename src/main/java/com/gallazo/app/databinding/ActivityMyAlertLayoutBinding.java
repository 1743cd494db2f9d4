package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Views of layout/activity_my_alert_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityMyAlertLayoutBinding extends ViewDataBinding {

  public final MyRelativeLayout layoutTop;

  public final MyRelativeLayout layoutBottom;

  public final MyLinearLayout layoutContent;

  public final BackWhiteHeadLayoutBinding backWhiteHead;

  public final LayoutProductDetailsBinding productDetails;

  public final ViewStubProxy viewStub;

  public final MyRecyclerView recyclerList;

  public ActivityMyAlertLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyRelativeLayout layoutTop, MyRelativeLayout layoutBottom, MyLinearLayout layoutContent,
      BackWhiteHeadLayoutBinding backWhiteHead, LayoutProductDetailsBinding productDetails,
      ViewStubProxy viewStub, MyRecyclerView recyclerList) {
    super(_bindingComponent, _root, 2);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.backWhiteHead = backWhiteHead;
    this.productDetails = productDetails;
    this.viewStub = viewStub;
    this.recyclerList = recyclerList;
  }
}
