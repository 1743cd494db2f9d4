package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding for the equity redeem page, with 11 slots. Slot 0 is the root, slot 1 the included title
 * bar, slot 10 a ViewStub, and slots 2 to 9 the id-mapped views.
 */
public final class ActivityFundsRedeemDemoMarginLayoutBindingImpl extends ActivityFundsRedeemDemoMarginLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public ActivityFundsRedeemDemoMarginLayoutBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        11,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ActivityFundsRedeemDemoMarginLayoutBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The raw ViewStub in slot 10 is wrapped in a ViewStubProxy here. The superclass never
        // sees the bare stub.
        super(
                bindingComponent,
                root,
                (MyRelativeLayout) bindings[9],
                new androidx.databinding.ViewStubProxy((ViewStub) bindings[10]),
                (BackWhiteHeadLayoutBinding) bindings[1],
                (MyRecyclerView) bindings[8],
                (MyTextView) bindings[5]
        );
        // Starts with every bit set. The invalidateAll() call at the end replaces this with 2.
        this.mDirtyFlags = -1L;
        this.netErrorLayout.setContainingBinding(this);
        // The included title bar points back to this binding as its container
        ViewDataBinding includedBinding = this.titleBar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and runs the pending bindings of the included and stub layouts
    @Override
    public final void executeBindings() {
        // The flag is cleared under the lock before any child runs, so this monitor is not held
        // during the child calls.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(titleBar);
        // This field is read on every call and may be null. It is only run when present.
        ViewDataBinding childBinding2 = netErrorLayout.getBinding();
        if (childBinding2 != null) {
            executeBindingsOn(childBinding2);
        }
    }

    // Whether this binding or the included layout still has pending bindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag value this class sets. e() resets it to 0.
            this.mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The title bar is included in the root and takes slot 1, so the id-mapped views begin at
        // 2.
        sIncludes.setIncludes(
                0,
                new String[]{"back_white_head_layout"},
                new int[]{1},
                new int[]{R.layout.back_white_head_layout}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.view_equity_bg, 3);
        sViewsWithIds.put(R.id.tv_equity_title, 4);
        sViewsWithIds.put(R.id.tv_equity, 5);
        sViewsWithIds.put(R.id.tv_demo_amount_des, 6);
        sViewsWithIds.put(R.id.view_equity_space, 7);
        sViewsWithIds.put(R.id.recycle_redeem, 8);
        sViewsWithIds.put(R.id.layout_loading, 9);
        sViewsWithIds.put(R.id.layout_socket_net, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
