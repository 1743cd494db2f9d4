/*
 * Looks up four ids in an inflated layout, gives three of the views to the superclass, clears the
 * root's tag and stores this binding in its place. invalidateAll then marks the binding dirty; the
 * resulting rebind only resets mDirtyFlags, because no data is bound.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class FragmentNewPositionsHistoryLayoutBindingImpl extends FragmentNewPositionsHistoryLayoutBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363276, 1);
        sViewIds.put(2131362682, 2);
        sViewIds.put(2131363788, 3);
        sViewIds.put(2131364328, 4);
    }
    /**
     * Replaced with 1 by the constructor's invalidateAll before any caller can read it.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentNewPositionsHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: four ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private FragmentNewPositionsHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, a MyRelativeLayout in slot 0, is not stored in a field here. listLayout comes
        // from slot 2, recyclerView from slot 1 and emptyText from slot 3.
        super(bindingComponent, root
            , (MyLinearLayout) bindings[2]
            , (MyRecyclerView) bindings[1]
            , (MyTextView) bindings[3]
            );
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Runs after the root's tag has been cleared, so this binding becomes its tag.
        setRootTag(root);
        invalidateAll();
    }

}
