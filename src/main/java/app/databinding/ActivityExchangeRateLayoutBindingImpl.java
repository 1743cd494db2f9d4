package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Includes back_white_head_layout as a nested binding at slot 1; this layout's own views start at
 * slot 2.
 */
public final class ActivityExchangeRateLayoutBindingImpl
  extends ActivityExchangeRateLayoutBinding
{
  /**
   * Sized to the same 8 slots passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
  public static final SparseIntArray viewsWithIds;

  static
  {
    // The include sits under the root at slot 0 and its binding fills slot 1, which is why
    // viewsWithIds starts at 2.
    sIncludes.setIncludes(0, new String[] { "back_white_head_layout" }, new int[] { 1 }, new int[] { R.layout.back_white_head_layout });
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tv_current_exchange_rate_title, 2);
    viewsWithIds.put(R.id.tv_exchange_rate, 3);
    viewsWithIds.put(R.id.tv_next_update, 4);
    viewsWithIds.put(R.id.tv_time_down, 5);
    viewsWithIds.put(R.id.vv_split, 6);
    viewsWithIds.put(R.id.rlv, 7);
  }

  public long dirtyFlags = -1L;

  public ActivityExchangeRateLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, viewsWithIds));
  }

  // Receives the views mapped by the public constructor.
  private ActivityExchangeRateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 1 holds the included layout's binding, not a view, hence the BackWhiteHeadLayoutBinding cast;
    // arguments follow superclass order: slots 1, 7, 3, 5.
    super(bindingComponent, root, (BackWhiteHeadLayoutBinding)bindings[1], (MyRecyclerView)bindings[7], (MyTextView)bindings[3], (MyTextView)bindings[5]);
    MyTextView tvCurrentExchangeRateTitle = (MyTextView)bindings[2];
    MyTextView tvNextUpdate = (MyTextView)bindings[4];
    MyView vvSplit = (MyView)bindings[6];
    if (backHeadLayout != null)
      setContainedBinding(backHeadLayout);
    ((MyLinearLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0;
    }
    // The included binding runs after this binding's flags are cleared.
    executeBindingsOn(backHeadLayout);
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0)
        return true;
    }
    // Read after the lock is released, so a pending bind in the header alone also counts.
    if (backHeadLayout.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Writes 2 rather than 1; any non-zero value still marks a pending bind.
      dirtyFlags = 2;
    }
    // The header is invalidated too, so both rebind together.
    backHeadLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
