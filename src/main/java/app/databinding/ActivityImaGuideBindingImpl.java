package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.GuideCircleView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binding with 27 slots and no included layouts. Slot 0 is the ScrollView root. Slots 1, 6, 8, 15,
 * 17 and 24 are mapped but not passed to the superclass.
 */
public final class ActivityImaGuideBindingImpl extends ActivityImaGuideBinding  {
    /**
     * Each key is a view id and each value is its slot in the array. Values must stay below 27,
     * the count passed to mapBindings.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(com.gallazo.app.R.id.tv_title, 1);
        viewIndexMap.put(com.gallazo.app.R.id.linear_top, 2);
        viewIndexMap.put(com.gallazo.app.R.id.view_weight_top, 3);
        viewIndexMap.put(com.gallazo.app.R.id.img_product, 4);
        viewIndexMap.put(com.gallazo.app.R.id.lottie_guide_view, 5);
        viewIndexMap.put(com.gallazo.app.R.id.layout_place, 6);
        viewIndexMap.put(com.gallazo.app.R.id.iv_placeholder, 7);
        viewIndexMap.put(com.gallazo.app.R.id.iv_trade_result, 8);
        viewIndexMap.put(com.gallazo.app.R.id.view_weight_bottom, 9);
        viewIndexMap.put(com.gallazo.app.R.id.view_bottom_space, 10);
        viewIndexMap.put(com.gallazo.app.R.id.tv_guide_des, 11);
        viewIndexMap.put(com.gallazo.app.R.id.view_lottie_next, 12);
        viewIndexMap.put(com.gallazo.app.R.id.view_lottie_done, 13);
        viewIndexMap.put(com.gallazo.app.R.id.linear_rate, 14);
        viewIndexMap.put(com.gallazo.app.R.id.tab_down, 15);
        viewIndexMap.put(com.gallazo.app.R.id.view_lottie_tab_down, 16);
        viewIndexMap.put(com.gallazo.app.R.id.tab_up, 17);
        viewIndexMap.put(com.gallazo.app.R.id.view_lottie_tab_up, 18);
        viewIndexMap.put(com.gallazo.app.R.id.guide_circle, 19);
        viewIndexMap.put(com.gallazo.app.R.id.linear_result, 20);
        viewIndexMap.put(com.gallazo.app.R.id.tv_demo_amount, 21);
        viewIndexMap.put(com.gallazo.app.R.id.tv_demo_des, 22);
        viewIndexMap.put(com.gallazo.app.R.id.tv_go_trade, 23);
        viewIndexMap.put(com.gallazo.app.R.id.relative_video, 24);
        viewIndexMap.put(com.gallazo.app.R.id.layout_skip, 25);
        viewIndexMap.put(com.gallazo.app.R.id.tv_skip, 26);
    }
    public ActivityImaGuideBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // null because this layout has no included layouts. 27 is root slot 0 plus the 26 ids
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIndexMap));
    }
    // Maps the layout's views once and hands them to the superclass.
    private ActivityImaGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's parameter order. Five LottieAnimationView slots are
        // passed as 5, 13, 12, 16, 18, and three MyView slots as 10, 9, 3. Views of the same type
        // compile in any order, so a wrong order binds the wrong animation or spacer with no
        // error.
        super(bindingComponent, root
            , (GuideCircleView) bindings[19]
            , (MyImageView) bindings[4]
            , (MyImageView) bindings[7]
            , (MyLinearLayout) bindings[25]
            , (MyLinearLayout) bindings[14]
            , (MyLinearLayout) bindings[20]
            , (MyLinearLayout) bindings[2]
            , (LottieAnimationView) bindings[5]
            , (ImaTextView) bindings[21]
            , (ImaTextView) bindings[22]
            , (ImaTextView) bindings[23]
            , (ImaTextView) bindings[11]
            , (ImaTextView) bindings[26]
            , (MyView) bindings[10]
            , (LottieAnimationView) bindings[13]
            , (LottieAnimationView) bindings[12]
            , (LottieAnimationView) bindings[16]
            , (LottieAnimationView) bindings[18]
            , (MyView) bindings[9]
            , (MyView) bindings[3]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Registers this binding on the root view under R.id.dataBinding.
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value makes i() true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears all bits. There are no nested bindings to clear.
        synchronized(this) {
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
