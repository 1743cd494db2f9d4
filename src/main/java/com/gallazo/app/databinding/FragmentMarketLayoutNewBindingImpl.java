package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Same pattern as the market binding, with four stubs instead of five.
 */
public class FragmentMarketLayoutNewBindingImpl extends FragmentMarketLayoutNewBinding {

    // views
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means clean. Any nonzero value makes f() return true.
     */
    public long mDirtyFlags;

    static {
        // Seven entries, mapped to slots 1 to 7.
        sViewsWithIds.put(2131362577, 1);
        sViewsWithIds.put(2131362614, 2);
        sViewsWithIds.put(2131362779, 3);
        sViewsWithIds.put(2131363382, 4);
        sViewsWithIds.put(2131364746, 5);
        sViewsWithIds.put(2131362898, 6);
        sViewsWithIds.put(2131362878, 7);
    }

    public FragmentMarketLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root,
            ViewStubProxy stub_radio_layout, ViewStubProxy stub_plate_layout, MyRelativeLayout relative_layout,
            ViewStubProxy stub_new_stock_layout, ViewStubProxy stub_other_index_layout) {
        super(bindingComponent, root, stub_radio_layout, stub_plate_layout, relative_layout, stub_new_stock_layout,
                stub_other_index_layout);
    }

    /**
     * Clears the flag, then reruns each stub whose b is already set.
     */
    @Override
    public final void a() {
        // Clearing first means a g() during the stub pass leaves the flag set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // run the bindings of the stubs that are already inflated
        if (stubGuideNewStep.b != null) {
            stubGuideNewStep.b.c();
        }
        if (stubGuideOneImg.b != null) {
            stubGuideOneImg.b.c();
        }
        if (stubIndexCompany.b != null) {
            stubIndexCompany.b.c();
        }
        if (stubIndexMarket.b != null) {
            stubIndexMarket.b.c();
        }
    }

    /**
     * True only while the flag is nonzero, checked under the lock.
     */
    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding pending, then calls j() outside the lock.
     */
    @Override
    public final void g() {
        synchronized (
                this) {
            mDirtyFlags = 1L;
        }
        j();
    }
}
