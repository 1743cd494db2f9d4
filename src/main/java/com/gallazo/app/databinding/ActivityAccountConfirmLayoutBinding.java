/*
 * Holds typed references to a layout's header include and four text views in public final fields.
 * A subclass finds the views in the inflated tree and passes them to the one constructor, which
 * stores each once. Pending state and rebinding are left to the subclass.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityAccountConfirmLayoutBinding extends ViewDataBinding {

  public final BackWhiteHeadLayoutBinding backWhiteHead;
  public final MyTextView textView1;
  public final MyTextView textView2;
  public final MyTextView textView3;
  public final MyTextView textView4;

  public ActivityAccountConfirmLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      BackWhiteHeadLayoutBinding backWhiteHead, MyTextView textView1,
      MyTextView textView2, MyTextView textView3, MyTextView textView4) {
    super(_bindingComponent, _root, 1);
    this.backWhiteHead = backWhiteHead;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }
}
