/*
 * Binds a 15-slot view tree: mapBindings fills each slot named in sViewsWithIds, and the private
 * constructor casts every slot once. It passes nine slots to the base class, among them two
 * NestedScrollView slots, a SmartRefreshLayout and a MyRecyclerView, and only type-checks the
 * rest. The slot 0 root is untagged and registered through setRootTag, then invalidateAll() sets
 * the dirty flag and requests a rebind. The binding has no stubs, variables or observed fields, so
 * the dirty flags are its only changing state.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentOrderActiveLayoutBindingImpl extends FragmentOrderActiveLayoutBinding  {

    /**
     * Slots 1 to 14, each appearing once, plus the root at slot 0 account for the 15 entries
     * mapBindings allocates. The private constructor's indexes must follow any renumbering.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363268, 1);
        sViewsWithIds.put(2131364426, 2);
        sViewsWithIds.put(2131364427, 3);
        sViewsWithIds.put(2131362397, 4);
        sViewsWithIds.put(2131364910, 5);
        sViewsWithIds.put(2131363219, 6);
        sViewsWithIds.put(2131363273, 7);
        sViewsWithIds.put(2131362680, 8);
        sViewsWithIds.put(2131363786, 9);
        sViewsWithIds.put(2131364326, 10);
        sViewsWithIds.put(2131362687, 11);
        sViewsWithIds.put(2131363813, 12);
        sViewsWithIds.put(2131364267, 13);
        sViewsWithIds.put(2131363267, 14);
    }

    public FragmentOrderActiveLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentOrderActiveLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view is not of the cast type throws ClassCastException here, for example if
        // slot 6 held anything other than a SmartRefreshLayout.
        super(bindingComponent, root
            , (MyImageView) bindings[4]
            , (NestedScrollView) bindings[8]
            , (NestedScrollView) bindings[11]
            , (SmartRefreshLayout) bindings[6]
            , (MyRecyclerView) bindings[7]
            , (ImaTextView) bindings[12]
            , (ImaTextView) bindings[13]
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[3]
            );
        // views the base binding does not hold, still checked for their type
        MyRelativeLayout relativeLayout14 = (MyRelativeLayout) bindings[14];
        MyRelativeLayout relativeLayout1 = (MyRelativeLayout) bindings[1];
        MyTextView text9 = (MyTextView) bindings[9];
        MyTextView text2 = (MyTextView) bindings[2];
        MyView divider5 = (MyView) bindings[5];
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, then calls requestRebind().
        invalidateAll();
    }

    /**
     * Only resets the flags, since no values are bound to views.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bits set before the call are replaced by 0x1 rather than combined, and requestRebind() is
     * called only after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every id is reported as accepted, though no value is kept.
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
