/*
 * Binds a layout holding a chart view, a bottom panel, a Lottie animation and two text views, and
 * takes no data variables. The constructor looks up nine view slots through the static id table,
 * hands five of them to the superclass, tags the root with this binding and marks it dirty.
 * pendingFlags is the only state: invalidateAll sets it to 1, executeBindings clears it to 0
 * without touching any view, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

public final class GuideChartBitcoinBinding extends GuideChartBinding13 {

    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags = -1L;

    public GuideChartBitcoinBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slot 0 plus the eight id slots, 1 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private GuideChartBitcoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (GuideChartViewGroup) bindings[3],
                (MyConstraintLayout) bindings[4],
                (LottieAnimationView) bindings[5],
                (MyTextView) bindings[8],
                (MyTextView) bindings[7]);
        MyLinearLayout bitcoinLayout = (MyLinearLayout) bindings[2];
        MyLinearLayout chartLayout = (MyLinearLayout) bindings[1];
        MyLinearLayout titleLayout = (MyLinearLayout) bindings[6];
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key so the binding can be
        // retrieved later from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_chart, 1);
        sViewsWithIds.put(R.id.ll_bitcoin, 2);
        sViewsWithIds.put(R.id.chart_view, 3);
        sViewsWithIds.put(R.id.cl_bottom, 4);
        sViewsWithIds.put(R.id.lv_anim, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_step_5_click_view, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
