/*
 * Binds a trade-history list layout with no variables. The public constructor has mapBindings fill
 * nine slots: slot 0 with the root layout, slots 1 to 8 from the id table. It passes slots 1 to 8
 * to the superclass in its parameter order, clears the root layout's tag, registers the binding
 * and calls invalidateAll. executeBindings only zeroes mDirtyFlags, so hasPendingBindings is true
 * only between invalidateAll and the next pass.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentTradeHistoryChildLayoutBindingImpl extends FragmentTradeHistoryChildLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The key is a view id and the value its slot. The first entry sends its view to
        // bindings[1], which is cast to SmartRefreshLayout below.
        sViewsWithIds.put(2131363219, 1);
        sViewsWithIds.put(2131363276, 2);
        sViewsWithIds.put(2131362680, 3);
        sViewsWithIds.put(2131363786, 4);
        sViewsWithIds.put(2131364326, 5);
        sViewsWithIds.put(2131362687, 6);
        sViewsWithIds.put(2131363813, 7);
        sViewsWithIds.put(2131364267, 8);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;


    public FragmentTradeHistoryChildLayoutBindingImpl(DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentTradeHistoryChildLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Casts go by slot but arguments go by superclass position, so bindings[3] comes first
        // even though it is slot 3.
        super(bindingComponent, root
                , (MyLinearLayout) bindings[3]
                , (MyLinearLayout) bindings[6]
                , (SmartRefreshLayout) bindings[1]
                , (MyRecyclerView) bindings[2]
                , (MyTextView) bindings[4]
                , (ImaTextView) bindings[7]
                , (ImaTextView) bindings[8]
                , (MyTextView) bindings[5]
        );
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Reports every id as set even though no variable exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
