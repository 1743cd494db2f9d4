/*
 * Holds references to the views of a trade screen layout: two frames, a radio group with four
 * buttons, text views and a container. Subclasses fill the fields with the views they find.
 * ActivityLandTradeLayoutBindingImpl passes null for footerText, while
 * ActivityLandTradeLayoutBindingLandImpl passes a view.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class ActivityLandTradeLayoutBinding extends ViewDataBinding {
  public final MyView dividerView;

  public final MyFrameLayout leftFrame;

  public final MyFrameLayout rightFrame;

  /**
   * A plain View rather than one of the custom view types used for the other fields.
   */
  public final View lineView;

  public final MyRadioGroup radioGroup;

  /**
   * The implementations fill the buttons from slots 10, 7, 9 and 8 in field order, so field order
   * does not follow slot order.
   */
  public final MyRadioButton radioButtonOne;

  public final MyRadioButton radioButtonTwo;

  public final MyRadioButton radioButtonThree;

  public final MyRadioButton radioButtonFour;

  public final MyTextView titleText;

  public final MyTextView subtitleText;

  public final MyLinearLayout contentLayout;

  /**
   * May be null, depending on which implementation built the binding; check it before use.
   */
  public final MyTextView footerText;

  public ActivityLandTradeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyView dividerView, MyFrameLayout leftFrame,
      MyFrameLayout rightFrame, View lineView, MyRadioGroup radioGroup,
      MyRadioButton radioButtonOne, MyRadioButton radioButtonTwo, MyRadioButton radioButtonThree,
      MyRadioButton radioButtonFour, MyTextView titleText, MyTextView subtitleText,
      MyLinearLayout contentLayout, MyTextView footerText) {
    // Zero local observable fields are reserved here, unlike the layouts that include a header.
    super(_bindingComponent, _root, 0);
    this.dividerView = dividerView;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.lineView = lineView;
    this.radioGroup = radioGroup;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.radioButtonThree = radioButtonThree;
    this.radioButtonFour = radioButtonFour;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }
}
