/*
 * Binds a layout of four slots: the root, the included header in slot 1 and two views matched by
 * id. Both constructors register the header as a child. Only the mapping constructor clears the
 * root's tag and calls invalidateAll(), so an instance from the view-taking constructor schedules
 * no rebind until a caller invalidates it. invalidateAll(), hasPendingBindings() and
 * executeBindings() all cover the header alongside bit 1 of dirtyFlags.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Maps the header binding and root layout from the root view; the view-taking constructor
 * takes them directly from the caller.
 */
public class ActivityAtmGallaZoListBindingImpl extends ActivityAtmGallaZoListBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Size 4 matches the count passed to mapBindings. The header include inside slot 0 is
        // bound into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"back_white_head_layout"},
                new int[]{1}, new int[]{R.layout.back_white_head_layout});
        // Views found by id fill slots 2 and 3; only slot 2 reaches the parent constructor.
        viewIds = new SparseIntArray();
        viewIds.put(2131363378, 2);
        viewIds.put(2131364744, 3);
    }

    /**
     * Starts at 0, so hasPendingBindings() reflects only the header until invalidateAll() sets bit 1 (2L).
     */
    public long dirtyFlags;

    public ActivityAtmGallaZoListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an Object[4]: slot 0 is the root, slot 1 the header binding, and
        // slots 2 and 3 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private ActivityAtmGallaZoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyRelativeLayout) bindings[2]
            );
        // There is no null check here, and the methods below call backHead directly, so the header
        // include must exist in the layout.
        setContainedBinding(this.backHead);
        // Acts on the same view that mapBindings places in slot 0.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Skips mapBindings. The root's tag is left as it is and invalidateAll() is not called, so
     * dirtyFlags stays 0 and nothing is scheduled until a caller invalidates.
     */
    public ActivityAtmGallaZoListBindingImpl(DataBindingComponent bindingComponent, View root,
            BackWhiteHeadLayoutBinding binding, MyRelativeLayout layout)
    {
        super(bindingComponent, root, binding, layout);
        setContainedBinding(this.backHead);
        setRootTag(root);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the header runs, so an invalidation that arrives mid-rebind is kept
            // for the next pass.
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.backHead);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The header is asked only when this binding's own bit is clear.
        if (this.backHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Bit 1 marks this binding itself. The header keeps its own flags, which the next line
            // resets.
            dirtyFlags = 2L;
        }
        this.backHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind.
        return false;
    }
}
