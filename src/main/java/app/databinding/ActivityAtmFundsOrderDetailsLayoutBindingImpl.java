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

public final class ActivityAtmFundsOrderDetailsLayoutBindingImpl extends ActivityAtmFundsOrderDetailsLayoutBinding {

    public final static ViewDataBinding.IncludedLayouts INCLUDES;

    public final static SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1;

    static {
        // Sized to the 25 binding slots. The root at index 0 holds one include,
        // back_white_head_layout, whose binding goes to slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(25);
        INCLUDES.setIncludes(0, new String[]{ "back_white_head_layout"}, new int[]{ 1}, new int[]{ R.layout.back_white_head_layout });
        // Plain views take slots 2 to 24, after the include's slot.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_buy_type, 2);
        VIEW_IDS.put(R.id.icon_product, 3);
        VIEW_IDS.put(R.id.tv_product_name, 4);
        VIEW_IDS.put(R.id.tv_profit, 5);
        VIEW_IDS.put(R.id.tv_status, 6);
        VIEW_IDS.put(R.id.tv_invested_title, 7);
        VIEW_IDS.put(R.id.tv_invested, 8);
        VIEW_IDS.put(R.id.tv_opening_price_title, 9);
        VIEW_IDS.put(R.id.tv_opening_price, 10);
        VIEW_IDS.put(R.id.tv_closing_price_title, 11);
        VIEW_IDS.put(R.id.tv_closing_price, 12);
        VIEW_IDS.put(R.id.tv_order_no_title, 13);
        VIEW_IDS.put(R.id.tv_order_no, 14);
        VIEW_IDS.put(R.id.iv_open_order, 15);
        VIEW_IDS.put(R.id.vv_open_order, 16);
        VIEW_IDS.put(R.id.iv_close_order, 17);
        VIEW_IDS.put(R.id.vv_close_order, 18);
        VIEW_IDS.put(R.id.iv_liquidate, 19);
        VIEW_IDS.put(R.id.tv_open_order, 20);
        VIEW_IDS.put(R.id.tv_opening_time, 21);
        VIEW_IDS.put(R.id.tv_close_order, 22);
        VIEW_IDS.put(R.id.tv_closing_time, 23);
        VIEW_IDS.put(R.id.tv_liquidate, 24);
    }

    public ActivityAtmFundsOrderDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing INCLUDES makes slot 1 hold a binding for the included layout rather than a plain
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_IDS));
    }

    // Views are mapped once and handed to the base binding.
    private ActivityAtmFundsOrderDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to BackWhiteHeadLayoutBinding, so the include entry above must keep pointing at
        // slot 1.
        super(bindingComponent, root,
                (MyImageView) bindings[3],
                (MyImageView) bindings[17],
                (MyImageView) bindings[19],
                (BackWhiteHeadLayoutBinding) bindings[1],
                (MyTextView) bindings[2],
                (MyTextView) bindings[12],
                (MyTextView) bindings[11],
                (MyTextView) bindings[23],
                (MyTextView) bindings[8],
                (MyTextView) bindings[24],
                (MyTextView) bindings[10],
                (MyTextView) bindings[21],
                (MyTextView) bindings[14],
                (MyTextView) bindings[4],
                (MyTextView) bindings[5],
                (MyTextView) bindings[6],
                (MyView) bindings[18]);
        // Links the include back only when mapping produced it.
        if (headerInclude != null) {
            setContainedBinding(headerInclude);
        }
        ((MyLinearLayout) bindings[0]).setTag( null);
        root.setTag(R.id.dataBinding, this );
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Starts from 0x2 rather than 0x1. i() treats any nonzero value as pending, so the
                // exact bit does not change its result.
                mDirtyFlags = 0x2L;
        }
        // Marks the header's binding along with this one.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if(mDirtyFlags != 0) {
            return true;
        }
        }
        // Checked after the lock is released, so this binding's monitor is never held while the
        // header is queried.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the header's f() runs.
        executeBindingsOn(headerInclude);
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
