/*
 * Builds the binding for the layout whose fields the abstract superclass declares. The public
 * constructor maps the root into 22 slots, and the private constructor casts seventeen of them
 * into the superclass before linking the header binding, recording itself on the root and
 * invalidating. dirtyFlags under synchronized(this) is the state that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears. The header is flushed or invalidated right
 * after this binding's own flag changes.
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

public class ActivityChangeWithdrawBankInfoForInniBindingImpl extends ActivityChangeWithdrawBankInfoForInniBinding  {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;
    static {
        // 22 slots: the root at 0, the header include at 1, and mapped ids at 2 to 21. The same
        // count goes to mapBindings.
        includedLayouts = new IncludedLayouts(22);
        includedLayouts.setIncludes(0, new String[] { "back_white_head_layout" }, new int[] { 1 }, new int[] { 2131558549 });
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363308, 2);
        viewIdToIndex.put(2131364405, 3);
        viewIdToIndex.put(2131362605, 4);
        viewIdToIndex.put(2131363663, 5);
        viewIdToIndex.put(2131362138, 6);
        viewIdToIndex.put(2131362001, 7);
        viewIdToIndex.put(2131363000, 8);
        viewIdToIndex.put(2131363545, 9);
        viewIdToIndex.put(2131363539, 10);
        viewIdToIndex.put(2131363538, 11);
        viewIdToIndex.put(2131362366, 12);
        viewIdToIndex.put(2131362135, 13);
        viewIdToIndex.put(2131362141, 14);
        viewIdToIndex.put(2131362137, 15);
        viewIdToIndex.put(2131363813, 16);
        viewIdToIndex.put(2131363289, 17);
        viewIdToIndex.put(2131364870, 18);
        viewIdToIndex.put(2131364279, 19);
        viewIdToIndex.put(2131364549, 20);
        viewIdToIndex.put(2131362651, 21);
    }

    /**
     * Starts with all bits set. The constructor's final invalidateAll() call replaces this with 0x2.
     */
    public long dirtyFlags = -1L;

    public ActivityChangeWithdrawBankInfoForInniBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIdToIndex));
    }
    /**
     * The edit views come from scattered slots. editView is bindings[13], editView2 is
     * bindings[15], editView3 is bindings[6] and editView4 is bindings[14], so renumbering a slot
     * means changing the matching cast.
     */
    private ActivityChangeWithdrawBankInfoForInniBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MyConstraintLayout) bindings[7],
            (WithdrawEditView) bindings[13],
            (WithdrawEditView) bindings[15],
            (WithdrawEditView) bindings[6],
            (WithdrawEditView) bindings[14],
            (MyImageView) bindings[12],
            (MyRelativeLayout) bindings[21],
            (BackWhiteHeadLayoutBinding) bindings[1],
            (MyLinearLayout) bindings[8],
            (MyRecyclerView) bindings[17],
            (NestedScrollView) bindings[2],
            (ImaTextView) bindings[11],
            (ImaTextView) bindings[10],
            (ImaTextView) bindings[9],
            (MyTextView) bindings[16],
            (ImaTextView) bindings[19],
            (MyView) bindings[20]);
        // The header binding gets a reference to this binding before setRootTag() and invalidateAll() run.
        if (this.backWhiteHeadLayout != null) {
            setContainedBinding(this.backWhiteHeadLayout);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Slot 0, the root, was just cast to MyConstraintLayout and had its plain tag cleared.
        // This call then records this binding on it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears the flag and flushes only the header binding. No view of this layout receives a value
     * here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        
        executeBindingsOn(backWhiteHeadLayout);
    }

    /**
     * True when this binding's flag is nonzero or the header has pending work. Only the flag check
     * holds the lock.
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
     * Sets bit 0x2, invalidates the header and then requests a rebind, in that order.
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
     * No observable field is watched, so changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
