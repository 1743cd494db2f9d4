/*
 * Supplies the five views of FragmentGuideStepNineBinding, either from a lookup under a root or
 * from constructor arguments. Only the lookup path tags the root with this binding and calls
 * invalidateAll. executeBindings then just clears the dirty flag, since nothing is bound.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

public class FragmentGuideStepNineBindingImpl extends FragmentGuideStepNineBinding {

    /**
     * Slots 1 to 7. mapBindings reads the map in the mapping constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero until invalidateAll runs; the view-taking constructor leaves it at 0.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(2131362981, 1);
        sViewsWithIds.put(2131361949, 2);
        sViewsWithIds.put(2131361979, 3);
        sViewsWithIds.put(2131363055, 4);
        sViewsWithIds.put(2131363013, 5);
        sViewsWithIds.put(2131364405, 6);
        sViewsWithIds.put(2131363057, 7);
    }

    public FragmentGuideStepNineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8: the map's slots 1 to 7 plus slot 0. No included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentGuideStepNineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] and bindings[7] become firstAnimation and secondAnimation, in that order.
        // Each cast must match the view found, or construction throws ClassCastException.
        super(bindingComponent, root
            , (GuideChartViewGroup) bindings[2]
            , (MyConstraintLayout) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (LottieAnimationView) bindings[7]
            , (MyTextView) bindings[6]
            );
        // Clears the root's plain tag once the lookup is done, before setRootTag attaches this
        // binding to the root.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentGuideStepNineBindingImpl(DataBindingComponent bindingComponent, View root,
            GuideChartViewGroup guideChart, MyConstraintLayout layout, LottieAnimationView firstAnimation,
            LottieAnimationView secondAnimation, MyTextView messageText) {
        // Forwards the views only, with no root tag and no rebind request.
        super(bindingComponent, root, guideChart, layout, firstAnimation, secondAnimation, messageText);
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
            // Nonzero means pending; 1 is the only value set here.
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
