/*
 * Builds the step-seven binding from an inflated view tree and keeps a one-bit dirty state that
 * says whether a rebind is pending. The root constructor asks mapBindings to collect views by id
 * into a 29-slot array, using viewIdMap. It casts chosen slots into the base class fields, clears
 * the root's tag, stores this binding on the root and marks everything dirty. The layout has no
 * variables or expressions, so executeBindings only clears the flag. invalidateAll sets the flag
 * and hasPendingBindings reads it, both under the object's own lock.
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

public class FragmentGuideStepSevenBindingImpl extends FragmentGuideStepSevenBinding {

    // maps view ids to their binding indexes
    public static final SparseIntArray viewIdMap;
    /**
     * 0x1 means a full rebind is pending and 0 means none is. The methods below read and write it
     * only inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // Keys are view ids and values are slots in the bindings array. The values run from 1 to
        // 28, so slot 0 is never filled from this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362005, 1);
        viewIdMap.put(2131362977, 2);
        viewIdMap.put(2131361949, 3);
        viewIdMap.put(2131361983, 4);
        viewIdMap.put(2131364529, 5);
        viewIdMap.put(2131361986, 6);
        viewIdMap.put(2131364426, 7);
        viewIdMap.put(2131364534, 8);
        viewIdMap.put(2131364150, 9);
        viewIdMap.put(2131362397, 10);
        viewIdMap.put(2131364563, 11);
        viewIdMap.put(2131362212, 12);
        viewIdMap.put(2131362997, 13);
        viewIdMap.put(2131364177, 14);
        viewIdMap.put(2131363568, 15);
        viewIdMap.put(2131362203, 16);
        viewIdMap.put(2131364079, 17);
        viewIdMap.put(2131362505, 18);
        viewIdMap.put(2131363714, 19);
        viewIdMap.put(2131364535, 20);
        viewIdMap.put(2131364152, 21);
        viewIdMap.put(2131364556, 22);
        viewIdMap.put(2131364549, 23);
        viewIdMap.put(2131362978, 24);
        viewIdMap.put(2131364557, 25);
        viewIdMap.put(2131364405, 26);
        viewIdMap.put(2131364558, 27);
        viewIdMap.put(2131363057, 28);
    }

    public FragmentGuideStepSevenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 29 slots are the 28 ids in viewIdMap plus slot 0, which the map does not cover and which
        // is cast to MyConstraintLayout below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, viewIdMap));
    }

    private FragmentGuideStepSevenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot by index. For example, guideChartView gets bindings[3], the
        // view whose id viewIdMap maps to 3. If the view in a slot has another type, the cast
        // throws ClassCastException. A slot whose id is absent from the tree stays null, and so
        // does its field.
        super(bindingComponent, root
            , (GuideChartViewGroup) bindings[3]
            , (MyConstraintLayout) bindings[1]
            , (MyConstraintLayout) bindings[0]
            , (MyLinearLayout) bindings[24]
            , (LottieAnimationView) bindings[28]
            , (MyTextView) bindings[15]
            , (ImaNumberTextView) bindings[19]
            , (ImaNumberTextView) bindings[9]
            , (ImaNumberTextView) bindings[21]
            , (MyTextView) bindings[26]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[20]
            , (MyView) bindings[22]
            , (MyView) bindings[25]
            , (MyView) bindings[27]
            );
        // Clears the tag the root carried during inflation, so the next line can store this
        // binding on the root in its place.
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    /**
     * Skips mapBindings and takes ready views. Unlike the root constructor, it neither tags the
     * root nor calls invalidateAll, so mDirtyFlags stays 0 and hasPendingBindings returns false
     * until invalidateAll is called.
     */
    public FragmentGuideStepSevenBindingImpl(DataBindingComponent bindingComponent, View root, GuideChartViewGroup guideChartView,
            MyConstraintLayout firstConstraintLayout, MyConstraintLayout secondConstraintLayout,
            MyLinearLayout linearLayout, LottieAnimationView lottieView, MyTextView titleText,
            ImaNumberTextView numberText1, ImaNumberTextView numberText2, ImaNumberTextView numberText3,
            MyTextView textView1, MyTextView textView2, MyTextView textView3, MyTextView textView4,
            MyView firstDivider, MyView secondDivider, MyView thirdDivider) {
        super(bindingComponent, root, guideChartView, firstConstraintLayout, secondConstraintLayout, linearLayout,
                lottieView, titleText, numberText1, numberText2, numberText3, textView1, textView2,
                textView3, textView4, firstDivider, secondDivider, thirdDivider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value instead of OR-ing into it. With a single flag the
                // result is the same.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the base class schedules the rebind without this
        // object being held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables. The value is neither checked nor stored, and the
        // result is true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed to the base is 0), so there is nothing to react
        // to. Returning false tells the base class that no rebind is needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, a rebind pass only marks the binding clean, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
