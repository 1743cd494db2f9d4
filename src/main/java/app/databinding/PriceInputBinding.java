/*
 * Binds a price-entry layout: a static id-to-slot table tells ViewDataBinding.mapBindings where
 * each view lands, and the constructor hands chosen slots to AbstractInputBinding. With no
 * variables or observed fields, the dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public final class PriceInputBinding extends AbstractInputBinding {
  /**
   * Values are slots in the bindings array, so they must stay below the 8 passed to mapBindings;
   * slot 0 is kept for the root.
   */
  public static final SparseIntArray PRICE_ID_MAP = new SparseIntArray();

  static {
    PRICE_ID_MAP.put(R.id.tv_price_hits_title, 1);
    PRICE_ID_MAP.put(R.id.vv_price_bg, 2);
    PRICE_ID_MAP.put(R.id.edt_price, 3);
    PRICE_ID_MAP.put(R.id.layout_price_subtract, 4);
    PRICE_ID_MAP.put(R.id.layout_price_add, 5);
    PRICE_ID_MAP.put(R.id.tv_price_show, 6);
    PRICE_ID_MAP.put(R.id.tv_price_percent, 7);
  }

  /**
   * Nonzero means a rebind is pending; it starts at -1 and the constructor's invalidateAll sets it
   * to 1.
   */
  public long dirtyFlags = -1L;

  public PriceInputBinding(DataBindingComponent component,
      @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, PRICE_ID_MAP));
  }

  // Views are taken by their index in PRICE_ID_MAP; index 0 is the root layout.
  private PriceInputBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root,
        (EditText) bindings[3],
        (MyRelativeLayout) bindings[5],
        (MyConstraintLayout) bindings[0],
        (MyRelativeLayout) bindings[4],
        (MyTextView) bindings[7]);
    constraintLayout.setTag(null);
    // Tagging the root with this instance lets data-binding lookups on that view return this
    // binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so executing only marks the binding clean.
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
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
