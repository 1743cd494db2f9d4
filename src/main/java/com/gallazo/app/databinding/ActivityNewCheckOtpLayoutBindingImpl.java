/*
 * Binds the code entry screen by mapping its inflated views into 19 slots and linking one included
 * header binding. Slot 0 is the root linear layout, slot 1 the header include, and slots 2 to 18
 * come from the id table. The constructor links the header, tags the root with this binding and
 * invalidates everything. Later passes clear the flag and run the header; no variables or observed
 * fields take part.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.tool.VerificationCodeInputView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityNewCheckOtpLayoutBindingImpl extends ActivityNewCheckOtpLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Set to -1 in the constructor, 2 by invalidateAll() and 0 by executeBindings(); only zero
     * versus nonzero is tested.
     */
    public long dirtyFlags;

    static {
        // 19 slots: 0 for the root that hosts the include, 1 for the include itself, and 2 to 18
        // for the 17 ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{2131558549});
        viewIds = new SparseIntArray();
        viewIds.put(2131362438, 2);
        viewIds.put(2131363480, 3);
        viewIds.put(2131363904, 4);
        viewIds.put(2131363474, 5);
        viewIds.put(2131363151, 6);
        viewIds.put(2131363813, 7);
        viewIds.put(2131364504, 8);
        viewIds.put(2131364503, 9);
        viewIds.put(2131364257, 10);
        viewIds.put(2131362197, 11);
        viewIds.put(2131364018, 12);
        viewIds.put(2131364307, 13);
        viewIds.put(2131362679, 14);
        viewIds.put(2131364367, 15);
        viewIds.put(2131362591, 16);
        viewIds.put(2131362562, 17);
        viewIds.put(2131363038, 18);
    }

    public ActivityNewCheckOtpLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, includedLayouts, viewIds));
    }

    // Receives the views mapped from the layout, indexed as in viewIds
    private ActivityNewCheckOtpLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts by slot into the base constructor's parameter order; for example slot 6 becomes
        // codeInput and slot 17 animationView. A wrong index of another type fails with
        // ClassCastException, but one of the same type binds the wrong view without error.
        super(dataBindingComponent, view, (MyImageView) bindings[11], (LottieAnimationView) bindings[17], (MyRelativeLayout) bindings[16], (MyLinearLayout) bindings[14], (MyRelativeLayout) bindings[18], (VerificationCodeInputView) bindings[6], (MyTextView) bindings[5], (MyTextView) bindings[3], (MyTextView) bindings[7], (MyTextView) bindings[12], (MyTextView) bindings[10], (MyTextView) bindings[13], (MyTextView) bindings[15], (MyTextView) bindings[9], (MyTextView) bindings[8], (BackWhiteHeadLayoutBinding) bindings[1]);
        // Starts nonzero so that hasPendingBindings() reports pending work until the first executeBindings().
        this.dirtyFlags = -1;
        ((MyLinearLayout) bindings[0]).setTag(null);
        BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding = this.backWhiteHead;
        if (backWhiteHeadLayoutBinding != null) {
            // Links the header so that its rebind requests are passed up to this binding.
            setContainedBinding(backWhiteHeadLayoutBinding);
        }
        // Stores this binding on the root view so it can be found from that view later; the slot 0
        // tag cleared above was only needed by mapBindings.
        setRootTag(view);
        // Called last so that backWhiteHead is already assigned and linked when invalidateAll() calls into it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Reset before the header runs, so an invalidateAll() that arrives meanwhile leaves
            // the flag set for another pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.backWhiteHead);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock; once the flag is 0, this binding's pending state is the header's.
        if (this.backWhiteHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a nonzero flag, calls invalidateAll() on the header, then calls requestRebind(). Only the flag write holds the
     * lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: after executeBindings() has left 0, this 2 turns hasPendingBindings() back
            // to true.
            this.dirtyFlags = 2;
        }
        this.backWhiteHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored; the result is true whatever is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }
}
