package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;

/**
 * Slot 0 is the root layout and slots 1 to 5 are text views; only slots 2 to 5 go to the
 * superclass.
 */
public final class FragmentGuideStepTenBindingImpl
  extends FragmentGuideStepTenBinding
{
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static
  {
    viewsWithIds.put(R.id.tv_account, 1);
    viewsWithIds.put(R.id.tv_amount_type, 2);
    viewsWithIds.put(R.id.tv_amount, 3);
    viewsWithIds.put(R.id.tv_msg, 4);
    viewsWithIds.put(R.id.tv_start_trade, 5);
  }

  public long dirtyFlags = -1L;

  public FragmentGuideStepTenBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
  {
    // The count 6 must exceed the highest slot in viewsWithIds, which is 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  // Receives the views mapped by the public constructor.
  private FragmentGuideStepTenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Arguments follow the superclass parameter order, not slot order: 3, then 2, 4 and 5.
    super(bindingComponent, root, (ImaNumberTextView)bindings[3], (ImaTextView)bindings[2], (ImaTextView)bindings[4], (ImaTextView)bindings[5]);
    ImaTextView tvAccount = (ImaTextView)bindings[1];
    ((MyConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
    // Nothing is bound from data, so executing only clears the flags.
    synchronized (this)
    {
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
