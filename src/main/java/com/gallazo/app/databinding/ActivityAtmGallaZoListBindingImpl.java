package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Takes the header binding and root layout directly from the caller.
 */
public class ActivityAtmGallaZoListBindingImpl extends ActivityAtmGallaZoListBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"back_white_head_layout"},
                new int[]{1}, new int[]{R.layout.back_white_head_layout});
        viewIds = new SparseIntArray();
        viewIds.put(2131363378, 2);
        viewIds.put(2131364744, 3);
    }

    /**
     * Starts at 0, so f() reflects only the header until g() sets bit 1 (2L).
     */
    public long dirtyFlags;

    public ActivityAtmGallaZoListBindingImpl(DataBindingComponent bindingComponent, View root,
            BackWhiteHeadLayoutBinding binding, MyRelativeLayout layout)
    {
        super(bindingComponent, root, binding, layout);
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        this.backHead.c();
    }

    @Override
    public final boolean f() {
        // The lock covers only the flag read, never the call into the header.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.backHead.f()) {
            return true;
        }
        return false;
    }

    @Override
    public final void g()
    {
        // 2L is 1 << 1, just past the one local field counted in the base constructor.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        this.backHead.g();
        j();
    }
}
