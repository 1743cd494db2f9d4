/*
 * Builds the binding for this layout. mapBindings() fills five slots, slot 3 becomes
 * contentLayout, and the root is tagged with this binding. There are no includes, so the three
 * binding methods only set, test and clear mDirtyFlags under this object's monitor.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyLinearLayout;

public class AtmHistoryOrderEmptyLayoutBindingImpl extends AtmHistoryOrderEmptyLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364869, 1);
        sViewsWithIds.put(2131362417, 2);
        sViewsWithIds.put(2131363268, 3);
        sViewsWithIds.put(2131363720, 4);
    }

    public long mDirtyFlags;

    public AtmHistoryOrderEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slots 1 to 4 are the id-keyed views. Passing null as the include
        // table means there are no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AtmHistoryOrderEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentLayout is slot 3, the view whose id was put at 3 above, so it is a child view and
        // not the root.
        super(bindingComponent, root
            , (MyLinearLayout) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves the root untagged and the binding not invalidated.
     */
    public AtmHistoryOrderEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
        MyLinearLayout contentLayout) {
        super(bindingComponent, root, contentLayout);
    }

    // marks everything dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while there are unbound changes
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
