/*
 * Holds three ViewStubProxy references, so each stubbed section stays uninflated until code
 * inflates it through its proxy; subclasses pass the proxies in, and 0 means no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ThreeIncludedBinding extends ViewDataBinding {

  @NonNull
  public final ViewStubProxy firstBinding;

  @NonNull
  public final ViewStubProxy secondBinding;

  @NonNull
  public final ViewStubProxy thirdBinding;

  public ThreeIncludedBinding(Object _bindingComponent, View _root,
      ViewStubProxy firstBinding, ViewStubProxy secondBinding, ViewStubProxy thirdBinding) {
    super(_bindingComponent, _root, 0);
    this.firstBinding = firstBinding;
    this.secondBinding = secondBinding;
    this.thirdBinding = thirdBinding;
  }

}
