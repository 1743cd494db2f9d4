/*
 * Turns an inflated view tree into a binding. The static tables tell mapBindings() which tagged
 * views and which included header go into which slot of a 22-entry array, and the private
 * constructor passes chosen slots to the superclass fields. No variables are declared and no
 * fields are observed, so the only rebinding work is running the included header. mDirtyFlags is
 * shared by invalidateAll(), executeBindings() and hasPendingBindings(), and each of them touches
 * it only under the object's lock.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public class ActivityImaKycInformationBindingImpl extends ActivityImaKycInformationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 22 matches the count passed to mapBindings(). Slot 0 is the root and slot 1 is
        // filled by the include, so the id table below covers slots 2 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Index 0 places the include directly under the root view in slot 0, and the array {1}
        // sends its binding into slot 1.
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {2131558549});
        // Each key is a view id searched for in the tree, and each value is the array slot that
        // view is stored in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364548, 2);
        sViewsWithIds.put(2131362380, 3);
        sViewsWithIds.put(2131364520, 4);
        sViewsWithIds.put(2131361977, 5);
        sViewsWithIds.put(2131364525, 6);
        sViewsWithIds.put(2131363869, 7);
        sViewsWithIds.put(2131364528, 8);
        sViewsWithIds.put(2131364036, 9);
        sViewsWithIds.put(2131364515, 10);
        sViewsWithIds.put(2131363471, 11);
        sViewsWithIds.put(2131364458, 12);
        sViewsWithIds.put(2131363550, 13);
        sViewsWithIds.put(2131364559, 14);
        sViewsWithIds.put(2131362484, 15);
        sViewsWithIds.put(2131364521, 16);
        sViewsWithIds.put(2131361995, 17);
        sViewsWithIds.put(2131364533, 18);
        sViewsWithIds.put(2131364100, 19);
        sViewsWithIds.put(2131364459, 20);
        sViewsWithIds.put(2131364103, 21);
    }
    /**
     * The value -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first runs.
     */
    public long mDirtyFlags = -1;

    public ActivityImaKycInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings() walks root once and returns the filled array, which the private
        // constructor unpacks. The array is built inside the this(...) argument because super(...)
        // must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityImaKycInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[5]
            , (MyConstraintLayout) bindings[17]
            , (MyImageView) bindings[3]
            , (MyImageView) bindings[15]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyTextView) bindings[11]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[19]
            , (MyTextView) bindings[21]
            , (MyTextView) bindings[12]
            , (MyView) bindings[2]
            , (MyView) bindings[14]
            );
        // setContainedBinding() links the header to this binding, so rebind requests made by the
        // header are handled through this one.
        if (this.headLayout != null) {
            setContainedBinding(this.headLayout);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Clears this binding's flags under the lock, then calls the header's executeBindingsOn() outside it.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(headLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock and the header is asked afterwards, outside it; true
        // from either side is enough.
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

    /**
     * Stores 2 as the only pending flag, then runs the header's invalidateAll() before this binding's requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Any id is answered with true, and neither argument is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so no change reported for a local field marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
