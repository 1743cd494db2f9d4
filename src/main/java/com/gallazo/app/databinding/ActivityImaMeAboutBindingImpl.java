/*
 * Builds a binding from a 13-slot array in which slot 0 is the root, slot 1 is the included header
 * and slots 2 to 12 are views found by id. The constructor passes nine of those slots to the
 * superclass and links the header. Rebinding, invalidation and the pending check each handle this
 * binding's one flag under its lock and then defer to the header.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityImaMeAboutBindingImpl extends ActivityImaMeAboutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 13 matches the size passed to mapBindings(), since both describe the same slot
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364049, 2);
        sViewsWithIds.put(2131363758, 3);
        sViewsWithIds.put(2131362920, 4);
        sViewsWithIds.put(2131364493, 5);
        sViewsWithIds.put(2131364491, 6);
        sViewsWithIds.put(2131364492, 7);
        sViewsWithIds.put(2131362334, 8);
        sViewsWithIds.put(2131363473, 9);
        sViewsWithIds.put(2131364389, 10);
        sViewsWithIds.put(2131364164, 11);
        sViewsWithIds.put(2131362754, 12);
    }
    /**
     * The value -1 sets every bit, so hasPendingBindings() stays true until executeBindings() runs.
     */
    public long mDirtyFlags = -1;

    public ActivityImaMeAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityImaMeAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[8]
            , (MyRelativeLayout) bindings[12]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyConstraintLayout) bindings[4]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[11]
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[7]
            );
        // Linking the header makes its rebind requests go through this binding, which then runs it
        // in executeBindings().
        if (this.backWhiteHeadLayoutBinding != null) {
            setContainedBinding(this.backWhiteHeadLayoutBinding);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // setRootTag() marks root with this binding after the mapping tag on slot 0 has been
        // cleared.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Clears the flags under the lock, then calls the header's executeBindingsOn().
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(backWhiteHeadLayoutBinding);
    }

    /**
     * True when this binding's flag is still set or the header reports pending work; the flag is
     * read under the lock and the header is asked outside it.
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Writing 2 drops every other bit, including the -1 set at construction.
        synchronized (this) {
            mDirtyFlags = 2;
        }
        backWhiteHeadLayoutBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Every id is reported as set, and the value is not kept anywhere.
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
