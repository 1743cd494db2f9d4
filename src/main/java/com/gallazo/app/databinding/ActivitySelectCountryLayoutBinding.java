package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Views of layout/activity_select_country_layout that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivitySelectCountryLayoutBinding extends ViewDataBinding {

  public final MyImageView countryImageView;

  public final MyImageView currencyImageView;

  public final MyImageView regulationImageView;

  public final MyRelativeLayout countryLayout;

  public final BackWhiteHeadLayoutBinding headBinding;

  public final MyTextView currencyTextView;

  public final MyTextView instructionTextView;

  public final MyTextView regulationTextView;

  public final ImaTextView confirmTextView;

  public final MyView nextCloseImageView;

  public ActivitySelectCountryLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView countryImageView, MyImageView currencyImageView, MyImageView regulationImageView,
      MyRelativeLayout countryLayout, BackWhiteHeadLayoutBinding headBinding,
      MyTextView currencyTextView, MyTextView instructionTextView, MyTextView regulationTextView,
      ImaTextView confirmTextView, MyView nextCloseImageView) {
    super(_bindingComponent, _root, 1);
    this.countryImageView = countryImageView;
    this.currencyImageView = currencyImageView;
    this.regulationImageView = regulationImageView;
    this.countryLayout = countryLayout;
    this.headBinding = headBinding;
    this.currencyTextView = currencyTextView;
    this.instructionTextView = instructionTextView;
    this.regulationTextView = regulationTextView;
    this.confirmTextView = confirmTextView;
    this.nextCloseImageView = nextCloseImageView;
  }
}
