/*
 * Exposes three views of a layout, a MyImageView, a MyLinearLayout and a ViewPager, as final
 * fields that a subclass sets once through the constructor.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public abstract class ActivityImaAboutBinding extends ViewDataBinding {
  public final MyImageView imageView;

  public final MyLinearLayout linearLayout;

  public final ViewPager viewPager;

  public ActivityImaAboutBinding(DataBindingComponent bindingComponent, View root,
      MyImageView imageView, MyLinearLayout linearLayout,
      ViewPager viewPager) {
    // Zero local field slots: nothing in this layout is observed.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.viewPager = viewPager;
  }
}
