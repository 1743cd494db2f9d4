package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Slot 0, the root, doubles as the superclass's floatLayout; slot 2 is its text view.
 */
public final class LayoutCompleteKycReadyForTradeBindingImpl
  extends LayoutCompleteKycReadyForTradeBinding
{
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static
  {
    viewsWithIds.put(R.id.iv_icon, 1);
    viewsWithIds.put(R.id.tv_complete_now, 2);
  }

  public long dirtyFlags = -1L;

  public LayoutCompleteKycReadyForTradeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
  {
    // 3 slots: root, icon and text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  // Receives the views mapped by the public constructor.
  private LayoutCompleteKycReadyForTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (MyConstraintLayout)bindings[0], (MyTextView)bindings[2]);
    MyImageView ivIcon = (MyImageView)bindings[1];
    // floatLayout was set by the superclass constructor from slot 0, so this clears the root's tag
    // as the sibling bindings do.
    floatLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets dirtyFlags to 1; before this it is -1, so a bind is pending from construction.
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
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
