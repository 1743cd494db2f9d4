package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RightDealsChildLayoutBindingImpl extends RightDealsChildLayoutBinding {

    // the included error layout
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        // 11 slots cover indexes 0 to 10: the include takes 2 and the id map takes 3 to 10
        includes = new ViewDataBinding.IncludedLayouts(11);
        // layout_error goes into slot 2, inside the view at index 1
        includes.setIncludes(1, new String[]{"layout_error"}, new int[]{2}, new int[]{2131558820});
    }

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362885, 3);
        sViewsWithIds.put(2131364369, 4);
        sViewsWithIds.put(2131362887, 5);
        sViewsWithIds.put(2131364371, 6);
        sViewsWithIds.put(2131362850, 7);
        sViewsWithIds.put(2131363784, 8);
        sViewsWithIds.put(2131363197, 9);
        sViewsWithIds.put(2131363204, 10);
    }

    public long dirtyFlags;

    public RightDealsChildLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }

    private RightDealsChildLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LayoutErrorBinding) bindings[2]
            );
        setContainedBinding(this.layoutError);
        root.setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public RightDealsChildLayoutBindingImpl(DataBindingComponent bindingComponent, View root, LayoutErrorBinding layoutError) {
        super(bindingComponent, root, layoutError);
    }

    // marks everything dirty, also in the included layout, and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit written here; hasPendingBindings() tests for any non-zero value, so the exact bit
            // does not matter to it
            dirtyFlags = 0x2L;
        }
        // the included binding is marked too, so hasPendingBindings() stays true until both are cleared
        layoutError.invalidateAll();
        requestRebind();
    }

    // true while this binding or the included layout has dirty flags
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // the included binding is queried outside this lock
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // clears the dirty flags and forwards to the included layout
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(layoutError);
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
