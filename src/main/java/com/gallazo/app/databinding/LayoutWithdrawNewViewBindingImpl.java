/*
 * Turns an inflated withdrawal form view tree into a LayoutWithdrawNewViewBinding by mapping view
 * ids to slots of a 27-element array and casting the slots it needs. Slot 0 is the root and slot 1
 * the binding of the included FAQ layout; the rest come from sViewsWithIds. After construction,
 * invalidateAll() marks both this binding and the FAQ binding dirty and schedules a rebind.
 * executeBindings() clears this binding's flag and runs the child, and hasPendingBindings()
 * reports either one as pending.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyEditText;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class LayoutWithdrawNewViewBindingImpl extends LayoutWithdrawNewViewBinding {

    /**
     * One include, placed in slot 1 and found inside the root at slot 0; its size of 27 has to
     * match the count passed to mapBindings.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Fills slots 2 to 26. The id that maps to 23 in LayoutWithdrawInniNewViewBindingImpl maps to
     * 24 here and becomes optionsLayout, so slot numbers cannot be copied between the two classes.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(
                27);
        sIncludes.setIncludes(0, new String[]{"layout_withdrawal_faq"},
                new int[]{1},
                new int[]{2131558848});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363503, 2);
        sViewsWithIds.put(2131363512, 3);
        sViewsWithIds.put(2131362118, 4);
        sViewsWithIds.put(2131363505, 5);
        sViewsWithIds.put(2131363832, 6);
        sViewsWithIds.put(2131363833, 7);
        sViewsWithIds.put(2131364227, 8);
        sViewsWithIds.put(2131364229, 9);
        sViewsWithIds.put(2131364556, 10);
        sViewsWithIds.put(2131362008, 11);
        sViewsWithIds.put(2131364510, 12);
        sViewsWithIds.put(2131361974, 13);
        sViewsWithIds.put(2131362998, 14);
        sViewsWithIds.put(2131363490, 15);
        sViewsWithIds.put(2131361975, 16);
        sViewsWithIds.put(2131364596, 17);
        sViewsWithIds.put(2131362494, 18);
        sViewsWithIds.put(2131363544, 19);
        sViewsWithIds.put(2131363537, 20);
        sViewsWithIds.put(2131363536, 21);
        sViewsWithIds.put(2131363533, 22);
        sViewsWithIds.put(2131364052, 23);
        sViewsWithIds.put(2131362987, 24);
        sViewsWithIds.put(2131363879, 25);
        sViewsWithIds.put(2131364557, 26);
    }

    public LayoutWithdrawNewViewBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // The array comes back from a single walk over root; a view whose id is not in the table
        // is not given a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutWithdrawNewViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position decides which field gets which slot; for example bindings[22] becomes
        // minLimitText and bindings[21] maxLimitText, both MyTextView, so a swap would compile.
        super(bindingComponent, root,
                (MyConstraintLayout) bindings[13]
                , (MyConstraintLayout) bindings[16]
                , (LayoutWithdrawalFaqBinding) bindings[1]
                , (MyEditText) bindings[4]
                , (MyLinearLayout) bindings[24]
                , (MyTextView) bindings[15]
                , (ImaTextView) bindings[2]
                , (ImaTextView) bindings[5]
                , (MyTextView) bindings[22]
                , (MyTextView) bindings[21]
                , (MyTextView) bindings[20]
                , (MyTextView) bindings[19]
                , (ImaTextView) bindings[6]
                , (ImaTextView) bindings[7]
                , (TextView) bindings[25]
                , (MyTextView) bindings[23]
                , (ImaTextView) bindings[9]
                , (MyTextView) bindings[12]);

        // let the included FAQ layout know which binding contains it
        ViewDataBinding included = this.faqBinding;
        // Slot 1 must still hold a binding. It is checked here, but invalidateAll() below dereferences
        // faqBinding with no check.
        if (included != null) {
            setContainedBinding(included);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view so the binding can be found from the view later.
        setRootTag(root);

        // Replaces the all-ones initial value with 2, so hasPendingBindings() is true straight after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing before running the child lets an invalidateAll() made meanwhile leave a
            // nonzero flag behind.
            dirtyFlags = 0;
        }
        // Only the FAQ binding has work to run; this binding sets no view values itself.
        executeBindingsOn(faqBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flag wins; the child is asked only when this value is 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (faqBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as dirty; the code never checks single bits.
            dirtyFlags = 2;
        }
        // Marks the child dirty before the rebind is scheduled, so the later executeBindings() has
        // child work to run.
        faqBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Each access to this value in the class is made while holding the lock on this.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it, since no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever causes a rebind, because every change is reported as unhandled.
        return false;
    }
}
