/*
 * Provides the ten views of FragmentGuideStepFourBinding, either looked up from a 13-slot map
 * under a root or passed in directly through the public view-taking constructor. The lookup path
 * clears the root's tag, attaches this binding to the root and calls invalidateAll. invalidateAll
 * sets the dirty flag and schedules executeBindings, and executeBindings only clears the flag. No
 * variables or observed fields are bound.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

public class FragmentGuideStepFourBindingImpl extends FragmentGuideStepFourBinding {

    /**
     * Slots 1 to 12. Several of these ids also appear in the other guide steps' maps. mapBindings
     * reads the map in the mapping constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero until invalidateAll runs; the view-taking constructor does not call it.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(2131362005, 1);
        sViewsWithIds.put(2131362981, 2);
        sViewsWithIds.put(2131362977, 3);
        sViewsWithIds.put(2131361949, 4);
        sViewsWithIds.put(2131362388, 5);
        sViewsWithIds.put(2131362523, 6);
        sViewsWithIds.put(2131363055, 7);
        sViewsWithIds.put(2131362978, 8);
        sViewsWithIds.put(2131364556, 9);
        sViewsWithIds.put(2131364405, 10);
        sViewsWithIds.put(2131364337, 11);
        sViewsWithIds.put(2131364336, 12);
    }

    public FragmentGuideStepFourBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 13: slots 1 to 12 come from the map. Slot 0 lies outside the map, yet it is read
        // below as the third view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentGuideStepFourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, bindings[12]
        // is passed before bindings[11]. A cast that does not match the view found throws
        // ClassCastException.
        super(bindingComponent, root
            , (GuideChartViewGroup) bindings[4]
            , (MyConstraintLayout) bindings[1]
            , (MyConstraintLayout) bindings[0]
            , (MyImageView) bindings[5]
            , (MyImageView) bindings[6]
            , (MyLinearLayout) bindings[8]
            , (LottieAnimationView) bindings[7]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[11]
            , (MyView) bindings[9]
            );
        // Clears the root's plain tag after the lookup; setRootTag then attaches this binding to
        // the root.
        root.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings.
        invalidateAll();
    }

    public FragmentGuideStepFourBindingImpl(DataBindingComponent bindingComponent, View root,
            GuideChartViewGroup chartView, MyConstraintLayout firstLayout, MyConstraintLayout secondLayout,
            MyImageView firstImageView, MyImageView secondImageView, MyLinearLayout linearLayout,
            LottieAnimationView animationView, MyTextView firstText, MyTextView secondText, MyView dividerView) {
        // Forwards the views only, in the base constructor's order, with no root tag and no rebind
        // request.
        super(bindingComponent, root, chartView, firstLayout, secondLayout, firstImageView, secondImageView,
                linearLayout, animationView, firstText, secondText, dividerView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This clear is the whole binding step, as no views get values.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                // Nonzero means pending; invalidateAll sets 1.
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
