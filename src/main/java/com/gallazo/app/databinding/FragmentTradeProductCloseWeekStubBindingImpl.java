/*
 * Binds the week-close stub from an inflated root. Three ids map to slots 1 to 3 of a four-slot
 * array, the root in slot 0 is checked as a MyLinearLayout and untagged, and the three text views
 * go to the base class. Having no variables, executeBindings() only clears the pending flag.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class FragmentTradeProductCloseWeekStubBindingImpl extends FragmentTradeProductCloseWeekStubBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L makes hasPendingBindings() true from construction. invalidateAll() in the constructor then sets it to 0x1L, and only
     * executeBindings() brings it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364739, 1);
        sViewsWithIds.put(2131364626, 2);
        sViewsWithIds.put(2131364627, 3);
    }

    public FragmentTradeProductCloseWeekStubBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentTradeProductCloseWeekStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order: slot 2 goes to textView1, slot 3 to textView2 and
        // slot 1 to textView3.
        super(bindingComponent, root
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[1]
            );
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root after its plain tag is cleared, so
        // DataBindingUtil.getBinding(root) returns it. invalidateAll() runs last, once every field
        // is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
