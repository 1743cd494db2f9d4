/*
 * Finds 31 views in an inflated tree by id in one pass and hands 18 of them, cast to their types,
 * to the abstract superclass. Construction runs in a fixed order: mapBindings fills the array, the
 * superclass stores the cast views, the root's tag is replaced by this binding, and invalidateAll
 * marks the binding dirty and schedules a rebind. The rebind only sets mDirtyFlags back to zero,
 * because no expressions are bound.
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

public class FragmentNewGuideStepSevenBindingImpl extends FragmentNewGuideStepSevenBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362005, 1);
        sViewIds.put(2131362977, 2);
        sViewIds.put(2131361949, 3);
        sViewIds.put(2131361983, 4);
        sViewIds.put(2131364529, 5);
        sViewIds.put(2131364563, 6);
        sViewIds.put(2131361986, 7);
        sViewIds.put(2131363574, 8);
        sViewIds.put(2131362212, 9);
        sViewIds.put(2131364177, 10);
        sViewIds.put(2131362995, 11);
        sViewIds.put(2131364526, 12);
        sViewIds.put(2131363924, 13);
        sViewIds.put(2131364530, 14);
        sViewIds.put(2131364079, 15);
        sViewIds.put(2131362980, 16);
        sViewIds.put(2131364527, 17);
        sViewIds.put(2131364531, 18);
        sViewIds.put(2131363498, 19);
        sViewIds.put(2131362999, 20);
        sViewIds.put(2131364541, 21);
        sViewIds.put(2131364498, 22);
        sViewIds.put(2131364536, 23);
        sViewIds.put(2131363699, 24);
        sViewIds.put(2131363499, 25);
        sViewIds.put(2131364059, 26);
        sViewIds.put(2131364549, 27);
        sViewIds.put(2131362978, 28);
        sViewIds.put(2131364557, 29);
        sViewIds.put(2131364405, 30);
        sViewIds.put(2131363057, 31);
    }
    /**
     * Starts at 0 and becomes 1 when the constructor calls invalidateAll. Only synchronized blocks
     * on this touch it.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        // No expressions are bound, so running the bindings only clears the pending state.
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
        // True from invalidateAll until the next executeBindings, for example right after
        // construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value is discarded, yet true is still returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields exist, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentNewGuideStepSevenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 slots: the 31 ids in sViewIds plus slot 0 for the root. An id not found in the tree
        // leaves its slot null, so the matching field ends up null and no error is raised here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewIds));
    }

    private FragmentNewGuideStepSevenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: bindings[3] becomes chartGroup,
        // bindings[1] topLayout, and bindings[0], the root itself, bottomLayout. A view whose
        // class does not match its cast throws ClassCastException at this point.
        super(bindingComponent, root
            , (GuideChartViewGroup) bindings[3]
            , (MyConstraintLayout) bindings[1]
            , (MyConstraintLayout) bindings[0]
            , (MyLinearLayout) bindings[28]
            , (LottieAnimationView) bindings[31]
            , (ImaNumberTextView) bindings[19]
            , (ImaNumberTextView) bindings[25]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[24]
            , (MyTextView) bindings[30]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[17]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[18]
            , (MyTextView) bindings[23]
            , (MyTextView) bindings[21]
            , (MyView) bindings[29]
            );
        // The tag is cleared first, then setRootTag stores this binding on the root so it can
        // later be looked up from the view.
        root.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings returns true until
        // that rebind runs.
        invalidateAll();
    }

    /**
     * Uses the given views as they are: there is no lookup, no root tag and no invalidateAll, so
     * mDirtyFlags stays 0.
     */
    public FragmentNewGuideStepSevenBindingImpl(DataBindingComponent bindingComponent, View root,
            GuideChartViewGroup chartGroup, MyConstraintLayout topLayout, MyConstraintLayout bottomLayout,
            MyLinearLayout legendLayout, LottieAnimationView animationView, ImaNumberTextView valueText,
            ImaNumberTextView totalText, MyTextView titleText, MyTextView subtitleText, MyTextView captionText,
            MyTextView hintText, MyTextView footerText, MyTextView firstLabel, MyTextView secondLabel,
            MyTextView thirdLabel, MyTextView fourthLabel, MyTextView fifthLabel, MyView dividerView) {
        super(bindingComponent, root, chartGroup, topLayout, bottomLayout, legendLayout, animationView, valueText,
                totalText, titleText, subtitleText, captionText, hintText, footerText, firstLabel, secondLabel,
                thirdLabel, fourthLabel, fifthLabel, dividerView);
    }

}
