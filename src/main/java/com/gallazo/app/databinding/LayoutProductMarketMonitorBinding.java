package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Views of layout/layout_product_market_monitor that carry an id, in the order the Impl hands them over.
 */
public abstract class LayoutProductMarketMonitorBinding extends ViewDataBinding {

  public final MyImageView view1;

  public final MyImageView view2;

  public final MyRelativeLayout layout;

  public final MyLinearLayout layout1;

  public final MyRelativeLayout layout2;

  public final MyTextView view3;

  public final MyTextView view4;

  public final MyTextView view5;

  public LayoutProductMarketMonitorBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView view1, MyImageView view2, MyRelativeLayout layout, MyLinearLayout layout1,
      MyRelativeLayout layout2, MyTextView view3, MyTextView view4, MyTextView view5) {
    super(_bindingComponent, _root, 0);
    this.view1 = view1;
    this.view2 = view2;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }
}
