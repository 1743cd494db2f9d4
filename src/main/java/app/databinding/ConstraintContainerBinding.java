/*
 * Holds a typed reference to one constraint layout in a data-binding root, so callers use a field
 * instead of a view lookup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public abstract class ConstraintContainerBinding extends ViewDataBinding {
  @NonNull
  public final MyConstraintLayout constraintLayout;

  public ConstraintContainerBinding(Object _bindingComponent, View _root,
      MyConstraintLayout constraintLayout) {
    // The zero is the count of observable local fields, so this binding tracks no variables.
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
  }
}
