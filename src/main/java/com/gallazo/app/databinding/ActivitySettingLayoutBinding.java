package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Views of layout/activity_setting_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivitySettingLayoutBinding extends ViewDataBinding {

  public final MyImageView leftImage;

  public final MyImageView rightImage;

  public final MyImageView nextCloseImageView;

  public final BackWhiteHeadLayoutBinding headBinding;

  public final MyLinearLayout bottomLayout;

  public final MyRelativeLayout instructionLayout;

  public final MyRecyclerView recyclerView;

  public ActivitySettingLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView leftImage, MyImageView rightImage, MyImageView nextCloseImageView,
      BackWhiteHeadLayoutBinding headBinding, MyLinearLayout bottomLayout,
      MyRelativeLayout instructionLayout, MyRecyclerView recyclerView) {
    super(_bindingComponent, _root, 1);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.nextCloseImageView = nextCloseImageView;
    this.headBinding = headBinding;
    this.bottomLayout = bottomLayout;
    this.instructionLayout = instructionLayout;
    this.recyclerView = recyclerView;
  }
}
