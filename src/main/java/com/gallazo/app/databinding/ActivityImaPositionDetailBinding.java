/*
 * Abstract binding base for a detail layout. It keeps final references to a nested header binding,
 * several text views and layouts, and three ViewStubProxy wrappers. The subclass supplies them by
 * casting mapped slots. The constructor stores the views it is given into these fields and does no
 * binding work.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityImaPositionDetailBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView backImage;

  @NonNull
  public final MyRelativeLayout toolbarLayout;

  /**
   * This is the nested binding of the included header layout rather than a view, so the header's
   * own views are reached through it.
   */
  @NonNull
  public final BackWhiteHeadLayoutBinding headBinding;

  @NonNull
  public final MyRelativeLayout contentLayout;

  @NonNull
  public final MyTextView orderIdText;

  @NonNull
  public final MyTextView symbolText;

  @NonNull
  public final MyTextView volumeText;

  @NonNull
  public final MyTextView priceText;

  @NonNull
  public final MyTextView profitText;

  @NonNull
  public final MyTextView stopLossText;

  @NonNull
  public final MyTextView takeProfitText;

  @NonNull
  public final MyTextView openTimeText;

  @NonNull
  public final MyTextView closeTimeText;

  @NonNull
  public final MyTextView swapText;

  @NonNull
  public final MyTextView commissionText;

  @NonNull
  public final MyTextView statusText;

  @NonNull
  public final MyTextView sideText;

  @NonNull
  public final MyTextView typeText;

  @NonNull
  public final MyTextView totalText;

  /**
   * Each stub proxy returns a null binding until its stub is inflated, so callers must check
   * before using it.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  @NonNull
  public final ViewStubProxy errorStub;

  /**
   * A third stub alongside the empty and error stubs. Like them, it is only a proxy until
   * inflated.
   */
  @NonNull
  public final ViewStubProxy loadingStub;

  /**
   * The parameters are positional. The subclass has to pass views in exactly this order, because
   * many share the MyTextView type and a swap would still compile.
   */
  public ActivityImaPositionDetailBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView backImage, MyRelativeLayout toolbarLayout,
      MyLinearLayout typeLayout, MyLinearLayout widgetLayout,
      BackWhiteHeadLayoutBinding headBinding, MyRelativeLayout contentLayout,
      MyTextView orderIdText, MyTextView symbolText, MyTextView volumeText, MyTextView priceText,
      MyTextView profitText, MyTextView stopLossText, MyTextView takeProfitText,
      MyTextView openTimeText, MyTextView closeTimeText, MyTextView swapText,
      MyTextView commissionText, MyTextView statusText, MyTextView sideTypeText,
      MyTextView statusTypeText, MyTextView sideText, MyTextView typeText,
      MyTextView statusBarText, MyTextView widgetText, MyTextView totalText,
      ViewStubProxy emptyStub, ViewStubProxy errorStub, ViewStubProxy loadingStub) {
    // Reserves one local observable field slot in the base ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.backImage = backImage;
    this.toolbarLayout = toolbarLayout;
    this.headBinding = headBinding;
    this.contentLayout = contentLayout;
    this.orderIdText = orderIdText;
    this.symbolText = symbolText;
    this.volumeText = volumeText;
    this.priceText = priceText;
    this.profitText = profitText;
    this.stopLossText = stopLossText;
    this.takeProfitText = takeProfitText;
    this.openTimeText = openTimeText;
    this.closeTimeText = closeTimeText;
    this.swapText = swapText;
    this.commissionText = commissionText;
    this.statusText = statusText;
    this.sideText = sideText;
    this.typeText = typeText;
    this.totalText = totalText;
    this.emptyStub = emptyStub;
    this.errorStub = errorStub;
    this.loadingStub = loadingStub;
  }
}
