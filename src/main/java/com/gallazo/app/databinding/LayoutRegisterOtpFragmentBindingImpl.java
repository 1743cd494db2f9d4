/*
 * Maps an inflated layout into LayoutRegisterOtpFragmentBinding. mapBindings fills a 14-slot array
 * from root: eight slots become parent fields, and five more (1, 6, 9, 11, 12) are cast into
 * locals. Slot 0, the root, has its plain tag cleared and then gets this binding attached, and
 * invalidateAll() runs last. The flags start at -1 from the field initializer and are replaced
 * with 0x1 by that call before the constructor returns.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

public class LayoutRegisterOtpFragmentBindingImpl extends LayoutRegisterOtpFragmentBinding {

    /**
     * Thirteen entries fill slots 1 to 13; with the root at 0 that makes the 14 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362723, 1);
          sViewsWithIds.put(2131364656, 2);
          sViewsWithIds.put(2131363811, 3);
          sViewsWithIds.put(2131364783, 4);
          sViewsWithIds.put(2131363817, 5);
          sViewsWithIds.put(2131362617, 6);
          sViewsWithIds.put(2131364824, 7);
          sViewsWithIds.put(2131364793, 8);
          sViewsWithIds.put(2131364097, 9);
          sViewsWithIds.put(2131364669, 10);
          sViewsWithIds.put(2131363887, 11);
          sViewsWithIds.put(2131363955, 12);
          sViewsWithIds.put(2131363200, 13);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports pending from the moment the object exists.
     */
    public long mDirtyFlags = -1L;

    /**
     * Passes null for includes. The class has no public constructor that takes views directly, so
     * every instance goes through this mapping.
     */
    public LayoutRegisterOtpFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private LayoutRegisterOtpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order, starting with slot 13 and ending
        // with slot 7. Each cast throws ClassCastException if the layout puts another type at that
        // slot.
        super(bindingComponent, root
            , (MyRecyclerView) bindings[13]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[5]
            , (ImaInputView) bindings[2]
            , (MyLinearLayout) bindings[10]
            , (ImaInputPasswordView) bindings[4]
            , (ImaTextView) bindings[8]
            , (MyTextView) bindings[7]
            );
        // type checks for views that have no field in the parent binding
        MyLinearLayout layout = (MyLinearLayout) bindings[6];
        MyConstraintLayout layout1 = (MyConstraintLayout) bindings[1];
        ImaTextView view4 = (ImaTextView) bindings[11];
        ImaTextView view5 = (ImaTextView) bindings[12];
        ImaTextView view6 = (ImaTextView) bindings[9];
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root after the root's plain tag has been cleared on the
        // preceding line.
        setRootTag(root);
        // Overwrites the initial -1 with 0x1, so once construction finishes the flags hold 0x1,
        // not all bits.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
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

    /**
     * Returns true for any id without storing the value.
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
