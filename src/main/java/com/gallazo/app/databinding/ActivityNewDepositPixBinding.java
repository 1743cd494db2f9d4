/*
 * Holds the typed view references for one activity layout: an included header binding, image,
 * relative and linear layouts, a texture view, five text views and a view stub proxy. A concrete
 * subclass finds each view and passes it into the constructor, and none of the fields can change
 * after that.
 */
package com.gallazo.app.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class ActivityNewDepositPixBinding extends ViewDataBinding {

  public final MyImageView imageView;

  public final MyRelativeLayout relativeLayout;

  public final BackWhiteHeadLayoutBinding headLayout;

  public final MyLinearLayout linearLayout;

  public final TextureView textureView;

  public final ImaTextView firstTextView;

  public final ImaTextView secondTextView;

  public final ImaTextView thirdTextView;

  public final ImaTextView fourthTextView;

  public final ImaTextView fifthTextView;

  public final ViewStubProxy viewStub;

  /**
   * Each argument goes unchanged into the final field of the same name, and a null argument stays
   * null. The subclass decides which view fills which parameter, so the parameter order here is
   * the contract it must follow.
   */
  public ActivityNewDepositPixBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imageView, MyRelativeLayout relativeLayout, BackWhiteHeadLayoutBinding headLayout,
      MyLinearLayout linearLayout, TextureView textureView, ImaTextView firstTextView,
      ImaTextView secondTextView, ImaTextView thirdTextView, ImaTextView fourthTextView,
      ImaTextView fifthTextView, ViewStubProxy viewStub) {
    // The 1 is the local field count handed to ViewDataBinding; the Impl's invalidateAll() sets 0x2, the bit
    // just above it.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.headLayout = headLayout;
    this.linearLayout = linearLayout;
    this.textureView = textureView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.viewStub = viewStub;
  }
}
