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

  public final MyImageView highLowSwitch;

  public final MyImageView swiftRiseSwitch;

  public final MyRelativeLayout highLowRow;

  public final MyLinearLayout container;

  public final MyRelativeLayout swiftRiseRow;

  public final MyTextView highLowQuestion;

  public final MyTextView swiftRiseDesc;

  public final MyTextView swiftRiseQuestion;

  public LayoutProductMarketMonitorBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView highLowSwitch, MyImageView swiftRiseSwitch, MyRelativeLayout highLowRow, MyLinearLayout container,
      MyRelativeLayout swiftRiseRow, MyTextView highLowQuestion, MyTextView swiftRiseDesc, MyTextView swiftRiseQuestion) {
    super(_bindingComponent, _root, 0);
    this.highLowSwitch = highLowSwitch;
    this.swiftRiseSwitch = swiftRiseSwitch;
    this.highLowRow = highLowRow;
    this.container = container;
    this.swiftRiseRow = swiftRiseRow;
    this.highLowQuestion = highLowQuestion;
    this.swiftRiseDesc = swiftRiseDesc;
    this.swiftRiseQuestion = swiftRiseQuestion;
  }
}
