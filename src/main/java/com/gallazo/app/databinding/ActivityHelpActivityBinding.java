package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Views of layout/activity_help_activity that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityHelpActivityBinding extends ViewDataBinding {

  public final MyConstraintLayout constraintLayout;

  public final MyImageView imageView;

  public final MyRelativeLayout relativeLayout;

  public final MyLinearLayout linearLayout;

  public final BackWhiteHeadLayoutBinding headBinding;

  public final ImaTextView imaText;

  public final MyView divider;

  public ActivityHelpActivityBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout constraintLayout, MyImageView imageView, MyRelativeLayout relativeLayout,
      MyLinearLayout linearLayout, BackWhiteHeadLayoutBinding headBinding, ImaTextView imaText,
      MyView divider) {
    super(_bindingComponent, _root, 1);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.headBinding = headBinding;
    this.imaText = imaText;
    this.divider = divider;
  }
}
