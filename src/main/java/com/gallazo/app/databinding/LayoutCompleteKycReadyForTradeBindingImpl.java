package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class LayoutCompleteKycReadyForTradeBindingImpl extends LayoutCompleteKycReadyForTradeBinding {

    /**
     * Maps the two view ids to slots 1 and 2. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362438, 1);
        sViewsWithIds.put(2131363651, 2);
    }
    public long dirtyFlags;

    /**
     * Receives the views directly instead of mapping them from the root through sViewsWithIds.
     */
    public LayoutCompleteKycReadyForTradeBindingImpl(DataBindingComponent bindingComponent, View root, MyConstraintLayout constraintLayout,
        MyTextView messageView) {
        super(bindingComponent, root, constraintLayout,
            messageView);
}

    /**
     * No expressions are bound here, so executing only clears the pending flag.
     */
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

    /**
     * One bit is enough because nothing else is tracked.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
