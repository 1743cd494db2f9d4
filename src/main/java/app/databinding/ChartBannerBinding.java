/*
 * Builds the binding for a chart banner layout. The public constructor maps the layout's views
 * into a six-slot array, hands three of them to the base binding, tags the root with this binding
 * and marks everything dirty. No variables are bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ChartBannerView;

public final class ChartBannerBinding extends AbstractChartBannerBinding {

    /**
     * Maps view resource ids to slots in the array from mapBindings; slot 0 is the one cast to the
     * root layout, so these ids take slots 1 to 5.
     */
    public final static SparseIntArray VIEW_IDS;

    /**
     * Starts at -1, with all bits set, and stays non-zero until executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_banner_title, 1);
        VIEW_IDS.put(R.id.linear_banner_root, 2);
        VIEW_IDS.put(R.id.chart_view, 3);
        VIEW_IDS.put(R.id.iv_order_arrow_icon, 4);
        VIEW_IDS.put(R.id.vv_broadcast_split, 5);
    }

    public ChartBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Views are mapped once and handed to the base binding.
    private ChartBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ChartBannerView) bindings[3],(MyConstraintLayout) bindings[0],
                (MyView) bindings[5]);
        this.rootLayout.setTag( null);
        root.setTag(R.id.dataBinding, this );
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 keeps hasPendingBindings true until requestRebind leads to
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if(mDirtyFlags != 0) {
            return true;
        }
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
