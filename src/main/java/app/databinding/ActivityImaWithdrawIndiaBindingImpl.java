package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.WithDrawIndiaBankViewBinding;

/**
 * Binds the withdraw layout. Slot 0 is the root, slot 1 a container holding the bank view, slots 2
 * and 3 the includes, and 4 to 29 the id views.
 */
public final class ActivityImaWithdrawIndiaBindingImpl extends ActivityImaWithdrawIndiaBinding  {
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // 30 must equal the slot count passed to mapBindings below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(30);
        // The header is included under the root view, and its binding is stored in slot 2.
        INCLUDES.setIncludes(0, 
            new String[] {"back_white_head_layout"},
            new int[] {2},
            new int[] {com.gallazo.app.R.layout.back_white_head_layout});
        // The bank view is included under the view at slot 1, and its binding is stored in slot 3.
        INCLUDES.setIncludes(1, 
            new String[] {"with_draw_india_bank_view"},
            new int[] {3},
            new int[] {com.gallazo.app.R.layout.with_draw_india_bank_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 4 and 26 hold ViewStubs, which are wrapped in ViewStubProxy below rather than cast
        // to a view type.
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_broadcast, 4);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.scroll_view, 5);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_amount_unit, 6);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.edit_withdrawal_value, 7);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_amount_error, 8);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_free_margin, 9);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_free_margin_des, 10);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_fee_rate, 11);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_fee_value, 12);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_receivable_usd, 13);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_receivable_usd_value, 14);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_exchange_rate, 15);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_exchange_rate_value, 16);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_received, 17);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_received_value, 18);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_type, 19);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.txt_received_account, 20);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_bank_card, 21);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_type_content, 22);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_user_info_error, 23);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.relative_bottom, 24);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_send_request, 25);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_socket_net, 26);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.view_layout_no, 27);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_deposit_now, 28);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_container, 29);
    }

    public ActivityImaWithdrawIndiaBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, INCLUDES, VIEWS_WITH_IDS));
    }
    private ActivityImaWithdrawIndiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Each index must match the
        // type it is cast to.
        super(bindingComponent, root
            , (WithDrawIndiaBankViewBinding) bindings[3]
            , (com.gallazo.baselib.view.ImaInputView) bindings[7]
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[4])
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[29]
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[26])
            , (BackWhiteHeadLayoutBinding) bindings[2]
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[19]
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (com.gallazo.baselib.view.ImaTextView) bindings[8]
            , (com.gallazo.baselib.view.ImaTextView) bindings[6]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[28]
            , (com.gallazo.baselib.view.ImaTextView) bindings[15]
            , (com.gallazo.baselib.view.ImaTextView) bindings[16]
            , (com.gallazo.baselib.view.ImaTextView) bindings[11]
            , (com.gallazo.baselib.view.ImaTextView) bindings[12]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[9]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[10]
            , (com.gallazo.baselib.view.ImaTextView) bindings[13]
            , (com.gallazo.baselib.view.ImaTextView) bindings[14]
            , (com.gallazo.baselib.view.ImaTextView) bindings[18]
            , (com.gallazo.baselib.view.ImaTextView) bindings[25]
            , (com.gallazo.baselib.view.ImaTextView) bindings[23]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[27]
            );
        ViewDataBinding bankBinding = this.bankForm;
        if (bankBinding != null) {
            // Ties the bank view's rebind requests to this binding.
            setContainedBinding(bankBinding);
        }
        // Stubs carry this binding, so the binding they create once inflated is tied to this one.
        this.contentStub.setContainingBinding(this);
        this.loadingStub.setContainingBinding(this);
        ViewDataBinding headBinding = this.header;
        if (headBinding != null) {
            setContainedBinding(headBinding);
        }
        ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        // The tag on this container is cleared, as on the root, once views are mapped.
        this.bottomLayout.setTag(null);
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks this binding dirty. Both includes are invalidated as
                // well.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        bankForm.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the two includes are checked here. Stub bindings are not.
        if (header.hasPendingBindings()) {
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
            // Flags clear first, so an invalidate that arrives while the children run is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(bankForm);
        // stubs only hold a binding once they have been inflated
        ViewDataBinding broadcastBinding = contentStub.getBinding();
        if (broadcastBinding != null) {
            executeBindingsOn(broadcastBinding);
        }
        ViewDataBinding socketNetBinding = loadingStub.getBinding();
        if (socketNetBinding != null) {
            executeBindingsOn(socketNetBinding);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
