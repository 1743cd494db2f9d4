/*
 * Binds the withdraw-success layout by letting mapBindings fill four slots, casting slot 1 to the
 * header binding and slot 3 to the message view, then marking the binding dirty. Each rebinding
 * pass clears the dirty value and runs only the header's bindings.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public class ActivityChangeWithdrawSuccessLayoutBindingImpl extends ActivityChangeWithdrawSuccessLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, header 1, and the two ID-keyed views at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"back_white_head_layout"},
            new int[] {1},
            new int[] { com.gallazo.app.R.layout.back_white_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gallazo.app.R.id.success_title_text, 2);
        sViewsWithIds.put(com.gallazo.app.R.id.sub_text, 3);
    }

    public ActivityChangeWithdrawSuccessLayoutBindingImpl(DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root,(ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)));
    }
    private ActivityChangeWithdrawSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // Root precedes the component here to match the parent constructor's parameter order.
        super(root,bindingComponent,
             (BackWhiteHeadLayoutBinding) bindings[1]
            , (ImaTextView) bindings[3]
            );
        ((MyLinearLayout) bindings[0]).setTag(null);
        // link the included header back to this binding
        if (this.headLayout != null) {
            setContainedBinding(this.headLayout);
        }
        setRootTag(root);
        // Replaces the -1 from the field initializer with 2 and queues the first pass.
        invalidateAll();
    }

    /**
     * Resets the dirty value under the lock, then delegates to the header through
     * executeBindingsOn, which runs it only if it reports pending work.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(headLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set to 2, then the header and requestRebind() follow.
            mDirtyFlags = 2;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Accepts any id without storing the value and reports true.
     */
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
