package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding without includes. Its flags are set by g(), cleared by a() and read by f(), each under
 * synchronized(this).
 */
public class LayoutProductMarketMonitorBindingImpl extends LayoutProductMarketMonitorBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
            // Values are slots 1 to 8, each used once.
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362883, 1);
          sViewsWithIds.put(2131362882, 2);
          sViewsWithIds.put(2131364366, 3);
          sViewsWithIds.put(2131364365, 4);
          sViewsWithIds.put(2131362533, 5);
          sViewsWithIds.put(2131362571, 6);
          sViewsWithIds.put(2131363902, 7);
          sViewsWithIds.put(2131362358, 8);
    }

    public long mDirtyFlags;

    /**
     * Forwards two image views, three layouts and three text views by position. Arguments of the
     * same type can be swapped without a compile error.
     */
    public LayoutProductMarketMonitorBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView view1,
            MyImageView view2, MyRelativeLayout layout, MyLinearLayout layout1, MyRelativeLayout layout2,
            MyTextView view3, MyTextView view4, MyTextView view5) {
        super(bindingComponent, root, view1, view2, layout, layout1, layout2, view3, view4, view5);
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

    /**
     * 0x1 makes f() return true until a() resets the flags to 0.
     */
    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        j();
    }
}
