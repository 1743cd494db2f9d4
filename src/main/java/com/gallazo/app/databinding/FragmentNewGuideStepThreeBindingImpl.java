/*
 * Resolves nine ids in an inflated layout into a ten-slot array and gives seven of the views,
 * cast, to the superclass, including the root view itself. Construction then tags the root with
 * this binding and calls invalidateAll. invalidateAll sets mDirtyFlags and schedules
 * executeBindings, which clears it again without touching any view.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

public class FragmentNewGuideStepThreeBindingImpl extends FragmentNewGuideStepThreeBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363014, 1);
        sViewIds.put(2131362977, 2);
        sViewIds.put(2131361949, 3);
        sViewIds.put(2131364549, 4);
        sViewIds.put(2131362978, 5);
        sViewIds.put(2131364556, 6);
        sViewIds.put(2131364405, 7);
        sViewIds.put(2131364557, 8);
        sViewIds.put(2131363057, 9);
    }
    /**
     * 0 until the constructor's invalidateAll sets it to 1. Only synchronized blocks on this
     * access it.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentNewGuideStepThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: nine ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIds));
    }

    private FragmentNewGuideStepThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is passed as the constraint layout, and bindings[1] as the top
        // layout. Both are MyConstraintLayout, so their positions can be swapped without a compile
        // error.
        super(bindingComponent, root
            , (GuideChartViewGroup) bindings[3]
            , (MyConstraintLayout) bindings[0]
            , (MyLinearLayout) bindings[5]
            , (MyConstraintLayout) bindings[1]
            , (LottieAnimationView) bindings[9]
            , (MyView) bindings[6]
            , (MyView) bindings[8]
            );
        // Clearing the tag before setRootTag makes this binding the root's tag.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The caller supplies every view. No lookup, root tagging or invalidateAll happens, so
     * hasPendingBindings starts out false.
     */
    public FragmentNewGuideStepThreeBindingImpl(DataBindingComponent bindingComponent, View root,
            GuideChartViewGroup chartGroup, MyConstraintLayout constraintLayout, MyLinearLayout bottomLayout,
            MyConstraintLayout topLayout, LottieAnimationView lottieImageView, MyView firstView, MyView secondView) {
        super(bindingComponent, root, chartGroup, constraintLayout, bottomLayout, topLayout, lottieImageView,
                firstView, secondView);
    }

}
