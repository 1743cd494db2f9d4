/*
 * Binds a layout that has no data variables: mapBindings finds the views keyed in viewIds under
 * the root, the private constructor passes seven of them to the base class, and one dirty flag
 * tracks a pending rebind. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentDemoGetCoinsRecordLayoutBindingImpl extends FragmentDemoGetCoinsRecordLayoutBinding {

    /**
     * Key-to-slot table for mapBindings; slot 0, the root layout, has no entry here.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362659, 1);
        viewIds.put(2131363720, 2);
        viewIds.put(2131364910, 3);
        viewIds.put(2131363219, 4);
        viewIds.put(2131363273, 5);
        viewIds.put(2131362687, 6);
        viewIds.put(2131363813, 7);
        viewIds.put(2131364267, 8);
        viewIds.put(2131363267, 9);
    }

    /**
     * -1 sets every bit; the constructor's invalidateAll replaces it with 1, and any nonzero value
     * means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public FragmentDemoGetCoinsRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 10 covers slots 1 to 9 from viewIds plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    // Receives the views collected by mapBindings, indexed as in viewIds
    private FragmentDemoGetCoinsRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (MyRelativeLayout) bindings[1]
                , (NestedScrollView) bindings[6]
                , (SmartRefreshLayout) bindings[4]
                , (MyRecyclerView) bindings[5]
                , (MyTextView) bindings[2]
                , (ImaTextView) bindings[7]
                , (ImaTextView) bindings[8]
        );

        ((MyRelativeLayout) bindings[0]).setTag(null);

        // Follows the tag clear on slot 0, so the binding reference stored on the root is not
        // wiped when the two are the same view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no variables there is nothing to write into views, so clearing the flag completes
        // the rebind.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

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
