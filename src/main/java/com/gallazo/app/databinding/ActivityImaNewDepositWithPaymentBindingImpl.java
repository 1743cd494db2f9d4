/*
 * Concrete binding for the payment deposit layout. The static table maps 29 view ids to slots 1
 * through 29 of the array that mapBindings fills, with slot 0 being the root. The private
 * constructor casts the needed slots into the base fields, tags the root and marks the binding
 * dirty. There are no includes, stubs, variables or expressions, so rebinding only clears a single
 * dirty bit.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityImaNewDepositWithPaymentBindingImpl extends ActivityImaNewDepositWithPaymentBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Ids, not positions in the layout, pick the slot. For example, the id put with slot 25
        // ends up as circleRotateView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362714, 1);
        viewsWithIds.put(2131362603, 2);
        viewsWithIds.put(2131364405, 3);
        viewsWithIds.put(2131363310, 4);
        viewsWithIds.put(2131362393, 5);
        viewsWithIds.put(2131363497, 6);
        viewsWithIds.put(2131363032, 7);
        viewsWithIds.put(2131364280, 8);
        viewsWithIds.put(2131362518, 9);
        viewsWithIds.put(2131363031, 10);
        viewsWithIds.put(2131362506, 11);
        viewsWithIds.put(2131362836, 12);
        viewsWithIds.put(2131363771, 13);
        viewsWithIds.put(2131363048, 14);
        viewsWithIds.put(2131362806, 15);
        viewsWithIds.put(2131363033, 16);
        viewsWithIds.put(2131363034, 17);
        viewsWithIds.put(2131363035, 18);
        viewsWithIds.put(2131363036, 19);
        viewsWithIds.put(2131362439, 20);
        viewsWithIds.put(2131362611, 21);
        viewsWithIds.put(2131363495, 22);
        viewsWithIds.put(2131363598, 23);
        viewsWithIds.put(2131362866, 24);
        viewsWithIds.put(2131361968, 25);
        viewsWithIds.put(2131362783, 26);
        viewsWithIds.put(2131362865, 27);
        viewsWithIds.put(2131362864, 28);
        viewsWithIds.put(2131362651, 29);
    }

    /**
     * Starts with every bit set. invalidateAll narrows it to 1, and executeBindings resets it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityImaNewDepositWithPaymentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 slots cover indices 0 to 29. null is passed because this layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, viewsWithIds));
    }
    private ActivityImaNewDepositWithPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the static table, and the argument order follows the base
        // constructor's parameters. For example, slot 11 becomes closeImage and slot 9 becomes
        // backImage.
        super(bindingComponent, root
            , (com.gallazo.trade.view.CircleRotateView) bindings[25]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[11]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[9]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[2]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[29]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[26]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[12]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[28]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[27]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[24]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[22]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[6]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[23]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[13]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[8]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[3]
            );
        ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The binding is marked dirty only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing else to track.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, and there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding pass; no views are written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
}
