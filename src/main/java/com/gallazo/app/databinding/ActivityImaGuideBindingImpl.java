/*
 * Builds the guide screen binding. mapBindings collects 27 slots from the root using only the id
 * table: slot 0 is the ScrollView root and slots 1 to 26 are the listed views. The private
 * constructor casts twenty of these slots into the base class fields. With no header, stubs or
 * variables, the dirty flag is the only state, and executeBindings just clears it.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.GuideCircleView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;

public class ActivityImaGuideBindingImpl extends ActivityImaGuideBinding {

    public long dirtyFlags;

    // view ids mapped to their binding indices
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public ActivityImaGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Null is passed for the includes table because no included binding is declared here; the
        // count 27 covers slots 0 to 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewsWithIds));
    }

    static {
        viewsWithIds.put(2131364405, 1);
        viewsWithIds.put(2131362963, 2);
        viewsWithIds.put(2131364852, 3);
        viewsWithIds.put(2131362302, 4);
        viewsWithIds.put(2131363049, 5);
        viewsWithIds.put(2131362810, 6);
        viewsWithIds.put(2131362497, 7);
        viewsWithIds.put(2131362539, 8);
        viewsWithIds.put(2131364851, 9);
        viewsWithIds.put(2131364608, 10);
        viewsWithIds.put(2131363892, 11);
        viewsWithIds.put(2131364718, 12);
        viewsWithIds.put(2131364715, 13);
        viewsWithIds.put(2131362954, 14);
        viewsWithIds.put(2131363380, 15);
        viewsWithIds.put(2131364720, 16);
        viewsWithIds.put(2131363384, 17);
        viewsWithIds.put(2131364721, 18);
        viewsWithIds.put(2131362181, 19);
        viewsWithIds.put(2131362955, 20);
        viewsWithIds.put(2131363732, 21);
        viewsWithIds.put(2131363744, 22);
        viewsWithIds.put(2131363883, 23);
        viewsWithIds.put(2131363245, 24);
        viewsWithIds.put(2131362874, 25);
        viewsWithIds.put(2131364316, 26);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A single flag value is used, and with no child binding there is nothing to pass the
            // invalidation on to.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever invalidateAll has run since the last executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so clearing the flag is all that a rebind does.
            this.dirtyFlags = 0L;
        }
    }

    private ActivityImaGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 19 becomes circleView, and slot 2, passed as the fourth MyLinearLayout
        // argument, is stored by the base class as secondLayout.
        super(bindingComponent, root, (GuideCircleView) bindings[19], (MyImageView) bindings[4], (MyImageView) bindings[7], (MyLinearLayout) bindings[25], (MyLinearLayout) bindings[14], (MyLinearLayout) bindings[20], (MyLinearLayout) bindings[2], (LottieAnimationView) bindings[5], (ImaTextView) bindings[21], (ImaTextView) bindings[22], (ImaTextView) bindings[23], (ImaTextView) bindings[11], (ImaTextView) bindings[26], (MyView) bindings[10], (LottieAnimationView) bindings[13], (LottieAnimationView) bindings[12], (LottieAnimationView) bindings[16], (LottieAnimationView) bindings[18], (MyView) bindings[9], (MyView) bindings[3]);
        // Set to all bits here, but invalidateAll then overwrites it with 1, so 1 is the value
        // after construction.
        this.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        // The ScrollView at slot 0 has had its layout tag cleared, and the root now carries this
        // binding instead.
        setRootTag(root);
        invalidateAll();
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
