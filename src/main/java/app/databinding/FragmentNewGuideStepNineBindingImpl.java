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

/**
 * Binding for a layout with seven views that have ids and no included layouts. No expressions are
 * bound, so its only state is the dirty flag.
 */
public final class FragmentNewGuideStepNineBindingImpl extends FragmentNewGuideStepNineBinding {

    public static final SparseIntArray viewIds;

    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the values run
        // 1..7 and stay below the count of 8 given to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_bitcoin, 1);
        viewIds.put(R.id.chart_view, 2);
        viewIds.put(R.id.cl_bottom, 3);
        viewIds.put(R.id.lv_anim, 4);
        viewIds.put(R.id.ll_title, 5);
        viewIds.put(R.id.tv_title, 6);
        viewIds.put(R.id.lv_next, 7);
    }

    public long dirtyFlags;

    public FragmentNewGuideStepNineBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 is one more than the highest slot in viewIds; adding an id needs a larger count here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private FragmentNewGuideStepNineBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (GuideChartViewGroup) bindings[2], (LottieAnimationView) bindings[4], (LottieAnimationView) bindings[7], (MyTextView) bindings[6]);
        // -1L sets all 64 bits; invalidateAll below replaces it with 1L.
        this.dirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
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
