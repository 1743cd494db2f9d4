/*
 * Keeps final references to the views of the Mexico SPEI deposit layout. They are assigned once by
 * the constructor, so subclasses can pass mapped views in by position. The header is held as its
 * own BackWhiteHeadLayoutBinding rather than as a view. The superclass reserves one local field
 * slot.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class ActivityImaDepositMexicoSpeiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView ivUserNameCopy;

  @NonNull
  public final MyImageView ivClabeCopy;

  /**
   * A child binding whose bindings run through the subclass's executeBindings().
   */
  @NonNull
  public final BackWhiteHeadLayoutBinding titleBar;

  /**
   * Declared as a MyRelativeLayout, so the value cast from the mapped array must be that type.
   */
  @NonNull
  public final MyRelativeLayout tvUserNameCopy;

  @NonNull
  public final MyRelativeLayout tvClabeCopy;

  @NonNull
  public final MyRelativeLayout loadingView;

  @NonNull
  public final ImaTextView tvBankName;

  @NonNull
  public final ImaTextView tvOrderDetail;

  @NonNull
  public final ImaTextView tvClabe;

  @NonNull
  public final ImaTextView tvAmount;

  @NonNull
  public final ImaTextView tvUserName;

  @NonNull
  public final ImaTextView tvSelfApp;

  @NonNull
  public final ImaTextView tvTips;

  /**
   * Callers pass positional slots, so this parameter order must match every subclass call.
   */
  public ActivityImaDepositMexicoSpeiLayoutBinding(DataBindingComponent _bindingComponent,
      View _root, MyImageView ivUserNameCopy, MyImageView ivClabeCopy,
      BackWhiteHeadLayoutBinding titleBar, MyRelativeLayout tvUserNameCopy,
      MyRelativeLayout tvClabeCopy, MyRelativeLayout loadingView,
      ImaTextView tvBankName, ImaTextView tvOrderDetail, ImaTextView tvClabe,
      ImaTextView tvAmount, ImaTextView tvUserName, ImaTextView tvSelfApp,
      ImaTextView tvTips) {
    // Reserves one local observable field slot in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.ivUserNameCopy = ivUserNameCopy;
    this.ivClabeCopy = ivClabeCopy;
    this.titleBar = titleBar;
    this.tvUserNameCopy = tvUserNameCopy;
    this.tvClabeCopy = tvClabeCopy;
    this.loadingView = loadingView;
    this.tvBankName = tvBankName;
    this.tvOrderDetail = tvOrderDetail;
    this.tvClabe = tvClabe;
    this.tvAmount = tvAmount;
    this.tvUserName = tvUserName;
    this.tvSelfApp = tvSelfApp;
    this.tvTips = tvTips;
  }
}
