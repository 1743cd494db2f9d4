/*
 * Maps a small layout into three slots, giving the base the root from slot 0 and the text view
 * from slot 2, with one dirty flag and no variables. The mapping constructor ends with
 * invalidateAll, which sets the flag and schedules a rebind. executeBindings only clears it.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class LayoutCompleteKycReadyForTradeBindingImpl extends LayoutCompleteKycReadyForTradeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings finds slot 1, but it is not passed to the base class.
        sViewsWithIds.put(2131362438, 1);
        sViewsWithIds.put(2131363651, 2);
    }
    /**
     * Defaults to 0; invalidateAll sets it to 1 and executeBindings returns it to 0.
     */
    public long dirtyFlags;

    public LayoutCompleteKycReadyForTradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LayoutCompleteKycReadyForTradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[0]
            , (MyTextView) bindings[2]
            );
        // Clears the root's tag, then setRootTag records this binding on the root so it can be
        // looked up from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes views that were already found. It skips setRootTag and invalidateAll, so the flag
     * stays 0 and hasPendingBindings returns false until invalidateAll runs.
     */
    public LayoutCompleteKycReadyForTradeBindingImpl(DataBindingComponent bindingComponent, View root, MyConstraintLayout constraintLayout,
        MyTextView messageView) {
        super(bindingComponent, root, constraintLayout,
            messageView);
}

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags == 0L) {
                    return false;
                }
            }
            return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing anything, and onFieldChange below never asks
        // for a rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
