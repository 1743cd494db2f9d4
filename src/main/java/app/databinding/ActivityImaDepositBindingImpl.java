package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;

/**
 * Binds a deposit layout made of a header include, two view stubs and the id'd views, with no
 * variables of its own.
 */
public final class ActivityImaDepositBindingImpl extends ActivityImaDepositBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 35 slots: slot 0 is the root, slot 1 the header include, and slots 2 to 34 the views in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.view_scroll, 3);
        sViewsWithIds.put(R.id.layout_deposit_notice, 4);
        sViewsWithIds.put(R.id.tv_notice_title, 5);
        sViewsWithIds.put(R.id.tv_notice_content, 6);
        sViewsWithIds.put(R.id.tv_ok, 7);
        sViewsWithIds.put(R.id.tv_amount_title, 8);
        sViewsWithIds.put(R.id.layout_amount_area, 9);
        sViewsWithIds.put(R.id.deposit_amount_list_rlv, 10);
        sViewsWithIds.put(R.id.tv_error_msg, 11);
        sViewsWithIds.put(R.id.layout_amount_title, 12);
        sViewsWithIds.put(R.id.view_amount_type, 13);
        sViewsWithIds.put(R.id.view_switch, 14);
        sViewsWithIds.put(R.id.edt_amount, 15);
        sViewsWithIds.put(R.id.tv_receive_funds_des, 16);
        sViewsWithIds.put(R.id.tv_receive_funds_value, 17);
        sViewsWithIds.put(R.id.tv_exchange_rate, 18);
        sViewsWithIds.put(R.id.layout_coin_gift, 19);
        sViewsWithIds.put(R.id.tv_coin_gift_amount, 20);
        sViewsWithIds.put(R.id.layout_inne, 21);
        sViewsWithIds.put(R.id.layout_top, 22);
        sViewsWithIds.put(R.id.tv_top_title, 23);
        sViewsWithIds.put(R.id.top_recycle, 24);
        sViewsWithIds.put(R.id.tv_normal_safe, 25);
        sViewsWithIds.put(R.id.linear_problem_info, 26);
        sViewsWithIds.put(R.id.view_try, 27);
        sViewsWithIds.put(R.id.layout_bottom_button, 28);
        sViewsWithIds.put(R.id.tv_event_safe, 29);
        sViewsWithIds.put(R.id.view_submit, 30);
        sViewsWithIds.put(R.id.view_loading, 31);
        sViewsWithIds.put(R.id.view_checking, 32);
        sViewsWithIds.put(R.id.layout_error, 33);
        sViewsWithIds.put(R.id.tv_retry, 34);
    }

    public ActivityImaDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 must match IncludedLayouts(35) and exceed the highest slot, 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ActivityImaDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, and a swapped cast
        // fails with ClassCastException when the layout is inflated. Slots 32 and 31 are
        // ViewStubs, wrapped so their layouts can be inflated later.
        super(bindingComponent, root
                , ((com.gallazo.baselib.view.custom.MyRecyclerView) bindings[10])
                , ((com.gallazo.baselib.view.ImaInputView) bindings[15])
                , ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[2])
                , ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[4])
                , ((BackWhiteHeadLayoutBinding) bindings[1])
                , ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[21])
                , ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[22])
                , ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[26])
                , ((com.gallazo.baselib.view.custom.MyRecyclerView) bindings[24])
                , ((com.gallazo.baselib.view.ImaTextView) bindings[11])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[18])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[6])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[5])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[7])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[16])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[17])
                , ((com.gallazo.baselib.view.ImaTextView) bindings[34])
                , new ViewStubProxy((android.view.ViewStub) bindings[32])
                , new ViewStubProxy((android.view.ViewStub) bindings[31])
                , ((androidx.core.widget.NestedScrollView) bindings[3])
                , ((com.gallazo.baselib.view.ImaTextView) bindings[30])
                , ((com.gallazo.baselib.view.ImaTextView) bindings[27])
        );
        setContainedBinding(header);
        ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[0]).setTag(null);
        // Gives each stub proxy this binding as its parent, so a binding inflated from a stub is
        // attached here.
        firstObservable.setContainingBinding(this);
        secondObservable.setContainingBinding(this);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidate. As with the tab binding, the header is invalidated
            // separately.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the header is checked here; the stub bindings are not consulted.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so an invalidate raised while they bind is not
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        // A stub's binding is null before the stub is inflated, so these checks skip stubs that
        // are not shown yet.
        if (firstObservable.getBinding() != null) {
            executeBindingsOn(firstObservable.getBinding());
        }
        if (secondObservable.getBinding() != null) {
            executeBindingsOn(secondObservable.getBinding());
        }
    }

    /* Flag for ViewDataBinding.executePendingBindings() */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
