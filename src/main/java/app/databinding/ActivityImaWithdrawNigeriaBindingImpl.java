package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.app.databinding.WithDrawNigeriaBankViewBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding for the withdraw form, with 30 slots. Slot 0 is the root, slot 1 a container, slots 2
 * and 3 the included layouts, slots 4 and 26 ViewStubs, and the other slots up to 29 id-mapped
 * views.
 */
public final class ActivityImaWithdrawNigeriaBindingImpl extends ActivityImaWithdrawNigeriaBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public ActivityImaWithdrawNigeriaBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The array has 30 slots. Every index cast in the private constructor must be below 30,
        // and the highest one used is 29.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        30,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ActivityImaWithdrawNigeriaBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The arguments follow the superclass parameter order, not slot order. The stubs at slots
        // 4 and 26 are wrapped in ViewStubProxy before they are passed.
        super(
                bindingComponent,
                root,
                (WithDrawNigeriaBankViewBinding) bindings[3],
                (ImaInputView) bindings[7],
                new androidx.databinding.ViewStubProxy((ViewStub) bindings[4]),
                (MyRelativeLayout) bindings[29],
                new androidx.databinding.ViewStubProxy((ViewStub) bindings[26]),
                (BackWhiteHeadLayoutBinding) bindings[2],
                (MyConstraintLayout) bindings[19],
                (MyConstraintLayout) bindings[1],
                (ScrollView) bindings[5],
                (ImaTextView) bindings[8],
                (ImaTextView) bindings[6],
                (MyTextView) bindings[28],
                (ImaTextView) bindings[15],
                (ImaTextView) bindings[16],
                (ImaTextView) bindings[11],
                (ImaTextView) bindings[12],
                (MyTextView) bindings[9],
                (MyTextView) bindings[10],
                (ImaTextView) bindings[13],
                (ImaTextView) bindings[14],
                (ImaTextView) bindings[18],
                (ImaTextView) bindings[25],
                (ImaTextView) bindings[23],
                (MyLinearLayout) bindings[27]
        );
        // Starts with every bit set. The invalidateAll() call at the end replaces this with 4.
        this.mDirtyFlags = -1L;
        // The included layouts and view stubs point back to this binding as their container
        ViewDataBinding headerBinding = this.header;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.topInclude.setContainingBinding(this);
        this.bottomInclude.setContainingBinding(this);
        ViewDataBinding includedBinding = this.titleBar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Besides the root, only noteText has its tag reset to null.
        this.noteText.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        // This runs last, because invalidateAll() reads titleBar and header, which must already be set and
        // linked.
        invalidateAll();
    }

    // Clears the dirty flags and runs the pending bindings of the included and stub layouts
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock. The includes and stubs then run after the
            // monitor is released, in the order title bar, header, top stub, bottom stub.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(header);
        // The stub fields are read on each call and may be null. Only non-null ones are run.
        ViewDataBinding childBinding1 = topInclude.getBinding();
        if (childBinding1 != null) {
            executeBindingsOn(childBinding1);
        }
        ViewDataBinding childBinding2 = bottomInclude.getBinding();
        if (childBinding2 != null) {
            executeBindingsOn(childBinding2);
        }
    }

    // Whether this binding or the included layouts still have pending bindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. The two includes are then checked outside the
            // lock, title bar first.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the only flag value this class sets. e() resets it to 0.
            this.mDirtyFlags = 4L;
        }
        titleBar.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The title bar is included in the root (slot 0) and takes slot 2.
        sIncludes.setIncludes(
                0,
                new String[]{"back_white_head_layout"},
                new int[]{2},
                new int[]{com.gallazo.app.R.layout.back_white_head_layout}
        );
        // The bank view is included inside the container at slot 1 and takes slot 3. Together with
        // the slot above, this is why the id table starts at 4.
        sIncludes.setIncludes(
                1,
                new String[]{"with_draw_nigeria_bank_view"},
                new int[]{3},
                new int[]{com.gallazo.app.R.layout.with_draw_nigeria_bank_view}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gallazo.app.R.id.layout_broadcast, 4);
        sViewsWithIds.put(com.gallazo.app.R.id.scroll_view, 5);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_amount_unit, 6);
        sViewsWithIds.put(com.gallazo.app.R.id.edit_withdrawal_value, 7);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_amount_error, 8);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_free_margin, 9);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_free_margin_des, 10);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_fee_rate, 11);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_fee_value, 12);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_receivable_usd, 13);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_receivable_usd_value, 14);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_exchange_rate, 15);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_exchange_rate_value, 16);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_received, 17);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_received_value, 18);
        sViewsWithIds.put(com.gallazo.app.R.id.layout_type, 19);
        sViewsWithIds.put(com.gallazo.app.R.id.txt_received_account, 20);
        sViewsWithIds.put(com.gallazo.app.R.id.layout_bank_card, 21);
        sViewsWithIds.put(com.gallazo.app.R.id.layout_type_content, 22);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_user_info_error, 23);
        sViewsWithIds.put(com.gallazo.app.R.id.relative_bottom, 24);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_send_request, 25);
        sViewsWithIds.put(com.gallazo.app.R.id.layout_socket_net, 26);
        sViewsWithIds.put(com.gallazo.app.R.id.view_layout_no, 27);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_deposit_now, 28);
        sViewsWithIds.put(com.gallazo.app.R.id.layout_container, 29);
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
