/*
 * Looks up six ids in an inflated layout, passes four of the matching text views to the superclass
 * by slot position, then tags the root and schedules a rebind. The rebind only clears mDirtyFlags,
 * because no variables or expressions are bound.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;

public class FragmentNewGuideStepTenBindingImpl extends FragmentNewGuideStepTenBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363474, 1);
        sViewIds.put(2131362365, 2);
        sViewIds.put(2131363511, 3);
        sViewIds.put(2131363497, 4);
        sViewIds.put(2131364046, 5);
        sViewIds.put(2131364325, 6);
    }
    /**
     * Replaced by 1 in the constructor's invalidateAll and by 0 in each executeBindings.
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

    public FragmentNewGuideStepTenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the six ids in sViewIds plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private FragmentNewGuideStepTenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3, 5 and 6 become valueText, labelText, detailText and noteText. The last three
        // share a type, so an order mistake would not be caught at compile time.
        super(bindingComponent, root
            , (ImaNumberTextView) bindings[4]
            , (ImaTextView) bindings[3]
            , (ImaTextView) bindings[5]
            , (ImaTextView) bindings[6]
            );
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag has been cleared on the line above, so this binding becomes
        // the root's tag.
        setRootTag(root);
        invalidateAll();
    }

}
