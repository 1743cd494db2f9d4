package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the trading account layout, with the white header included as a child binding.
 */
public final class ActivityImaTradeingTutorialLayoutBindingImpl extends ActivityImaTradeingTutorialLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIds;

  static {
    // 9 matches the size passed to mapBindings, covering slots 0 to 8.
    includes = new ViewDataBinding.IncludedLayouts(9);
    // The header include sits inside the root (slot 0) and takes slot 1, so viewIds starts at 2.
    includes.setIncludes(0, new String[] {"back_white_head_layout"},
        new int[] {1}, new int[] { R.layout.back_white_head_layout});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.layout_refresh, 2);
    viewIds.put(R.id.cl_new_account, 3);
    viewIds.put(R.id.tv_content, 4);
    viewIds.put(R.id.tv_start, 5);
    viewIds.put(R.id.view_start_point, 6);
    viewIds.put(R.id.recycler_trading, 7);
    viewIds.put(R.id.layout_loading, 8);
  }

  public ActivityImaTradeingTutorialLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
  }

  private ActivityImaTradeingTutorialLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast indices must match viewIds and the argument order must match the superclass
    // constructor.
    super(bindingComponent, root
      , (MyRelativeLayout) bindings[8]
      , (SmartRefreshLayout) bindings[2]
      , (BackWhiteHeadLayoutBinding) bindings[1]
      , (MyRecyclerView) bindings[7]
      , (MyTextView) bindings[5]
      , (MyView) bindings[6]
      );
    // Registers the header as a child binding. The root in slot 0 is a MyConstraintLayout.
    setContainedBinding(this.titleBar);
    ((MyConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the header too, so a full rebind reaches it.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending header keeps this binding pending even when its own flags are clear.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs after the flags are cleared, so a change set meanwhile stays pending.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
