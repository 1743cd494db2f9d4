package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Views of layout/view_user_event_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class ViewUserEventLayoutBinding extends ViewDataBinding {

  public final MyImageView ivIcon;

  public final MyConstraintLayout clCongratulationUser;

  public final MyConstraintLayout clPromotionUser;

  public final MyConstraintLayout clUserPointRoot;

  public final MyTextView tvTitle;

  public final MyTextView tvUserPoint;

  public final MyTextView tvUserValue;

  public ViewUserEventLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView ivIcon, MyConstraintLayout clCongratulationUser,
      MyConstraintLayout clPromotionUser, MyConstraintLayout clUserPointRoot, MyTextView tvTitle,
      MyTextView tvUserPoint, MyTextView tvUserValue) {
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.clCongratulationUser = clCongratulationUser;
    this.clPromotionUser = clPromotionUser;
    this.clUserPointRoot = clUserPointRoot;
    this.tvTitle = tvTitle;
    this.tvUserPoint = tvUserPoint;
    this.tvUserValue = tvUserValue;
  }
}
