package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binds the withdrawal screen, which has 39 slots, two included layouts and two view stubs in
 * slots 4 and 35.
 */
public final class ActivityImaWithdrawBindingImpl extends ActivityImaWithdrawBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // 39 slots are needed because the highest index assigned here is 38.
        includes = new IncludedLayouts(39);
        // The header include goes to slot 2, under the view at slot 0.
        includes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{2}, new int[]{R.layout.back_white_head_layout});
        // The pix include goes to slot 3, under the view at slot 1. Slot 1 has no viewIds entry,
        // but it is still passed to super and its tag is cleared below.
        includes.setIncludes(1, new String[]{"with_draw_brazil_pix_view"}, new int[]{3}, new int[]{R.layout.with_draw_brazil_pix_view});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_broadcast, 4);
        viewIds.put(R.id.scroll_view, 5);
        viewIds.put(R.id.tv_amount_unit, 6);
        viewIds.put(R.id.edit_withdrawal_value, 7);
        viewIds.put(R.id.tv_amount_error, 8);
        viewIds.put(R.id.tv_free_margin, 9);
        viewIds.put(R.id.tv_free_margin_des, 10);
        viewIds.put(R.id.tv_fee_rate, 11);
        viewIds.put(R.id.tv_fee_value, 12);
        viewIds.put(R.id.tv_receivable_usd, 13);
        viewIds.put(R.id.tv_receivable_usd_value, 14);
        viewIds.put(R.id.tv_exchange_rate, 15);
        viewIds.put(R.id.tv_exchange_rate_value, 16);
        viewIds.put(R.id.tv_received, 17);
        viewIds.put(R.id.tv_received_value, 18);
        viewIds.put(R.id.layout_type, 19);
        viewIds.put(R.id.tv_received_account, 20);
        viewIds.put(R.id.layout_pix, 21);
        viewIds.put(R.id.layout_type_content, 22);
        viewIds.put(R.id.tv_user_info_error, 23);
        viewIds.put(R.id.view_change_account_info, 24);
        viewIds.put(R.id.cl_personal_data, 25);
        viewIds.put(R.id.iv_personal_data, 26);
        viewIds.put(R.id.txt_full_name, 27);
        viewIds.put(R.id.tv_personal_data_full_name, 28);
        viewIds.put(R.id.txt_cpf, 29);
        viewIds.put(R.id.tv_personal_data_cpf, 30);
        viewIds.put(R.id.img_personal_data_done, 31);
        viewIds.put(R.id.tv_personal_data_action, 32);
        viewIds.put(R.id.relative_bottom, 33);
        viewIds.put(R.id.tv_send_request, 34);
        viewIds.put(R.id.layout_socket_net, 35);
        viewIds.put(R.id.view_layout_no, 36);
        viewIds.put(R.id.view_deposit_now, 37);
        viewIds.put(R.id.layout_container, 38);
    }

    public ActivityImaWithdrawBindingImpl(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 39, includes, viewIds));
    }

    private ActivityImaWithdrawBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order must match the superclass constructor exactly. Every slot index cast
        // here must agree with the tables above, or the cast throws ClassCastException at runtime.
        super(component, root, (MyConstraintLayout) bindings[25], (ImaInputView) bindings[7],
                (MyImageView) bindings[31], new ViewStubProxy((ViewStub) bindings[4]),
                (MyRelativeLayout) bindings[38], (MyLinearLayout) bindings[21],
                new ViewStubProxy((ViewStub) bindings[35]), (BackWhiteHeadLayoutBinding) bindings[2],
                (WithDrawBrazilPixViewBinding) bindings[3], (MyConstraintLayout) bindings[0], (MyConstraintLayout) bindings[1],
                (ScrollView) bindings[5], (ImaTextView) bindings[8], (ImaTextView) bindings[6],
                (ImaTextView) bindings[15], (ImaTextView) bindings[16], (ImaTextView) bindings[11],
                (ImaTextView) bindings[12], (MyTextView) bindings[9], (MyTextView) bindings[10],
                (MyTextView) bindings[32], (MyTextView) bindings[30], (MyTextView) bindings[28],
                (ImaTextView) bindings[13], (ImaTextView) bindings[14], (ImaTextView) bindings[18],
                (ImaTextView) bindings[34], (ImaTextView) bindings[23], (ImaTextView) bindings[24],
                (MyLinearLayout) bindings[36]);
        // Views mapped by the layout but not kept as fields
        MyImageView personalDataIcon = (MyImageView) bindings[26];
        MyConstraintLayout typeLayout = (MyConstraintLayout) bindings[19];
        MyConstraintLayout typeContentLayout = (MyConstraintLayout) bindings[22];
        MyRelativeLayout bottomLayout = (MyRelativeLayout) bindings[33];
        ImaTextView receivedTitle = (ImaTextView) bindings[17];
        ImaTextView receivedAccountText = (ImaTextView) bindings[20];
        MyTextView cpfTitle = (MyTextView) bindings[29];
        MyTextView fullNameTitle = (MyTextView) bindings[27];
        MyTextView depositNowText = (MyTextView) bindings[37];
        // invalidateAll() overwrites this at the end of the constructor, so after construction the flags hold
        // 4.
        dirtyFlags = -1;

        this.topStub.setContainingBinding(this);
        this.bottomStub.setContainingBinding(this);
        if (this.includedHeader != null)
            setContainedBinding(this.includedHeader);
        if (this.includedCard != null)
            setContainedBinding(this.includedCard);
        // Clears the layout tags that marked these views for mapping.
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Registers this object on the root view, so a binding lookup from the root finds it.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so both includes are assigned before invalidateAll() calls their invalidateAll().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only the flag write happens under the lock. The calls into the includes and stubs run
        // after the lock is released.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.includedHeader);
        executeBindingsOn(this.includedCard);

        // Each stub binding is skipped while its b is null.
        if (this.topStub.getBinding() != null)
            executeBindingsOn(this.topStub.getBinding());
        if (this.bottomStub.getBinding() != null)
            executeBindingsOn(this.bottomStub.getBinding());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Fixed value 4, so i() reports true until e() clears it.
            dirtyFlags = 4;
        }
        this.includedHeader.invalidateAll();
        this.includedCard.invalidateAll();
        requestRebind();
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
