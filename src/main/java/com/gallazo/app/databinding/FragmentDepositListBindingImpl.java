/*
 * Connects a layout with no data variables to its views: mapBindings collects the twelve views
 * keyed in viewIds plus the root, the private constructor passes eight of them to the base class,
 * and dirtyFlags records whether a rebind is owed. The constructor ends with invalidateAll, so
 * each new binding starts dirty until executeBindings runs.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentDepositListBindingImpl extends FragmentDepositListBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362659, 1);
        viewIds.put(2131363720, 2);
        viewIds.put(2131364693, 3);
        viewIds.put(2131363220, 4);
        viewIds.put(2131364700, 5);
        viewIds.put(2131362680, 6);
        viewIds.put(2131363786, 7);
        viewIds.put(2131364326, 8);
        viewIds.put(2131362687, 9);
        viewIds.put(2131363813, 10);
        viewIds.put(2131364267, 11);
        viewIds.put(2131363271, 12);
    }

    public long dirtyFlags = -1L;

    public FragmentDepositListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is twelve viewIds slots plus slot 0; any new viewIds slot must stay below this
        // length.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    // Receives the views collected by mapBindings, indexed as in viewIds
    private FragmentDepositListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (MyRelativeLayout) bindings[1]
                , (MyLinearLayout) bindings[6]
                , (MyLinearLayout) bindings[9]
                , (SmartRefreshLayout) bindings[4]
                , (MyRelativeLayout) bindings[12]
                , (MyTextView) bindings[2]
                , (ImaTextView) bindings[11]
                , (MyRecyclerView) bindings[5]
        );

        ((MyRelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Starts dirty, so a rebind is scheduled right away.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the monitor so it cannot interleave with the clear in executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero value, including the initial -1 and the 1 set by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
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
        // Returning false means no field change triggers a rebind.
        return false;
    }
}
