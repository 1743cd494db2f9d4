package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * Concrete binding for the chart guide layout on top of FragmentNewGuideStepSixBinding. It evaluates no
 * expressions.
 */
public final class FragmentNewGuideStepSixBindingImpl extends FragmentNewGuideStepSixBinding {

    public static final SparseIntArray VIEWS;
    public long dirtyFlags = -1L;

    static {
        VIEWS = new android.util.SparseIntArray();
        // These ids take slots 1 to 8. Slot 0 is the root constraint layout.
        VIEWS.put(R.id.ll_chart, 1);
        VIEWS.put(R.id.ll_bitcoin, 2);
        VIEWS.put(R.id.chart_view, 3);
        VIEWS.put(R.id.cl_bottom, 4);
        VIEWS.put(R.id.lv_anim, 5);
        VIEWS.put(R.id.ll_title, 6);
        VIEWS.put(R.id.tv_title, 7);
        VIEWS.put(R.id.tv_step_6_click_view, 8);
    }

    public FragmentNewGuideStepSixBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has no included layouts, and 9 slots are the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEWS));
    }

    private FragmentNewGuideStepSixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 3, 4, 5, 8 and 7 become fields, passed in superclass parameter order.
        super(
                bindingComponent,
                root,
                (GuideChartViewGroup) bindings[3],
                (MyConstraintLayout) bindings[4],
                (LottieAnimationView) bindings[5],
                (MyTextView) bindings[8],
                (MyTextView) bindings[7]);

        // Views mapped by id but not kept as fields are still type-checked
        MyLinearLayout bitcoinLayout = (MyLinearLayout) bindings[2];
        MyLinearLayout chartLayout = (MyLinearLayout) bindings[1];
        MyLinearLayout titleLayout = (MyLinearLayout) bindings[6];

        ((MyConstraintLayout) bindings[0]).setTag(null);
        // The root's tag was reset just above. Storing the binding here lets
        // DataBindingUtil.getBinding(root) find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // There is nothing to evaluate, so clearing the flags completes the rebind.
            dirtyFlags = 0;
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
