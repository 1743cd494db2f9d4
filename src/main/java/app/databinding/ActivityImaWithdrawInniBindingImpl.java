package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.WithDrawInniBankViewBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding with 30 slots. 0 and 1 are constraint layouts, 2 and 3 are included bindings, and 4 to
 * 29 are mapped views. Slots 17, 19, 20, 22 and 24 are mapped but not passed to the superclass.
 */
public final class ActivityImaWithdrawInniBindingImpl extends ActivityImaWithdrawInniBinding  {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // 30 must equal the count given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(30);
        // The header include sits under slot 0 and its binding goes to slot 2.
        includedLayouts.setIncludes(0, new String[] {"back_white_head_layout"}
            , new int[] {2}
            , new int[] {com.gallazo.app.R.layout.back_white_head_layout});
        // The bank-view include sits under slot 1 and its binding goes to slot 3.
        includedLayouts.setIncludes(1, new String[] {"with_draw_inni_bank_view"}
            , new int[] {3}
            , new int[] {com.gallazo.app.R.layout.with_draw_inni_bank_view});
    }
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(com.gallazo.app.R.id.layout_broadcast, 4);
        viewIndexMap.put(com.gallazo.app.R.id.scroll_view, 5);
        viewIndexMap.put(com.gallazo.app.R.id.tv_amount_unit, 6);
        viewIndexMap.put(com.gallazo.app.R.id.edit_withdrawal_value, 7);
        viewIndexMap.put(com.gallazo.app.R.id.tv_amount_error, 8);
        viewIndexMap.put(com.gallazo.app.R.id.tv_free_margin, 9);
        viewIndexMap.put(com.gallazo.app.R.id.tv_free_margin_des, 10);
        viewIndexMap.put(com.gallazo.app.R.id.tv_fee_rate, 11);
        viewIndexMap.put(com.gallazo.app.R.id.tv_fee_value, 12);
        viewIndexMap.put(com.gallazo.app.R.id.tv_receivable_usd, 13);
        viewIndexMap.put(com.gallazo.app.R.id.tv_receivable_usd_value, 14);
        viewIndexMap.put(com.gallazo.app.R.id.tv_exchange_rate, 15);
        viewIndexMap.put(com.gallazo.app.R.id.tv_exchange_rate_value, 16);
        viewIndexMap.put(com.gallazo.app.R.id.tv_received, 17);
        viewIndexMap.put(com.gallazo.app.R.id.tv_received_value, 18);
        viewIndexMap.put(com.gallazo.app.R.id.layout_type, 19);
        viewIndexMap.put(com.gallazo.app.R.id.tv_received_account, 20);
        viewIndexMap.put(com.gallazo.app.R.id.layout_pix, 21);
        viewIndexMap.put(com.gallazo.app.R.id.layout_type_content, 22);
        viewIndexMap.put(com.gallazo.app.R.id.tv_user_info_error, 23);
        viewIndexMap.put(com.gallazo.app.R.id.relative_bottom, 24);
        viewIndexMap.put(com.gallazo.app.R.id.tv_send_request, 25);
        viewIndexMap.put(com.gallazo.app.R.id.layout_socket_net, 26);
        viewIndexMap.put(com.gallazo.app.R.id.view_layout_no, 27);
        viewIndexMap.put(com.gallazo.app.R.id.view_deposit_now, 28);
        viewIndexMap.put(com.gallazo.app.R.id.layout_container, 29);
    }
    public ActivityImaWithdrawInniBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includedLayouts, viewIndexMap));
    }
    // Maps the layout's views once and hands them to the superclass.
    private ActivityImaWithdrawInniBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 26 are ViewStubs. They are wrapped in ViewStubProxy so the views they
        // inflate later can still be reached.
        super(bindingComponent, root
            , (ImaInputView) bindings[7]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (MyRelativeLayout) bindings[29]
            , (MyLinearLayout) bindings[21]
            , new ViewStubProxy((ViewStub) bindings[26])
            , (BackWhiteHeadLayoutBinding) bindings[2]
            , (WithDrawInniBankViewBinding) bindings[3]
            , (MyConstraintLayout) bindings[0]
            , (MyConstraintLayout) bindings[1]
            , (ScrollView) bindings[5]
            , (ImaTextView) bindings[8]
            , (ImaTextView) bindings[6]
            , (ImaTextView) bindings[15]
            , (ImaTextView) bindings[16]
            , (ImaTextView) bindings[11]
            , (ImaTextView) bindings[12]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[10]
            , (ImaTextView) bindings[13]
            , (ImaTextView) bindings[14]
            , (ImaTextView) bindings[18]
            , (ImaTextView) bindings[25]
            , (ImaTextView) bindings[23]
            , (MyTextView) bindings[28]
            , (MyLinearLayout) bindings[27]
            );
        // These two fields are dereferenced without a check, so the superclass constructor must
        // leave them non-null.
        this.inputLabel.setContainingBinding(this);
        this.inputHeader.setContainingBinding(this);
        // Links each included binding back to this one. Only non-null ones are linked here.
        if (this.includedBar != null) {
            setContainedBinding(this.includedBar);
        }
        if (this.bankForm != null) {
            setContainedBinding(this.bankForm);
        }
        this.constraintTop.setTag(null);
        this.constraintBottom.setTag(null);
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. The two included bindings keep their own flags through
                // their invalidateAll() calls.
                dirtyFlags = 0x4L;
        }
        includedBar.invalidateAll();
        bankForm.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Work is pending if this binding or either included binding has flags set. The first hit
        // returns early.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        if (bankForm.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Clears the included bindings, then the stub contents. The stub contents are handled only
        // where their b field is non-null.
        executeBindingsOn(includedBar);
        executeBindingsOn(bankForm);
        if (inputLabel.getBinding() != null) {
            executeBindingsOn(inputLabel.getBinding());
        }
        if (inputHeader.getBinding() != null) {
            executeBindingsOn(inputHeader.getBinding());
        }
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
