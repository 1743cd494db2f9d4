/*
 * Binds a layout whose root holds three ViewStub placeholders, at binding indices 1, 2 and 23,
 * which the ThreeIncludedBinding parent receives wrapped in ViewStubProxy objects. The constructor
 * maps layout ids to array slots through VIEW_IDS, links each proxy back to this binding, tags the
 * root and calls invalidateAll, which schedules executeBindings. Executing clears the dirty flag
 * and forwards to whichever stubs are inflated. No variables or observable fields exist, so
 * setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallazo.app.R;
import com.gallazo.app.tool.FunnelView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public final class AccountPositionsBinding3 extends ThreeIncludedBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; R.id.view_pager maps to
     * 22, so bindings[22] is the ViewPager2 cast below.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * -1 sets every bit, so a new binding reports pending work until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_account, 1);
        VIEW_IDS.put(R.id.layout_broadcast, 2);
        VIEW_IDS.put(R.id.layout_positions, 3);
        VIEW_IDS.put(R.id.iv_100_percent_arrow, 4);
        VIEW_IDS.put(R.id.iv_20_percent_arrow, 5);
        VIEW_IDS.put(R.id.tv_stop_ration, 6);
        VIEW_IDS.put(R.id.iv_funnel, 7);
        VIEW_IDS.put(R.id.iv_position_question, 8);
        VIEW_IDS.put(R.id.tv_equity_title, 9);
        VIEW_IDS.put(R.id.tv_equity, 10);
        VIEW_IDS.put(R.id.tv_free_margin_title, 11);
        VIEW_IDS.put(R.id.tv_margin_level, 12);
        VIEW_IDS.put(R.id.tv_free_margin, 13);
        VIEW_IDS.put(R.id.tv_position_margin_title, 14);
        VIEW_IDS.put(R.id.tv_position_margin, 15);
        VIEW_IDS.put(R.id.tv_stop_leve_title, 16);
        VIEW_IDS.put(R.id.tv_stop_leve, 17);
        VIEW_IDS.put(R.id.layout_ml_hint, 18);
        VIEW_IDS.put(R.id.icon_alert, 19);
        VIEW_IDS.put(R.id.tv_deposit, 20);
        VIEW_IDS.put(R.id.tab_layout, 21);
        VIEW_IDS.put(R.id.view_pager, 22);
        VIEW_IDS.put(R.id.layout_socket_net, 23);
    }

    public AccountPositionsBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: slot 0 for the root plus indices 1 to 23, the largest value in
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, VIEW_IDS));
    }

    private AccountPositionsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stubs are wrapped before inflation; a proxy yields a binding only once its stub has
        // been inflated.
        super(bindingComponent, root, new ViewStubProxy((ViewStub) bindings[1]),
            new ViewStubProxy((ViewStub) bindings[2]), new ViewStubProxy((ViewStub) bindings[23]));
        // Views mapped by id but not held by this binding
        MyImageView iconAlert = (MyImageView) bindings[19];
        // Each cast is still evaluated, so a layout whose view at one of these indices has another
        // class fails here with ClassCastException.
        MyImageView iv100PercentArrow = (MyImageView) bindings[4];
        MyImageView iv20PercentArrow = (MyImageView) bindings[5];
        FunnelView ivFunnel = (FunnelView) bindings[7];
        MyImageView ivPositionQuestion = (MyImageView) bindings[8];
        MyRelativeLayout layoutMlHint = (MyRelativeLayout) bindings[18];
        MyConstraintLayout layoutPositions = (MyConstraintLayout) bindings[3];
        TabLayout tabLayout = (TabLayout) bindings[21];
        MyTextView tvDeposit = (MyTextView) bindings[20];
        MyTextView tvEquity = (MyTextView) bindings[10];
        MyTextView tvEquityTitle = (MyTextView) bindings[9];
        MyTextView tvFreeMargin = (MyTextView) bindings[13];
        MyTextView tvFreeMarginTitle = (MyTextView) bindings[11];
        MyTextView tvMarginLevel = (MyTextView) bindings[12];
        MyTextView tvPositionMargin = (MyTextView) bindings[15];
        MyTextView tvPositionMarginTitle = (MyTextView) bindings[14];
        MyTextView tvStopLeve = (MyTextView) bindings[17];
        MyTextView tvStopLeveTitle = (MyTextView) bindings[16];
        MyTextView tvStopRation = (MyTextView) bindings[6];
        ViewPager2 viewPager = (ViewPager2) bindings[22];
        // Linking tells each stub's inflated binding that this binding contains it.
        firstBinding.setContainingBinding(this);
        secondBinding.setContainingBinding(this);
        thirdBinding.setContainingBinding(this);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets later lookups on the root return this instance
        // instead of building a new binding.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and calls requestRebind, so executeBindings is scheduled once
        // after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                // The flag is cleared under the lock before forwarding, so an invalidateAll
                // arriving during the forwarding sets it again and is not lost.
                mDirtyFlags = 0;
        }
        // getBinding returns null while a stub is not inflated, so only inflated stubs are
        // executed.
        ViewDataBinding first = firstBinding.getBinding();
        if(first != null) {
            executeBindingsOn(first);
        }
        ViewDataBinding second = secondBinding.getBinding();
        if(second != null) {
            executeBindingsOn(second);
        }
        ViewDataBinding third = thirdBinding.getBinding();
        if(third != null) {
            executeBindingsOn(third);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flag is read here; the stub bindings are not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 1 is the single bit this binding uses.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
