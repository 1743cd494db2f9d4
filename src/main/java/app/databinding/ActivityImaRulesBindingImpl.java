package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Concrete binding for the product schedule layout. It evaluates no expressions of its own, so a
 * rebind only forwards to the included header and to any stubs that have been inflated.
 */
public final class ActivityImaRulesBindingImpl extends ActivityImaRulesBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS;
    /**
     * Starts at -1 so every bit is set and the binding counts as pending even before invalidateAll
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 is the root, and it includes back_white_head_layout, whose binding lands in slot
        // 1. The size must equal the count passed to mapBindings, or the higher slots fall outside
        // the array.
        INCLUDES = new ViewDataBinding.IncludedLayouts(35);
        INCLUDES.setIncludes(
                0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {R.layout.back_white_head_layout});
        VIEWS = new android.util.SparseIntArray();
        // Each id maps to a fixed slot in the bindings array, and the constructor reads views back
        // by these numbers. Renumbering here must be mirrored there.
        VIEWS.put(R.id.layout_product, 2);
        VIEWS.put(R.id.img_product, 3);
        VIEWS.put(R.id.tv_product_name, 4);
        VIEWS.put(R.id.tv_product_des, 5);
        VIEWS.put(R.id.img_status, 6);
        VIEWS.put(R.id.tv_product_status, 7);
        VIEWS.put(R.id.layout_trade_schedule, 8);
        VIEWS.put(R.id.layout_trade_schedule_out, 9);
        VIEWS.put(R.id.tv_schedule_title, 10);
        VIEWS.put(R.id.tv_utc_unit, 11);
        VIEWS.put(R.id.tv_date_title, 12);
        VIEWS.put(R.id.tv_date_hint, 13);
        VIEWS.put(R.id.tv_week_day_title, 14);
        VIEWS.put(R.id.tv_week_hint, 15);
        VIEWS.put(R.id.tv_trading_time_title, 16);
        VIEWS.put(R.id.recycle_weekday, 17);
        VIEWS.put(R.id.view_new_line, 18);

        VIEWS.put(R.id.tv_period_title, 19);
        VIEWS.put(R.id.tv_period_utc_unit, 20);
        VIEWS.put(R.id.tv_period_during_date, 21);
        VIEWS.put(R.id.tv_period_during_date_des, 22);

        VIEWS.put(R.id.layout_trade_schedule_number, 23);

        VIEWS.put(R.id.tv_schedule_max_text_with, 24);
        VIEWS.put(R.id.tv_trading_schedule_number_title, 25);
        VIEWS.put(R.id.tv_trading_schedule_number_value, 26);
        VIEWS.put(R.id.tv_trading_schedule_number_value_2, 27);
        VIEWS.put(R.id.tv_keeping_orders_period_title, 28);
        VIEWS.put(R.id.tv_keeping_orders_period_value, 29);
        VIEWS.put(R.id.tv_keeping_orders_period_value_2, 30);

        VIEWS.put(R.id.view_stub_lot, 31);
        VIEWS.put(R.id.view_stub_trade, 32);
        VIEWS.put(R.id.layout_socket_net, 33);
        VIEWS.put(R.id.layout_loading, 34);
    }

    public ActivityImaRulesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, INCLUDES, VIEWS));
    }

    /**
     * Arguments follow the superclass parameter order, not slot order. Slots 31 to 33 are stubs
     * and are wrapped as ViewStubProxy because they may never be inflated.
     */
    private ActivityImaRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (MyImageView) bindings[3],
                (MyImageView) bindings[6],
                (MyRelativeLayout) bindings[34],
                new ViewStubProxy((ViewStub) bindings[33]),
                (BackWhiteHeadLayoutBinding) bindings[1],
                (MyConstraintLayout) bindings[23],
                (MyConstraintLayout) bindings[9],
                (MyRecyclerView) bindings[17],
                (MyRelativeLayout) bindings[0],
                (MyTextView) bindings[28],
                (MyTextView) bindings[29],
                (MyTextView) bindings[21],
                (MyTextView) bindings[22],
                (MyTextView) bindings[20],
                (MyTextView) bindings[5],
                (MyTextView) bindings[4],
                (MyTextView) bindings[7],
                (MyTextView) bindings[25],
                (MyTextView) bindings[26],
                (MyTextView) bindings[11],
                new ViewStubProxy((ViewStub) bindings[31]),
                new ViewStubProxy((ViewStub) bindings[32]));

        // Views mapped by id but not kept as fields are still type-checked
        MyLinearLayout productLayout = (MyLinearLayout) bindings[2];
        MyConstraintLayout tradeScheduleLayout = (MyConstraintLayout) bindings[8];
        MyTextView dateHint = (MyTextView) bindings[13];
        MyTextView dateTitle = (MyTextView) bindings[12];
        MyTextView keepingOrdersPeriodValue2 = (MyTextView) bindings[30];
        MyTextView periodTitle = (MyTextView) bindings[19];
        MyTextView scheduleMaxTextWidth = (MyTextView) bindings[24];
        MyTextView scheduleTitle = (MyTextView) bindings[10];
        MyTextView scheduleNumberValue2 = (MyTextView) bindings[27];
        MyTextView tradingTimeTitle = (MyTextView) bindings[16];
        MyTextView weekDayTitle = (MyTextView) bindings[14];
        MyTextView weekHint = (MyTextView) bindings[15];
        MyView newLineView = (MyView) bindings[18];

        // Links the stub proxies to this binding so a binding inflated from them later is tied to
        // it.
        bodyStub.setContainingBinding(this);
        // headBinding may be null at this point, so it is registered as a child only when present.
        if (headBinding != null) {
            setContainedBinding(headBinding);
        }
        emptyLayout.setTag(null);
        footerStub.setContainingBinding(this);
        bottomStub.setContainingBinding(this);
        // Tagging the root lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending. The header is invalidated as well so it
            // rebinds on the same pass.
            dirtyFlags = 2;
        }
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are read under the lock. The header keeps its own state and is
        // asked separately.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so an invalidation that arrives while
            // they execute sets them again and is not lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(headBinding);
        // getBinding() stays null until the stub is inflated, so each stub is checked on every
        // pass.
        if (bodyStub.getBinding() != null) {
            bodyStub.getBinding().executePendingBindings();
        }
        if (footerStub.getBinding() != null) {
            footerStub.getBinding().executePendingBindings();
        }
        if (bottomStub.getBinding() != null) {
            bottomStub.getBinding().executePendingBindings();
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
