package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityTradingMessageListBindingImpl extends ActivityTradingMessageListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 7 matches slots 0 to 6: 0 to 3 appear in the two include entries and 4 to 6 in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.a(
            0, new String[] {"back_white_head_layout"}, new int[] {2}, new int[] {2131558549});
        sIncludes.a(1, new String[] {"layout_error"}, new int[] {3}, new int[] {2131558820});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362850, 4);
        sViewsWithIds.put(2131363282, 5);
        sViewsWithIds.put(2131362754, 6);
    }

    public long mDirtyFlags;

    public ActivityTradingMessageListBindingImpl(DataBindingComponent bindingComponent,
        View root, MyRelativeLayout listLayout, LayoutErrorBinding errorLayout,
        BackWhiteHeadLayoutBinding headLayout, MyRelativeLayout contentLayout,
        SmartRefreshLayout refreshLayout, MyRecyclerView recyclerView) {
        super(bindingComponent, root, listLayout, errorLayout, headLayout, contentLayout, refreshLayout, recyclerView);
    }

    // marks everything dirty, both included layouts too
    @Override
    public final void g() {
        synchronized (this) {
            // 0x4 is 1 << 2. Bits 0 and 1 stay for the two local fields and bit 2 flags the whole
            // layout.
            mDirtyFlags = 0x4L;
        }
        // Both included bindings are reached here. Another include would need its own line here,
        // in f() and in a().
        headLayout.g();
        errorLayout.g();
        j();
    }

    // true while this layout or one of its included layouts still has changes
    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks run in order and stop at the first dirty one, so errorLayout is not asked
        // when the header is dirty.
        if (headLayout.f()) {
            return true;
        }
        if (errorLayout.f()) {
            return true;
        }
        return false;
    }

    // clears the dirty flags and hands over to both included layouts
    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The header and error layout are handled in the same order as in g() and f().
        headLayout.c();
        errorLayout.c();
    }
}
