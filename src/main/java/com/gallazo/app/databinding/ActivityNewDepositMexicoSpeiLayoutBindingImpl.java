/*
 * Binds a screen by mapping its inflated views into 21 slots and linking one included header
 * binding. Slot 0 is the root constraint layout, slot 1 the header include, and slots 2 to 20 come
 * from the id table. The constructor links the header, tags the root and invalidates everything.
 * executeBindings() later clears the flag and runs the header; no variables or observed fields
 * take part.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ActivityNewDepositMexicoSpeiLayoutBindingImpl extends ActivityNewDepositMexicoSpeiLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    /**
     * Set to -1 in the constructor, 2 by invalidateAll() and 0 by executeBindings(); only zero
     * versus nonzero is tested.
     */
    public long dirtyFlags;

    static {
        // 21 slots: 0 for the root hosting the include, 1 for the include, and 2 to 20 for the 19
        // ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{2131558549});
        viewIds = new SparseIntArray();
        viewIds.put(2131364809, 2);
        viewIds.put(2131364479, 3);
        viewIds.put(2131364107, 4);
        viewIds.put(2131364624, 5);
        viewIds.put(2131363609, 6);
        viewIds.put(2131363234, 7);
        viewIds.put(2131362404, 8);
        viewIds.put(2131364595, 9);
        viewIds.put(2131363551, 10);
        viewIds.put(2131363233, 11);
        viewIds.put(2131362403, 12);
        viewIds.put(2131364592, 13);
        viewIds.put(2131363546, 14);
        viewIds.put(2131364685, 15);
        viewIds.put(2131363921, 16);
        viewIds.put(2131364105, 17);
        viewIds.put(2131363883, 18);
        viewIds.put(2131362783, 19);
        viewIds.put(2131363236, 20);
    }

    public ActivityNewDepositMexicoSpeiLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The inflated root is scanned once here, and the private constructor reads the resulting
        // array by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, includedLayouts, viewIds));
    }

    // Receives the views mapped from the layout, indexed as in viewIds
    private ActivityNewDepositMexicoSpeiLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Casts by slot into the base parameter order; for example slot 19 becomes layoutOne and
        // slot 4 textSeven. A type mismatch throws ClassCastException, while a same-type swap
        // binds the wrong view without error.
        super(dataBindingComponent, view, (MyImageView) bindings[12], (MyImageView) bindings[8], (BackWhiteHeadLayoutBinding) bindings[1], (MyLinearLayout) bindings[19], (MyRelativeLayout) bindings[11], (MyRelativeLayout) bindings[7], (MyRelativeLayout) bindings[20], (ImaTextView) bindings[14], (ImaTextView) bindings[10], (ImaTextView) bindings[6], (ImaTextView) bindings[18], (ImaTextView) bindings[16], (ImaTextView) bindings[17], (ImaTextView) bindings[4]);
        // Starts nonzero so that hasPendingBindings() is true even before invalidateAll() runs.
        this.dirtyFlags = -1;
        BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding = this.backWhiteHead;
        if (backWhiteHeadLayoutBinding != null) {
            // Links the header so that its rebind requests are passed up to this binding.
            setContainedBinding(backWhiteHeadLayoutBinding);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view for later lookup, after the slot 0 mapping tag is
        // cleared.
        setRootTag(view);
        // Runs last so that the header is assigned before invalidateAll() calls into it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Reset before the header runs, so an invalidateAll() arriving meanwhile keeps the
            // flag set for another pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.backWhiteHead);
    }

    /**
     * Returns true while this binding's flag is nonzero or the header's hasPendingBindings() returns true. The
     * header is checked outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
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
