package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;

public final class FragmentFundsLayoutBindingImpl extends FragmentFundsLayoutBinding  {

    /**
     * -1 sets every bit, so the binding counts as dirty until invalidateAll() replaces the flags with 0x1.
     */
    public long mDirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and ids take
        // slots 1 to 50. Each index must agree with the cast at that position in the constructor,
        // or inflation fails with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 50 are ViewStubs, so the constructor wraps them in ViewStubProxy rather than
        // casting them to a view type.
        sViewsWithIds.put(R.id.layout_account, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.layout_positions, 3);
        sViewsWithIds.put(R.id.img_demo_icon, 4);
        sViewsWithIds.put(R.id.layout_account_desc, 5);
        sViewsWithIds.put(R.id.tv_account_desc, 6);
        sViewsWithIds.put(R.id.icon_triangle, 7);
        sViewsWithIds.put(R.id.tv_equity_title, 8);
        sViewsWithIds.put(R.id.tv_equity, 9);
        sViewsWithIds.put(R.id.tv_equity_exchange, 10);
        sViewsWithIds.put(R.id.tv_equity_exchange_question, 11);
        sViewsWithIds.put(R.id.vv_equity_exchange_question, 12);
        sViewsWithIds.put(R.id.tv_free_margin_title, 13);
        sViewsWithIds.put(R.id.tv_free_margin, 14);
        sViewsWithIds.put(R.id.tv_position_margin_title, 15);
        sViewsWithIds.put(R.id.tv_position_margin, 16);
        sViewsWithIds.put(R.id.layout_get_coins, 17);
        sViewsWithIds.put(R.id.tv_get_coin, 18);
        sViewsWithIds.put(R.id.btn_loading, 19);
        sViewsWithIds.put(R.id.layout_deposit_withdraw, 20);
        sViewsWithIds.put(R.id.tv_withdraw, 21);
        sViewsWithIds.put(R.id.tv_deposit, 22);
        sViewsWithIds.put(R.id.layout_equity, 23);
        sViewsWithIds.put(R.id.tv_precise_asset, 24);
        sViewsWithIds.put(R.id.img_triangle, 25);
        sViewsWithIds.put(R.id.tab_layout, 26);
        sViewsWithIds.put(R.id.view_pager, 27);
        sViewsWithIds.put(R.id.layout_real_operate, 28);
        sViewsWithIds.put(R.id.layout_deposit_record, 29);
        sViewsWithIds.put(R.id.layout_withdraw_record, 30);
        sViewsWithIds.put(R.id.layout_trade_record, 31);
        sViewsWithIds.put(R.id.layout_exchange_rate, 32);
        sViewsWithIds.put(R.id.iv_rate_next, 33);
        sViewsWithIds.put(R.id.tv_rate, 34);
        sViewsWithIds.put(R.id.layout_get_coins_B, 35);
        sViewsWithIds.put(R.id.img_earn_up_to, 36);
        sViewsWithIds.put(R.id.img_get_extra_demo_coins, 37);
        sViewsWithIds.put(R.id.img_how_keep, 38);
        sViewsWithIds.put(R.id.tv_demo_coin_records, 39);
        sViewsWithIds.put(R.id.layout_account_container, 40);
        sViewsWithIds.put(R.id.tv_account_desc_hide, 41);
        sViewsWithIds.put(R.id.layout_account_1, 42);
        sViewsWithIds.put(R.id.layout_real, 43);
        sViewsWithIds.put(R.id.tv_real_balance, 44);
        sViewsWithIds.put(R.id.img_real_select, 45);
        sViewsWithIds.put(R.id.layout_demo, 46);
        sViewsWithIds.put(R.id.tv_demo_balance_title, 47);
        sViewsWithIds.put(R.id.tv_demo_balance, 48);
        sViewsWithIds.put(R.id.img_demo_select, 49);
        sViewsWithIds.put(R.id.layout_socket_net, 50);
    }

    public FragmentFundsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the root slot plus 50 id'd views. There are no included layouts, so null is passed
        // where other bindings pass their includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
    }
    private FragmentFundsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // MyImageView appears at slots 7, 49, 36 and other positions, and most text views share
        // MyTextView, so swapping two indices of the same type still compiles and binds the wrong
        // view.
        super(bindingComponent, root
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[7]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[4]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[49]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[36]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[37]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[38]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[45]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[25]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[42]
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[40]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[5]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[46]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[29]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[20]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[23]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[32]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[35]
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[3]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[43]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[28]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[50])
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[31]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[30]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[6]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[48]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[47]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[39]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[22]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[9]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[10]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[11]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[8]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[14]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[18]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[16]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[24]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[34]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[44]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            , (com.gallazo.baselib.view.custom.MyView) bindings[12]
            );
        // Lets the binding that is created when each stub inflates link back to this one.
        includeTitle.setContainingBinding(this);
        this.layoutBg.setTag(null);
        netLoadingLayout.setContainingBinding(this);
        setRootTag(root);
        // Runs last, after the stub proxies are linked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the stubs only hold a binding once they have been inflated
        ViewDataBinding layoutAccountBinding = includeTitle.getBinding();
        if (layoutAccountBinding != null) {
            executeBindingsOn(layoutAccountBinding);
        }
        ViewDataBinding layoutSocketNetBinding = netLoadingLayout.getBinding();
        if (layoutSocketNetBinding != null) {
            executeBindingsOn(layoutSocketNetBinding);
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
