/*
 * Landscape form of the week-close stub binding. It maps three ids to slots 1 to 3 of a four-slot
 * array, casts the root in slot 0 to MyLinearLayout, and hands the text views to the base class.
 * Setting variables or changing fields never triggers a rebind, and executeBindings() just resets
 * mDirtyFlags.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class FragmentTradeProductCloseWeekStubBindingLandImpl extends FragmentTradeProductCloseWeekStubBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set at first. The constructor's invalidateAll() turns this into 0x1L, and hasPendingBindings() stays true until
     * executeBindings() sets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364739, 1);
        sViewsWithIds.put(2131364626, 2);
        sViewsWithIds.put(2131364627, 3);
    }

    public FragmentTradeProductCloseWeekStubBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentTradeProductCloseWeekStubBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three text views are passed in field order, not slot order: slot 2 becomes
        // textView1, slot 3 textView2 and slot 1 textView3.
        super(bindingComponent, root
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[1]
            );
        ((MyLinearLayout) bindings[0]).setTag(null);
        // setRootTag() attaches this binding to the root, after the root's plain tag is cleared on
        // the line above.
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
        // Returns true whatever variableId is given, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
