/*
 * Concrete binding that picks the guide step's views out of the inflated tree by slot, passes them
 * to the parent and keeps one dirty flag. invalidateAll() sets the flag, and hasPendingBindings()
 * reads it.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * No stubs, so executeBindings() only clears the dirty flag.
 */
public class FragmentNewGuideStepFiveBindingImpl extends FragmentNewGuideStepFiveBinding {

    // views
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means clean, and any nonzero value reads as pending. The flag is guarded by this
     * object's lock.
     */
    public long mDirtyFlags;

    static {
        // Maps view ids to slots 1 to 8. Slot 0 is not listed.
        sViewsWithIds.put(2131362981, 1);
        sViewsWithIds.put(2131362977, 2);
        sViewsWithIds.put(2131361949, 3);
        sViewsWithIds.put(2131361979, 4);
        sViewsWithIds.put(2131363055, 5);
        sViewsWithIds.put(2131363013, 6);
        sViewsWithIds.put(2131364405, 7);
        sViewsWithIds.put(2131364338, 8);
    }

    public FragmentNewGuideStepFiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 9 holds slot 0 and the eight listed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentNewGuideStepFiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // textOne comes from slot 8 and textTwo from slot 7, the reverse of the table's order.
        super(bindingComponent, root
            , (GuideChartViewGroup) bindings[3]
            , (MyConstraintLayout) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[7]
            );
        // Clears the tag that mapBindings read, then setRootTag stores this binding on root.
        root.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    public FragmentNewGuideStepFiveBindingImpl(DataBindingComponent bindingComponent, View root, GuideChartViewGroup chart_group, MyConstraintLayout constraint_layout, LottieAnimationView lottie_view, MyTextView text_one, MyTextView text_two) {
        super(bindingComponent, root, chart_group, constraint_layout, lottie_view, text_one, text_two);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
     * Marks the binding pending, then calls requestRebind() outside the lock.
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
