package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract holder for an empty-state container, a list and a title.
 */
public abstract class FragmentNewPositionsHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyLinearLayout emptyContainer;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final MyTextView titleText;

  public FragmentNewPositionsHistoryLayoutBinding(Object _bindingComponent, View _root,
      MyLinearLayout emptyContainer, MyRecyclerView recyclerView, MyTextView titleText) {
    // Local field count 0: nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.emptyContainer = emptyContainer;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
