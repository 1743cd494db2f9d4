/*
 * Builds the step-six binding: mapBindings gathers views by id into 9 slots using viewIdMap, and
 * chosen slots are cast into the base class fields. A single dirty flag records a pending rebind.
 * The root constructor sets it through invalidateAll, hasPendingBindings reads it, and
 * executeBindings clears it, since this layout has no variables or expressions to apply.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

public class FragmentGuideStepSixBindingImpl extends FragmentGuideStepSixBinding {

    // maps view ids to their binding indexes
    public static final SparseIntArray viewIdMap;
    /**
     * 0x1 means a rebind is pending and 0 means the binding is clean. The methods here touch it
     * only under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // View id to slot index. The slots used are 1 to 8, and slot 0 lies outside this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362981, 1);
        viewIdMap.put(2131362977, 2);
        viewIdMap.put(2131361949, 3);
        viewIdMap.put(2131361979, 4);
        viewIdMap.put(2131363055, 5);
        viewIdMap.put(2131363013, 6);
        viewIdMap.put(2131364405, 7);
        viewIdMap.put(2131364339, 8);
    }

    public FragmentGuideStepSixBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots are the 8 mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private FragmentGuideStepSixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not field order. For example, textStepSell comes from slot 8
        // and textStepBuy from slot 7. A view of the wrong type in a slot throws
        // ClassCastException, and a missing id leaves a null field.
        super(bindingComponent, root
            , (GuideChartViewGroup) bindings[3]
            , (MyConstraintLayout) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[7]
            );
        // Removes the root's inflation tag before setRootTag puts this binding there.
        root.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    /**
     * This path does not call invalidateAll or setRootTag, so a binding built here starts clean,
     * with hasPendingBindings false.
     */
    public FragmentGuideStepSixBindingImpl(DataBindingComponent bindingComponent, View root, GuideChartViewGroup chartView,
            MyConstraintLayout constraintLayout, LottieAnimationView animView, MyTextView textStepSell,
            MyTextView textStepBuy) {
        // Arguments are passed to super by position. Swapping textStepSell and textStepBuy, both
        // MyTextView, still compiles but crosses the fields.
        super(bindingComponent, root, chartView, constraintLayout, animView, textStepSell, textStepBuy);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flag rather than combining it. Only one bit exists, so nothing is
                // lost.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling does not happen while this object is held.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist. The argument is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is returned and no rebind follows.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so a rebind only resets the flag to clean.
            mDirtyFlags = 0;
        }
    }
}
