/*
 * Abstract data binding that holds a MyLinearLayout content view and passes the binding component
 * and root to ViewDataBinding, declaring zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;

public abstract class ContentLayoutBinding
  extends ViewDataBinding
{
  @NonNull
  public final MyLinearLayout contentLayout;
  
  public ContentLayoutBinding(Object bindingComponent, View root, MyLinearLayout contentLayout)
  {
    super(bindingComponent, root, 0);
    this.contentLayout = contentLayout;
  }
}
