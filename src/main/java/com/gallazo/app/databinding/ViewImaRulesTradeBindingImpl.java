/*
 * Builds a trade rules binding from an inflated tree. mapBindings fills a 13-slot array through
 * sViewsWithIds, and the private constructor casts seven slots into a MyConstraintLayout, four
 * MyTextView and two ImaAmountText superclass fields. The constructor then clears the root tag,
 * links the root to this binding and marks it dirty. With no variables or observables, the only
 * runtime behaviour is the mDirtyFlags cycle of invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package com.gallazo.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.ImaAmountText;

public class ViewImaRulesTradeBindingImpl extends ViewImaRulesTradeBinding  {

    /**
     * Slot numbers are per layout: the id mapped to slot 11 here is mapped to slot 12 in the lot
     * rules binding, so entries cannot be copied between these maps.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364031, 1);
        sViewsWithIds.put(2131364032, 2);
        sViewsWithIds.put(2131364013, 3);
        sViewsWithIds.put(2131364014, 4);
        sViewsWithIds.put(2131364027, 5);
        sViewsWithIds.put(2131364028, 6);
        sViewsWithIds.put(2131364015, 7);
        sViewsWithIds.put(2131364016, 8);
        sViewsWithIds.put(2131363645, 9);
        sViewsWithIds.put(2131363646, 10);
        sViewsWithIds.put(2131364095, 11);
        sViewsWithIds.put(2131364096, 12);
    }

    public long mDirtyFlags;

    public ViewImaRulesTradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ViewImaRulesTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 11 must hold ImaAmountText views and slot 9 the container; any other view
        // type in those slots throws a ClassCastException during construction.
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[9]
            , (MyTextView) bindings[10]
            , (ImaAmountText) bindings[6]
            , (MyTextView) bindings[1]
            , (MyTextView) bindings[2]
            , (ImaAmountText) bindings[11]
            , (MyTextView) bindings[12]
            );
        // Clears the tag that mapBindings consumed, then setRootTag stores this binding on the
        // root, and invalidateAll marks the first rebind as pending.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Uses ready-made views without mapBindings or invalidateAll, so mDirtyFlags stays 0.
     */
    public ViewImaRulesTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, MyConstraintLayout containerLayout,
            MyTextView titleText, ImaAmountText labelText, MyTextView valueText,
            MyTextView labelText2, ImaAmountText valueText2, MyTextView noteText) {
        super(bindingComponent, root, containerLayout, titleText, labelText, valueText, labelText2, valueText2, noteText);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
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
    /**
     * Sets the dirty bit before requestRebind, so hasPendingBindings returns true until
     * executeBindings clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variableId without storing variable.
     */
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
