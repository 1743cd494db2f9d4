/*
 * Turns an inflated settings screen root into a binding. mapBindings() walks the view tree into a
 * 16-slot array, and the private constructor casts chosen slots into the superclass fields and
 * registers the included header. mDirtyFlags is shared by invalidateAll(), hasPendingBindings()
 * and executeBindings(), which read or write it under this object's monitor before turning to
 * headLayout. setVariable() stores nothing and onFieldChange() reports no change, so
 * executeBindings() sets no view values of its own.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the header binding and slots 2 to 15 the views keyed by id
        // below, so this size has to match the 16 passed to mapBindings().
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include lives inside the view at slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(
            0, new String[] {"back_black_head_layout"}, new int[] {1}, new int[] {2131558547});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364131, 2);
        sViewsWithIds.put(2131363951, 3);
        sViewsWithIds.put(2131362785, 4);
        sViewsWithIds.put(2131362291, 5);
        sViewsWithIds.put(2131364065, 6);
        sViewsWithIds.put(2131364066, 7);
        sViewsWithIds.put(2131362292, 8);
        sViewsWithIds.put(2131364432, 9);
        sViewsWithIds.put(2131364795, 10);
        sViewsWithIds.put(2131362309, 11);
        sViewsWithIds.put(2131364091, 12);
        sViewsWithIds.put(2131364092, 13);
        sViewsWithIds.put(2131362310, 14);
        sViewsWithIds.put(2131362651, 15);
    }

    public long mDirtyFlags;

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields follow slot positions, not the order of the id map. For example, leftImage takes
        // slot 8 and titleText takes slot 2, so changing a slot number in the map moves a
        // different view into the field.
        super(bindingComponent, root
            , (MyImageView) bindings[8]
            , (MyImageView) bindings[14]
            , (MyRelativeLayout) bindings[15]
            , (MyRelativeLayout) bindings[4]
            , (MyTextView) bindings[2]
            , (BackBlackHeadLayoutBinding) bindings[1]
            );
        // Runs before invalidateAll(), which calls headLayout.invalidateAll().
        setContainedBinding(this.headLayout);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
        MyImageView leftImage, MyImageView rightImage, MyRelativeLayout leftLayout,
        MyRelativeLayout rightLayout, MyTextView titleText,
        BackBlackHeadLayoutBinding headLayout) {
        // Passes the views straight to the superclass without tagging the root, registering the
        // header or calling invalidateAll().
        super(bindingComponent, root, leftImage, rightImage, leftLayout, rightLayout,
            titleText, headLayout);
    }

    // marks everything dirty, the included header too
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    // true while this layout or its header still has changes
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // clears the dirty flags and hands over to the header
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the same monitor as invalidateAll() and hasPendingBindings(), before the header call.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headLayout);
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
