package com.gallazo.app.databinding;

import android.view.View;

public class LayoutErrorRetryBindingImpl extends LayoutErrorRetryBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363813, 1);
        sViewsWithIds.put(2131364267, 2);
    }
    /**
     * Defaults to 0. Because the constructor does not call g(), f() stays false until g() is
     * called.
     */
    public long mDirtyFlags;

    public LayoutErrorRetryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , com.gallazo.baselib.view.custom.MyLinearLayout containerLayout
        , com.gallazo.baselib.view.ImaTextView retryText
    ) {
        // Arguments go straight to the parent, so null views are kept as null fields.
        super(bindingComponent, root, containerLayout, retryText);
    }

    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        j();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
