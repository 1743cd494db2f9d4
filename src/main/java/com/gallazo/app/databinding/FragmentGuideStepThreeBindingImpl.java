/*
 * Builds the step-three binding. mapBindings gathers views by id into 10 slots, and seven of them
 * are cast into the base class fields: a chart group, two constraint layouts, a linear layout, a
 * Lottie animation view and two divider views. A single dirty flag, guarded by the object's lock,
 * records whether a rebind is pending. executeBindings only clears it, since nothing is bound from
 * data.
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

public class FragmentGuideStepThreeBindingImpl extends FragmentGuideStepThreeBinding {

    // maps view ids to their binding indexes
    public static final SparseIntArray viewIdMap;
    /**
     * 0x1 means pending and 0 means clean. The methods here change it only inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // View id to slot. The values are 1 to 9, so slot 0 is not reached through this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363014, 1);
        viewIdMap.put(2131362977, 2);
        viewIdMap.put(2131361949, 3);
        viewIdMap.put(2131364549, 4);
        viewIdMap.put(2131362978, 5);
        viewIdMap.put(2131364556, 6);
        viewIdMap.put(2131364405, 7);
        viewIdMap.put(2131364557, 8);
        viewIdMap.put(2131363057, 9);
    }

    public FragmentGuideStepThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots are the 9 mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private FragmentGuideStepThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to the base constructor by position: chart, first constraint layout, linear
        // layout, second constraint layout, animation view, then the two dividers. The first
        // constraint layout comes from slot 0 and the second from slot 1. A wrong view type throws
        // ClassCastException.
        super(bindingComponent, root
            , (GuideChartViewGroup) bindings[3]
            , (MyConstraintLayout) bindings[0]
            , (MyLinearLayout) bindings[5]
            , (MyConstraintLayout) bindings[1]
            , (LottieAnimationView) bindings[9]
            , (MyView) bindings[6]
            , (MyView) bindings[8]
            );
        // Clears the root's inflation tag before this binding is stored on it.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    /**
     * The two MyConstraintLayout parameters are separated by the linear layout and the two MyView
     * dividers are adjacent. Swapping either pair compiles but crosses the fields. This path
     * leaves mDirtyFlags at 0.
     */
    public FragmentGuideStepThreeBindingImpl(DataBindingComponent bindingComponent, View root, GuideChartViewGroup chartView,
            MyConstraintLayout firstConstraintLayout, MyLinearLayout linearLayout,
            MyConstraintLayout secondConstraintLayout, LottieAnimationView animationView, MyView firstDivider,
            MyView secondDivider) {
        super(bindingComponent, root, chartView, firstConstraintLayout, linearLayout, secondConstraintLayout,
                animationView, firstDivider, secondDivider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag. With one bit this equals setting it.
                mDirtyFlags = 0x1L;
        }
        // Requested after leaving the lock, so scheduling never runs inside it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value means a rebind is still pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing to set: any id returns true and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is no change to handle, so false is returned.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A rebind pass has nothing to apply and only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
