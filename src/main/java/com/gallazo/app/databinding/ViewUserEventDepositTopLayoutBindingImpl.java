package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ViewUserEventDepositTopLayoutBindingImpl extends ViewUserEventDepositTopLayoutBinding {
    public static final SparseIntArray viewIds;
    /**
     * Set to 1 by g() and cleared to 0 by a(). f() reports any nonzero value as pending.
     */
    public long dirtyFlags;

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Invoked after the lock is dropped, so j() runs unlocked.
        j();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Two keys map to indexes 1 and 2. The constructor receives no view references.
        sparseIntArray.put(2131362916, 1);
        viewIds.put(2131363497, 2);
    }

    public ViewUserEventDepositTopLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
