package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public class RightDealsLayoutBindingImpl extends RightDealsLayoutBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        // three ids map to indexes 1 to 3; no id is given index 0
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364211, 1);
        sViewsWithIds.put(2131363727, 2);
        sViewsWithIds.put(2131364745, 3);
    }

    /**
     * left at the default 0, so hasPendingBindings() reports clean until invalidateAll() sets it
     */
    public long dirtyFlags;

    public RightDealsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RightDealsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[0]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public RightDealsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // assignment replaces any earlier bits; 0x1 is the only bit this layout uses
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while dirty flags are set
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags; the layout has no expressions to evaluate
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
