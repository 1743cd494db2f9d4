/*
 * Binds a product list-item layout that has no variables. The public constructor maps its root and
 * ten id'd views into an 11-slot array, clears the root's tag, registers itself on the root and
 * requests a first pass. A dirty flag, guarded by the object's lock, tracks whether a pass is
 * pending. invalidateAll sets the flag and schedules a rebind, and executeBindings only clears it
 * because there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public final class ProductItemBinding
  extends PlainBinding
{
  /**
   * The ids fill slots 1 to 10 of the mapped array; slot 0 is the root MyLinearLayout.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static
  {
    viewsWithIds.put(R.id.layout_product, 1);
    viewsWithIds.put(R.id.iv_icon, 2);
    viewsWithIds.put(R.id.tv_name, 3);
    viewsWithIds.put(R.id.tv_invest_desc, 4);
    viewsWithIds.put(R.id.layout_current_price, 5);
    viewsWithIds.put(R.id.tv_current_price, 6);
    viewsWithIds.put(R.id.broccoli_current_price, 7);
    viewsWithIds.put(R.id.tv_volatility, 8);
    viewsWithIds.put(R.id.broccoli_volatility, 9);
    viewsWithIds.put(R.id.img_add, 10);
  }

  /**
   * Holds -1 at construction, which counts as pending, 1 after invalidateAll, and 0 after
   * executeBindings.
   */
  public long dirtyFlags = -1L;

  public ProductItemBinding(DataBindingComponent bindingComponent, @NonNull View root)
  {
    // 11 is the root plus the ten ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
  }

  // Receives the views mapped by the public constructor.
  private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root);
    MyView broccoliCurrentPrice = (MyView)bindings[7];
    MyView broccoliVolatility = (MyView)bindings[9];
    MyImageView imgAdd = (MyImageView)bindings[10];
    MyImageView ivIcon = (MyImageView)bindings[2];
    MyRelativeLayout layoutCurrentPrice = (MyRelativeLayout)bindings[5];
    MyLinearLayout layoutProduct = (MyLinearLayout)bindings[1];
    ImaTextView tvCurrentPrice = (ImaTextView)bindings[6];
    MyTextView tvInvestDesc = (MyTextView)bindings[4];
    MyTextView tvName = (MyTextView)bindings[3];
    ImaTextView tvVolatility = (ImaTextView)bindings[8];
    ((MyLinearLayout)bindings[0]).setTag(null);
    // Lets this binding be found from its root view under the dataBinding tag id.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // Clearing the flag is the whole pass, since no view is written here.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any nonzero value, -1 or 1, means a pass is pending.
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
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every variable id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no rebind is ever requested from here.
    return false;
  }
}
