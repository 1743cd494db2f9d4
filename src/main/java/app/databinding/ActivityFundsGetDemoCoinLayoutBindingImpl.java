package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binding without variables for an equity page. It has an included header and a view stub for the
 * socket network layout.
 */
public final class ActivityFundsGetDemoCoinLayoutBindingImpl extends ActivityFundsGetDemoCoinLayoutBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags = -1L;

    public ActivityFundsGetDemoCoinLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root, 1 is the header's binding and 2 to 13 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityFundsGetDemoCoinLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 is a raw ViewStub. The proxy lets it be inflated later and gives access to its
        // binding once that exists.
        super(bindingComponent, root,
                (MyRelativeLayout) bindings[12],
                new ViewStubProxy((ViewStub) bindings[13]),
                (BackWhiteHeadLayoutBinding) bindings[1],
                (LottieAnimationView) bindings[8],
                (MyRecyclerView) bindings[11],
                (MyTextView) bindings[6],
                (MyTextView) bindings[5],
                (MyTextView) bindings[7],
                (ImaTextView) bindings[9]);
        MyTextView equityTitle = (MyTextView) bindings[4];
        MyView equityBackground = (MyView) bindings[3];
        MyView equitySpace = (MyView) bindings[10];
        MyView topView = (MyView) bindings[2];
        // A binding inflated from the stub later forwards its rebind requests to this binding.
        netErrorLayout.setContainingBinding(this);
        ViewDataBinding titleBar = this.titleBar;
        // Only wired when the include field is present.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        ((MyRelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
        executeBindingsOn(titleBar);
        // the stub's binding exists only once the stub has been inflated
        ViewDataBinding stubBinding = netErrorLayout.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Only the header is checked here besides the page's own flag.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            pendingFlags = 2;
        }
        // The header is dirtied as well, so the next pass refreshes it.
        titleBar.invalidateAll();
        requestRebind();
    }


    static {
        sIncludes = new IncludedLayouts(14);
        // The header include sits inside the root (slot 0) and fills slot 1.
        sIncludes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.view_equity_bg, 3);
        sViewsWithIds.put(R.id.tv_equity_title, 4);
        sViewsWithIds.put(R.id.tv_equity, 5);
        sViewsWithIds.put(R.id.tv_demo_amount_des, 6);
        sViewsWithIds.put(R.id.tv_obtain, 7);
        sViewsWithIds.put(R.id.lottie_loading_obtain, 8);
        sViewsWithIds.put(R.id.tv_time_down, 9);
        sViewsWithIds.put(R.id.view_equity_space, 10);
        sViewsWithIds.put(R.id.recycle_get_coin, 11);
        sViewsWithIds.put(R.id.layout_loading, 12);
        // This slot is a ViewStub and is wrapped in a ViewStubProxy by the constructor.
        sViewsWithIds.put(R.id.layout_socket_net, 13);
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
