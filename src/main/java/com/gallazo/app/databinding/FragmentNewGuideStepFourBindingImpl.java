/*
 * Concrete binding for a guide step that finds ten views in the inflated tree by slot, passes them
 * to the parent and keeps one dirty flag. invalidateAll() sets the flag and asks for a rebind, and
 * hasPendingBindings() reports it under the lock.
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

/**
 * Binding for guide step four. It has no stubs, so executeBindings() only clears the flag.
 */
public class FragmentNewGuideStepFourBindingImpl extends FragmentNewGuideStepFourBinding {

    // views
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means clean, and any nonzero value reads as pending. The flag is read and written only
     * under this object's lock.
     */
    public long mDirtyFlags;

    static {
        // Maps view ids to slots 1 to 12. Slot 0 is not in this table.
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

    public FragmentNewGuideStepFourBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 13 holds slot 0 and the twelve listed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentNewGuideStepFourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the third view argument, the second constraint layout. The two text
        // views come from slots 12 and 11, in that order.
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
        // Clears the tag that mapBindings read, then setRootTag stores this binding on root.
        root.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    public FragmentNewGuideStepFourBindingImpl(DataBindingComponent bindingComponent, View root, GuideChartViewGroup chart_group, MyConstraintLayout constraint_one, MyConstraintLayout constraint_two, MyImageView obj, MyImageView image, MyLinearLayout linear_layout, LottieAnimationView lottie_view, MyTextView text_four, MyTextView text_three, MyView divider) {
        // Forwards the views unchanged, with no tag set and no invalidateAll() call, so the flag
        // starts at zero.
        super(bindingComponent, root, chart_group, constraint_one, constraint_two, obj, image, linear_layout, lottie_view, text_four, text_three, divider);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no stubs or variables, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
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

    /**
     * Sets the flag to 1, then calls requestRebind() after leaving the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (
                this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }
}
