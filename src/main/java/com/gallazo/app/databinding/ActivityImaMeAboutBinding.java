package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Views of layout/activity_ima_me_about that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityImaMeAboutBinding extends ViewDataBinding {

  public final MyImageView imageView;

  public final MyRelativeLayout relativeLayout;

  public final BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding;

  public final MyConstraintLayout container;

  public final MyTextView title;

  public final MyTextView subtitle;

  public final MyTextView hint;

  public final MyTextView content;

  public final MyTextView footer;

  public ActivityImaMeAboutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imageView, MyRelativeLayout relativeLayout,
      BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding, MyConstraintLayout container,
      MyTextView title, MyTextView subtitle, MyTextView hint, MyTextView content,
      MyTextView footer) {
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.backWhiteHeadLayoutBinding = backWhiteHeadLayoutBinding;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.hint = hint;
    this.content = content;
    this.footer = footer;
  }
}
