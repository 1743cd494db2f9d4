package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding with no included layouts, so all of its state is mDirtyFlags.
 */
public class LayoutProductAlertPriceBindingImpl extends LayoutProductAlertPriceBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
            // Values are slots 1 to 7, each used once.
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364157, 1);
          sViewsWithIds.put(2131364904, 2);
          sViewsWithIds.put(2131362123, 3);
          sViewsWithIds.put(2131362821, 4);
          sViewsWithIds.put(2131362816, 5);
          sViewsWithIds.put(2131364160, 6);
          sViewsWithIds.put(2131364158, 7);
    }

    /**
     * Defaults to 0, so f() returns false until g() sets a bit.
     */
    public long mDirtyFlags;

    public LayoutProductAlertPriceBindingImpl(DataBindingComponent bindingComponent, View root, EditText text,
            MyRelativeLayout layout, MyConstraintLayout layout1, MyRelativeLayout layout2, MyTextView view1) {
        super(bindingComponent, root, text, layout, layout1, layout2, view1);
    }

    /**
     * Only resets the flags, under the same lock that f() reads them with.
     */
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
     * Sets the flags to 0x1 so f() stays true until a() clears them, then calls j().
     */
    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        j();
    }
}
