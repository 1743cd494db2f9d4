/*
 * Looks up views under a root and passes seven of them to FragmentFundsTradeRecordLayoutBinding: a
 * root layout, a scroll view, a refresh layout, a list and three text views. The public
 * view-taking constructor can supply the same seven views instead. After construction,
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 * hasPendingBindings reports whether that clear has happened yet.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views are mapped from the root through sViewsWithIds, or arrive already resolved through the
 * view-taking constructor.
 * Nothing is bound; only the dirty flag is kept.
 */
public class FragmentFundsTradeRecordLayoutBindingImpl extends FragmentFundsTradeRecordLayoutBinding {

    /**
     * Nine ids map to slots 1 to 9. Slot 0 lies outside the map, so the array is sized 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 and becomes 1 only in invalidateAll. The view-taking constructor does
     * not call invalidateAll.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(2131362659, 1);
        sViewsWithIds.put(2131363720, 2);
        sViewsWithIds.put(2131364910, 3);
        sViewsWithIds.put(2131363219, 4);
        sViewsWithIds.put(2131363273, 5);
        sViewsWithIds.put(2131362687, 6);
        sViewsWithIds.put(2131363813, 7);
        sViewsWithIds.put(2131364267, 8);
        sViewsWithIds.put(2131363267, 9);
    }

    public FragmentFundsTradeRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the tree under root once; no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentFundsTradeRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found in that slot, or construction throws
        // ClassCastException. Arguments are positional.
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[1]
            , (NestedScrollView) bindings[6]
            , (SmartRefreshLayout) bindings[4]
            , (MyRecyclerView) bindings[5]
            , (MyTextView) bindings[2]
            , (ImaTextView) bindings[7]
            , (ImaTextView) bindings[8]
            );
        // Clears the root's plain tag after the lookup, before setRootTag attaches this binding to
        // the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the given views. Nothing is looked up, the root is not tagged with this binding
     * and no rebind is requested.
     */
    public FragmentFundsTradeRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyRelativeLayout layoutRoot, NestedScrollView errorLayout, SmartRefreshLayout refreshLayout,
            MyRecyclerView recyclerView, MyTextView tvEmpty, ImaTextView errorText,
            ImaTextView retryButton) {
        super(bindingComponent, root, layoutRoot, errorLayout, refreshLayout, recyclerView, tvEmpty,
                errorText, retryButton);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of the binding step, because no view receives a
            // value.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field triggers a rebind.
        return false;
    }
}
