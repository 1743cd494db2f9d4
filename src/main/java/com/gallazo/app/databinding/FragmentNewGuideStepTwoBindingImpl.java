/*
 * Maps seven ids in an inflated layout into an eight-slot array and passes seven views, including
 * the root, to the superclass in parameter order. The two-argument constructor then tags the root
 * and calls invalidateAll. mDirtyFlags records whether a rebind is pending; since nothing is bound
 * to data, executeBindings only clears it.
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

public class FragmentNewGuideStepTwoBindingImpl extends FragmentNewGuideStepTwoBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131363055, 1);
        sViewIds.put(2131364334, 2);
        sViewIds.put(2131362978, 3);
        sViewIds.put(2131364556, 4);
        sViewIds.put(2131364405, 5);
        sViewIds.put(2131364557, 6);
        sViewIds.put(2131363057, 7);
    }
    /**
     * Default 0. The constructor path sets it to 1 through invalidateAll, and executeBindings sets
     * it back to 0.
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
        // Nothing is stored; every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentNewGuideStepTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the seven ids in sViewIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private FragmentNewGuideStepTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[7] are both LottieAnimationView, and bindings[4] and
        // bindings[6] are both MyView. Swapping either pair would compile but attach the wrong
        // view.
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[0]
            , (MyLinearLayout) bindings[3]
            , (LottieAnimationView) bindings[1]
            , (LottieAnimationView) bindings[7]
            , (MyTextView) bindings[2]
            , (MyView) bindings[4]
            , (MyView) bindings[6]
            );
        // The root's tag is cleared, then replaced by this binding through setRootTag.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes ready-made views; mapBindings, root tagging and invalidateAll are skipped, so
     * mDirtyFlags stays 0.
     */
    public FragmentNewGuideStepTwoBindingImpl(DataBindingComponent bindingComponent, View root,
            MyConstraintLayout constraintLayout, MyLinearLayout bottomLayout, LottieAnimationView lottieImageView,
            LottieAnimationView lottieImageView2, MyTextView hintText, MyView firstView, MyView secondView) {
        super(bindingComponent, root, constraintLayout, bottomLayout, lottieImageView, lottieImageView2, hintText,
                firstView, secondView);
    }

}
