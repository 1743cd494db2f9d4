/*
 * Looks up the views of an inflated layout by id and passes five of them, cast, to the superclass,
 * then marks the binding dirty. Only the two-argument constructor is public, so every instance is
 * built through mapBindings. mDirtyFlags is the only state, and with no expressions bound a rebind
 * just clears it.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

public class FragmentNewGuideStepSixBindingImpl extends FragmentNewGuideStepSixBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362981, 1);
        sViewIds.put(2131362977, 2);
        sViewIds.put(2131361949, 3);
        sViewIds.put(2131361979, 4);
        sViewIds.put(2131363055, 5);
        sViewIds.put(2131363013, 6);
        sViewIds.put(2131364405, 7);
        sViewIds.put(2131364339, 8);
    }
    /**
     * The -1 start value is replaced with 1 by invalidateAll before the constructor returns, so
     * the first value hasPendingBindings can read is 1.
     */
    public long mDirtyFlags = -1L;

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

    public FragmentNewGuideStepSixBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the eight ids in sViewIds plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }
    private FragmentNewGuideStepSixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] becomes animationView, and bindings[8] and bindings[7] become titleText and
        // subtitleText in that order. Swapping those two would compile and swap the texts.
        super(bindingComponent, root
            , (GuideChartViewGroup) bindings[3]
            , (MyConstraintLayout) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[7]
            );
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // bindings[0] is the root, cast to its layout type, so a root of another class would throw
        // ClassCastException one line earlier. After its tag is cleared, setRootTag records this
        // binding on it.
        setRootTag(root);
        invalidateAll();
    }

}
