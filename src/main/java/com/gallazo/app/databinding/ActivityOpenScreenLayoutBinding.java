package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Views of layout/activity_open_screen_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityOpenScreenLayoutBinding extends ViewDataBinding {

  public final MyTextView titleText;

  public final MyView indicatorView;

  public final ViewPager2 pager;

  public final MyView dividerTop;

  public final MyView dividerBottom;

  public final MyView dividerLeft;

  public final MyView dividerRight;

  public ActivityOpenScreenLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyTextView titleText, MyView indicatorView, ViewPager2 pager, MyView dividerTop,
      MyView dividerBottom, MyView dividerLeft, MyView dividerRight) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.indicatorView = indicatorView;
    this.pager = pager;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
  }
}
