/*
 * Binds a layout whose root linear layout holds a recycler view and a text view. The public
 * constructor maps views by id into an array and hands them to the parent binding. No variables
 * are declared, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class EditGridsBinding extends RecyclerTextBinding  {
	/**
	 * Maps each view id to its slot in the bindings array, leaving slot 0 for the root.
	 */
	public static final android.util.SparseIntArray VIEW_IDS;
	static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.gallazo.app.R.id.recycle_fav, 1);
        VIEW_IDS.put(com.gallazo.app.R.id.tv_edit_grids, 2);
    }
    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public EditGridsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root at index 0 plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
            , null, VIEW_IDS));
    }
    private EditGridsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyRecyclerView) bindings[1]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[2]
            );
        com.gallazo.baselib.view.custom.MyLinearLayout v0 = (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[0];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
