package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * The Impl hands views over in this constructor's parameter order, so adding, removing or
 * reordering a parameter must be mirrored in the Impl's cast list.
 */
public abstract class ActivityAccountLayoutBinding extends ViewDataBinding {

  public final MyConstraintLayout constraintLayout1;
  public final MyConstraintLayout constraintLayout2;
  public final MyConstraintLayout constraintLayout3;
  public final MyImageView imageView1;
  public final MyImageView imageView2;
  public final MyImageView imageView3;
  public final MyImageView imageView4;
  public final MyImageView imageView5;
  public final MyImageView imageView6;
  /**
   * Despite its name, this field is a MyConstraintLayout.
   */
  public final MyConstraintLayout linearLayout;
  public final MyRelativeLayout relativeLayout;
  public final BackWhiteHeadLayoutBinding backWhiteHead;
  public final MyLinearLayout linearLayout2;
  public final MyTextView tvAccount;
  public final MyTextView textView1;
  public final MyTextView textView10;
  public final MyTextView textView11;
  public final MyTextView textView12;
  public final MyTextView textView13;
  public final MyTextView textView14;
  public final MyTextView textView15;
  public final MyTextView textView16;
  public final MyTextView textView17;
  public final MyTextView textView18;
  public final MyTextView textView19;
  public final MyTextView textView2;
  public final MyTextView textView3;
  public final MyTextView textView4;
  public final MyTextView textView5;
  public final MyTextView textView6;
  public final MyTextView textView7;
  public final MyTextView tvUserId;

  /**
   * The textView parameters follow string order, not numeric order: textView1, textView10 through
   * textView19, then textView2 through tvUserId. The Impl's arguments rely on this exact
   * sequence.
   */
  public ActivityAccountLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyConstraintLayout constraintLayout1,
      MyConstraintLayout constraintLayout2, MyConstraintLayout constraintLayout3,
      MyImageView imageView1, MyImageView imageView2, MyImageView imageView3,
      MyImageView imageView4, MyImageView imageView5, MyImageView imageView6,
      MyConstraintLayout linearLayout, MyRelativeLayout relativeLayout,
      BackWhiteHeadLayoutBinding backWhiteHead, MyLinearLayout linearLayout2,
      MyTextView tvAccount, MyTextView textView1, MyTextView textView10, MyTextView textView11,
      MyTextView textView12, MyTextView textView13, MyTextView textView14, MyTextView textView15,
      MyTextView textView16, MyTextView textView17, MyTextView textView18, MyTextView textView19,
      MyTextView textView2, MyTextView textView3, MyTextView textView4, MyTextView textView5,
      MyTextView textView6, MyTextView textView7, MyTextView tvUserId) {
    // Field assignment below has no ordering effect. Only the parameter order matters to callers.
    super(_bindingComponent, _root, 1);
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.backWhiteHead = backWhiteHead;
    this.linearLayout2 = linearLayout2;
    this.tvAccount = tvAccount;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvUserId = tvUserId;
  }
}
