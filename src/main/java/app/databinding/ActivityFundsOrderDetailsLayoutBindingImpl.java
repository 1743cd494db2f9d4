package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binding with 27 slots: 0 is the root, 1 is the included header, and 2 to 26 are mapped views.
 * Slots 7, 9, 13, 15 to 18, 22 and 24 are mapped but not passed to the superclass.
 */
public final class ActivityFundsOrderDetailsLayoutBindingImpl extends ActivityFundsOrderDetailsLayoutBinding  {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // 27 must equal the count given to mapBindings. Otherwise slots from viewIndexMap fall
        // outside the array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        includedLayouts.setIncludes(0, new String[] {"back_white_head_layout"}
            , new int[] {1}
            , new int[] {R.layout.back_white_head_layout});
    }
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.icon_product, 2);
        viewIndexMap.put(R.id.tv_product_name, 3);
        viewIndexMap.put(R.id.tv_buy_count, 4);
        viewIndexMap.put(R.id.tv_profit, 5);
        viewIndexMap.put(R.id.tv_status, 6);
        viewIndexMap.put(R.id.tv_commission_title, 7);
        viewIndexMap.put(R.id.tv_commission, 8);
        viewIndexMap.put(R.id.tv_opening_price_title, 9);
        viewIndexMap.put(R.id.tv_opening_price, 10);
        viewIndexMap.put(R.id.tv_closing_price_title, 11);
        viewIndexMap.put(R.id.tv_closing_price, 12);
        viewIndexMap.put(R.id.tv_order_no_title, 13);
        viewIndexMap.put(R.id.tv_order_no, 14);
        viewIndexMap.put(R.id.iv_open_order, 15);
        viewIndexMap.put(R.id.vv_open_order, 16);
        viewIndexMap.put(R.id.iv_deduct_commission, 17);
        viewIndexMap.put(R.id.vv_deduct_commission, 18);
        viewIndexMap.put(R.id.iv_close_order, 19);
        viewIndexMap.put(R.id.vv_close_order, 20);
        viewIndexMap.put(R.id.iv_liquidate, 21);
        viewIndexMap.put(R.id.tv_open_order, 22);
        viewIndexMap.put(R.id.tv_opening_time, 23);
        viewIndexMap.put(R.id.tv_close_order, 24);
        viewIndexMap.put(R.id.tv_closing_time, 25);
        viewIndexMap.put(R.id.tv_liquidate, 26);
    }
    public ActivityFundsOrderDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, viewIndexMap));
    }
    // Maps the layout's views once and hands them to the superclass.
    private ActivityFundsOrderDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position in the superclass's parameter order, not by slot order. For
        // example, slot 19 comes second and slot 1 fourth. Reordering them compiles when the types
        // match but binds the wrong views.
        super(bindingComponent, root
            , (MyImageView) bindings[2]
            , (MyImageView) bindings[19]
            , (MyImageView) bindings[21]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[11]
            , (MyTextView) bindings[25]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[26]
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[23]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[6]
            , (MyView) bindings[20]
            );
        // Links the included header binding back to this one before the root is tagged and invalidateAll()
        // runs.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        ((MyLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. Nested flags live in toolbar and are set by toolbar.invalidateAll()
                // below.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the included header counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears only this binding's flags. The header's state goes through toolbar.f().
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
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
