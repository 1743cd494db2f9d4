/*
 * Binds a position-item layout of 29 mapped views and hands sixteen of them to the
 * GuideChartBinding4 constructor; the other mapped slots are not kept. There are no variables or
 * observable fields, so setVariable and onFieldChange both return false, and executeBindings only
 * clears the dirty flag. The constructor must run super, clear the root tag, register itself on
 * the root and then call invalidateAll, whose requestRebind later leads to executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

public final class ProductPositionItemBinding extends GuideChartBinding4 {

    /**
     * Slot numbers are indices into the array that mapBindings fills; slot 0 is the root, so the
     * size of 29 passed below must stay one above the highest slot, 28, or lv_next would fall
     * outside the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.ll_bitcoin, 2);
        sViewsWithIds.put(R.id.chart_view, 3);
        sViewsWithIds.put(R.id.cl_desc, 4);
        sViewsWithIds.put(R.id.txt_open, 5);
        sViewsWithIds.put(R.id.cl_info, 6);
        sViewsWithIds.put(R.id.tv_total_profit_title, 7);
        sViewsWithIds.put(R.id.txt_price, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.iv_close_all, 10);
        sViewsWithIds.put(R.id.v_split, 11);
        sViewsWithIds.put(R.id.icon_product, 12);
        sViewsWithIds.put(R.id.ll_name, 13);
        sViewsWithIds.put(R.id.tv_product_name, 14);
        sViewsWithIds.put(R.id.tv_buy_count, 15);
        sViewsWithIds.put(R.id.icon_close_positions, 16);
        sViewsWithIds.put(R.id.tv_open_price, 17);
        sViewsWithIds.put(R.id.iv_profit_arrow, 18);
        sViewsWithIds.put(R.id.tv_current_price, 19);
        sViewsWithIds.put(R.id.txt_price_2, 20);
        sViewsWithIds.put(R.id.tv_price_2, 21);
        sViewsWithIds.put(R.id.v_line_1, 22);
        sViewsWithIds.put(R.id.v_bottom, 23);
        sViewsWithIds.put(R.id.ll_bottom, 24);
        sViewsWithIds.put(R.id.v_line_2, 25);
        sViewsWithIds.put(R.id.tv_title, 26);
        sViewsWithIds.put(R.id.v_line_3, 27);
        sViewsWithIds.put(R.id.lv_next, 28);
    }
    /**
     * Starts at -1, so hasPendingBindings is true before the first bind; invalidateAll sets it to
     * 1, meaning everything needs rebinding, and 0 means up to date.
     */
    public long dirtyFlags = -1L;

    public ProductPositionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private ProductPositionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with a ClassCastException; slot 3 is chart_view and slot 0 is the root.
        super(bindingComponent, root, (GuideChartViewGroup) bindings[3]
            , (MyConstraintLayout) bindings[1]
            , (MyConstraintLayout) bindings[0]
            , (MyLinearLayout) bindings[24]
            , (LottieAnimationView) bindings[28]
            , (MyTextView) bindings[15]
            , (ImaNumberTextView) bindings[19]
            , (ImaNumberTextView) bindings[9]
            , (ImaNumberTextView) bindings[21]
            , (MyTextView) bindings[26]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[20]
            , (MyView) bindings[22]
            , (MyView) bindings[25]
            , (MyView) bindings[27]
        );
        // constraintLayout2's tag is cleared once the views have been mapped.
        constraintLayout2.setTag((Object) null);
        // Registering under R.id.dataBinding lets later lookups from the root view return this
        // binding instead of building a new one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock as invalidateAll and executeBindings, so a flag set
        // on another thread is seen.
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
            dirtyFlags = 0L;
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
