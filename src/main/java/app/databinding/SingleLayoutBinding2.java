/*
 * Abstract data-binding base holding one MyRelativeLayout from its layout; the 0 passed to super
 * means it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class SingleLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final MyRelativeLayout textText;

  public SingleLayoutBinding2(Object component, View rootView,
      MyRelativeLayout textText) {
    super(component, rootView, 0);
    this.textText = textText;
  }
}
