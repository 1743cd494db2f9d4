package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binding for the account and positions layout. Every view is resolved once in the constructor and
 * handed to FragmentAtmFundsLayoutBinding. The only rebinding work is forwarding to the bindings held by the two
 * stub proxies.
 */
public final class FragmentAtmFundsLayoutBindingImpl extends FragmentAtmFundsLayoutBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is the
     * root and has no entry here. These numbers must stay in step with the indices read in the
     * private constructor.
     */
    public static final SparseIntArray viewIds;
    /**
     * Set to 1 while a rebind is pending and 0 after executeBindings. It is read and written only
     * under this object's lock.
     */
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_account, 1);
        viewIds.put(R.id.layout_positions, 2);
        viewIds.put(R.id.img_demo_icon, 3);
        viewIds.put(R.id.tv_equity_title, 4);
        viewIds.put(R.id.iv_equity_question, 5);
        viewIds.put(R.id.tv_equity, 6);
        viewIds.put(R.id.tv_equity_exchange, 7);
        viewIds.put(R.id.tv_equity_exchange_question, 8);
        viewIds.put(R.id.vv_equity_exchange_question, 9);
        viewIds.put(R.id.tv_available_title, 10);
        viewIds.put(R.id.iv_available_question, 11);
        viewIds.put(R.id.tv_available, 12);
        viewIds.put(R.id.tv_invested_title, 13);
        viewIds.put(R.id.iv_invested_question, 14);
        viewIds.put(R.id.tv_invest, 15);
        viewIds.put(R.id.layout_get_coins, 16);
        viewIds.put(R.id.tv_get_coin, 17);
        viewIds.put(R.id.btn_loading, 18);
        viewIds.put(R.id.layout_deposit_withdraw, 19);
        viewIds.put(R.id.tv_withdraw, 20);
        viewIds.put(R.id.tv_deposit, 21);
        viewIds.put(R.id.vv_bottom, 22);
        viewIds.put(R.id.layout_equity, 23);
        viewIds.put(R.id.tv_precise_asset, 24);
        viewIds.put(R.id.img_triangle, 25);
        viewIds.put(R.id.layout_equity_question, 26);
        viewIds.put(R.id.tv_equity_desc, 27);
        viewIds.put(R.id.tv_equity_calculation_formula, 28);
        viewIds.put(R.id.img_equity_triangle, 29);
        viewIds.put(R.id.layout_available_question, 30);
        viewIds.put(R.id.tv_available_desc, 31);
        viewIds.put(R.id.img_available_triangle, 32);
        viewIds.put(R.id.layout_invested_question, 33);
        viewIds.put(R.id.layout_invested_desc, 34);
        viewIds.put(R.id.img_invested_triangle, 35);
        viewIds.put(R.id.tab_layout, 36);
        viewIds.put(R.id.view_pager, 37);
        viewIds.put(R.id.layout_real_operate, 38);
        viewIds.put(R.id.layout_deposit_record, 39);
        viewIds.put(R.id.layout_withdraw_record, 40);
        viewIds.put(R.id.layout_trade_record, 41);
        viewIds.put(R.id.layout_exchange_rate, 42);
        viewIds.put(R.id.iv_rate_next, 43);
        viewIds.put(R.id.tv_rate, 44);
        viewIds.put(R.id.vv_explain_question, 45);
        viewIds.put(R.id.layout_socket_net, 46);
    }

    public FragmentAtmFundsLayoutBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 47 is the array size: 46 mapped ids plus slot 0 for the root. Adding a view id means
        // raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, null, viewIds));
    }

    private FragmentAtmFundsLayoutBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Arguments are positional and many share a type, so a wrong index still compiles but
        // binds the wrong view. The casts follow the real view types, not the id prefixes. For
        // example, slot 8 (tv_equity_exchange_question) is a MyImageView, and a mismatch throws
        // ClassCastException here. Slots 1 and 46 hold ViewStubs, so they are passed wrapped in
        // ViewStubProxy.
        super(bindingComponent, root, (LottieAnimationView) bindings[18],
                (MyImageView) bindings[32], (MyTextView) bindings[3], (MyImageView) bindings[29],
                        (MyImageView) bindings[35], (MyImageView) bindings[25],
                        (MyImageView) bindings[11], (MyImageView) bindings[5],(MyImageView) bindings[14],
                        new ViewStubProxy((ViewStub) bindings[1]),
                        (MyLinearLayout) bindings[30], (MyConstraintLayout) bindings[0],
                        (MyRelativeLayout) bindings[39], (MyLinearLayout) bindings[19],
                        (MyLinearLayout) bindings[23], (MyLinearLayout) bindings[26],
                        (MyRelativeLayout) bindings[42], (MyRelativeLayout) bindings[16],
                        (MyLinearLayout) bindings[33], (MyView) bindings[2],
                        (MyLinearLayout) bindings[38], new ViewStubProxy((ViewStub) bindings[46]),
                        (MyRelativeLayout) bindings[41], (MyRelativeLayout) bindings[40],
                        (TabLayout) bindings[36], (MyTextView) bindings[12],
                        (MyTextView) bindings[21], (MyTextView) bindings[6],
                        (MyTextView) bindings[7], (MyImageView) bindings[8], (MyTextView) bindings[17],
                        (MyTextView) bindings[15], (MyTextView) bindings[24], (MyTextView) bindings[44],
                        (MyTextView) bindings[20], (ViewPager2) bindings[37], (MyView) bindings[9],
                        (MyView) bindings[45]);
        // invalidateAll overwrites this at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Both stub proxies built above, from slots 1 and 46, get this binding assigned to e.
        this.firstStub.setContainingBinding(this);
        // demoAccountLayout is slot 0. Its tag is cleared before the binding stores itself under
        // R.id.dataBinding.
        this.demoAccountLayout.setTag(null);
        this.secondStub.setContainingBinding(this);
        // Lets code that holds only the root view get this binding back.
        root.setTag(R.id.dataBinding, this);
        // This must stay last. It sets the pending flag and schedules the first rebind on a fully
        // built object.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flag is cleared before the nested calls, so a rebind requested during them leaves it
        // set again and is not lost.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding secondBinding = this.firstStub.getBinding();
        if (secondBinding != null) {
            executeBindingsOn(secondBinding);
        }
        ViewDataBinding thirdBinding = this.secondStub.getBinding();
        if (thirdBinding != null) {
            executeBindingsOn(thirdBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The 64-bit flag is read under the same lock as its writes, so the read is never torn or
        // stale.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set before requestRebind, so hasPendingBindings already reports true while
        // the rebind is queued.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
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
