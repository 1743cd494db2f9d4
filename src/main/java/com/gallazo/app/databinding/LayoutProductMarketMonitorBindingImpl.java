/*
 * Builds LayoutProductMarketMonitorBinding from an inflated layout. mapBindings fills a 9-slot
 * array, and all eight mapped views are cast, in the parent's parameter order, to image views,
 * relative layouts, a linear layout and text views. Construction ends with invalidateAll(), so a
 * new instance reports pending work until executeBindings() runs. setVariable() and
 * onFieldChange() store and observe nothing.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding without includes. Its flags are set by invalidateAll(), cleared by executeBindings() and read by hasPendingBindings(), each under
 * synchronized(this).
 */
public class LayoutProductMarketMonitorBindingImpl extends LayoutProductMarketMonitorBinding {

    /**
     * Eight entries fill slots 1 to 8, and slot 0 is the root, hence the 9 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362883, 1);
          sViewsWithIds.put(2131362882, 2);
          sViewsWithIds.put(2131364366, 3);
          sViewsWithIds.put(2131364365, 4);
          sViewsWithIds.put(2131362533, 5);
          sViewsWithIds.put(2131362571, 6);
          sViewsWithIds.put(2131363902, 7);
          sViewsWithIds.put(2131362358, 8);
    }

    /**
     * Starts at 0 and becomes 0x1 when the mapping constructor calls invalidateAll().
     */
    public long mDirtyFlags;

    public LayoutProductMarketMonitorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutProductMarketMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each mapped slot from 1 to 8 is used exactly once. The parent's order starts with slot 8
        // and ends with slot 3, so any layout edit means checking each cast against its parameter
        // type.
        super(bindingComponent, root
            , (MyImageView) bindings[8]
            , (MyImageView) bindings[5]
            , (MyRelativeLayout) bindings[6]
            , (MyLinearLayout) bindings[2]
            , (MyRelativeLayout) bindings[1]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[3]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the eight views directly, highLowSwitch through swiftRiseQuestion, and skips root
     * tagging and invalidateAll(), so the flags stay 0.
     */
    public LayoutProductMarketMonitorBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView highLowSwitch,
            MyImageView swiftRiseSwitch, MyRelativeLayout highLowRow, MyLinearLayout container, MyRelativeLayout swiftRiseRow,
            MyTextView highLowQuestion, MyTextView swiftRiseDesc, MyTextView swiftRiseQuestion) {
        super(bindingComponent, root, highLowSwitch, swiftRiseSwitch, highLowRow, container, swiftRiseRow, highLowQuestion, swiftRiseDesc, swiftRiseQuestion);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
    }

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
     * 0x1 makes hasPendingBindings() return true until executeBindings() resets the flags to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every change, so no observed field change leads to a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
