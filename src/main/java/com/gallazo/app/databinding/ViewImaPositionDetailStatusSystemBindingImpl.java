/*
 * Builds ViewImaPositionDetailStatusSystemBinding from an inflated tree. mapBindings fills a
 * nine-slot array through sViewsWithIds, and the private constructor casts six slots into the
 * superclass fields. The root is then re-tagged with this binding and marked dirty. mDirtyFlags is
 * the only state afterward: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.gallazo.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public class ViewImaPositionDetailStatusSystemBindingImpl extends ViewImaPositionDetailStatusSystemBinding  {

    /**
     * Slots 1 to 5 repeat the ids of the manual status binding; slots 6 to 8 use ids found only in
     * this layout.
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
        sViewsWithIds.put(2131363836, 6);
        sViewsWithIds.put(2131364285, 7);
        sViewsWithIds.put(2131364391, 8);
    }

    public long mDirtyFlags;

    public ViewImaPositionDetailStatusSystemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ViewImaPositionDetailStatusSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText, valueText and labelText come from slots 6, 7 and 8, while the manual status
        // binding takes labelText from slot 3; the mapping is specific to each layout and cannot
        // be copied between them.
        super(bindingComponent, root
            , (MyImageView) bindings[4]
            , (MyLinearLayout) bindings[2]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[8]
            , (MyView) bindings[5]
            );
        // The tag is cleared after mapBindings has read it, then setRootTag stores this binding on
        // the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Bypasses mapBindings and invalidateAll, so the instance starts with mDirtyFlags at 0.
     */
    public ViewImaPositionDetailStatusSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, MyImageView iconImage,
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
     * Sets the one dirty bit under the lock, then requestRebind schedules executeBindings, which
     * resets it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variableId and keeps nothing from variable.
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
