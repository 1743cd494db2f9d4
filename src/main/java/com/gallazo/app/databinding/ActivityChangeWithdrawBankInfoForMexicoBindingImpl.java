/*
 * Binds the Mexico bank-info screen. The static tables tell ViewDataBinding.mapBindings which of
 * 18 slots each view fills, and the constructors cast those slots into the parent's typed fields,
 * with the header include getting its own nested binding. A single dirty value tracks rebinding:
 * invalidateAll sets it to 2 and executeBindings clears it. Each pass only cascades into the
 * header, since no variables or observable fields are bound here.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public class ActivityChangeWithdrawBankInfoForMexicoBindingImpl extends ActivityChangeWithdrawBankInfoForMexicoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 18 = root (0) + header include (1) + the sixteen ID-keyed views in slots 2 to
        // 17; it must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"back_white_head_layout"},
            new int[] {1},
            new int[] { com.gallazo.app.R.layout.back_white_head_layout});
        // Each ID maps to the slot mapBindings fills with that view; an ID absent from the
        // inflated tree leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gallazo.app.R.id.withdraw_bank_item_check_layout, 2);
        sViewsWithIds.put(com.gallazo.app.R.id.title_text, 3);
        sViewsWithIds.put(com.gallazo.app.R.id.account_type, 4);
        sViewsWithIds.put(com.gallazo.app.R.id.account_layout, 5);
        sViewsWithIds.put(com.gallazo.app.R.id.account_text, 6);
        sViewsWithIds.put(com.gallazo.app.R.id.account_more_image, 7);
        sViewsWithIds.put(com.gallazo.app.R.id.imageView, 8);
        sViewsWithIds.put(com.gallazo.app.R.id.textView, 9);
        sViewsWithIds.put(com.gallazo.app.R.id.imageView2, 10);
        sViewsWithIds.put(com.gallazo.app.R.id.textView3, 11);
        sViewsWithIds.put(com.gallazo.app.R.id.bank_text, 12);
        sViewsWithIds.put(com.gallazo.app.R.id.bank_more_image, 13);
        sViewsWithIds.put(com.gallazo.app.R.id.region_text, 14);
        sViewsWithIds.put(com.gallazo.app.R.id.textView4, 15);
        sViewsWithIds.put(com.gallazo.app.R.id.line_view, 16);
        sViewsWithIds.put(com.gallazo.app.R.id.send_text, 17);
    }

    public ActivityChangeWithdrawBankInfoForMexicoBindingImpl(DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root,(ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds)));
    }
    private ActivityChangeWithdrawBankInfoForMexicoBindingImpl(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // Each argument is one slot cast to the matching parent constructor parameter's type. The
        // index picked must be a slot holding a view of that type, or the cast throws
        // ClassCastException; null slots pass through as null.
        super(bindingComponent, root
            , (ImaInputView) bindings[13]
            , (ImaInputView) bindings[12]
            , (ImaInputView) bindings[6]
            , (MyImageView) bindings[8]
            , (MyImageView) bindings[10]
            , (MyRelativeLayout) bindings[17]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (NestedScrollView) bindings[2]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[11]
            , (ImaTextView) bindings[15]
            , (MyView) bindings[16]
            );
        // link the included header back to this binding
        if (this.backWhiteHeadLayout != null) {
            setContainedBinding(this.backWhiteHeadLayout);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer ran after super returned and set mDirtyFlags to -1; this call
        // replaces that with 2 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Clears the dirty value under the lock before doing any work, so an invalidateAll arriving
     * mid-pass leaves it nonzero again for hasPendingBindings to see.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(backWhiteHeadLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backWhiteHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marking the header dirty too means the executeBindingsOn cascade in executeBindings finds
     * work to do there. requestRebind then defers the pass to a later frame, merging repeated
     * calls.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the mask to 2 under the lock, then forwards to the header before requestRebind().
            mDirtyFlags = 2;
        }
        backWhiteHeadLayout.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Ignores both arguments and returns true for any id; nothing passed here is kept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false means a field-change notification never marks this binding dirty or
     * schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
