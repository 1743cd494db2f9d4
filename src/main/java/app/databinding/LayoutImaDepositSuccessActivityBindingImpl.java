package app.databinding;

import android.view.View;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadWebLayoutBinding;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Binding with one included layout. Its flags and pass are driven together with this binding's
 * own.
 */
public final
class LayoutImaDepositSuccessActivityBindingImpl extends LayoutImaDepositSuccessActivityBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 10 slots, the same count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the root (slot 0), and its binding fills slot 1. That is why
        // sViewsWithIds starts at 2.
        sIncludes.setIncludes(0
                , new String[]{"back_white_head_web_layout"}
                , new int[]{1}
                , new int[]{R.layout.back_white_head_web_layout});
    }

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_value, 2);
        sViewsWithIds.put(R.id.tv_request_time, 3);
        sViewsWithIds.put(R.id.tv_order_no, 4);
        sViewsWithIds.put(R.id.tv_total_amount_hint, 5);
        sViewsWithIds.put(R.id.tv_deposit_total_amount, 6);
        sViewsWithIds.put(R.id.layout_exchange_rate, 7);
        sViewsWithIds.put(R.id.tv_exchange_rate_value, 8);
        sViewsWithIds.put(R.id.tv_go_trade, 9);
    }

    public LayoutImaDepositSuccessActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutImaDepositSuccessActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[7])
                , ((BackWhiteHeadWebLayoutBinding) bindings[1])
                , ((com.gallazo.baselib.view.ImaTextView) bindings[6])
                , ((com.gallazo.baselib.view.ImaTextView) bindings[8])
                , ((com.gallazo.baselib.view.ImaTextView) bindings[9])
                , ((com.gallazo.baselib.view.ImaTextView) bindings[4])
                , ((com.gallazo.baselib.view.ImaTextView) bindings[3])
                , ((com.gallazo.baselib.view.ImaTextView) bindings[5])
                , ((com.gallazo.baselib.view.ImaTextView) bindings[2]));
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Registers titleBar as a child before invalidateAll calls into it.
        setContainedBinding(this.titleBar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 0x2, not 0x1. The code here tests only for non-zero, so either bit marks a
            // pending pass.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this object's lock is released, so the child's lock is never taken while
        // this one is held.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass as part of this one.
        executeBindingsOn(titleBar);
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
