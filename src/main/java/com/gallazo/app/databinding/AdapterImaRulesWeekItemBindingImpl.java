/*
 * Builds an item binding whose only field is the root itself. mapBindings() fills six slots from
 * the inflated view, slot 0 becomes contentLayout, and the dirty-flag word alone records whether a
 * bind is pending. There are no included layouts, so none of the three binding methods forwards
 * anywhere.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public class AdapterImaRulesWeekItemBindingImpl extends AdapterImaRulesWeekItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363720, 1);
        sViewsWithIds.put(2131363722, 2);
        sViewsWithIds.put(2131364506, 3);
        sViewsWithIds.put(2131364508, 4);
        sViewsWithIds.put(2131364436, 5);
    }

    public long mDirtyFlags;

    public AdapterImaRulesWeekItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five id-keyed views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AdapterImaRulesWeekItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so the item's root view must be a MyConstraintLayout, and
        // contentLayout is the same object as root.
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[0]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Skips tagging the root and the first invalidation.
     */
    public AdapterImaRulesWeekItemBindingImpl(DataBindingComponent bindingComponent,
                                         View root, MyConstraintLayout contentLayout) {
        super(bindingComponent, root, contentLayout);
    }

    // marks everything dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero word keeps hasPendingBindings() true until executeBindings() resets it.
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
            // Zeroed under the monitor shared with invalidateAll() and hasPendingBindings().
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
