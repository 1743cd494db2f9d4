package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Builds the guide screen binding. mapBindings fills a 5-slot array, and only slot 1, the included
 * header's binding, is kept. The flag and rebind methods exist to keep the header binding in step
 * with this one.
 */
public class ActivityLandGuideLayoutBindingImpl extends ActivityLandGuideLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes the header layout, and that layout's binding is placed in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"back_white_head_layout"}, new int[] {1},
            new int[] {2131558549});
        // Slots 2 to 4 are found by id but kept in no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363950, 2);
        sViewsWithIds.put(2131363949, 3);
        sViewsWithIds.put(2131361942, 4);
    }
    /**
     * Every bit is set at first, so a rebind is pending from the start.
     */
    public long mDirtyFlags = -1L;

    public ActivityLandGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLandGuideLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.app.databinding.BackWhiteHeadLayoutBinding) bindings[1]
            );
        ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the header's parent, so rebinds the header requests go through here.
        setContainedBinding(this.backHeadBinding);
        setRootTag(root);
        invalidateAll();

    }

    /**
     * Dirties this binding and the header, then requests one rebind.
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
     * Checks this binding's own flag under the lock, then asks the header.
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
         * The flag is cleared before the header runs, so an invalidation during that run survives.
         */
        @Override
        public final void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
            executeBindingsOn(backHeadBinding);
        }

    /**
     * Stores nothing and reports true for any id.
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
