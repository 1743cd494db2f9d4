/*
 * Binds a layout that contains one included header. Two static tables tell mapBindings which views
 * to collect into an eight-slot array. The constructor hands the header binding to the parent
 * class and casts the other slots to their view types. The lifecycle overrides keep this binding's
 * dirty flag in step with the header's: invalidateAll marks both, hasPendingBindings asks both,
 * and executeBindings clears the flag and then rebinds the header.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.deposit.view.DepositAmountListView;
import com.gallazo.trade.deposit.view.PaymentMethodView;

public class ActivityDepositCommonLayoutBindingImpl extends ActivityDepositCommonLayoutBinding {

    /**
     * Describes the one include and where its binding is stored; it is shared by every instance
     * and filled once in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot in the bindings array where mapBindings stores that view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included header's binding, and 2 to 7 are the views
        // listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at slot 0, and its binding goes to slot 1, which the
        // constructor casts to BackWhiteHeadLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"back_white_head_layout"},
            new int[] {1},
            new int[] {2131558549});
        // Every slot given here must stay below the count of 8 passed to mapBindings; for example,
        // the first id is stored at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364798, 2);
        sViewsWithIds.put(2131364585, 3);
        sViewsWithIds.put(2131364748, 4);
        sViewsWithIds.put(2131362612, 5);
        sViewsWithIds.put(2131363818, 6);
        sViewsWithIds.put(2131364824, 7);
    }

    public ActivityDepositCommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills an array of 8 entries from the two tables; the
        // private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDepositCommonLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BackWhiteHeadLayoutBinding) bindings[1]);
        // the remaining mapped views are only type-checked
        MyLinearLayout linearLayout = (MyLinearLayout) bindings[5];
        MyTextView textView = (MyTextView) bindings[6];
        DepositAmountListView amountListView = (DepositAmountListView) bindings[3];
        PaymentMethodView paymentMethodView = (PaymentMethodView) bindings[4];
        NestedScrollView scrollView = (NestedScrollView) bindings[2];
        ImaTextView imaTextView = (ImaTextView) bindings[7];
        // Links the header to this binding so that the header's rebind requests go through this
        // one.
        setContainedBinding(this.headLayout);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves the flag nonzero and schedules the first bind; it must run after headLayout is
        // set, because invalidateAll calls into the header.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the header as well, so the scheduled pass refreshes it too.
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flag first, under the same lock that invalidateAll and
            // executeBindings take; the header is asked only when this flag is clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the header rebinds, so an invalidate raised during that
            // rebind makes the flag nonzero again for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps no variables: the argument is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never asks for a rebind.
        return false;
    }
}
