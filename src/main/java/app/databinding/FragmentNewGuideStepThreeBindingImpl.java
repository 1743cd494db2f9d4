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
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

public final class FragmentNewGuideStepThreeBindingImpl extends FragmentNewGuideStepThreeBinding {

    /**
     * Ids take slots 1 to 9. The root takes slot 0, which is why mapBindings asks for 10.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.ll_bitcoin, 2);
        sViewsWithIds.put(R.id.chart_view, 3);
        sViewsWithIds.put(R.id.v_bottom, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.v_line_1, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.v_line_2, 8);
        sViewsWithIds.put(R.id.lv_next, 9);
    }

    public FragmentNewGuideStepThreeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private FragmentNewGuideStepThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 0, the root, is
        // passed as the root layout.
        super(bindingComponent, root, (GuideChartViewGroup) bindings[3], (MyConstraintLayout) bindings[0], (MyLinearLayout) bindings[5], (MyConstraintLayout) bindings[1], (LottieAnimationView) bindings[9], (MyView) bindings[6], (MyView) bindings[8]);
        this.mDirtyFlags = -1L;
        // topLayout is slot 0, so this clears the root view's plain tag. The keyed tag set next
        // is separate and stays.
        this.topLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because this layout has no variables to push.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks pending work. requestRebind then schedules executeBindings,
            // which sets it back to 0.
            this.mDirtyFlags = 1;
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
