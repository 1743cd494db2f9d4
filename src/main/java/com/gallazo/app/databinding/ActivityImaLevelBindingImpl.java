/*
 * Maps an inflated tree into a 13-slot array, with one include under the root and a second under
 * the relative layout in slot 1. It passes chosen slots to the superclass fields and links both
 * includes as contained bindings. executeBindings(), hasPendingBindings() and invalidateAll() each
 * act on this binding's own flag and then on the header and error bindings, and the flag is read
 * and written only under the object's lock.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ActivityImaLevelBindingImpl extends ActivityImaLevelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {2}, new int[] {2131558549});
        // Index 1 puts this include inside the view in slot 1 rather than under the root, so that
        // view carries a tag for mapBindings(), and the include's binding goes to slot 3.
        sIncludes.setIncludes(1, new String[] {"layout_error"}, new int[] {3}, new int[] {2131558820});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362261, 4);
        sViewsWithIds.put(2131363968, 5);
        sViewsWithIds.put(2131363711, 6);
        sViewsWithIds.put(2131363712, 7);
        sViewsWithIds.put(2131363758, 8);
        sViewsWithIds.put(2131364692, 9);
        sViewsWithIds.put(2131362802, 10);
        sViewsWithIds.put(2131362665, 11);
        sViewsWithIds.put(2131363751, 12);
    }
    /**
     * The constructor's closing invalidateAll() replaces -1 with 4, so every bit is set only
     * during the setup steps after super(...) returns.
     */
    public long mDirtyFlags = -1;

    public ActivityImaLevelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityImaLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[4]
            , (MyRelativeLayout) bindings[1]
            , (LayoutErrorBinding) bindings[3]
            , (MyLinearLayout) bindings[10]
            , (BackWhiteHeadLayoutBinding) bindings[2]
            , (ImaTextView) bindings[6]
            , (ImaTextView) bindings[7]
            , (ImaTextView) bindings[12]
            , (ImaTextView) bindings[8]
            , (ImaTextView) bindings[5]
            , (ViewPager) bindings[9]
            );
        // Slot 1 is tagged because it holds an include; its tag is cleared here, like the root's
        // below.
        this.relativeLayout.setTag(null);
        // Both includes are linked so that a rebind requested by either one is passed up to this
        // binding.
        if (this.layoutErrorBinding != null) {
            setContainedBinding(this.layoutErrorBinding);
        }
        if (this.backWhiteHeadLayoutBinding != null) {
            setContainedBinding(this.backWhiteHeadLayoutBinding);
        }
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Clears the flags under the lock, then calls executeBindingsOn() on the header first and the error layout
     * second.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(backWhiteHeadLayoutBinding);
        executeBindingsOn(layoutErrorBinding);
    }

    /**
     * This check short-circuits: the error layout's hasPendingBindings() is not reached when the header reports
     * true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backWhiteHeadLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores 4 as the only flag, and both includes run invalidateAll() before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        backWhiteHeadLayoutBinding.invalidateAll();
        layoutErrorBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true for any id without storing the value, and onFieldChange() below likewise never
     * marks this binding dirty.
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
