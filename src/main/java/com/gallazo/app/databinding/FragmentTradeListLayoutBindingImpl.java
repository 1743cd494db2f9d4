/*
 * Builds the radio-group binding from an inflated view tree. Four view ids map to slots 1 to 4,
 * mapBindings fills a five-slot array with the root in slot 0, and three of those views go to the
 * base class. With no variables, executeBindings() only clears the dirty flag.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;

public class FragmentTradeListLayoutBindingImpl extends FragmentTradeListLayoutBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll() lowers it to 0x1L and
     * executeBindings() to 0, so hasPendingBindings() is true until the first execution.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363181, 1);
        sViewsWithIds.put(2131363192, 2);
        sViewsWithIds.put(2131363184, 3);
        sViewsWithIds.put(2131362167, 4);
    }

    public FragmentTradeListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentTradeListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are given in parameter order, not slot order: slot 1 becomes radioGroup, slot
        // 3 radioButtonOne and slot 2 radioButtonTwo.
        super(bindingComponent, root
            , (MyRadioGroup) bindings[1]
            , (MyRadioButton) bindings[3]
            , (MyRadioButton) bindings[2]
            );
        // view with an id that the base binding does not keep
        MyFrameLayout frameLayout = (MyFrameLayout) bindings[4];
        ((MyLinearLayout) bindings[0]).setTag(null);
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
        // requestRebind() runs only after the lock is released.
        requestRebind();
    }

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
