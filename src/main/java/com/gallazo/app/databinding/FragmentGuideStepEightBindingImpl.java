/*
 * Builds the views for FragmentGuideStepEightBinding in one of two ways. The two-argument
 * constructor looks up 29 slots under a root and passes fourteen of them on. The public
 * view-taking constructor takes fourteen views already in hand. Only the first path tags the root
 * with this binding and requests a rebind. After that, invalidateAll sets the dirty flag and
 * schedules executeBindings, which clears it; no variable or field is bound.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaNumberTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

public class FragmentGuideStepEightBindingImpl extends FragmentGuideStepEightBinding {

    /**
     * Slots 1 to 28, read by mapBindings in the mapping constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero until invalidateAll runs, so hasPendingBindings starts out false. The view-taking
     * constructor never calls invalidateAll.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(2131362005, 1);
        sViewsWithIds.put(2131362977, 2);
        sViewsWithIds.put(2131361949, 3);
        sViewsWithIds.put(2131361983, 4);
        sViewsWithIds.put(2131364529, 5);
        sViewsWithIds.put(2131361986, 6);
        sViewsWithIds.put(2131364426, 7);
        sViewsWithIds.put(2131364534, 8);
        sViewsWithIds.put(2131364150, 9);
        sViewsWithIds.put(2131362397, 10);
        sViewsWithIds.put(2131364563, 11);
        sViewsWithIds.put(2131362212, 12);
        sViewsWithIds.put(2131362997, 13);
        sViewsWithIds.put(2131364177, 14);
        sViewsWithIds.put(2131363568, 15);
        sViewsWithIds.put(2131362203, 16);
        sViewsWithIds.put(2131363055, 17);
        sViewsWithIds.put(2131364079, 18);
        sViewsWithIds.put(2131362505, 19);
        sViewsWithIds.put(2131363714, 20);
        sViewsWithIds.put(2131364535, 21);
        sViewsWithIds.put(2131364152, 22);
        sViewsWithIds.put(2131364556, 23);
        sViewsWithIds.put(2131364341, 24);
        sViewsWithIds.put(2131364549, 25);
        sViewsWithIds.put(2131362978, 26);
        sViewsWithIds.put(2131364557, 27);
        sViewsWithIds.put(2131364405, 28);
    }

    public FragmentGuideStepEightBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size, 29, is one more than the highest slot in sViewsWithIds (28), leaving
        // slot 0 outside the map. No included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private FragmentGuideStepEightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes topLayout and bindings[0] becomes bottomLayout, following the base
        // constructor's parameter order rather than slot order. Each cast must match the view
        // found there, or construction throws ClassCastException.
        super(bindingComponent, root
            , (GuideChartViewGroup) bindings[3]
            , (MyConstraintLayout) bindings[1]
            , (MyConstraintLayout) bindings[0]
            , (MyLinearLayout) bindings[26]
            , (LottieAnimationView) bindings[17]
            , (MyTextView) bindings[15]
            , (MyTextView) bindings[20]
            , (ImaNumberTextView) bindings[9]
            , (ImaNumberTextView) bindings[22]
            , (MyTextView) bindings[24]
            , (MyTextView) bindings[28]
            , (MyTextView) bindings[5]
            , (MyView) bindings[23]
            , (MyView) bindings[27]
            );
        // Clears the root's plain tag once the lookup is done; setRootTag then attaches this
        // binding to the root.
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 so hasPendingBindings turns true, and schedules the first
        // executeBindings.
        invalidateAll();
    }

    public FragmentGuideStepEightBindingImpl(DataBindingComponent bindingComponent, View root,
            GuideChartViewGroup chartGroup, MyConstraintLayout topLayout, MyConstraintLayout bottomLayout,
            MyLinearLayout infoLayout, LottieAnimationView animationView, MyTextView valueOne,
            MyTextView valueTwo, ImaNumberTextView numberOne, ImaNumberTextView numberTwo,
            MyTextView labelOne, MyTextView labelTwo, MyTextView labelThree, MyView dividerView,
            MyView separatorView) {
        // Forwards the views in the base constructor's order. The root is not tagged with this
        // binding here.
        super(bindingComponent, root, chartGroup, topLayout, bottomLayout, infoLayout, animationView, valueOne,
                valueTwo, numberOne, numberTwo, labelOne, labelTwo, labelThree, dividerView,
                separatorView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding work, since no views receive values.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; 1 is the only such value set here.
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
        // Returns false for every change, so no field triggers a rebind.
        return false;
    }
}
