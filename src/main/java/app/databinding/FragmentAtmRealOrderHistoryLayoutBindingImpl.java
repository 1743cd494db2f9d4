package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the history screen in ten slots: a date bar, a refresh layout with its list, an error
 * panel with retry, and a loading overlay.
 */
public final class FragmentAtmRealOrderHistoryLayoutBindingImpl
  extends FragmentAtmRealOrderHistoryLayoutBinding
{
  /**
   * Maps each view id to its slot. Slot 0, the root, is not in the map. For example, R.id.refresh
   * is slot 4 and is cast to SmartRefreshLayout.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIds.put(R.id.layout_date, 1);
    viewIds.put(R.id.tv_date, 2);
    viewIds.put(R.id.vv_split, 3);
    viewIds.put(R.id.refresh, 4);
    viewIds.put(R.id.rlv_history, 5);
    viewIds.put(R.id.layout_error, 6);
    viewIds.put(R.id.tv_error_msg, 7);
    viewIds.put(R.id.tv_retry, 8);
    viewIds.put(R.id.rlt_loading, 9);
  }
  
  public FragmentAtmRealOrderHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
  {
    // 10 must stay one more than the highest index (9).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
  }
  
  // Hands the views mapped from the layout to the base binding.
  private FragmentAtmRealOrderHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (MyRelativeLayout)bindings[1], (MyLinearLayout)bindings[6], (SmartRefreshLayout)bindings[4], (MyRelativeLayout)bindings[9], (MyRecyclerView)bindings[5], (MyTextView)bindings[2], (ImaTextView)bindings[7], (ImaTextView)bindings[8]);
    ((MyRelativeLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Clears the pending flags, so i() reports false until invalidateAll() runs again.
   */
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  /**
   * Marks the binding pending under the lock, then calls requestRebind() outside it.
   */
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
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
