package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Views of layout/layout_deposit_with_orc that carry an id, in the order the Impl hands them over.
 */
public abstract class LayoutDepositWithOrcBinding extends ViewDataBinding {

  public final MyConstraintLayout clQrcode;

  public final MyImageView imgUrl;

  public final MyImageView ivItem;

  public final MyImageView ivQrcode;

  public final MyLinearLayout layoutQrcodeError;

  public final MyTextView tvAmount;

  public final MyTextView tvDownloadQrcode;

  public final MyTextView tvMins;

  public final MyTextView tvSecs;

  public LayoutDepositWithOrcBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout clQrcode, MyImageView imgUrl, MyImageView ivItem, MyImageView ivQrcode,
      MyLinearLayout layoutQrcodeError, MyTextView tvAmount, MyTextView tvDownloadQrcode,
      MyTextView tvMins, MyTextView tvSecs) {
    super(_bindingComponent, _root, 0);
    this.clQrcode = clQrcode;
    this.imgUrl = imgUrl;
    this.ivItem = ivItem;
    this.ivQrcode = ivQrcode;
    this.layoutQrcodeError = layoutQrcodeError;
    this.tvAmount = tvAmount;
    this.tvDownloadQrcode = tvDownloadQrcode;
    this.tvMins = tvMins;
    this.tvSecs = tvSecs;
  }
}
