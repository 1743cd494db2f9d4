package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Abstract holder for a filter bar: a radio group with four buttons, two labels, two frames, a
 * divider and a separator.
 */
public abstract class ActivityLandTradeLayoutBinding
  extends ViewDataBinding
{
  @NonNull
  public final MyView divider;
  
  @NonNull
  public final MyFrameLayout rightPanel;
  
  @NonNull
  public final MyFrameLayout frameTwo;
  
  /**
   * Typed as plain View, unlike the other members, so a view of any class can fill it.
   */
  @NonNull
  public final View separator;
  
  @NonNull
  public final MyRadioGroup radioGroup;
  
  @NonNull
  public final MyRadioButton radioOne;
  
  @NonNull
  public final MyRadioButton radioTwo;
  
  @NonNull
  public final MyRadioButton radioThree;
  
  @NonNull
  public final MyRadioButton radioFour;
  
  @NonNull
  public final MyTextView labelOne;
  
  @NonNull
  public final MyTextView labelTwo;
  
  @NonNull
  public final MyLinearLayout filterLayout;
  
  /**
   * Views are stored as given, without null checks.
   */
  public ActivityLandTradeLayoutBinding(Object bindingComponent, View root, MyView divider, MyFrameLayout rightPanel, MyFrameLayout frameTwo, View separator, MyRadioGroup radioGroup, MyRadioButton radioOne, MyRadioButton radioTwo, MyRadioButton radioThree, MyRadioButton radioFour, MyTextView labelOne, MyTextView labelTwo, MyLinearLayout filterLayout)
  {
    // Passes 0 as the local-field count. This binding holds no included binding.
    super(bindingComponent, root, 0);
    this.divider = divider;
    this.rightPanel = rightPanel;
    this.frameTwo = frameTwo;
    this.separator = separator;
    this.radioGroup = radioGroup;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.filterLayout = filterLayout;
  }
}
