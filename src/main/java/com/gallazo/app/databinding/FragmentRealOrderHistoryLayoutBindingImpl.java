/*
 * Binds an order-history layout with no variables. The public constructor has mapBindings fill ten
 * slots: slot 0 with the root, slots 1 to 9 from the id table. It casts eight of them into the
 * superclass fields, clears the root layout's tag, registers the binding on the root and calls
 * invalidateAll. Later passes only reset mDirtyFlags, so hasPendingBindings is true only between
 * invalidateAll and the next executeBindings.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentRealOrderHistoryLayoutBindingImpl extends FragmentRealOrderHistoryLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each key is a view id and each value is its slot. For example, the first key's view
        // lands in bindings[1] and is cast to MyRelativeLayout below.
        sViewsWithIds.put(2131362659, 1);
        sViewsWithIds.put(2131363720, 2);
        sViewsWithIds.put(2131364910, 3);
        sViewsWithIds.put(2131363219, 4);
        sViewsWithIds.put(2131363276, 5);
        sViewsWithIds.put(2131362687, 6);
        sViewsWithIds.put(2131363813, 7);
        sViewsWithIds.put(2131364267, 8);
        sViewsWithIds.put(2131363271, 9);
    }

    public long mDirtyFlags = -1L;


    public FragmentRealOrderHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentRealOrderHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Arguments follow the superclass parameter order, not slot order, so changing the
        // layout's views means matching each cast to its parameter position.
        super(bindingComponent, root
                , (MyRelativeLayout) bindings[1]
                , (MyLinearLayout) bindings[6]
                , (SmartRefreshLayout) bindings[4]
                , (MyRelativeLayout) bindings[9]
                , (MyRecyclerView) bindings[5]
                , (MyTextView) bindings[2]
                , (ImaTextView) bindings[7]
                , (ImaTextView) bindings[8]
        );
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, replacing the initial -1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // clear dirty flags
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all data-driven bindings as having pending changes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set, though the layout has no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
