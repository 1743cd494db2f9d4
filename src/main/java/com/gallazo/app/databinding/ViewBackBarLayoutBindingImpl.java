package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ViewBackBarLayoutBindingImpl extends ViewBackBarLayoutBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        // four ids map to indexes 1 to 4; index 0 has no id entry
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362603, 1);
        sViewsWithIds.put(2131363528, 2);
        sViewsWithIds.put(2131364405, 3);
        sViewsWithIds.put(2131364272, 4);
    }

    /**
     * left at the default 0, so f() reports clean until g() sets it
     */
    public long dirtyFlags;

    public ViewBackBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyRelativeLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void g() {
        synchronized (this) {
            // assignment replaces any earlier bits; 0x1 is the only bit used here
            dirtyFlags = 0x1L;
        }
        j();
    }

    // true while dirty flags are set
    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags; the layout has no expressions to evaluate
    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
