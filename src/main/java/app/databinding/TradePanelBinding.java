/*
 * Binds the trade panel layout by mapping 77 binding slots to views and one included layout, then
 * passing the drawer, content, included and stub bindings to the parent class. It accepts no
 * variables and observes no fields. Its own binding work is therefore limited to forwarding
 * invalidation, pending checks and execution to the side-menu binding and, once the stub is
 * inflated, to the stub's binding. A single dirty-flag long, read and written under this object's
 * lock, records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gallazo.app.R;
import com.gallazo.app.databinding.MoreLayoutBinding;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public final class TradePanelBinding extends DrawerContentBinding {

    /**
     * Sized 77 to match the array length passed to mapBindings, so indices 0 to 76 hold the two
     * tagged views, the included binding and the 74 id-mapped views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(77);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 includes more_layout. Its binding goes to index 2, which the constructor casts to
        // MoreLayoutBinding.
        sIncludes.setIncludes(1, new String[]{"more_layout"}, new int[]{2}, new int[]{R.layout.more_layout});
        // mapBindings stores each view it finds with one of these ids at the paired index. Index
        // 59, layout_product_close, is the slot the private constructor wraps as a ViewStub.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 3);
        sViewsWithIds.put(R.id.layout_view_temp, 4);
        sViewsWithIds.put(R.id.img_center, 5);
        sViewsWithIds.put(R.id.layout_tab, 6);
        sViewsWithIds.put(R.id.tv_real_account_tab, 7);
        sViewsWithIds.put(R.id.tv_demo_account_tab, 8);
        sViewsWithIds.put(R.id.layout_user, 9);
        sViewsWithIds.put(R.id.tv_user_title, 10);
        sViewsWithIds.put(R.id.layout_user_loading, 11);
        sViewsWithIds.put(R.id.tv_user_type_loading, 12);
        sViewsWithIds.put(R.id.tv_user_balance_loading, 13);
        sViewsWithIds.put(R.id.img_history, 14);
        sViewsWithIds.put(R.id.tv_balance, 15);
        sViewsWithIds.put(R.id.tv_top_button, 16);
        sViewsWithIds.put(R.id.layout_top_button_loading, 17);
        sViewsWithIds.put(R.id.tv_top_button_loading, 18);
        sViewsWithIds.put(R.id.main_constraint, 19);
        sViewsWithIds.put(R.id.layout_kc, 20);
        sViewsWithIds.put(R.id.view_lottie_chart_container, 21);
        sViewsWithIds.put(R.id.img_loading, 22);
        sViewsWithIds.put(R.id.layout_error_view, 23);
        sViewsWithIds.put(R.id.layout_chart_error, 24);
        sViewsWithIds.put(R.id.constraint_bottom, 25);
        sViewsWithIds.put(R.id.tv_left, 26);
        sViewsWithIds.put(R.id.layout_right, 27);
        sViewsWithIds.put(R.id.tv_right, 28);
        sViewsWithIds.put(R.id.img_des, 29);
        sViewsWithIds.put(R.id.layout_left_amount, 30);
        sViewsWithIds.put(R.id.tv_amount_sub, 31);
        sViewsWithIds.put(R.id.tv_amount_value, 32);
        sViewsWithIds.put(R.id.tv_amount_plus, 33);
        sViewsWithIds.put(R.id.layout_amount_loading, 34);
        sViewsWithIds.put(R.id.tv_amount_loading, 35);
        sViewsWithIds.put(R.id.layout_right_amount, 36);
        sViewsWithIds.put(R.id.layout_profit_loading, 37);
        sViewsWithIds.put(R.id.tv_profit_loading, 38);
        sViewsWithIds.put(R.id.tv_luco_des, 39);
        sViewsWithIds.put(R.id.layout_left_put, 40);
        sViewsWithIds.put(R.id.tv_pull, 41);
        sViewsWithIds.put(R.id.tv_pull_price, 42);
        sViewsWithIds.put(R.id.layout_put_loading, 43);
        sViewsWithIds.put(R.id.tv_put_loading, 44);
        sViewsWithIds.put(R.id.view_put_lottie, 45);
        sViewsWithIds.put(R.id.layout_right_call, 46);
        sViewsWithIds.put(R.id.tv_call, 47);
        sViewsWithIds.put(R.id.tv_call_price, 48);
        sViewsWithIds.put(R.id.layout_call_loading, 49);
        sViewsWithIds.put(R.id.tv_call_loading, 50);
        sViewsWithIds.put(R.id.view_call_lottie, 51);
        sViewsWithIds.put(R.id.bottom_space, 52);
        sViewsWithIds.put(R.id.recycle_key, 53);
        sViewsWithIds.put(R.id.layout_limit_container, 54);
        sViewsWithIds.put(R.id.layout_limit, 55);
        sViewsWithIds.put(R.id.tv_open_time, 56);
        sViewsWithIds.put(R.id.tv_comment_product, 57);
        sViewsWithIds.put(R.id.tv_product_button, 58);
        sViewsWithIds.put(R.id.layout_product_close, 59);
        sViewsWithIds.put(R.id.layout_product, 60);
        sViewsWithIds.put(R.id.img_pro_icon, 61);
        sViewsWithIds.put(R.id.tv_pro_name, 62);
        sViewsWithIds.put(R.id.tv_pro_rate, 63);
        sViewsWithIds.put(R.id.tv_product_problem, 64);
        sViewsWithIds.put(R.id.rg_time_zone, 65);
        sViewsWithIds.put(R.id.time_60, 66);
        sViewsWithIds.put(R.id.time_30, 67);
        sViewsWithIds.put(R.id.time_15, 68);
        sViewsWithIds.put(R.id.time_3, 69);
        sViewsWithIds.put(R.id.layout_product_loading, 70);
        sViewsWithIds.put(R.id.tv_product_loading, 71);
        sViewsWithIds.put(R.id.layout_right_drawer, 72);
        sViewsWithIds.put(R.id.layout_parent, 73);
        sViewsWithIds.put(R.id.tv_real_account, 74);
        sViewsWithIds.put(R.id.tv_demo_account, 75);
        sViewsWithIds.put(R.id.view_page_2, 76);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty before the first invalidateAll() call.
     */
    public long mDirtyFlags = -1L;

    public TradePanelBinding(
            DataBindingComponent bindingComponent,
            @NonNull
            View view
    ) {
        // Resolves all 77 slots from the inflated view tree, then delegates the resulting array to
        // the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 77, sIncludes, sViewsWithIds));
    }

    private TradePanelBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        // Slots 0 and 1 are cast to the drawer and content containers, slot 2 to the included
        // more_layout binding, and slot 59 is wrapped in a ViewStubProxy. A view of another type
        // in any of these slots throws ClassCastException here.
        super(
                bindingComponent,
                view,
                (DrawerLayout) bindings[0],
                (MyLinearLayout) bindings[1],
                (MoreLayoutBinding) bindings[2],
                new ViewStubProxy((ViewStub) bindings[59])
        );
        // Clears the view tags that were read during mapping, now that the views are held in
        // fields.
        this.drawerLayout.setTag(null);
        this.contentLayout.setTag(null);
        // sideMenu comes from the parent class, so it is registered as a contained binding only
        // when one was produced.
        ViewDataBinding sideMenuViewBinding = this.sideMenu;
        if (sideMenuViewBinding != null) {
            setContainedBinding(sideMenuViewBinding);
        }
        // Linking the stub to this binding lets the layout it later inflates be bound under this
        // one, which is what stub.getBinding() in executeBindings returns.
        stub.setContainingBinding(this);
        // Tagging the root view with R.id.dataBinding lets a lookup on that view return this
        // instance.
        view.setTag(R.id.dataBinding, this);
        // Marks the new instance dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites any earlier bits with 0x2 alone, then invalidates the side-menu binding
        // before requestRebind schedules executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        sideMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sideMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags before the child passes means an invalidateAll that arrives while
        // they run sets the flags again and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(sideMenu);
        ViewDataBinding stubLayoutBinding = stub.getBinding();
        // stub.getBinding() can be null, so f() is called only when it is set.
        if (stubLayoutBinding != null) {
            executeBindingsOn(stubLayoutBinding);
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
