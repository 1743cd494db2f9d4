package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binding whose views mapBindings collects into a 58-slot array. Slot 0 is the outer layout, slot
 * 1 is the included title bar, and slots 2 to 57 come from sViewsWithIds.
 */
public final class LayoutOrderDetailActivityBindingImpl extends LayoutOrderDetailActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. The invalidateAll() call in the constructor replaces it with 2 before the
     * constructor returns, and e() clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public LayoutOrderDetailActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is the highest slot, 57 for tv_retry, plus one. It matches the size given to
        // IncludedLayouts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each bindings index must follow the parent constructor's
        // parameter order. For example, bindings[26] is iv_pay_pic and goes first. Swapping two
        // indexes of the same cast type still compiles but hands the wrong view to that field.
        super(bindingComponent, root, (MyImageView) bindings[26], (MyLinearLayout) bindings[31], (MyLinearLayout) bindings[34], (MyLinearLayout) bindings[37], (MyLinearLayout) bindings[40], (MyLinearLayout) bindings[43], (MyLinearLayout) bindings[46], (MyLinearLayout) bindings[15], (MyRelativeLayout) bindings[2], (MyLinearLayout) bindings[55], (MyLinearLayout) bindings[13], (MyLinearLayout) bindings[11], (MyLinearLayout) bindings[49], (BackWhiteHeadLayoutBinding) bindings[1], (MyLinearLayout) bindings[21], (MyLinearLayout) bindings[19], (MyLinearLayout) bindings[30], (MyLinearLayout) bindings[28], (MyRecyclerView) bindings[6], (MyRelativeLayout) bindings[24], (ImaTextView) bindings[17], (ImaTextView) bindings[18], (ImaTextView) bindings[16], (ImaTextView) bindings[4], (MyLinearLayout) bindings[23], (ImaTextView) bindings[54], (ImaTextView) bindings[53], (ImaTextView) bindings[51], (ImaTextView) bindings[52], (ImaTextView) bindings[20], (ImaTextView) bindings[14], (ImaTextView) bindings[50], (ImaTextView) bindings[22], (ImaTextView) bindings[32], (ImaTextView) bindings[35], (ImaTextView) bindings[38], (ImaTextView) bindings[41], (ImaTextView) bindings[44], (ImaTextView) bindings[47], (ImaTextView) bindings[5], (ImaTextView) bindings[10], (MyTextView) bindings[27], (ImaTextView) bindings[57], (ImaTextView) bindings[12], (ImaTextView) bindings[3], (ImaTextView) bindings[33], (ImaTextView) bindings[36], (ImaTextView) bindings[39], (ImaTextView) bindings[42], (ImaTextView) bindings[45], (ImaTextView) bindings[48], (MyView) bindings[25]);
        // link the included title bar back to this binding
        ViewDataBinding binding = includedTitleBar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the title bar is linked and the tags are set. It sets the flags to 2
        // and passes the call to the title bar before requestRebind().
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // The flags are cleared under this binding's lock. The title bar is called after the lock
        // is released.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn(includedTitleBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means the answer is true. Otherwise the title bar decides, and it
            // is checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is the only bit set here; e() resets it to 0.
            mDirtyFlags = 2L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }


    static {
        // 58 slots, one per entry of the bindings array built in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        // The view in slot 0 includes back_white_head_layout, whose binding goes into slot 1 and
        // is cast to BackWhiteHeadLayoutBinding above.
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {R.layout.back_white_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.tv_value, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.layout_order_info, 7);
        sViewsWithIds.put(R.id.tv_pay_details, 8);
        sViewsWithIds.put(R.id.tv_order_no_title, 9);
        sViewsWithIds.put(R.id.tv_order_no, 10);
        sViewsWithIds.put(R.id.layout_fee, 11);
        sViewsWithIds.put(R.id.tv_service_fee, 12);
        sViewsWithIds.put(R.id.layout_exchange_rate, 13);
        sViewsWithIds.put(R.id.tv_exchange_rate_value, 14);
        sViewsWithIds.put(R.id.layout_amount_after, 15);
        sViewsWithIds.put(R.id.tv_amount_after_title, 16);
        sViewsWithIds.put(R.id.tv_amount_after, 17);
        sViewsWithIds.put(R.id.tv_amount_after_2, 18);
        sViewsWithIds.put(R.id.layout_pay_method, 19);
        sViewsWithIds.put(R.id.tv_deposit_method, 20);
        sViewsWithIds.put(R.id.layout_key, 21);
        sViewsWithIds.put(R.id.tv_key, 22);
        sViewsWithIds.put(R.id.tv_copy_icon, 23);
        sViewsWithIds.put(R.id.relative_pic_upload, 24);
        sViewsWithIds.put(R.id.view_shadow, 25);
        sViewsWithIds.put(R.id.iv_pay_pic, 26);
        sViewsWithIds.put(R.id.tv_reload_payment_pic, 27);
        sViewsWithIds.put(R.id.layout_receiving_account_parent, 28);
        sViewsWithIds.put(R.id.tv_list_title, 29);
        sViewsWithIds.put(R.id.layout_receiving_account_info, 30);
        sViewsWithIds.put(R.id.layout_1, 31);
        sViewsWithIds.put(R.id.tv_key_1, 32);
        sViewsWithIds.put(R.id.tv_value_1, 33);
        sViewsWithIds.put(R.id.layout_2, 34);
        sViewsWithIds.put(R.id.tv_key_2, 35);
        sViewsWithIds.put(R.id.tv_value_2, 36);
        sViewsWithIds.put(R.id.layout_3, 37);
        sViewsWithIds.put(R.id.tv_key_3, 38);
        sViewsWithIds.put(R.id.tv_value_3, 39);
        sViewsWithIds.put(R.id.layout_4, 40);
        sViewsWithIds.put(R.id.tv_key_4, 41);
        sViewsWithIds.put(R.id.tv_value_4, 42);
        sViewsWithIds.put(R.id.layout_5, 43);
        sViewsWithIds.put(R.id.tv_key_5, 44);
        sViewsWithIds.put(R.id.tv_value_5, 45);
        sViewsWithIds.put(R.id.layout_6, 46);
        sViewsWithIds.put(R.id.tv_key_6, 47);
        sViewsWithIds.put(R.id.tv_value_6, 48);
        sViewsWithIds.put(R.id.layout_gift_parent, 49);
        sViewsWithIds.put(R.id.tv_gift_title, 50);
        sViewsWithIds.put(R.id.tv_demo_coins_gift_included, 51);
        sViewsWithIds.put(R.id.tv_demo_gift_amount, 52);
        sViewsWithIds.put(R.id.tv_demo_coins_gift_id_title, 53);
        sViewsWithIds.put(R.id.tv_demo_coins_gift_id, 54);
        sViewsWithIds.put(R.id.layout_error, 55);
        sViewsWithIds.put(R.id.tv_error_msg, 56);
        sViewsWithIds.put(R.id.tv_retry, 57);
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
