/*
 * Builds ViewImaPositionDetailStatusManualBinding from an inflated tree. mapBindings places views
 * into an eight-slot array using sViewsWithIds, and the private constructor casts six of those
 * slots into the superclass fields. The root is then re-tagged with this binding and marked dirty.
 * After that only mDirtyFlags changes: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.gallazo.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public class ViewImaPositionDetailStatusManualBindingImpl extends ViewImaPositionDetailStatusManualBinding  {

    /**
     * The first five pairs match the first five in the system and stop-out status bindings, and
     * slots 2, 4 and 5 feed the same three fields there.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364332, 1);
        sViewsWithIds.put(2131362772, 2);
        sViewsWithIds.put(2131364045, 3);
        sViewsWithIds.put(2131362245, 4);
        sViewsWithIds.put(2131364693, 5);
        sViewsWithIds.put(2131363627, 6);
        sViewsWithIds.put(2131363628, 7);
    }

    public long mDirtyFlags;

    public ViewImaPositionDetailStatusManualBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ViewImaPositionDetailStatusManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the expected types: iconImage comes from slot 4, statusLayout from slot 2
        // and dividerView from slot 5. If a layout change puts a different view type in a slot,
        // this throws a ClassCastException.
        super(bindingComponent, root
            , (MyImageView) bindings[4]
            , (MyLinearLayout) bindings[2]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[3]
            , (MyView) bindings[5]
            );
        // The root tag has been consumed by mapBindings, so it is cleared before setRootTag links
        // the root back to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Skips mapBindings and invalidateAll, so an instance built this way starts with no pending
     * bindings.
     */
    public ViewImaPositionDetailStatusManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, MyImageView iconImage,
            MyLinearLayout statusLayout, MyTextView titleText, MyTextView valueText,
            MyTextView labelText, MyView dividerView) {
        super(bindingComponent, root, iconImage, statusLayout, titleText, valueText, labelText, dividerView);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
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
     * The flag is written under the lock before requestRebind, so a concurrent hasPendingBindings
     * call already sees the pending rebind.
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
