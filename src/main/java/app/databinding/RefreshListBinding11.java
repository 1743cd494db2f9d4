/*
 * Holds typed references to the seven views of a refreshable list layout: a root layout, a scroll
 * view, a refresh layout, a recycler view, an empty-state text, and top and bottom texts. Callers
 * reach these views without id lookups, and subclasses supply the binding behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding11 extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final MyRecyclerView recyclerView;
  @NonNull
  public final MyRelativeLayout layoutRoot;
  @NonNull
  public final MyTextView tvEmpty;
  @NonNull
  public final ImaTextView tvBottom;
  @NonNull
  public final ImaTextView tvTop;
  @NonNull
  public final NestedScrollView scrollView;
  public RefreshListBinding11(Object _bindingComponent, View _root,
      MyRelativeLayout layoutRoot, NestedScrollView scrollView, SmartRefreshLayout refreshLayout,
      MyRecyclerView recyclerView, MyTextView tvEmpty, ImaTextView tvBottom, ImaTextView tvTop) {
    // The zero tells the base class that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.layoutRoot = layoutRoot;
    this.tvEmpty = tvEmpty;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
    this.scrollView = scrollView;
  }
}
