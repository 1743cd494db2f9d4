/*
 * Builds a binding by collecting views into an 18-slot array and passing the chosen slots, cast to
 * their types, to the parent constructor. The included header binding is the only child.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's flag and then
 * on the header, so rebinding this object also rebinds the header. There are no variables or
 * observed fields, so executing bindings only clears the flag and rebinds the header.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.NewInputView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Built by mapping a root view through the tables below, or from views passed in.
 */
public class ActivityDepositInputAmountBindingImpl extends ActivityDepositInputAmountBinding {

    /**
     * Shared by all instances: it names the one include and the slot that receives its binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // 18 slots: 0 for the root, 1 for the included header, and 2 to 17 for the sixteen ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Index 0 is the view that holds the include; the included layout's binding goes to slot
        // 1, which the constructor reads as headBinding.
        sIncludes.setIncludes(0,
                new String[]{"back_white_deposit_head_layout"},
                new int[]{1},
                new int[]{2131558548});
        // Each id is paired with one slot, and the constructor's casts must match the view types
        // found at those slots, or a ClassCastException is thrown.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362651, 2);
        sViewsWithIds.put(2131364798, 3);
        sViewsWithIds.put(2131362666, 4);
        sViewsWithIds.put(2131364064, 5);
        sViewsWithIds.put(2131364063, 6);
        sViewsWithIds.put(2131364070, 7);
        sViewsWithIds.put(2131362992, 8);
        sViewsWithIds.put(2131363753, 9);
        sViewsWithIds.put(2131362121, 10);
        sViewsWithIds.put(2131363813, 11);
        sViewsWithIds.put(2131362063, 12);
        sViewsWithIds.put(2131362612, 13);
        sViewsWithIds.put(com.gallazo.app.R.id.confirmText, 14); // confirmText: the deposit button the click handler checks
        sViewsWithIds.put(2131364549, 15);
        sViewsWithIds.put(2131362611, 16);
        // The highest slot here is 17, one below the count of 18 that the constructor passes to
        // mapBindings.
        sViewsWithIds.put(2131364277, 17);
    }
    // dirty flag
    public long mDirtyFlags;

    public ActivityDepositInputAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 18 must match the size sIncludes was built with and must be greater than every
        // slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityDepositInputAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the confirmText id maps to 14 in the table, so bindings[14] is cast to
        // ImaTextView and becomes the last argument, confirmText.
        super(bindingComponent, root
            , (MyLinearLayout) bindings[12]
            , (MyRecyclerView) bindings[10]
            , (NewInputView) bindings[16]
            , (MyLinearLayout) bindings[13]
            , (MyRelativeLayout) bindings[2]
            , (MyRelativeLayout) bindings[4]
            , (BackWhiteDepositHeadLayoutBinding) bindings[1]
            , (ImaTextView) bindings[11]
            , (ImaTextView) bindings[6]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[7]
            , (MyView) bindings[3]
            , (ImaTextView) bindings[14]
            );
        // Links the header to this binding so that its rebind requests go through this one.
        setContainedBinding(this.headBinding);
        // Clears the tag that was read during mapping, before setRootTag stores this binding on
        // the root.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, once every field is set.
        invalidateAll();
    }

    /**
     * Takes the views directly: unlike the mapping path, it does not register the header, tag the
     * root or call invalidateAll, so mDirtyFlags stays 0 until invalidateAll runs.
     */
    public ActivityDepositInputAmountBindingImpl(DataBindingComponent bindingComponent, View root,
            MyLinearLayout depositLayout, MyRecyclerView channelList, NewInputView amountInput,
            MyLinearLayout contentLayout, MyRelativeLayout footerLayout, MyRelativeLayout noticeLayout,
            BackWhiteDepositHeadLayoutBinding headBinding, ImaTextView titleText, ImaTextView subtitleText,
            MyTextView feeText, MyTextView limitText, MyView divider, ImaTextView confirmText) {
        super(bindingComponent, root, depositLayout, channelList, amountInput, contentLayout, footerLayout,
                noticeLayout, headBinding, titleText, subtitleText, feeText, limitText, divider, confirmText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before binding, so an invalidate raised while the header
            // rebinds marks this binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this flag is clear; a header with its own pending work still makes the
        // answer true.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true; executeBindings resets the
            // flag to 0.
            mDirtyFlags = 0x2L;
        }
        // Marks the header too, so the pass that requestRebind schedules refreshes both.
        headBinding.invalidateAll();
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
        // There are no observed fields, so this never triggers a rebind.
        return false;
    }
}
