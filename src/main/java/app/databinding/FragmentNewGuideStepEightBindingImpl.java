package app.databinding;

import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binding for a layout that has no bound variables. Views are found by id, and a binding pass only
 * clears the dirty flag.
 */
public final
class FragmentNewGuideStepEightBindingImpl extends FragmentNewGuideStepEightBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * ids start at 1. Every cast in the private constructor must read the slot given here, or
     * construction fails with ClassCastException.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.ll_bitcoin, 2);
        sViewsWithIds.put(R.id.chart_view, 3);
        sViewsWithIds.put(R.id.cl_desc, 4);
        sViewsWithIds.put(R.id.txt_open, 5);
        sViewsWithIds.put(R.id.v_split, 6);
        sViewsWithIds.put(R.id.cl_info, 7);
        sViewsWithIds.put(R.id.tv_buy_sell, 8);
        sViewsWithIds.put(R.id.icon_product, 9);
        sViewsWithIds.put(R.id.tv_product_name, 10);
        sViewsWithIds.put(R.id.ll_left, 11);
        sViewsWithIds.put(R.id.txt_invest_amount, 12);
        sViewsWithIds.put(R.id.tv_invest_amount, 13);
        sViewsWithIds.put(R.id.txt_opening_price, 14);
        sViewsWithIds.put(R.id.tv_open_price, 15);
        sViewsWithIds.put(R.id.ll_center, 16);
        sViewsWithIds.put(R.id.txt_leverage, 17);
        sViewsWithIds.put(R.id.txt_opening_time, 18);
        sViewsWithIds.put(R.id.tv_amount_1, 19);
        sViewsWithIds.put(R.id.ll_right, 20);
        sViewsWithIds.put(R.id.txt_volume, 21);
        sViewsWithIds.put(R.id.tv_volume_amount, 22);
        sViewsWithIds.put(R.id.txt_profit_loss, 23);
        sViewsWithIds.put(R.id.tv_currency, 24);
        sViewsWithIds.put(R.id.tv_amount_2, 25);
        sViewsWithIds.put(R.id.lv_next, 26);
        sViewsWithIds.put(R.id.v_bottom, 27);
        sViewsWithIds.put(R.id.ll_bottom, 28);
        sViewsWithIds.put(R.id.v_line_2, 29);
        sViewsWithIds.put(R.id.tv_title, 30);
    }

    public FragmentNewGuideStepEightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 31 slots: the root at 0 plus ids 1 to 30. The count must stay above the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private FragmentNewGuideStepEightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to FragmentNewGuideStepEightBinding's parameters by position. Many of them share
        // a type, such as the ten MyTextView slots. Swapping two of those indices still compiles
        // and runs, but it wires the wrong view to the field.
        super(bindingComponent, root, ((com.gallazo.trade.view.GuideChartViewGroup) bindings[3])
                , ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[1])
                , ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0])
                , ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[28])
                , ((com.airbnb.lottie.LottieAnimationView) bindings[26])
                , ((com.gallazo.baselib.view.ImaNumberTextView) bindings[19])
                , ((com.gallazo.baselib.view.ImaNumberTextView) bindings[25])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[8])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[24])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[30])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[12])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[17])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[5])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[14])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[18])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[23])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[21])
                , ((com.gallazo.baselib.view.custom.MyView) bindings[29]));
        // Views without a field in the base class; the casts still check their types.
        MyConstraintLayout clDesc = (MyConstraintLayout) bindings[4];
        MyConstraintLayout clInfo = (MyConstraintLayout) bindings[7];
        MyImageView iconProduct = (MyImageView) bindings[9];
        MyLinearLayout llBitcoin = (MyLinearLayout) bindings[2];
        MyLinearLayout llCenter = (MyLinearLayout) bindings[16];
        MyLinearLayout llLeft = (MyLinearLayout) bindings[11];
        MyLinearLayout llRight = (MyLinearLayout) bindings[20];
        ImaNumberTextView tvInvestAmount = (ImaNumberTextView) bindings[13];
        ImaNumberTextView tvOpenPrice = (ImaNumberTextView) bindings[15];
        MyTextView tvProductName = (MyTextView) bindings[10];
        ImaNumberTextView tvVolumeAmount = (ImaNumberTextView) bindings[22];
        MyView vBottom = (MyView) bindings[27];
        MyView vSplit = (MyView) bindings[6];
        this.contentView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Called last, after every field is assigned, because it schedules a pass that may use
        // them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock.
        synchronized (this) {
            // Any non-zero value means a pass is pending. This single bit stands for "everything".
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This initializer runs after the super constructor returns and before the constructor body.
     * The constructor's invalidateAll then replaces the all-ones value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
