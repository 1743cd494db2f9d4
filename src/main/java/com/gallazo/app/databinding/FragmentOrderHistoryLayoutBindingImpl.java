/*
 * Binds a 12-slot view tree through mapBindings and sViewsWithIds. The private constructor passes
 * ten slots to the base class, among them a relative layout, two NestedScrollView slots, a
 * SmartRefreshLayout and a MyRecyclerView, and type-checks slot 3 as a MyView. The root in slot 0
 * is untagged and registered with setRootTag before invalidateAll() requests the first rebind.
 * There are no stubs, variables or observed fields, so mDirtyFlags is the only state and
 * executeBindings() just clears it.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentOrderHistoryLayoutBindingImpl extends FragmentOrderHistoryLayoutBinding  {

    /**
     * Eleven ids fill slots 1 to 11 once each, and with the root at slot 0 that makes the 12
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362659, 1);
        sViewsWithIds.put(2131363720, 2);
        sViewsWithIds.put(2131364910, 3);
        sViewsWithIds.put(2131363219, 4);
        sViewsWithIds.put(2131363276, 5);
        sViewsWithIds.put(2131362680, 6);
        sViewsWithIds.put(2131363786, 7);
        sViewsWithIds.put(2131364326, 8);
        sViewsWithIds.put(2131362687, 9);
        sViewsWithIds.put(2131363813, 10);
        sViewsWithIds.put(2131364267, 11);
    }

    public FragmentOrderHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentOrderHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments must follow the base constructor's parameter order. Two MyTextView or
        // two ImaTextView slots swapped here would still cast, but each would land in the other's
        // field.
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[1]
            , (NestedScrollView) bindings[6]
            , (NestedScrollView) bindings[9]
            , (SmartRefreshLayout) bindings[4]
            , (MyRecyclerView) bindings[5]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[7]
            , (ImaTextView) bindings[10]
            , (ImaTextView) bindings[11]
            , (MyTextView) bindings[8]
            );
        // view the base binding does not hold, still checked for its type
        MyView divider3 = (MyView) bindings[3];
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags from all ones to 0x1, then calls requestRebind().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a value set on another thread is seen
        // here.
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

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
