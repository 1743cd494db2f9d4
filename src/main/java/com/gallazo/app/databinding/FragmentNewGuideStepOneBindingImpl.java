/*
 * Looks up views in an inflated layout once and passes six of them, already cast to their types,
 * to the superclass. The two-argument constructor has ViewDataBinding.mapBindings fill an array,
 * then the private constructor takes slots from that array, tags the root and marks the binding
 * dirty. mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it. Nothing is bound to data, so a rebind changes no view.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;

public class FragmentNewGuideStepOneBindingImpl extends FragmentNewGuideStepOneBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363014, 1);
        sViewIds.put(2131363055, 2);
        sViewIds.put(2131362978, 3);
        sViewIds.put(2131364563, 4);
        sViewIds.put(2131364556, 5);
        sViewIds.put(2131364405, 6);
        sViewIds.put(2131364557, 7);
        sViewIds.put(2131363057, 8);
    }
    /**
     * Nonzero means a rebind is pending. Every read and write in this class happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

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
        // requestRebind schedules executeBindings, which here only resets the flag to 0.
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

    /**
     * Accepts any id and value without storing either.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentNewGuideStepOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 9 is the eight ids in sViewIds plus slot 0, which holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private FragmentNewGuideStepOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes the first layout argument. Slots 2 and 8 are both
        // LottieAnimationView, so swapping them would still compile but would drive the wrong
        // animation.
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[0]
            , (MyLinearLayout) bindings[3]
            , (LottieAnimationView) bindings[2]
            , (LottieAnimationView) bindings[8]
            , (MyView) bindings[5]
            , (MyView) bindings[7]
            );
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root so
        // the binding can be found from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes views that are already built and skips mapBindings, root tagging and invalidateAll, so
     * mDirtyFlags stays 0 and hasPendingBindings returns false.
     */
    public FragmentNewGuideStepOneBindingImpl(DataBindingComponent bindingComponent, View root,
            MyConstraintLayout constraintLayout, MyLinearLayout bottomLayout, LottieAnimationView lottieImageView,
            LottieAnimationView lottieImageView2, MyView firstView, MyView secondView) {
        super(bindingComponent, root, constraintLayout, bottomLayout, lottieImageView, lottieImageView2, firstView,
                secondView);
    }

}
