/*
 * Abstract binding base that holds 27 view references of six custom view types, each assigned once
 * in the constructor and final afterwards. Subclasses supply every view positionally, so the
 * parameter order is what ties each looked-up view to its field. It registers zero observable
 * local fields, leaving subclasses nothing to watch for changes.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ClearEditInputText;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class FillDepositInfoLayoutBinding extends ViewDataBinding {
  /**
   * Every field is public and final and is set only by the constructor. Nothing checks for null,
   * so a null argument is stored as null.
   */
  public final ClearEditInputText firstClearInput;

  public final ClearEditInputText secondClearInput;

  public final EditFlowHintView firstFlowHint;

  public final ClearEditInputText thirdClearInput;

  public final EditFlowHintView secondFlowHint;

  public final MyImageView firstImage;

  public final MyImageView secondImage;

  public final MyRelativeLayout firstRelativeLayout;

  public final MyLinearLayout firstLinearLayout;

  public final MyRelativeLayout secondRelativeLayout;

  public final MyLinearLayout secondLinearLayout;

  public final MyRelativeLayout thirdRelativeLayout;

  public final MyLinearLayout thirdLinearLayout;

  /**
   * textView1 to textView14 share one type, so the constructor order alone decides which view each
   * field holds.
   */
  public final ImaTextView textView1;

  public final ImaTextView textView2;

  public final ImaTextView textView3;

  public final ImaTextView textView4;

  public final ImaTextView textView5;

  public final ImaTextView textView6;

  public final ImaTextView textView7;

  public final ImaTextView textView8;

  public final ImaTextView textView9;

  public final ImaTextView textView10;

  public final ImaTextView textView11;

  public final ImaTextView textView12;

  public final ImaTextView textView13;

  public final ImaTextView textView14;

  /**
   * FillDepositInfoLayoutBindingImpl passes its slots in exactly this parameter order. Reordering
   * parameters without reordering its arguments puts views in the wrong fields or fails its casts.
   * A swap between two same-typed neighbours, such as two ImaTextView parameters, still compiles
   * and runs but mislabels the views.
   */
  public FillDepositInfoLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ClearEditInputText firstClearInput,
      ClearEditInputText secondClearInput, EditFlowHintView firstFlowHint,
      ClearEditInputText thirdClearInput, EditFlowHintView secondFlowHint, MyImageView firstImage,
      MyImageView secondImage, MyRelativeLayout firstRelativeLayout,
      MyLinearLayout firstLinearLayout, MyRelativeLayout secondRelativeLayout,
      MyLinearLayout secondLinearLayout, MyRelativeLayout thirdRelativeLayout,
      MyLinearLayout thirdLinearLayout, ImaTextView textView1, ImaTextView textView2,
      ImaTextView textView3, ImaTextView textView4, ImaTextView textView5, ImaTextView textView6,
      ImaTextView textView7, ImaTextView textView8, ImaTextView textView9, ImaTextView textView10,
      ImaTextView textView11, ImaTextView textView12, ImaTextView textView13,
      ImaTextView textView14) {
    // 0 is the count of observable local fields, which is why the subclass's onFieldChange has
    // nothing to handle.
    super(_bindingComponent, _root, 0);
    this.firstClearInput = firstClearInput;
    this.secondClearInput = secondClearInput;
    this.firstFlowHint = firstFlowHint;
    this.thirdClearInput = thirdClearInput;
    this.secondFlowHint = secondFlowHint;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstRelativeLayout = firstRelativeLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }
}
