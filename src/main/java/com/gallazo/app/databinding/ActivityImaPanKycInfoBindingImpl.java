/*
 * Concrete binding for ActivityImaPanKycInfoBinding. Static tables place an included head layout
 * in slot 1 and 17 views in slots 2 to 18 of a 19-entry array, and the constructor casts nine
 * slots, including the header, into the base fields. It links the head binding as a child, tags
 * the root and marks both bindings dirty. executeBindings has no expressions and only forwards to
 * the head binding.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityImaPanKycInfoBindingImpl extends ActivityImaPanKycInfoBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 is the root. The include named back_white_head_layout is bound into slot 1 with
        // the given layout resource.
        includedLayouts = new IncludedLayouts(19);
        includedLayouts.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {2131558549});
        // Each id is mapped to the slot the constructor reads. The same id can appear in other
        // layouts' tables with a different slot.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364539, 2);
        viewsWithIds.put(2131362140, 3);
        viewsWithIds.put(2131363813, 4);
        viewsWithIds.put(2131364540, 5);
        viewsWithIds.put(2131362541, 6);
        viewsWithIds.put(2131362542, 7);
        viewsWithIds.put(2131364461, 8);
        viewsWithIds.put(2131363916, 9);
        viewsWithIds.put(2131364524, 10);
        viewsWithIds.put(2131363003, 11);
        viewsWithIds.put(2131364322, 12);
        viewsWithIds.put(2131363919, 13);
        viewsWithIds.put(2131364062, 14);
        viewsWithIds.put(2131364357, 15);
        viewsWithIds.put(2131363649, 16);
        viewsWithIds.put(2131362611, 17);
        viewsWithIds.put(2131362651, 18);
    }

    public long mDirtyFlags = -1L;

    public ActivityImaPanKycInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is one more than the highest slot used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewsWithIds));
    }
    private ActivityImaPanKycInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes headBinding, slot 18 becomes the relative layout, and slot 3 becomes the
        // EditFlowHintView, each matching the static table.
        super(bindingComponent, root
            , (com.gallazo.baselib.view.EditFlowHintView) bindings[3]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[6]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[7]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[18]
            , (com.gallazo.app.databinding.BackWhiteHeadLayoutBinding) bindings[1]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[16]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[4]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[9]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[8]
            );
        // Makes the head binding a child of this one so both rebind together.
        setContainedBinding(this.headBinding);
        ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One dirty bit for this binding. The header keeps separate flags and is
                // invalidated next.
                mDirtyFlags = 2L;
        }
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending for this binding.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's bindings right away, since this binding has none of its own.
        executeBindingsOn(headBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }
}
