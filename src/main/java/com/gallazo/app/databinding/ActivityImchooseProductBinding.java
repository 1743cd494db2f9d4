package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Views of layout/activity_imchoose_product that carry an id, in the order the Impl hands them over.
 */
public abstract class ActivityImchooseProductBinding extends ViewDataBinding {

  public final ImaInputView inputView;

  public final BackBlackHeadLayoutBinding backBlackHeadBinding;

  public final MyLinearLayout formLayout;

  public final MyRelativeLayout layoutOne;

  public final MyRelativeLayout layoutTwo;

  public final MyRecyclerView listOne;

  public final MyRecyclerView listTwo;

  public final MyLinearLayout layoutThree;

  public final MyLinearLayout layoutFour;

  public final LottieAnimationView loadingAnimation;

  public ActivityImchooseProductBinding(DataBindingComponent _bindingComponent, View _root,
      ImaInputView inputView, BackBlackHeadLayoutBinding backBlackHeadBinding,
      MyLinearLayout formLayout, MyRelativeLayout layoutOne, MyRelativeLayout layoutTwo,
      MyRecyclerView listOne, MyRecyclerView listTwo, MyLinearLayout layoutThree,
      MyLinearLayout layoutFour, LottieAnimationView loadingAnimation) {
    super(_bindingComponent, _root, 1);
    this.inputView = inputView;
    this.backBlackHeadBinding = backBlackHeadBinding;
    this.formLayout = formLayout;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.loadingAnimation = loadingAnimation;
  }
}
