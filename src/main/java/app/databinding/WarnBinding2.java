/*
 * Binds a warning layout after mapBindings has located four views by id; the relative-layout root
 * is the only view passed to the superclass. The constructor clears the root's plain tag, stores
 * this binding under the dataBinding id and calls invalidateAll. invalidateAll sets the dirty flag
 * and requests a rebind, which executeBindings answers by resetting the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class WarnBinding2 extends AbstractRelativeBinding   {

    /**
     * Slots 1 to 4 go to constrain_root, iv_down_warn, tv_cancel_warn and tv_processed, leaving
     * slot 0 for the root.
     */
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(com.gallazo.app.R.id.constrain_root, 1);
        sViewIdMap.put(com.gallazo.app.R.id.iv_down_warn, 2);
        sViewIdMap.put(com.gallazo.app.R.id.tv_cancel_warn, 3);
        sViewIdMap.put(com.gallazo.app.R.id.tv_processed, 4);
    }

    public WarnBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 has to exceed the largest mapped slot, here 4, or the array would be too small to
        // hold every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIdMap));
    }
    private WarnBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]
            );
            ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]).setTag(null);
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
