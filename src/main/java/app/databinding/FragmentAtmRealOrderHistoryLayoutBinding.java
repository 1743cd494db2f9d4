package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Shared view holder for refreshable list layouts. Fields are final and are set once.
 */
public abstract class FragmentAtmRealOrderHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyRelativeLayout layoutTop;

  @NonNull
  public final MyLinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MyRelativeLayout layoutEmpty;

  @NonNull
  public final MyRecyclerView recyclerList;

  @NonNull
  public final MyTextView tvTitle;

  @NonNull
  public final ImaTextView tvLeft;

  @NonNull
  public final ImaTextView tvRight;

  public FragmentAtmRealOrderHistoryLayoutBinding(Object _bindingComponent, View _root,
      MyRelativeLayout layoutTop, MyLinearLayout llContent, SmartRefreshLayout refreshLayout,
      MyRelativeLayout layoutEmpty, MyRecyclerView recyclerList, MyTextView tvTitle,
      ImaTextView tvLeft, ImaTextView tvRight) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.layoutTop = layoutTop;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.layoutEmpty = layoutEmpty;
    this.recyclerList = recyclerList;
    this.tvTitle = tvTitle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }
}
