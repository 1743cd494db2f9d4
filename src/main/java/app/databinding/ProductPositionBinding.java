/*
 * Binds a position screen with a constraint layout as its root. The screen holds a guide chart,
 * the product name and buy count, prices, an animation view and separator lines. The public
 * constructor gathers 28 views by id via mapBindings. The private one hands the chart group, the
 * root and top layouts, the bottom row, the animation, seven text views and two lines to the
 * superclass, in that constructor's parameter order. The root is then tagged with this binding,
 * and invalidateAll schedules a rebind; that rebind only clears the dirty flag, because no
 * variables are bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ProductPositionBinding extends AbstractGuideChartBinding2   {

    /**
     * Each slot number here is read back by a cast in the private constructor, e.g. chart_view in
     * slot 3 becomes the GuideChartViewGroup argument and v_line_2 in slot 27 the last MyView.
     */
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(com.gallazo.app.R.id.cl_top, 1);
        sViewIdMap.put(com.gallazo.app.R.id.ll_bitcoin, 2);
        sViewIdMap.put(com.gallazo.app.R.id.chart_view, 3);
        sViewIdMap.put(com.gallazo.app.R.id.cl_desc, 4);
        sViewIdMap.put(com.gallazo.app.R.id.txt_open, 5);
        sViewIdMap.put(com.gallazo.app.R.id.cl_info, 6);
        sViewIdMap.put(com.gallazo.app.R.id.tv_total_profit_title, 7);
        sViewIdMap.put(com.gallazo.app.R.id.txt_price, 8);
        sViewIdMap.put(com.gallazo.app.R.id.tv_price, 9);
        sViewIdMap.put(com.gallazo.app.R.id.iv_close_all, 10);
        sViewIdMap.put(com.gallazo.app.R.id.v_split, 11);
        sViewIdMap.put(com.gallazo.app.R.id.icon_product, 12);
        sViewIdMap.put(com.gallazo.app.R.id.ll_name, 13);
        sViewIdMap.put(com.gallazo.app.R.id.tv_product_name, 14);
        sViewIdMap.put(com.gallazo.app.R.id.tv_buy_count, 15);
        sViewIdMap.put(com.gallazo.app.R.id.icon_close_positions, 16);
        sViewIdMap.put(com.gallazo.app.R.id.lv_anim, 17);
        sViewIdMap.put(com.gallazo.app.R.id.tv_open_price, 18);
        sViewIdMap.put(com.gallazo.app.R.id.iv_profit_arrow, 19);
        sViewIdMap.put(com.gallazo.app.R.id.tv_current_price, 20);
        sViewIdMap.put(com.gallazo.app.R.id.txt_price_2, 21);
        sViewIdMap.put(com.gallazo.app.R.id.tv_price_2, 22);
        sViewIdMap.put(com.gallazo.app.R.id.v_line_1, 23);
        sViewIdMap.put(com.gallazo.app.R.id.tv_step_8_click_view, 24);
        sViewIdMap.put(com.gallazo.app.R.id.v_bottom, 25);
        sViewIdMap.put(com.gallazo.app.R.id.ll_bottom, 26);
        sViewIdMap.put(com.gallazo.app.R.id.v_line_2, 27);
        sViewIdMap.put(com.gallazo.app.R.id.tv_title, 28);
    }

    public ProductPositionBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: slot 0 for the root and 28 for the mapped ids, the highest being tv_title at
        // 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewIdMap));
    }
    private ProductPositionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed in as one of the layout arguments and also has its plain tag
        // cleared below.
        super(bindingComponent, root
            , (com.gallazo.trade.view.GuideChartViewGroup) bindings[3]
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[1]
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[15]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[20]
            , (com.gallazo.baselib.view.ImaNumberTextView) bindings[9]
            , (com.gallazo.baselib.view.ImaNumberTextView) bindings[22]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[24]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[28]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[5]
            , (com.gallazo.baselib.view.custom.MyView) bindings[23]
            , (com.gallazo.baselib.view.custom.MyView) bindings[27]
            );
            ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        // This keyed tag is separate from the plain view tag cleared just before, so the two do
        // not overwrite each other; it lets the binding be found again from its root view.
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate-all bit; hasPendingBindings reads any nonzero value
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
