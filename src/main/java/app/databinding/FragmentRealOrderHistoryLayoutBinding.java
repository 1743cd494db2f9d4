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
 * Shared view holder for refreshable panel layouts. Fields are final and are set once.
 */
public abstract class FragmentRealOrderHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MyRelativeLayout layoutHeader;

  @NonNull
  public final MyLinearLayout llPanel;

  @NonNull
  public final SmartRefreshLayout refreshPanel;

  @NonNull
  public final MyRelativeLayout layoutFooter;

  @NonNull
  public final MyRecyclerView recyclerPanel;

  @NonNull
  public final MyTextView tvPanelTitle;

  @NonNull
  public final ImaTextView tvPanelLeft;

  @NonNull
  public final ImaTextView tvPanelRight;

  /**
   * No null checks are done, so every view argument must be supplied.
   */
  public FragmentRealOrderHistoryLayoutBinding(Object _bindingComponent, View _root,
      MyRelativeLayout layoutHeader, MyLinearLayout llPanel,
      SmartRefreshLayout refreshPanel, MyRelativeLayout layoutFooter, MyRecyclerView recyclerPanel,
      MyTextView tvPanelTitle, ImaTextView tvPanelLeft, ImaTextView tvPanelRight) {
    // Zero observable local fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.layoutHeader = layoutHeader;
    this.llPanel = llPanel;
    this.refreshPanel = refreshPanel;
    this.layoutFooter = layoutFooter;
    this.recyclerPanel = recyclerPanel;
    this.tvPanelTitle = tvPanelTitle;
    this.tvPanelLeft = tvPanelLeft;
    this.tvPanelRight = tvPanelRight;
  }
}
