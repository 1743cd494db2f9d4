/*
 * Builds the binding for the layout whose fields the abstract superclass declares. The public
 * constructor has ViewDataBinding.mapBindings walk the root into 21 slots, and the private
 * constructor casts seventeen of them into the superclass. It then links the header binding,
 * records itself on the root and invalidates. dirtyFlags, guarded by synchronized(this), carries
 * the pending state among invalidateAll, hasPendingBindings and executeBindings, and the header is
 * always handled after this binding's own flag.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.WithdrawEditView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public class ActivityChangeWithdrawBankAccountDetailBindingImpl extends ActivityChangeWithdrawBankAccountDetailBinding  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    static {
        // 21 slots: the root at 0, the header include at 1, and mapped view ids at 2 to 20,
        // matching the 21 passed to mapBindings.
        includedLayouts = new IncludedLayouts(21);
        includedLayouts.setIncludes(0, new String[] { "back_white_head_layout" }, new int[] { 1 }, new int[] { 2131558549 });
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363308, 2);
        viewIdToIndex.put(2131364405, 3);
        viewIdToIndex.put(2131362809, 4);
        viewIdToIndex.put(2131363663, 5);
        viewIdToIndex.put(2131362141, 6);
        viewIdToIndex.put(2131362002, 7);
        viewIdToIndex.put(2131363001, 8);
        viewIdToIndex.put(2131364455, 9);
        viewIdToIndex.put(2131364129, 10);
        viewIdToIndex.put(2131364127, 11);
        viewIdToIndex.put(2131362495, 12);
        viewIdToIndex.put(2131362116, 13);
        viewIdToIndex.put(2131363813, 14);
        viewIdToIndex.put(2131362582, 15);
        viewIdToIndex.put(2131363496, 16);
        viewIdToIndex.put(2131363296, 17);
        viewIdToIndex.put(2131364279, 18);
        viewIdToIndex.put(2131364549, 19);
        viewIdToIndex.put(2131362651, 20);
    }

    /**
     * Starts with all bits set. The invalidateAll() call at the end of the constructor replaces this with 0x2.
     */
    public long dirtyFlags = -1L;

    public ActivityChangeWithdrawBankAccountDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, viewIdToIndex));
    }
    /**
     * Slots go to superclass parameters by position. For example, bindings[13] becomes
     * accountNumberEdit and bindings[6] becomes accountNameEdit, while bindings[7], not
     * bindings[0], becomes rootLayout.
     */
    private ActivityChangeWithdrawBankAccountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MyConstraintLayout) bindings[7],
            (WithdrawEditView) bindings[13],
            (WithdrawEditView) bindings[6],
            (MyImageView) bindings[12],
            (MyLinearLayout) bindings[15],
            (MyRelativeLayout) bindings[20],
            (BackWhiteHeadLayoutBinding) bindings[1],
            (MyLinearLayout) bindings[8],
            (MyRecyclerView) bindings[17],
            (NestedScrollView) bindings[2],
            (ImaTextView) bindings[16],
            (MyTextView) bindings[14],
            (ImaTextView) bindings[11],
            (ImaTextView) bindings[10],
            (ImaTextView) bindings[18],
            (ImaTextView) bindings[9],
            (MyView) bindings[19]);
        // The header binding gets a reference to this binding before setRootTag() and invalidateAll() run.
        if (this.backWhiteHeadLayout != null) {
            setContainedBinding(this.backWhiteHeadLayout);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // The cast above requires slot 0, the root, to be a MyConstraintLayout. Its plain tag is
        // cleared first, then this binding is recorded on the root.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the flag and flushes only the header. No view of this layout gets a value from here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        
        executeBindingsOn(backWhiteHeadLayout);
    }

    /**
     * True when this binding's flag is nonzero or the header reports pending work. The flag is
     * checked under the lock and the header outside it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (backWhiteHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, pushes the invalidation down to the header and then schedules a rebind. The
     * header's flags are set before the request goes out.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        
        backWhiteHeadLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true for every variableId and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable field is watched, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
