package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class FragmentTradeProductCloseStubBindingImpl extends FragmentTradeProductCloseStubBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Left at 0, and this constructor never calls g(). So f() returns false from construction
     * until g() is called.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364739, 1);
        sViewsWithIds.put(2131364626, 2);
        sViewsWithIds.put(2131364627, 3);
    }

    /**
     * Takes the three views ready-made and only forwards them. No lookup, cast or tag change
     * happens here.
     */
    public FragmentTradeProductCloseStubBindingImpl(DataBindingComponent bindingComponent, View root
        , MyLinearLayout layout
        , MyTextView textView1
        , MyTextView textView2
        ) {
        super(bindingComponent, root, layout, textView1, textView2);
    }

    @Override
    public final void a() {
        synchronized(this) {
                mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        j();
    }
}
