/*
 * Base binding that holds no view references; the 0 means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

  public EmptyBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

}
