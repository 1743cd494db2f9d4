/*
 * Binds a layout whose root is a constraint layout holding five views looked up by id, and
 * declares no variables. The public constructor collects the views through mapBindings. The
 * private one hands the root to the superclass, tags the root with this binding and marks it
 * dirty. executeBindings then only clears the flag, since nothing is bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class DateInfoBinding extends AbstractConstraintBinding   {

    /**
     * Maps each view id to its slot in the bindings array, e.g. tv_week_day goes to slot 3; slot 0
     * is left for the root.
     */
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(com.gallazo.app.R.id.tv_date, 1);
        sViewIdMap.put(com.gallazo.app.R.id.tv_date_hint, 2);
        sViewIdMap.put(com.gallazo.app.R.id.tv_week_day, 3);
        sViewIdMap.put(com.gallazo.app.R.id.tv_week_hint, 4);
        sViewIdMap.put(com.gallazo.app.R.id.tv_trading_time, 5);
    }

    public DateInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 for the root plus the five mapped ids, the highest of which is slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }
    private DateInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]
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
        // Every variableId is refused, as this binding holds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
