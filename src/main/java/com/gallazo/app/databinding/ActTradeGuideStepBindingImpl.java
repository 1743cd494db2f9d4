/*
 * Builds the trading guide step binding. mapBindings fills a 28-slot array with views found by id
 * in the inflated tree, and the private constructor casts chosen slots into the base class's
 * fields. Slot 0 holds the root MyConstraintLayout, whose tag is cleared before setRootTag ties
 * the binding to the root. No variables or observable fields are declared, so the rebind cycle
 * only moves dirtyFlags between set and clear.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

public class ActTradeGuideStepBindingImpl extends ActTradeGuideStepBinding  {

    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        // Indices run from 1 to 27 with none repeated, so mapBindings needs 28 slots. Adding an id
        // means raising that count in the constructor too.
        viewIdIndexMap.put(R.id.guide_container, 1);
        viewIdIndexMap.put(R.id.guide_image, 2);
        viewIdIndexMap.put(R.id.step_container_3, 3);
        viewIdIndexMap.put(R.id.step_linear_layout_3, 4);
        viewIdIndexMap.put(R.id.step_container_2, 5);
        viewIdIndexMap.put(R.id.step_container_5, 6);
        viewIdIndexMap.put(R.id.guide_chart_group, 7);
        viewIdIndexMap.put(R.id.step_linear_layout_2, 8);
        viewIdIndexMap.put(R.id.tag_tv, 9);
        viewIdIndexMap.put(R.id.step_animation, 10);
        viewIdIndexMap.put(R.id.step_label_1, 11);
        viewIdIndexMap.put(R.id.step_label_3, 12);
        viewIdIndexMap.put(R.id.step_label_2, 13);
        viewIdIndexMap.put(R.id.step_label_7, 14);
        viewIdIndexMap.put(R.id.step_container_1, 15);
        viewIdIndexMap.put(R.id.step_image, 16);
        viewIdIndexMap.put(R.id.step_linear_layout_1, 17);
        viewIdIndexMap.put(R.id.step_label_9, 18);
        viewIdIndexMap.put(R.id.step_label_4, 19);
        viewIdIndexMap.put(R.id.step_label_5, 20);
        viewIdIndexMap.put(R.id.step_label_6, 21);
        viewIdIndexMap.put(R.id.step_linear_layout, 22);
        viewIdIndexMap.put(R.id.step_hint_text, 23);
        viewIdIndexMap.put(R.id.step_title_text, 24);
        viewIdIndexMap.put(R.id.step_number_text, 25);
        viewIdIndexMap.put(R.id.step_subtitle_text, 26);
        viewIdIndexMap.put(R.id.step_description_text, 27);
    }
    /**
     * -1 marks every bit dirty until construction ends. invalidateAll then narrows it to 0x1, and
     * executeBindings returns it to 0.
     */
    public long dirtyFlags = -1L;

    public ActTradeGuideStepBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdIndexMap));
    }
    private ActTradeGuideStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters, and slot numbers follow
        // viewIdIndexMap. For example, slot 7 (guide_chart_group) becomes guideChartGroup and slot
        // 15 (step_container_1) becomes stepContainer1.
        super(bindingComponent, root
            , (GuideChartViewGroup) bindings[7]
            , (MyConstraintLayout) bindings[15]
            , (MyConstraintLayout) bindings[5]
            , (MyConstraintLayout) bindings[3]
            , (MyLinearLayout) bindings[22]
            , (MyConstraintLayout) bindings[1]
            , (MyImageView) bindings[2]
            , (MyLinearLayout) bindings[17]
            , (MyLinearLayout) bindings[8]
            , (MyLinearLayout) bindings[4]
            , (LottieAnimationView) bindings[10]
            , (ImaNumberTextView) bindings[25]
            , (ImaTextView) bindings[24]
            , (ImaTextView) bindings[26]
            , (ImaTextView) bindings[27]
            , (MyTextView) bindings[11]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[19]
            , (MyTextView) bindings[20]
            , (MyTextView) bindings[21]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[18]
            );
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // There is nothing to write to the views here; clearing the flags is what ends the
                // pending state.
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use
            // when writing them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, and the method reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, field change notifications never mark this binding dirty.
        return false;
    }
}
