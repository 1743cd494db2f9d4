package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Views of layout/layout_register_fragment that carry an id, in the order the Impl hands them over.
 */
public abstract class LayoutRegisterFragmentBinding extends ViewDataBinding {

  public final MyImageView view1;

  public final MyRecyclerView view2;

  public final ImaTextView view3;

  public final MyTextView view4;

  public final MyTextView view5;

  public final ImaInputView view6;

  public final ImaInputPasswordView view7;

  public final ImaTextView view8;

  public final MyTextView view9;

  public LayoutRegisterFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView view1, MyRecyclerView view2, ImaTextView view3, MyTextView view4,
      MyTextView view5, ImaInputView view6, ImaInputPasswordView view7, ImaTextView view8,
      MyTextView view9) {
    super(_bindingComponent, _root, 0);
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }
}
