/*
 * Fills LayoutProductCountDownTimeViewBinding from a 4-slot mapBindings array, with the root at 0
 * and three views at slots 1 to 3, of which slot 3 becomes firstText and slot 1 secondText.
 * invalidateAll() sets the flags to 0x1 at construction, executeBindings() clears them and
 * hasPendingBindings() reads them, all under this object's lock.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyTextView;

public class LayoutProductCountDownTimeViewBindingImpl extends LayoutProductCountDownTimeViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364077, 1);
          sViewsWithIds.put(2131362536, 2);
          sViewsWithIds.put(2131363519, 3);
    }

    public long mDirtyFlags;

    public LayoutProductCountDownTimeViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutProductCountDownTimeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Direct constructor: it does not tag the root or call invalidateAll(), so
     * hasPendingBindings() is false until invalidateAll() runs.
     */
    public LayoutProductCountDownTimeViewBindingImpl(DataBindingComponent bindingComponent, View root,
            MyTextView view1, MyTextView view2) {
        super(bindingComponent, root, view1, view2);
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
     * 0x1 keeps hasPendingBindings() true until executeBindings() sets the flags back to 0.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
