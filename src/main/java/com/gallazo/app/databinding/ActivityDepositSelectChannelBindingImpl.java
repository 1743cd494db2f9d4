/*
 * Builds a binding from a 17-slot view array. Slot 0 is the root and slot 1 is the included
 * header. The parent constructor receives ten chosen slots, cast to their view types. The header,
 * kept in titleLayout, is the only child binding: invalidateAll marks both it and this binding
 * dirty, hasPendingBindings asks this binding first and then the header, and executeBindings
 * clears the flag and rebinds the header.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityDepositSelectChannelBindingImpl extends ActivityDepositSelectChannelBinding {

    /**
     * Holds the one include, which is stored at slot 1 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot where mapBindings stores that view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // 17 slots: 0 for the root, 1 for the header, and 2 to 16 for the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include is inside the view at slot 0; its binding is read back as titleLayout.
        sIncludes.setIncludes(0,
                new String[]{"back_white_deposit_head_layout"},
                new int[]{1},
                new int[]{2131558548});
        // Each slot number here must be below 17, and its view must match the type that the
        // constructor casts it to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364868, 2);
        sViewsWithIds.put(2131363510, 3);
        sViewsWithIds.put(2131363497, 4);
        sViewsWithIds.put(2131363274, 5);
        sViewsWithIds.put(2131363813, 6);
        sViewsWithIds.put(2131362612, 7);
        sViewsWithIds.put(com.gallazo.app.R.id.submit_button, 8); // submitButton: the deposit button the click handler checks
        sViewsWithIds.put(2131364549, 9);
        sViewsWithIds.put(2131362611, 10);
        sViewsWithIds.put(2131364277, 11);
        sViewsWithIds.put(2131362687, 12);
        sViewsWithIds.put(2131364267, 13);
        sViewsWithIds.put(2131362784, 14);
        sViewsWithIds.put(2131363599, 15);
        sViewsWithIds.put(2131362651, 16);
    }
    // dirty flag
    public long mDirtyFlags;

    public ActivityDepositSelectChannelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 17 passed here sizes the array and must match sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityDepositSelectChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the submit_button id maps to 8 in the table, so bindings[8] is cast to
        // ImaTextView and becomes the last argument; slot 10 is cast to MyConstraintLayout and
        // becomes the first.
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[10]
            , (MyRelativeLayout) bindings[16]
            , (MyLinearLayout) bindings[7]
            , (BackWhiteDepositHeadLayoutBinding) bindings[1]
            , (MyLinearLayout) bindings[12]
            , (MyRecyclerView) bindings[5]
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[6]
            , (ImaTextView) bindings[13]
            , (ImaTextView) bindings[8]
            );
        // Routes the header's rebind requests through this binding.
        setContainedBinding(this.titleLayout);
        // Clears the tag that was read during mapping, before this binding is stored on the root.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, after titleLayout is set.
        invalidateAll();
    }

    /**
     * Direct-view path: no header registration, root tag or invalidateAll, so mDirtyFlags stays 0
     * until invalidateAll is called.
     */
    public ActivityDepositSelectChannelBindingImpl(DataBindingComponent bindingComponent, View root,
            MyConstraintLayout rootLayout, MyRelativeLayout relativeLayout, MyLinearLayout linearLayout,
            BackWhiteDepositHeadLayoutBinding titleLayout, MyLinearLayout secondLinearLayout,
            MyRecyclerView recyclerView, MyTextView textView, MyTextView secondTextView, ImaTextView imaTextView,
            ImaTextView secondImaTextView) {
        super(bindingComponent, root, rootLayout, relativeLayout, linearLayout, titleLayout, secondLinearLayout,
                recyclerView, textView, secondTextView, imaTextView, secondImaTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the header rebinds, so an invalidate raised during that rebind is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flag is clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        // Marks the header too, so the scheduled pass rebinds both.
        titleLayout.invalidateAll();
        requestRebind();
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
