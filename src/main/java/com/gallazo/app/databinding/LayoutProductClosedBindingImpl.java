package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyLinearLayout;

/**
 * mDirtyFlags is touched only by a(), f() and g(), always under synchronized(this).
 */
public class LayoutProductClosedBindingImpl extends LayoutProductClosedBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
            // Two entries, at slots 1 and 2.
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363640, 1);
          sViewsWithIds.put(2131364181, 2);
    }

    public long mDirtyFlags;

    public LayoutProductClosedBindingImpl(DataBindingComponent bindingComponent, View root, MyLinearLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final void a() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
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
    public final void g() {
        synchronized(this) {
            // 0x1 keeps f() true until a() resets the flags to 0.
            mDirtyFlags = 0x1L;
        }
        j();
    }
}
