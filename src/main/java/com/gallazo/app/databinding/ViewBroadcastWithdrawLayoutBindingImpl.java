package com.gallazo.app.databinding;

import android.view.View;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

/**
 * Binding with no bound expressions; every rebind pass only clears a single dirty bit.
 */
public class ViewBroadcastWithdrawLayoutBindingImpl extends ViewBroadcastWithdrawLayoutBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362198, 1);
        sViewsWithIds.put(2131364513, 2);
    }

    /**
     * Bit mask of pending work. 0x1L is the only bit this class sets, and it is read and written
     * under the instance lock.
     */
    public long mDirtyFlags;


    public ViewBroadcastWithdrawLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, MyConstraintLayout containerLayout) {
        super(bindingComponent, root, containerLayout);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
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
    /**
     * The bit is set before requestRebind, so the scheduled pass finds work pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
