/*
 * Builds the same trade screen binding as ActivityLandTradeLayoutBindingImpl, but from a layout
 * whose id table has one more entry. The view mapped to slot 17 becomes footerText, so the slot
 * array has 18 entries instead of 17. Apart from that, the copying of slots into fields and the
 * flag-only rebind methods are the same as in that class.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityLandTradeLayoutBindingLandImpl extends ActivityLandTradeLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses the same slots 1 to 16 as the other trade binding, plus slot 17 for footerText;
        // slots 2, 4, 5 and 16 are filled but not stored.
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
        sViewsWithIds.put(2131364753, 17);
    }
    /**
     * Starts with every bit set, so a rebind is pending from the start.
     */
    public long mDirtyFlags = -1L;

    public ActivityLandTradeLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // The size 18 covers slots 0 to 17; with 17, reading bindings[17] below would go out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityLandTradeLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // footerText is read from slot 17, which stays null if the inflated tree has no view with
        // that id.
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
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[17]
            );
        ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding for later lookup from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();

    }

    /**
     * Setting the nonzero flag is the only invalidation; there are no child bindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending only while the flag is nonzero.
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
         * Clears the flag and sets nothing on any view.
         */
        @Override
        public final void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }

    /**
     * Ignores the id and value and reports true.
     */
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
