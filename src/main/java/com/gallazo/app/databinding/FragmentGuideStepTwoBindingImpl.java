/*
 * Builds the step-two binding. mapBindings collects views by id into 8 slots, and seven slots are
 * cast into the base class fields: a constraint layout, a linear layout, two Lottie animation
 * views, a text view and two dividers. A one-bit dirty flag tracks pending rebinds. The root
 * constructor sets it, and executeBindings clears it without binding anything, because the layout
 * has no variables.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public class FragmentGuideStepTwoBindingImpl extends FragmentGuideStepTwoBinding {

    // maps view ids to their binding indexes
    public static final SparseIntArray viewIdMap;
    /**
     * 0x1 means a rebind is pending and 0 means none is. The methods here access it only under
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // View id to slot, covering slots 1 to 7. Slot 0 is not in this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363055, 1);
        viewIdMap.put(2131364334, 2);
        viewIdMap.put(2131362978, 3);
        viewIdMap.put(2131364556, 4);
        viewIdMap.put(2131364405, 5);
        viewIdMap.put(2131364557, 6);
        viewIdMap.put(2131363057, 7);
    }

    public FragmentGuideStepTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots are the 7 mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FragmentGuideStepTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two LottieAnimationView values come from slots 1 and 7, and their order here decides
        // which field gets which. The constraint layout is slot 0. A mismatched view type throws
        // ClassCastException.
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[0]
            , (MyLinearLayout) bindings[3]
            , (LottieAnimationView) bindings[1]
            , (LottieAnimationView) bindings[7]
            , (MyTextView) bindings[2]
            , (MyView) bindings[4]
            , (MyView) bindings[6]
            );
        // Clears the inflation tag on the root so setRootTag can attach this binding.
        root.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first rebind pass runs.
        invalidateAll();
    }

    /**
     * firstAnimationView and secondAnimationView share a type, as do the two dividers, so a
     * swapped call compiles. Unlike the root constructor, this one does not call invalidateAll.
     */
    public FragmentGuideStepTwoBindingImpl(DataBindingComponent bindingComponent, View root,
            MyConstraintLayout constraintLayout, MyLinearLayout linearLayout, LottieAnimationView firstAnimationView,
            LottieAnimationView secondAnimationView, MyTextView textView, MyView firstDivider,
            MyView secondDivider) {
        super(bindingComponent, root, constraintLayout, linearLayout, firstAnimationView, secondAnimationView,
                textView, firstDivider, secondDivider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the flag, replacing any previous value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Returns true while any bit is set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables: the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is returned and no rebind is requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
