package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract holder for a container with two text views.
 */
public abstract class FragmentTradeProductCloseStubBinding extends ViewDataBinding {
  @NonNull
  public final MyLinearLayout loadingView;

  @NonNull
  public final MyTextView closedDescText;

  @NonNull
  public final MyTextView alternativeProductText;

  public FragmentTradeProductCloseStubBinding(Object _bindingComponent, View _root, MyLinearLayout loadingView,
      MyTextView closedDescText, MyTextView alternativeProductText) {
    // Local field count 0: no observed fields.
    super(_bindingComponent, _root, 0);
    this.loadingView = loadingView;
    this.closedDescText = closedDescText;
    this.alternativeProductText = alternativeProductText;
  }
}
