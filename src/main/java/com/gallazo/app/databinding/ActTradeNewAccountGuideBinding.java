/*
 * Holds the single image view of the new-account guide screen. The 0 passed to ViewDataBinding
 * means no observable fields are watched.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;

public abstract class ActTradeNewAccountGuideBinding extends ViewDataBinding {

  public final MyImageView guideImage;

  public ActTradeNewAccountGuideBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView guideImage) {
    super(_bindingComponent, _root, 0);
    this.guideImage = guideImage;
  }
}
