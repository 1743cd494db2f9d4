/*
 * Binds a product card whose root is a constraint layout. It collects eight views by id and passes
 * the icon and five text views to the superclass. Construction clears the root's tag, tags the
 * root with this binding and calls invalidateAll to request a first rebind. With no variables,
 * executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ProductInfoBinding extends BaseInfoBinding   {

    /**
     * The casts in the private constructor read views back by these slot numbers, e.g.
     * tv_product_name sits in slot 4 and tv_profile in slot 8.
     */
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(com.gallazo.app.R.id.vv_product_bg, 1);
        sViewIdMap.put(com.gallazo.app.R.id.iv_product_icon, 2);
        sViewIdMap.put(com.gallazo.app.R.id.layout_product_info, 3);
        sViewIdMap.put(com.gallazo.app.R.id.tv_product_name, 4);
        sViewIdMap.put(com.gallazo.app.R.id.tv_product_interest_rate, 5);
        sViewIdMap.put(com.gallazo.app.R.id.tv_current_price, 6);
        sViewIdMap.put(com.gallazo.app.R.id.tv_profile_value, 7);
        sViewIdMap.put(com.gallazo.app.R.id.tv_profile, 8);
    }

    public ProductInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 and the eight mapped ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIdMap));
    }
    private ProductInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[2]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[6]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[5]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[4]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[8]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[7]
            );
            ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 from invalidateAll or the initial
            // all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flag is reset under the lock so that hasPendingBindings reports false once this
        // returns.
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
