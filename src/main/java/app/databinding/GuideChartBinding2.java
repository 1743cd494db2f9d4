/*
 * Concrete binding for a guide chart layout that has no bindable variables. A static table maps
 * view ids to slots. The constructor resolves those slots under the root view and hands the chart,
 * the bottom layout, two animation views and the title text to the parent class. A single dirty
 * flag then records whether a rebind is pending.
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

public final class GuideChartBinding2 extends GuideChartBinding {

    /**
     * Gives each view id its slot in the array that mapBindings fills, from 1 for ll_chart to 7
     * for lv_next. Slot 0 is not in the table and is read as the root constraint layout.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_chart, 1);
        viewIds.put(R.id.chart_view, 2);
        viewIds.put(R.id.cl_bottom, 3);
        viewIds.put(R.id.lv_anim, 4);
        viewIds.put(R.id.ll_title, 5);
        viewIds.put(R.id.tv_title, 6);
        viewIds.put(R.id.lv_next, 7);
    }

    public GuideChartBinding2(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eight slots cover slot 0 plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private GuideChartBinding2(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, (GuideChartViewGroup) bindings[2],
                (MyConstraintLayout) bindings[3], (LottieAnimationView) bindings[4],
                (LottieAnimationView) bindings[7], (MyTextView) bindings[6]);
        // Starts with all bits set; invalidateAll below then replaces this with 1 and requests a
        // rebind.
        this.mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can later be looked
        // up from that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only clears the flag: after invalidateAll
            // sets it to 1, this returns it to 0 and hasPendingBindings becomes false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
