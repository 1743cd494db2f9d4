package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.app.databinding.AccountInfoHeadLayoutBinding;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.LayoutErrorBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public final class ActivityImaWithDrawProcessBindingImpl extends ActivityImaWithDrawProcessBinding {

    /**
     * 28 slots. Slots 0 to 2 are id-less layouts, 3 to 5 are included bindings, and 6 to 27 are
     * the views in viewIdMap.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(28);

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // Each include names its parent's slot and the slot its binding fills. The head sits in 0
        // and binds to 3, layout_error sits in 1 and binds to 5, and account_info_head_layout sits
        // in 2 and binds to 4.
        includedLayouts.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{3}, new int[]{R.layout.back_white_head_layout});
        includedLayouts.setIncludes(1, new String[]{"layout_error"}, new int[]{5}, new int[]{R.layout.layout_error});
        includedLayouts.setIncludes(2, new String[]{"account_info_head_layout"}, new int[]{4}, new int[]{R.layout.account_info_head_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relative_tips, 6);
        viewIdMap.put(R.id.iv_sign, 7);
        viewIdMap.put(R.id.tv_tips_content, 8);
        viewIdMap.put(R.id.tv_tips_ok, 9);
        viewIdMap.put(R.id.iv_withdraw_type, 10);
        viewIdMap.put(R.id.tv_type_name, 11);
        viewIdMap.put(R.id.tv_amount_type, 12);
        viewIdMap.put(R.id.linear_card_name, 13);
        viewIdMap.put(R.id.tv_type_card_name, 14);
        viewIdMap.put(R.id.tv_type_fee_value, 15);
        viewIdMap.put(R.id.linear_card_number, 16);
        viewIdMap.put(R.id.tv_type_card_number, 17);
        viewIdMap.put(R.id.tv_bank_card_received, 18);
        viewIdMap.put(R.id.tv_process_bg, 19);
        viewIdMap.put(R.id.lottie_view, 20);
        viewIdMap.put(R.id.layout_status, 21);
        viewIdMap.put(R.id.tv_status_title, 22);
        viewIdMap.put(R.id.tv_requested_title, 23);
        viewIdMap.put(R.id.tv_status_msg, 24);
        viewIdMap.put(R.id.tv_send_request, 25);
        viewIdMap.put(R.id.linear_warn, 26);
        viewIdMap.put(R.id.layout_container, 27);
    }

    public ActivityImaWithDrawProcessBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 28, includedLayouts, viewIdMap));
    }

    // bindings holds the mapped views and included bindings, indexed as in viewIdMap (0 is the root)
    private ActivityImaWithDrawProcessBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 4, 5 and 3 reach the base as AccountInfoHeadLayoutBinding, LayoutErrorBinding and
        // BackWhiteHeadLayoutBinding. The remaining views follow the base constructor's parameter order,
        // not slot order.
        super(bindingComponent, view, ((AccountInfoHeadLayoutBinding)bindings[4]), ((MyImageView)bindings[10]), ((MyRelativeLayout)bindings[27]), ((LayoutErrorBinding)bindings[5]), ((MyRelativeLayout)bindings[21]), ((BackWhiteHeadLayoutBinding)bindings[3]), ((MyLinearLayout)bindings[26]), ((LottieAnimationView)bindings[20]), ((MyRelativeLayout)bindings[6]), ((ImaTextView)bindings[12]), ((ImaTextView)bindings[18]), ((ImaTextView)bindings[19]), ((ImaTextView)bindings[23]), ((ImaTextView)bindings[25]), ((ImaTextView)bindings[24]), ((ImaTextView)bindings[9]), ((ImaTextView)bindings[14]), ((ImaTextView)bindings[17]), ((ImaTextView)bindings[15]), ((ImaTextView)bindings[11]));
        if (this.amountHeader != null) {
            setContainedBinding(this.amountHeader);
        }
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        if (this.backHead != null) {
            setContainedBinding(this.backHead);
        }
        ((MyRelativeLayout)bindings[0]).setTag(null);
        ((MyRelativeLayout)bindings[1]).setTag(null);
        ((MyLinearLayout)bindings[2]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.backHead.hasPendingBindings())
            return true;
        if (this.amountHeader.hasPendingBindings())
            return true;
        if (this.progressBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Marks this binding and all three included bindings dirty, then calls requestRebind().
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.backHead.invalidateAll();
        this.amountHeader.invalidateAll();
        this.progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears this binding's bits, then calls f() on each included binding in the same order
        // invalidateAll() uses.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.backHead);
        executeBindingsOn(this.amountHeader);
        executeBindingsOn(this.progressBinding);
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
