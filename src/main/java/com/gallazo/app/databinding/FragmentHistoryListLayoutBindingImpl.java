/*
 * Builds the history-list binding. mapBindings gathers views by id into 6 slots, and four of them
 * are cast into the base class fields. A one-bit dirty flag records a pending rebind. It is set by
 * invalidateAll in the root constructor and cleared by executeBindings, which binds nothing
 * because the layout has no variables.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHistoryListLayoutBindingImpl extends FragmentHistoryListLayoutBinding {

    // maps view ids to their binding indexes
    public static final SparseIntArray viewIdMap;
    /**
     * 0x1 means pending and 0 means clean. The methods here guard it with synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // View id to slot, covering slots 1 to 5. Slot 0 is outside this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363220, 1);
        viewIdMap.put(2131363273, 2);
        viewIdMap.put(2131362687, 3);
        viewIdMap.put(2131363813, 4);
        viewIdMap.put(2131364267, 5);
    }

    public FragmentHistoryListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots are the 5 mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FragmentHistoryListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, refreshLayout is slot 1 and recyclerView is slot 2. A view of another type
        // throws ClassCastException, and a missing id leaves a null field.
        super(bindingComponent, root
            , (MyLinearLayout) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            , (MyRecyclerView) bindings[2]
            , (ImaTextView) bindings[5]
            );
        // Drops the root's inflation tag so that setRootTag can store this binding.
        root.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings is true until the first rebind.
        invalidateAll();
    }

    /**
     * Leaves mDirtyFlags at 0 and does not tag the root, unlike the root constructor.
     */
    public FragmentHistoryListLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyLinearLayout linearLayout, SmartRefreshLayout refreshLayout, MyRecyclerView recyclerView,
            ImaTextView emptyText) {
        super(bindingComponent, root, linearLayout, refreshLayout, recyclerView, emptyText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flag value with the single dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value means a rebind is pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared. The value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so false is returned and no rebind follows.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view changes.
            mDirtyFlags = 0;
        }
    }
}
