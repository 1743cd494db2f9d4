/*
 * Holds typed references to a layout's header include and two text views, each in a public final
 * field set once by the constructor. A subclass maps the views and supplies them; this class has
 * no binding logic.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityAccountSettlementLayoutBinding extends ViewDataBinding {

  public final BackWhiteHeadLayoutBinding backWhiteHead;
  public final MyTextView textView1;
  public final MyTextView textView2;

  public ActivityAccountSettlementLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      BackWhiteHeadLayoutBinding backWhiteHead, MyTextView textView1,
      MyTextView textView2) {
    super(_bindingComponent, _root, 1);
    this.backWhiteHead = backWhiteHead;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
}
