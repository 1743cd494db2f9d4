package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding without includes. Its only state is mDirtyFlags, read and written under
 * synchronized(this).
 */
public class LayoutRegisterFragmentBindingImpl extends LayoutRegisterFragmentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
            // Values are slots 1 to 10, each used once.
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362723, 1);
          sViewsWithIds.put(2131364656, 2);
          sViewsWithIds.put(2131363811, 3);
          sViewsWithIds.put(2131364783, 4);
          sViewsWithIds.put(2131363817, 5);
          sViewsWithIds.put(2131364824, 6);
          sViewsWithIds.put(2131362330, 7);
          sViewsWithIds.put(2131364792, 8);
          sViewsWithIds.put(2131363200, 9);
          sViewsWithIds.put(2131363492, 10);
    }

    public long mDirtyFlags;

    /**
     * Forwards nine views by position. Same-typed arguments, such as the MyTextView and
     * ImaTextView pairs, are told apart only by order.
     */
    public LayoutRegisterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView view1,
            MyRecyclerView view2, ImaTextView view3, MyTextView view4, MyTextView view5, ImaInputView view6,
            ImaInputPasswordView view7, ImaTextView view8, MyTextView view9) {
        super(bindingComponent, root, view1, view2, view3, view4, view5, view6, view7, view8, view9);
    }

    /**
     * Only resets the flags.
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
     * Sets 0x1 so f() returns true until a() clears the flags, then calls j().
     */
    @Override
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        j();
    }
}
