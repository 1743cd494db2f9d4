/*
 * Maps an eight-slot view array into a binding with an included header, a list and two text views.
 * These four are passed to the parent, while slots 2, 4 and 6 are only cast. The lifecycle methods
 * pair this binding's dirty flag with the header's: invalidateAll marks both, hasPendingBindings
 * checks both, and executeBindings clears the flag and then rebinds the header.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public class ActivityExchangeRateLayoutBindingImpl extends ActivityExchangeRateLayoutBinding {

    /**
     * Holds the one include, which is stored at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 for the root, 1 for the header, and 2 to 7 for the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is inside the view at slot 0.
        sIncludes.setIncludes(0,
                new String[]{"back_white_head_layout"},
                new int[]{1},
                new int[]{2131558549});
        // Every slot number must be below 8, and its view must match the constructor's cast at
        // that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363709, 2);
        sViewsWithIds.put(2131363823, 3);
        sViewsWithIds.put(2131364060, 4);
        sViewsWithIds.put(2131364400, 5);
        sViewsWithIds.put(2131364910, 6);
        sViewsWithIds.put(2131363273, 7);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityExchangeRateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
            // mapBindings fills eight entries from the two tables for the private constructor.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeRateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 3 is cast to MyTextView as buyRateText, slot 5 becomes sellRateText,
        // and slot 7, a MyRecyclerView, becomes rateList.
        super(bindingComponent, root
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyRecyclerView) bindings[7]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[5]
            );
        // the remaining mapped views are only type-checked
        MyTextView firstTextView = (MyTextView) bindings[2];
        MyTextView secondTextView = (MyTextView) bindings[4];
        MyView myView = (MyView) bindings[6];
        // Routes the header's rebind requests through this binding.
        setContainedBinding(this.headBinding);
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer and is set to 0x2 here, with a first
        // bind scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the header too, so the scheduled pass rebinds both.
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flag first, under the lock shared with invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flag is clear.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the header rebinds, so an invalidate raised during that rebind
            // survives.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps no variables: the argument is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never causes a rebind.
        return false;
    }
}
