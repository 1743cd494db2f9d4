package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ViewBackBarLayoutBindingImpl extends ViewBackBarLayoutBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        // four ids map to indexes 1 to 4; index 0 has no id entry
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362603, 1);
        sViewsWithIds.put(2131363528, 2);
        sViewsWithIds.put(2131364405, 3);
        sViewsWithIds.put(2131364272, 4);
    }

    /**
     * left at the default 0, so hasPendingBindings() reports clean until invalidateAll() sets it
     */
    public long dirtyFlags;

    public ViewBackBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewBackBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[0]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ViewBackBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyRelativeLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // assignment replaces any earlier bits; 0x1 is the only bit used here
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
