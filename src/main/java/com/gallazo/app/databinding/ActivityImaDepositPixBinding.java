package com.gallazo.app.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Views of layout/activity_ima_deposit_pix that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityImaDepositPixBinding extends ViewDataBinding {

  public final MyImageView defaultTypeTextureView;

  public final MyRelativeLayout myRelativeLayout;

  public final BackWhiteHeadLayoutBinding headLayout;

  public final TextureView previewTextureView;

  public final ImaTextView summaryText;

  public final ImaTextView descriptionText;

  public final ImaTextView codeText;

  public final ImaTextView countText;

  public final ImaTextView expireText;

  public final ViewStubProxy bottomLayout;

  public ActivityImaDepositPixBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView defaultTypeTextureView, MyRelativeLayout myRelativeLayout,
      BackWhiteHeadLayoutBinding headLayout, TextureView previewTextureView,
      ImaTextView summaryText, ImaTextView descriptionText, ImaTextView codeText,
      ImaTextView countText, ImaTextView expireText, ViewStubProxy bottomLayout) {
    super(_bindingComponent, _root, 1);
    this.defaultTypeTextureView = defaultTypeTextureView;
    this.myRelativeLayout = myRelativeLayout;
    this.headLayout = headLayout;
    this.previewTextureView = previewTextureView;
    this.summaryText = summaryText;
    this.descriptionText = descriptionText;
    this.codeText = codeText;
    this.countText = countText;
    this.expireText = expireText;
    this.bottomLayout = bottomLayout;
  }
}
