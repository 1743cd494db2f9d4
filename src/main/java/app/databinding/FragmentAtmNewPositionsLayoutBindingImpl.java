package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the positions screen. Three of its parts are ViewStubs whose child bindings exist
 * only after inflation.
 */
public final class FragmentAtmNewPositionsLayoutBindingImpl extends FragmentAtmNewPositionsLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot indices must match the casts in the constructor. The root takes 0 and the ids take
        // 1 to 44, with 2, 3 and 44 being the stubs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gallazo.app.R.id.layout_invisible, 1);
        sViewsWithIds.put(com.gallazo.app.R.id.layout_account, 2);
        sViewsWithIds.put(com.gallazo.app.R.id.layout_broadcast, 3);
        sViewsWithIds.put(com.gallazo.app.R.id.layout_positions, 4);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_equity_title, 5);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_equity, 6);
        sViewsWithIds.put(com.gallazo.app.R.id.iv_equity_question, 7);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_available_title, 8);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_available, 9);
        sViewsWithIds.put(com.gallazo.app.R.id.iv_available_question, 10);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_invested_title, 11);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_invested, 12);
        sViewsWithIds.put(com.gallazo.app.R.id.iv_invested_question, 13);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_profit_loss_title, 14);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_profit_loss, 15);
        sViewsWithIds.put(com.gallazo.app.R.id.vv_bottom, 16);
        sViewsWithIds.put(com.gallazo.app.R.id.layout_equity_question, 17);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_equity_desc, 18);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_equity_calculation_formula, 19);
        sViewsWithIds.put(com.gallazo.app.R.id.img_equity_triangle, 20);
        sViewsWithIds.put(com.gallazo.app.R.id.layout_available_question, 21);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_available_desc, 22);
        sViewsWithIds.put(com.gallazo.app.R.id.img_available_triangle, 23);
        sViewsWithIds.put(com.gallazo.app.R.id.layout_invested_question, 24);
        sViewsWithIds.put(com.gallazo.app.R.id.layout_invested_desc, 25);
        sViewsWithIds.put(com.gallazo.app.R.id.img_invested_triangle, 26);
        sViewsWithIds.put(com.gallazo.app.R.id.refresh, 27);
        sViewsWithIds.put(com.gallazo.app.R.id.nested_scroll_view, 28);
        sViewsWithIds.put(com.gallazo.app.R.id.rlv, 29);
        sViewsWithIds.put(com.gallazo.app.R.id.rlt_head, 30);
        sViewsWithIds.put(com.gallazo.app.R.id.rlt_head_radio, 31);
        sViewsWithIds.put(com.gallazo.app.R.id.rb_all, 32);
        sViewsWithIds.put(com.gallazo.app.R.id.rb_profit, 33);
        sViewsWithIds.put(com.gallazo.app.R.id.rb_loss, 34);
        sViewsWithIds.put(com.gallazo.app.R.id.frame_container, 35);
        sViewsWithIds.put(com.gallazo.app.R.id.layout_empty, 36);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_empty_content, 37);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_start_trading, 38);
        sViewsWithIds.put(com.gallazo.app.R.id.layout_error, 39);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_error_msg, 40);
        sViewsWithIds.put(com.gallazo.app.R.id.tv_retry, 41);
        sViewsWithIds.put(com.gallazo.app.R.id.iv_bottom_hint, 42);
        sViewsWithIds.put(com.gallazo.app.R.id.vv_explain_question, 43);
        sViewsWithIds.put(com.gallazo.app.R.id.layout_socket_net, 44);
    }

    /**
     * This field has no initializer, so it stays zero until the constructor sets it after the
     * superclass is built.
     */
    public long dirtyFlags;

    public FragmentAtmNewPositionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 slots hold the root plus 44 ids. There are no includes, so the stubs are found by id
        // like any other view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }

    private FragmentAtmNewPositionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MyFrameLayout) bindings[35]
            , (MyImageView) bindings[23]
            , (MyImageView) bindings[20]
            , (MyImageView) bindings[26]
            , (MyImageView) bindings[10]
            , (MyImageView) bindings[42]
            , (MyImageView) bindings[7]
            , (MyImageView) bindings[13]
            , new ViewStubProxy((ViewStub) bindings[2])
            , (MyLinearLayout) bindings[21]
            , new ViewStubProxy((ViewStub) bindings[3])
            , (MyLinearLayout) bindings[36]
            , (MyLinearLayout) bindings[17]
            , (MyLinearLayout) bindings[39]
            , (MyLinearLayout) bindings[24]
            , (LinearLayout) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[44])
            , (NestedScrollView) bindings[28]
            , (MyRadioButton) bindings[32]
            , (SmartRefreshLayout) bindings[27]
            , (MyLinearLayout) bindings[30]
            , (MyRadioGroup) bindings[31]
            , (MyRecyclerView) bindings[29]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[6]
            , (ImaTextView) bindings[40]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[15]
            , (ImaTextView) bindings[41]
            , (MyTextView) bindings[38]
            , (MyView) bindings[43]
        );
        // With all bits set, everything is dirty before invalidateAll narrows it to a single bit.
        dirtyFlags = -1L;
        // the stub proxies inflate their bindings as children of this one
        headerBinding.setContainingBinding(this);
        footerBinding.setContainingBinding(this);
        contentBinding.setContainingBinding(this);
        ((MyConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every write and read of the flags holds this instance's lock, so clearing in
            // executeBindings cannot interleave with an invalidation.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the child bindings run, so an invalidation raised while they run
            // remains pending.
            dirtyFlags = 0L;
        }
        // A stub that has not been inflated yet has no child binding, so each one is null-checked.
        // The order is header, footer, then content.
        ViewDataBinding childBinding;
        childBinding = (this.headerBinding.getBinding());
        if (childBinding != null) {
            executeBindingsOn(childBinding);
        }
        childBinding = (this.footerBinding.getBinding());
        if (childBinding != null) {
            executeBindingsOn(childBinding);
        }
        childBinding = (this.contentBinding.getBinding());
        if (childBinding != null) {
            executeBindingsOn(childBinding);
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
