/*
 * Builds the trade screen binding from a layout with no includes. mapBindings fills a 17-slot
 * array using only the id table, and the private constructor copies twelve slots into the parent's
 * fields and passes null for footerText. There are no variables, observed fields or child
 * bindings, so the rebind methods only set and clear a flag.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLandTradeLayoutBindingImpl extends ActivityLandTradeLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 16; slots 2, 4, 5 and 16 are filled but not kept in any
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362777, 1);
        sViewsWithIds.put(2131364691, 2);
        sViewsWithIds.put(2131364664, 3);
        sViewsWithIds.put(2131362311, 4);
        sViewsWithIds.put(2131364693, 5);
        sViewsWithIds.put(2131363181, 6);
        sViewsWithIds.put(2131363189, 7);
        sViewsWithIds.put(2131363195, 8);
        sViewsWithIds.put(2131363193, 9);
        sViewsWithIds.put(2131363185, 10);
        sViewsWithIds.put(2131364402, 11);
        sViewsWithIds.put(2131362167, 12);
        sViewsWithIds.put(2131363762, 13);
        sViewsWithIds.put(2131362168, 14);
        sViewsWithIds.put(2131362166, 15);
        sViewsWithIds.put(2131364796, 16);
    }
    /**
     * Starts with every bit set, so a rebind is pending before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ActivityLandTradeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // null is passed because this layout has no include table. The size 17 covers slots 0 to
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityLandTradeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is null because this layout's id table has no entry for footerText.
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyView) bindings[15]
            , (com.gallazo.baselib.view.custom.MyFrameLayout) bindings[12]
            , (com.gallazo.baselib.view.custom.MyFrameLayout) bindings[14]
            , (android.view.View) bindings[1]
            , (com.gallazo.baselib.view.custom.MyRadioGroup) bindings[6]
            , (com.gallazo.baselib.view.custom.MyRadioButton) bindings[10]
            , (com.gallazo.baselib.view.custom.MyRadioButton) bindings[7]
            , (com.gallazo.baselib.view.custom.MyRadioButton) bindings[9]
            , (com.gallazo.baselib.view.custom.MyRadioButton) bindings[8]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[13]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[11]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[3]
            , null
            );
        ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();

    }

    /**
     * The nonzero flag alone marks this binding dirty; with no child bindings there is nothing
     * else to invalidate.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending only while the flag is nonzero.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        /**
         * Only clears the flag; no view is given a value here.
         */
        @Override
        public final void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }

    /**
     * Accepts and ignores any id and value.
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
