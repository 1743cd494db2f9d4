/*
 * Builds a rules binding whose twelve exposed views are all MyTextView, taken from a 37-slot array
 * that mapBindings fills through sViewsWithIds. The private constructor casts the chosen slots
 * into the superclass fields, clears the root tag, registers this binding on the root and calls
 * invalidateAll. mDirtyFlags is the only state, guarded by synchronized(this): invalidateAll sets
 * it and schedules a rebind, executeBindings resets it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.gallazo.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyTextView;

public class ViewImaRulesLotBindingImpl extends ViewImaRulesLotBinding  {

    /**
     * Ids appear here in runs with consecutive slots; each value is the slot mapBindings writes
     * that view into, and mapBindings collects views for every slot here, not only the ones the
     * constructor reads.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362863, 1);
        sViewsWithIds.put(2131364274, 2);
        sViewsWithIds.put(2131364441, 3);
        sViewsWithIds.put(2131364439, 4);
        sViewsWithIds.put(2131364440, 5);
        sViewsWithIds.put(2131364141, 6);
        sViewsWithIds.put(2131364142, 7);
        sViewsWithIds.put(2131364143, 8);
        sViewsWithIds.put(2131363645, 9);
        sViewsWithIds.put(2131363646, 10);
        sViewsWithIds.put(2131363647, 11);
        sViewsWithIds.put(2131364095, 12);
        sViewsWithIds.put(2131364096, 13);
        sViewsWithIds.put(2131364392, 14);
        sViewsWithIds.put(2131364393, 15);
        sViewsWithIds.put(2131364394, 16);
        sViewsWithIds.put(2131364395, 17);
        sViewsWithIds.put(2131364396, 18);
        sViewsWithIds.put(2131364397, 19);
        sViewsWithIds.put(2131362833, 20);
        sViewsWithIds.put(2131364200, 21);
        sViewsWithIds.put(2131364010, 22);
        sViewsWithIds.put(2131364011, 23);
        sViewsWithIds.put(2131363705, 24);
        sViewsWithIds.put(2131363706, 25);
        sViewsWithIds.put(2131363707, 26);
        sViewsWithIds.put(2131363661, 27);
        sViewsWithIds.put(2131363662, 28);
        sViewsWithIds.put(2131363676, 29);
        sViewsWithIds.put(2131363677, 30);
        sViewsWithIds.put(2131363678, 31);
        sViewsWithIds.put(2131363679, 32);
        sViewsWithIds.put(2131363680, 33);
        sViewsWithIds.put(2131363673, 34);
        sViewsWithIds.put(2131363674, 35);
        sViewsWithIds.put(2131363675, 36);
    }

    public long mDirtyFlags;

    public ViewImaRulesLotBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 37 is the highest slot, 36, plus one; the array must hold every slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private ViewImaRulesLotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument comes from slot 10 and the last from slot 4, so the argument order
        // follows the superclass constructor, not slot order. All twelve are cast to MyTextView,
        // so a non-text view in any of these slots throws a ClassCastException here.
        super(bindingComponent, root
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[28]
            , (MyTextView) bindings[35]
            , (MyTextView) bindings[30]
            , (MyTextView) bindings[32]
            , (MyTextView) bindings[25]
            , (MyTextView) bindings[23]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[7]
            , (MyTextView) bindings[15]
            , (MyTextView) bindings[18]
            , (MyTextView) bindings[4]
            );
        // The tag mapBindings read from the root is cleared, and setRootTag then stores this
        // binding there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Takes the twelve text views directly, skipping mapBindings and invalidateAll, so
     * hasPendingBindings starts false.
     */
    public ViewImaRulesLotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, MyTextView titleText,
            MyTextView minLotText, MyTextView maxLotText, MyTextView stepText,
            MyTextView lotUnitText, MyTextView marginText, MyTextView leverageText,
            MyTextView spreadText, MyTextView commissionText, MyTextView swapText,
            MyTextView feeText, MyTextView noteText) {
        super(bindingComponent, root, titleText, minLotText, maxLotText, stepText, lotUnitText, marginText, leverageText, spreadText, commissionText, swapText, feeText, noteText);
    }
    /**
     * There are no binding expressions, so a rebind only resets mDirtyFlags to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    /**
     * True from invalidateAll until executeBindings runs; for example the constructor leaves it at
     * 1, which reads as pending.
     */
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
     * The flag is set under the same lock hasPendingBindings uses before requestRebind schedules
     * the rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports every variableId as set and keeps nothing from variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false because the superclass was given no observable fields to watch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
