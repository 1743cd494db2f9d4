/*
 * Builds the email confirmation screen binding. mapBindings fills a 9-slot array from the include
 * and id tables, and the private constructor copies slots 8, 4, 6, 7 and 1 into the parent's
 * fields. Rebinding does no work of its own and only passes through to the included header
 * binding.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityInputEmailSureLayoutBindingImpl extends ActivityInputEmailSureLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 covers slots 0 to 8. The root at slot 0 includes the header layout, whose
        // binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"back_white_head_layout"}, new int[] {1},
            new int[] {2131558549});
        // Slots 2, 3 and 5 are filled by mapBindings but not stored in any field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363758, 2);
        sViewsWithIds.put(2131364072, 3);
        sViewsWithIds.put(2131364071, 4);
        sViewsWithIds.put(2131364109, 5);
        sViewsWithIds.put(2131364106, 6);
        sViewsWithIds.put(2131364303, 7);
        sViewsWithIds.put(2131362651, 8);
    }
    /**
     * Every bit is set, so hasPendingBindings stays true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityInputEmailSureLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInputEmailSureLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[8]
            , (com.gallazo.baselib.view.ImaTextView) bindings[4]
            , (com.gallazo.baselib.view.ImaTextView) bindings[6]
            , (com.gallazo.baselib.view.ImaTextView) bindings[7]
            , (com.gallazo.app.databinding.BackWhiteHeadLayoutBinding) bindings[1]
            );
        ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]).setTag(null);
        // Links the header binding to this one as its parent, so its rebind requests come through
        // here.
        setContainedBinding(this.backHeadBinding);
        setRootTag(root);
        invalidateAll();

    }

    /**
     * Sets a nonzero flag, invalidates the header too, then asks for a single rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        backHeadBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's flag is nonzero or the header still has work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

        /**
         * Clears the flag first, then runs the header binding right away instead of waiting for
         * its own scheduled pass.
         */
        @Override
        public final void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
            executeBindingsOn(backHeadBinding);
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field, so no field change marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
