package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;

/**
 * Layout of a root linear layout at slot 0 and a recycler view at slot 1.
 */
public final class FragmentProductListLayoutBindingImpl
  extends FragmentProductListLayoutBinding
{
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static
  {
    viewsWithIds.put(R.id.rlv, 1);
  }

  public long dirtyFlags = -1L;

  public FragmentProductListLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
  {
    // 2 slots: the root plus the single mapped id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }

  // Receives the views mapped by the public constructor.
  private FragmentProductListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 1 must be a MyRecyclerView in the layout, or the cast fails at construction.
    super(bindingComponent, root, (MyRecyclerView)bindings[1]);
    ((MyLinearLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // No expressions are bound, so execution only clears the pending state.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0)
        return true;
      return false;
    }
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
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
