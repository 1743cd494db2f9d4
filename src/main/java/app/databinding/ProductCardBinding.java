/*
 * Binds a product card layout whose root is a constraint layout. mapBindings looks up twelve child
 * views by id, but the parent binding receives only the bindings component and the root.
 * invalidateAll sets a single bit and requests a rebind, and executeBindings clears that bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ProductCardBinding extends PlainBinding  {
	public static final android.util.SparseIntArray VIEW_IDS;
	static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.gallazo.app.R.id.layout_product, 1);
        VIEW_IDS.put(com.gallazo.app.R.id.iv_close, 2);
        VIEW_IDS.put(com.gallazo.app.R.id.iv_icon, 3);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_name, 4);
        VIEW_IDS.put(com.gallazo.app.R.id.iv_user_event, 5);
        VIEW_IDS.put(com.gallazo.app.R.id.iv_hot, 6);
        VIEW_IDS.put(com.gallazo.app.R.id.iv_picks, 7);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_invest_desc, 8);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_current_price, 9);
        VIEW_IDS.put(com.gallazo.app.R.id.broccoli_current_price, 10);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_volatility, 11);
        VIEW_IDS.put(com.gallazo.app.R.id.broccoli_volatility, 12);
    }
    public long mDirtyFlags = -1L;

    public ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root at index 0 and ids 1 to 12 from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }
    private ProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        com.gallazo.baselib.view.custom.MyConstraintLayout v0 = (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0];
        // Clears the root view's plain tag, then the binding is stored under the dataBinding key
        // so it can be found from the view.
        v0.setTag(null);
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
