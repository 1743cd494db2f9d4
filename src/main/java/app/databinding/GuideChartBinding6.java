/*
 * Binds a guide chart layout, finding its chart view group, bottom container, animation view and
 * two text views by id and passing them to the GuideChartBinding5 base constructor. mapBindings
 * fills a 9-slot array from viewIndexMap, the root's tag is cleared, the binding is registered on
 * the root, and invalidateAll schedules the first pass. pendingFlags, guarded by the instance
 * lock, tracks whether a pass is owed.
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
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

public final class GuideChartBinding6 extends GuideChartBinding5 {
    /**
     * Uses slots 1 to 8; the 9 passed to mapBindings leaves room for slot 0, the tagged root.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ll_chart, 1);
        viewIndexMap.put(R.id.ll_bitcoin, 2);
        viewIndexMap.put(R.id.chart_view, 3);
        viewIndexMap.put(R.id.cl_bottom, 4);
        viewIndexMap.put(R.id.lv_anim, 5);
        viewIndexMap.put(R.id.ll_title, 6);
        viewIndexMap.put(R.id.tv_title, 7);
        viewIndexMap.put(R.id.tv_step_6_click_view, 8);
    }

    public long pendingFlags = -1L;

    public GuideChartBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexMap));
    }

    private GuideChartBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes five views in its own order; for example, slot 3
        // (R.id.chart_view) goes first as a GuideChartViewGroup.
        super(bindingComponent, root
            , (GuideChartViewGroup) bindings[3]
            , (MyConstraintLayout) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[7]
        );

        ((MyConstraintLayout) bindings[0]).setTag(null);
        // The root's binding tag is cleared just above once mapBindings has read it, and this new
        // tag lets the binding be found from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so a pass only resets the flag.
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        // Scheduled outside the lock; the scheduled executeBindings then clears the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
