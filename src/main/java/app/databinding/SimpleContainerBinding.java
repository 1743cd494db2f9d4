/*
 * Base binding for a layout holding one constraint layout, kept in a public final field; it passes
 * 0 as the count of observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public abstract class SimpleContainerBinding extends ViewDataBinding {
  @NonNull
  public final MyConstraintLayout constraintLayout;

  public SimpleContainerBinding(Object _bindingComponent, View _root,
      MyConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
  }
}
