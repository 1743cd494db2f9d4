package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Shared view holder for photo-upload layouts. Every field is final and is set once in the
 * constructor.
 */
public abstract class ActivitySettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView ivUploadBg;

  @NonNull
  public final MyImageView ivUploadImg;

  @NonNull
  public final MyImageView ivExample;

  @NonNull
  public final MyRelativeLayout layoutContainer;

  @NonNull
  public final MyRelativeLayout layoutBottom;

  @NonNull
  public final MyRelativeLayout layoutStandard;

  @NonNull
  public final BackWhiteHeadLayoutBinding includedHead;

  @NonNull
  public final MyLinearLayout llStandard;

  @NonNull
  public final MyRelativeLayout layoutProduct;

  @NonNull
  public final MyImageView ivClose;

  @NonNull
  public final MyImageView ivHot;

  @NonNull
  public final MyImageView ivPicks;

  public ActivitySettingLayoutBinding(Object _bindingComponent, View _root,
      MyImageView ivUploadBg, MyImageView ivUploadImg, MyImageView ivExample,
      MyRelativeLayout layoutContainer, MyRelativeLayout layoutBottom,
      MyRelativeLayout layoutStandard, BackWhiteHeadLayoutBinding includedHead, MyLinearLayout llStandard,
      MyRelativeLayout layoutProduct, MyImageView ivClose, MyImageView ivHot, MyImageView ivPicks) {
    // The third argument is the number of observable local fields tracked. It is one here.
    super(_bindingComponent, _root, 1);
    this.ivUploadBg = ivUploadBg;
    this.ivUploadImg = ivUploadImg;
    this.ivExample = ivExample;
    this.layoutContainer = layoutContainer;
    this.layoutBottom = layoutBottom;
    this.layoutStandard = layoutStandard;
    // This is the binding of an included layout, not a view.
    this.includedHead = includedHead;
    this.llStandard = llStandard;
    this.layoutProduct = layoutProduct;
    this.ivClose = ivClose;
    this.ivHot = ivHot;
    this.ivPicks = ivPicks;
  }
}
