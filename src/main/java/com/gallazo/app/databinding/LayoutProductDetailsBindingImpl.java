/*
 * Turns an inflated layout into LayoutProductDetailsBinding. mapBindings fills 9 slots, with the
 * root at 0 and eight views at slots 1 to 8 from sViewsWithIds, and six of them are cast into the
 * parent's fields. invalidateAll() runs at the end of construction and marks the flags 0x1,
 * executeBindings() clears them and hasPendingBindings() reads them, each under this object's
 * lock.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

public class LayoutProductDetailsBindingImpl extends LayoutProductDetailsBinding {

    /**
     * Slots run from 1 to 8 with no gaps. The 9 passed to mapBindings covers the highest slot plus
     * the root at 0; a slot of 9 would index past the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364905, 1);
          sViewsWithIds.put(2131362502, 2);
          sViewsWithIds.put(2131362827, 3);
          sViewsWithIds.put(2131364177, 4);
          sViewsWithIds.put(2131364174, 5);
          sViewsWithIds.put(2131363714, 6);
          sViewsWithIds.put(2131364191, 7);
          sViewsWithIds.put(2131364186, 8);
    }

    /**
     * Starts at 0; the mapping constructor moves it to 0x1 through invalidateAll().
     */
    public long mDirtyFlags;

    public LayoutProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[2]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[7]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bypasses mapBindings and invalidateAll(), so the flags stay 0 and the root is not tagged.
     */
    public LayoutProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView view1,
            MyTextView view2, MyTextView view3, MyTextView view4, MyTextView view5, MyTextView view6) {
        super(bindingComponent, root, view1, view2, view3, view4, view5, view6);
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
     * Sets 0x1 so hasPendingBindings() reports pending until executeBindings() clears the flags, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stores nothing; every call returns true.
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
