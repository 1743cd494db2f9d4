package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binds the order detail page: a header include, a loading overlay and the order's value texts.
 */
public final class ActivityAtmPositionDetailBindingImpl extends ActivityAtmPositionDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags ;

    static {
        // 26 slots are needed because the highest index assigned below is 25.
        includes = new ViewDataBinding.IncludedLayouts(26);
        // The header include fills slot 1 and sits under the root layout at slot 0.
        includes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_product, 2);
        viewIds.put(R.id.tv_buy_type, 3);
        viewIds.put(R.id.img_product, 4);
        viewIds.put(R.id.tv_product_name, 5);
        viewIds.put(R.id.tv_profit, 6);
        viewIds.put(R.id.tv_invested_title, 7);
        viewIds.put(R.id.tv_invested, 8);
        viewIds.put(R.id.tv_leverage_title, 9);
        viewIds.put(R.id.tv_leverage, 10);
        viewIds.put(R.id.tv_volume_title, 11);
        viewIds.put(R.id.tv_volume, 12);
        viewIds.put(R.id.tv_opening_price_title, 13);
        viewIds.put(R.id.tv_opening_price, 14);
        viewIds.put(R.id.tv_closing_price_title, 15);
        viewIds.put(R.id.tv_closing_price, 16);
        viewIds.put(R.id.tv_opening_time_title, 17);
        viewIds.put(R.id.tv_opening_time, 18);
        viewIds.put(R.id.tv_closing_time_title, 19);
        viewIds.put(R.id.tv_closing_time, 20);
        viewIds.put(R.id.tv_order_no_title, 21);
        viewIds.put(R.id.tv_order_no, 22);
        viewIds.put(R.id.tv_status_title, 23);
        viewIds.put(R.id.tv_status, 24);
        viewIds.put(R.id.layout_loading, 25);
    }

    public ActivityAtmPositionDetailBindingImpl(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 26, includes, viewIds));
    }

    private ActivityAtmPositionDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. A slot index that disagrees
        // with the tables above makes the cast fail at runtime.
        super(component, root, (MyImageView) bindings[4], (MyRelativeLayout) bindings[25],
                (BackWhiteHeadLayoutBinding) bindings[1], (MyRelativeLayout) bindings[0], (MyTextView) bindings[3],
                (MyTextView) bindings[16], (MyTextView) bindings[20], (MyTextView) bindings[8],
                (MyTextView) bindings[10], (MyTextView) bindings[14], (MyTextView) bindings[18],
                (MyTextView) bindings[22], (MyTextView) bindings[5], (MyTextView) bindings[6],
                (MyTextView) bindings[24], (MyTextView) bindings[12]);
        // Views mapped by the layout but not kept as fields
        MyConstraintLayout productLayout = (MyConstraintLayout) bindings[2];
        MyTextView closingPriceTitle = (MyTextView) bindings[15];
        MyTextView closingTimeTitle = (MyTextView) bindings[19];
        MyTextView investedTitle = (MyTextView) bindings[7];
        MyTextView leverageTitle = (MyTextView) bindings[9];
        MyTextView openingPriceTitle = (MyTextView) bindings[13];
        MyTextView openingTimeTitle = (MyTextView) bindings[17];
        MyTextView orderNoTitle = (MyTextView) bindings[21];
        MyTextView statusTitle = (MyTextView) bindings[23];
        MyTextView volumeTitle = (MyTextView) bindings[11];
        dirtyFlags = -1;
        // The include's t is set to this only when the include is non-null.
        if (this.includedHead != null)
            setContainedBinding(this.includedHead);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the include link, because invalidateAll() calls into includedHead. The flags end as
        // 2.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.includedHead);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Fixed value 2. The header's invalidateAll() follows, then requestRebind().
            dirtyFlags = 2;
        }
        this.includedHead.invalidateAll();
        requestRebind();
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
