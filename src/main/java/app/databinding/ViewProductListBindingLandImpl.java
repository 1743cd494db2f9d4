package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binding for the product selection layout. It has no binding expressions, so a rebind only clears
 * the dirty flag.
 */
public final class ViewProductListBindingLandImpl extends ViewProductListBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is always the root,
   * so these slots start at 1.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.vv_top_split, 1);
    viewIds.put(R.id.rlv_product_title, 2);
    viewIds.put(R.id.vv_right_split, 3);
    viewIds.put(R.id.layout_title, 4);
    viewIds.put(R.id.layout_search, 5);
    viewIds.put(R.id.tv_symbol, 6);
    viewIds.put(R.id.edt_product, 7);
    viewIds.put(R.id.icon_clear_search, 8);
    viewIds.put(R.id.layout_price_and_change, 9);
    viewIds.put(R.id.tv_price_and_change, 10);
    viewIds.put(R.id.layout_profit, 11);
    viewIds.put(R.id.tv_profit, 12);
    viewIds.put(R.id.vv_split, 13);
    viewIds.put(R.id.rlv_product_list, 14);
    viewIds.put(R.id.view_product_shadow, 15);
    viewIds.put(R.id.view_end, 16);
    viewIds.put(R.id.layout_product_empty, 17);
    viewIds.put(R.id.tv_empty, 18);
    viewIds.put(R.id.layout_product_loading, 19);
    viewIds.put(R.id.rlv_loading_type, 20);
    viewIds.put(R.id.rlv_loading_item, 21);
    viewIds.put(R.id.layout_error, 22);
    viewIds.put(R.id.tv_error_msg, 23);
    viewIds.put(R.id.tv_retry, 24);
  }

  public ViewProductListBindingLandImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 25 must be greater than the highest slot in viewIds (24). A smaller size leaves no
    // room for every mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIds));
  }

  private ViewProductListBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match that view's slot in viewIds, and the argument order must match
    // the superclass constructor. A wrong index throws ClassCastException or wires up the wrong
    // view.
    super(bindingComponent, root
      , (EditText) bindings[7]
      , (MyImageView) bindings[8]
      , (MyLinearLayout) bindings[22]
      , (MyLinearLayout) bindings[9]
      , (MyLinearLayout) bindings[17]
      , (MyLinearLayout) bindings[19]
      , (MyLinearLayout) bindings[11]
      , (MyLinearLayout) bindings[5]
      , (MyRecyclerView) bindings[21]
      , (MyRecyclerView) bindings[20]
      , (MyRecyclerView) bindings[14]
      , (MyRecyclerView) bindings[2]
      , (MyTextView) bindings[10]
      , (ImaTextView) bindings[24]
      , (MyTextView) bindings[6]
      , (MyView) bindings[16]
      , (MyConstraintLayout) bindings[0]
      , (MyView) bindings[15]
      );
    // Clears the tag on the root that the mapping step read.
    this.layoutFooter.setTag(null);
    // Lets the library look up this binding from its root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The only bit used. executeBindings clears the whole field, whichever bits are set.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The lock makes sure a flag set by another thread is seen here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
