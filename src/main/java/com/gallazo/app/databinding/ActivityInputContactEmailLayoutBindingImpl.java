/*
 * Builds the contact email screen binding. mapBindings fills an 8-slot array using the static
 * include and id tables, and the private constructor copies slots 4, 7, 6 and 1 into the parent's
 * fields. The flag and rebind methods only drive the included header binding, because setVariable
 * and onFieldChange leave this one with nothing to bind.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityInputContactEmailLayoutBindingImpl extends ActivityInputContactEmailLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 covers slots 0 to 7. The root at slot 0 includes the header layout, whose
        // binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"back_white_head_layout"}, new int[] {1},
            new int[] {2131558549});
        // Ids land in slots 2 to 7; slots 2, 3 and 5 are filled but not kept in any field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363232, 2);
        sViewsWithIds.put(2131363758, 3);
        sViewsWithIds.put(2131362126, 4);
        sViewsWithIds.put(2131364057, 5);
        sViewsWithIds.put(2131364303, 6);
        sViewsWithIds.put(2131363200, 7);
    }
    /**
     * Every bit is set at the start, so a rebind counts as pending before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ActivityInputContactEmailLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInputContactEmailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.baselib.view.ImaInputView) bindings[4]
            , (com.gallazo.baselib.view.custom.MyRecyclerView) bindings[7]
            , (com.gallazo.baselib.view.ImaTextView) bindings[6]
            , (com.gallazo.app.databinding.BackWhiteHeadLayoutBinding) bindings[1]
            );
        ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[0]).setTag(null);
        // Parents the header binding to this one, so its rebind requests are routed through here.
        setContainedBinding(this.backHeadBinding);
        setRootTag(root);
        // Called after the fields and the header link are set, so the first rebind reaches the
        // header too.
        invalidateAll();

    }

    /**
     * Dirties both this binding and the header before asking for one rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        backHeadBinding.invalidateAll();
        requestRebind();
    }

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
         * The flag is cleared before the header runs, so a new invalidation during that run is
         * kept.
         */
        @Override
        public final void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
            executeBindingsOn(backHeadBinding);
        }

    /**
     * Accepts any id and value without storing either.
     */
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
