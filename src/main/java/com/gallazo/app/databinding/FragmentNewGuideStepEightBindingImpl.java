/*
 * Concrete binding that finds the guide step's views in the inflated tree by slot and passes them
 * to the parent. Its only state is one dirty flag. invalidateAll() sets the flag and asks for a
 * rebind, and hasPendingBindings() reports it under this object's lock.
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

/**
 * With no stubs, executeBindings() only clears the dirty flag.
 */
public class FragmentNewGuideStepEightBindingImpl extends FragmentNewGuideStepEightBinding {

    // views
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means clean, and any nonzero value reads as pending. The flag is read and written only
     * under this object's lock.
     */
    public long mDirtyFlags;

    static {
        // Maps view ids to slots 1 to 30. Slot 0 is not in this table.
        sViewsWithIds.put(2131362005, 1);
        sViewsWithIds.put(2131362977, 2);
        sViewsWithIds.put(2131361949, 3);
        sViewsWithIds.put(2131361983, 4);
        sViewsWithIds.put(2131364529, 5);
        sViewsWithIds.put(2131364563, 6);
        sViewsWithIds.put(2131361986, 7);
        sViewsWithIds.put(2131363574, 8);
        sViewsWithIds.put(2131362212, 9);
        sViewsWithIds.put(2131364177, 10);
        sViewsWithIds.put(2131362995, 11);
        sViewsWithIds.put(2131364526, 12);
        sViewsWithIds.put(2131363924, 13);
        sViewsWithIds.put(2131364530, 14);
        sViewsWithIds.put(2131364079, 15);
        sViewsWithIds.put(2131362980, 16);
        sViewsWithIds.put(2131364527, 17);
        sViewsWithIds.put(2131364531, 18);
        sViewsWithIds.put(2131363498, 19);
        sViewsWithIds.put(2131362999, 20);
        sViewsWithIds.put(2131364541, 21);
        sViewsWithIds.put(2131364498, 22);
        sViewsWithIds.put(2131364536, 23);
        sViewsWithIds.put(2131363699, 24);
        sViewsWithIds.put(2131363499, 25);
        sViewsWithIds.put(2131363057, 26);
        sViewsWithIds.put(2131364549, 27);
        sViewsWithIds.put(2131362978, 28);
        sViewsWithIds.put(2131364557, 29);
        sViewsWithIds.put(2131364405, 30);
    }

    public FragmentNewGuideStepEightBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 31 covers slot 0 and the 30 listed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private FragmentNewGuideStepEightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order. chartGroup takes slot 4, and the text views take slots 13,
        // 15, 30, 12, 17, 5, 14, 18, 23 and 21, which reach the parent in that order as textOne
        // through textTen.
        super(bindingComponent, root
            , (GuideChartViewGroup) bindings[4]
            , (MyConstraintLayout) bindings[7]
            , (MyConstraintLayout) bindings[2]
            , (MyLinearLayout) bindings[16]
            , (LottieAnimationView) bindings[26]
            , (ImaNumberTextView) bindings[8]
            , (ImaNumberTextView) bindings[24]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[15]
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
        // Clears the tag that mapBindings read, then setRootTag stores this binding on root.
        root.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    public FragmentNewGuideStepEightBindingImpl(DataBindingComponent bindingComponent, View root, GuideChartViewGroup chart_group, MyConstraintLayout constraint_one, MyConstraintLayout constraint_two, MyLinearLayout linear_layout, LottieAnimationView lottie_view, ImaNumberTextView number_text_one, ImaNumberTextView number_text_two, MyTextView text_eight, MyTextView text_five, MyTextView text_four, MyTextView text_nine, MyTextView text_one, MyTextView text_seven, MyTextView text_six, MyTextView text_ten, MyTextView text_three, MyTextView text_two, MyView divider) {
        // The parent assigns by position, so the first text argument, text_eight, lands in
        // textOne. Callers must follow the parent's order, not these names.
        super(bindingComponent, root, chart_group, constraint_one, constraint_two, linear_layout, lottie_view, number_text_one, number_text_two, text_eight, text_five, text_four, text_nine, text_one, text_seven, text_six, text_ten, text_three, text_two, divider);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no stubs to run, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll() and executeBindings() write
            // under.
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
