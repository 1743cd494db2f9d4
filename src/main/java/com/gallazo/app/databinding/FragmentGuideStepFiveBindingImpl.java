/*
 * Supplies the five views of FragmentGuideStepFiveBinding, either by looking them up under a root
 * or by taking them as constructor arguments. The lookup path also tags the root with this binding
 * and requests a rebind; the other path does neither. invalidateAll sets the dirty flag and
 * executeBindings clears it, and no data is bound.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

public class FragmentGuideStepFiveBindingImpl extends FragmentGuideStepFiveBinding {

    /**
     * Slots 1 to 8. mapBindings reads the map in the mapping constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero until invalidateAll runs, and only the lookup constructor calls invalidateAll.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(2131362981, 1);
        sViewsWithIds.put(2131362977, 2);
        sViewsWithIds.put(2131361949, 3);
        sViewsWithIds.put(2131361979, 4);
        sViewsWithIds.put(2131363055, 5);
        sViewsWithIds.put(2131363013, 6);
        sViewsWithIds.put(2131364405, 7);
        sViewsWithIds.put(2131364338, 8);
    }

    public FragmentGuideStepFiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 9: slots 1 to 8 from the map plus slot 0. No included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentGuideStepFiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[8] goes to titleText and bindings[7] to subtitleText, matching the base
        // parameter order. Each cast must fit the class of the view found.
        super(bindingComponent, root
            , (GuideChartViewGroup) bindings[3]
            , (MyConstraintLayout) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[7]
            );
        // Clears the root's plain tag after the lookup, before setRootTag attaches this binding to
        // the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentGuideStepFiveBindingImpl(DataBindingComponent bindingComponent, View root,
            GuideChartViewGroup guideChart, MyConstraintLayout layout, LottieAnimationView animationView,
            MyTextView titleText, MyTextView subtitleText) {
        // Forwards the views only; the root is not tagged and no rebind is requested.
        super(bindingComponent, root, guideChart, layout, animationView, titleText, subtitleText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
            // Any nonzero value means a rebind is pending; invalidateAll sets 1.
            if (mDirtyFlags == 0L) {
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
