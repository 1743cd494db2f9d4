package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * Layout with 27 mapped ids. Indices 6, 16 and 23 are looked up but never handed to super.
 */
public final class ActTradeGuideStepBindingImpl extends ActTradeGuideStepBinding {

    /**
     * Many arguments share a type, such as the MyTextView run from 11 to 18. Swapping two of them
     * still compiles but binds the wrong view, so keep positions aligned with super's parameters.
     */
    private ActTradeGuideStepBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, (GuideChartViewGroup) bindings[7],
                (MyConstraintLayout) bindings[15],
                (MyConstraintLayout) bindings[5],
                (MyConstraintLayout) bindings[3],
                (MyLinearLayout) bindings[22],
                (MyConstraintLayout) bindings[1],
                (MyImageView) bindings[2],
                (MyLinearLayout) bindings[17],
                (MyLinearLayout) bindings[8],
                (MyLinearLayout) bindings[4],
                (LottieAnimationView) bindings[10],
                (ImaNumberTextView) bindings[25],
                (ImaTextView) bindings[24],
                (ImaTextView) bindings[26],
                (ImaTextView) bindings[27],
                (MyTextView) bindings[11],
                (MyTextView) bindings[13],
                (MyTextView) bindings[12],
                (MyTextView) bindings[19],
                (MyTextView) bindings[20],
                (MyTextView) bindings[21],
                (MyTextView) bindings[14],
                (MyTextView) bindings[9],
                (MyTextView) bindings[18]);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        root_.setTag(R.id.dataBinding, this);
        // j marks the binding dirty and then calls n. It must run last, after every view has been
        // stored.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // With no child bindings, the only work here is clearing the dirty flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();


    static {
        VIEW_IDS.put(R.id.cl_tool_bar, 1);
        VIEW_IDS.put(R.id.iv_close, 2);
        VIEW_IDS.put(R.id.cl_bitcoin, 3);
        VIEW_IDS.put(R.id.ll_bitcoin, 4);
        VIEW_IDS.put(R.id.cl_anim_top, 5);
        VIEW_IDS.put(R.id.cl_top, 6);
        VIEW_IDS.put(R.id.chart_view, 7);
        VIEW_IDS.put(R.id.ll_anim_top, 8);
        VIEW_IDS.put(R.id.tv_title, 9);
        VIEW_IDS.put(R.id.lv_next, 10);
        VIEW_IDS.put(R.id.tv_step_2_click_view, 11);
        VIEW_IDS.put(R.id.tv_step_4_sell_click_view, 12);
        VIEW_IDS.put(R.id.tv_step_4_buy_click_view, 13);
        VIEW_IDS.put(R.id.tv_step_9_click_view, 14);
        VIEW_IDS.put(R.id.cl_anim_bottom, 15);
        VIEW_IDS.put(R.id.iv_step_bg, 16);
        VIEW_IDS.put(R.id.ll_anim_bottom, 17);
        VIEW_IDS.put(R.id.tv_title_2, 18);
        VIEW_IDS.put(R.id.tv_step_5_click_view, 19);
        VIEW_IDS.put(R.id.tv_step_6_click_view, 20);
        VIEW_IDS.put(R.id.tv_step_7_click_view, 21);
        VIEW_IDS.put(R.id.cl_step_11, 22);
        VIEW_IDS.put(R.id.tv_account, 23);
        VIEW_IDS.put(R.id.tv_amount_type, 24);
        VIEW_IDS.put(R.id.tv_amount, 25);
        VIEW_IDS.put(R.id.tv_msg, 26);
        VIEW_IDS.put(R.id.tv_start_trade, 27);
    }


    /**
     * Starts with all bits set. The constructor's j call narrows it to 1.
     */
    public long dirtyFlags = -1L;


    public ActTradeGuideStepBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest index, 27, plus one for the root view at index 0. Adding an id past 27
        // requires raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, VIEW_IDS));
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any flag bit remains set.
            return this.dirtyFlags != 0;
        }

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
