/*
 * Finds eight views in a layout tree and hands them to the base class's fields, keeping one dirty
 * flag with no variables or observed fields. The public constructor runs mapBindings once into
 * thirteen slots. The private one picks slots out of that array, clears the root tag and calls
 * invalidateAll. After that, invalidateAll sets the flag and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentWithdrawListBindingImpl extends FragmentWithdrawListBinding {

    /**
     * Fills slots 1 to 12, leaving slot 0 for the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362659, 1);
        sViewsWithIds.put(2131363720, 2);
        sViewsWithIds.put(2131364693, 3);
        sViewsWithIds.put(2131363220, 4);
        sViewsWithIds.put(2131364700, 5);
        sViewsWithIds.put(2131362680, 6);
        sViewsWithIds.put(2131363786, 7);
        sViewsWithIds.put(2131364326, 8);
        sViewsWithIds.put(2131362687, 9);
        sViewsWithIds.put(2131363813, 10);
        sViewsWithIds.put(2131364267, 11);
        sViewsWithIds.put(2131363271, 12);
    }
    /**
     * Starts at -1, so it is non-zero even before the constructor's invalidateAll replaces it with
     * 1.
     */
    public long dirtyFlags = -1L;

    public FragmentWithdrawListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus twelve mapped ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private FragmentWithdrawListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills slots 3, 7, 8 and 10, but they are not kept. The rest go to the base
        // in its parameter order, not slot order: for example, the second parameter gets slot 6
        // and the fourth gets slot 4.
        super(bindingComponent, root, (MyRelativeLayout) bindings[1] , (MyLinearLayout) bindings[6] , (MyLinearLayout) bindings[9] , (SmartRefreshLayout) bindings[4] , (MyRelativeLayout) bindings[12] , (MyTextView) bindings[2] , (ImaTextView) bindings[11] , (MyRecyclerView) bindings[5] );
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // The cast just above requires slot 0, the root, to be a MyRelativeLayout. Its tag is
        // cleared before setRootTag stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
}

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns false only when dirtyFlags is 0, read under the same lock that invalidateAll and
        // executeBindings write it with.
        synchronized(this) {
                if (dirtyFlags == 0L) {
                    return false;
                }
            }
            return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
