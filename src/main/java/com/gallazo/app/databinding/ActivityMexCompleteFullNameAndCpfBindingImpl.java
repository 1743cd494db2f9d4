/*
 * Binds the full name and Cpf form by mapping its inflated views into 19 slots and linking one
 * included header binding. Slot 0 is the root constraint layout, slot 1 the header include, and
 * slots 2 to 18 come from the view id table. After construction, the dirty flag and the header's
 * own state decide hasPendingBindings(). executeBindings() clears the flag and runs the header; no
 * variables or observed fields feed in.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityMexCompleteFullNameAndCpfBindingImpl extends ActivityMexCompleteFullNameAndCpfBinding {

    /**
     * Slot 0, the root, hosts the back_white_head_layout include, which is placed into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Written as -1 in the constructor, 2 by invalidateAll() and 0 by executeBindings(); only zero
     * versus nonzero is ever tested.
     */
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{2131558549});
        viewIds = new SparseIntArray();
        viewIds.put(2131364415, 2);
        viewIds.put(2131364405, 3);
        viewIds.put(2131362109, 4);
        viewIds.put(2131362406, 5);
        viewIds.put(2131363698, 6);
        viewIds.put(2131362513, 7);
        viewIds.put(2131364271, 8);
        viewIds.put(2131362110, 9);
        viewIds.put(2131362970, 10);
        viewIds.put(2131362363, 11);
        viewIds.put(2131363692, 12);
        viewIds.put(2131363813, 13);
        viewIds.put(2131363649, 14);
        viewIds.put(2131363956, 15);
        viewIds.put(2131362612, 16);
        viewIds.put(2131363763, 17);
        viewIds.put(2131362651, 18);
    }

    public ActivityMexCompleteFullNameAndCpfBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, includedLayouts, viewIds));
    }

    // Receives the views mapped from the layout, indexed as in viewIds
    private ActivityMexCompleteFullNameAndCpfBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts by slot into the base constructor's parameter order; for example slot 4 becomes
        // inputFullName and slot 9 inputCpf. Swapping two slots of the same type would bind the
        // wrong view without any error.
        super(dataBindingComponent, view, (ImaInputView) bindings[4], (ImaInputView) bindings[9], (MyImageView) bindings[11], (MyImageView) bindings[5], (MyImageView) bindings[7], (MyRelativeLayout) bindings[18], (MyTextView) bindings[14], (MyTextView) bindings[12], (MyTextView) bindings[6], (MyTextView) bindings[17], (MyTextView) bindings[13], (MyTextView) bindings[15], (MyTextView) bindings[8], (MyTextView) bindings[3], (MyTextView) bindings[2], (BackWhiteHeadLayoutBinding) bindings[1]);
        // Starts nonzero so that hasPendingBindings() reports pending work before invalidateAll() runs.
        this.dirtyFlags = -1;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding = this.backWhiteHead;
        if (backWhiteHeadLayoutBinding != null) {
            // Links the header so that its rebind requests are passed up to this binding.
            setContainedBinding(backWhiteHeadLayoutBinding);
        }
        // Stores this binding on the root view for later lookup; the tag cleared above is the one
        // mapBindings read from the slot 0 layout.
        setRootTag(view);
        // Runs last, after every field and link above is set, because it calls invalidateAll() on
        // backWhiteHead.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the header runs, so an invalidateAll() that arrives meanwhile keeps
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
        // Read after leaving the lock, so the header's check never runs while this binding's lock
        // is held.
        if (this.backWhiteHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: 2 makes hasPendingBindings() true; after executeBindings() the flag is 0,
            // and only the header decides the result.
            this.dirtyFlags = 2;
        }
        this.backWhiteHead.invalidateAll();
        // Schedules a later pass that calls executeBindings().
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and ignored; the result is true whatever is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so a change never marks this binding dirty.
        return false;
    }
}
