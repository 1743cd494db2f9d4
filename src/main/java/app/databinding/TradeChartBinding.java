/*
 * Binds a layout of thirteen views to the parent binding. The constructor maps slots 0 to 12,
 * passes ten of them to the parent, type-checks the other three and schedules a first rebind.
 * Binding state is a single dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. Variables and field changes are
 * refused, so a rebind applies no values to the views.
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
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

public final class TradeChartBinding extends GuideBinding {
    public static final SparseIntArray sViewsWithIds;

    public TradeChartBinding(final DataBindingComponent bindingComponent,
                             @NonNull final View root) {
        // Of the thirteen slots, index 0 is the root found by its layout tag, and the rest come
        // from the twelve ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // bindings: the views found in the layout, indexed by their binding tag
    private TradeChartBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 2, 3 and 10 are not passed to the parent. The casts must match the parent
        // constructor's parameter order, and a view of another type throws ClassCastException
        // here.
        super(bindingComponent, root, (GuideChartViewGroup) bindings[4], (MyConstraintLayout) bindings[1], (MyConstraintLayout) bindings[0], (MyImageView) bindings[5], (MyImageView) bindings[6], (MyLinearLayout) bindings[8], (LottieAnimationView) bindings[7], (MyTextView) bindings[12], (MyTextView) bindings[11], (MyView) bindings[9]);
        // the views are only type-checked, the parent binding keeps no fields for them
        final MyLinearLayout bitcoinLayout = (MyLinearLayout) bindings[3];
        final MyLinearLayout chartLayout = (MyLinearLayout) bindings[2];
        final MyTextView titleText = (MyTextView) bindings[10];
        // This clears the tag on layoutRight so the lookup tag does not stay on the view after
        // mapping.
        this.layoutRight.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The flag starts at -1, so every bit reads as dirty until the constructor's invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.ll_chart, 2);
        sViewsWithIds.put(R.id.ll_bitcoin, 3);
        sViewsWithIds.put(R.id.chart_view, 4);
        sViewsWithIds.put(R.id.iv_buy, 5);
        sViewsWithIds.put(R.id.iv_sell, 6);
        sViewsWithIds.put(R.id.lv_anim, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.v_line_1, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_step_4_sell_click_view, 11);
        sViewsWithIds.put(R.id.tv_step_4_buy_click_view, 12);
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
