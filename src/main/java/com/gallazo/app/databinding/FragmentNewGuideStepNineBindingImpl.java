package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * The only binding shown here that builds its own view array and marks itself pending during
 * construction.
 */
public class FragmentNewGuideStepNineBindingImpl extends FragmentNewGuideStepNineBinding {

    // views
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts nonzero, so the binding reads as pending. The initializer runs after the parent
     * constructor returns, and the invalidateAll() at the end of construction then sets the value to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Seven entries map to slots 1 to 7. Together with slot 0, that gives the size 8 passed
        // below.
        sViewsWithIds.put(2131362977, 1);
        sViewsWithIds.put(2131361949, 2);
        sViewsWithIds.put(2131361979, 3);
        sViewsWithIds.put(2131363055, 4);
        sViewsWithIds.put(2131363013, 5);
        sViewsWithIds.put(2131364405, 6);
        sViewsWithIds.put(2131363057, 7);
    }

    public FragmentNewGuideStepNineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 covers slots 0 to 7, which are exactly the indices the casts below read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // the view array is mapped before the base constructor runs
    private FragmentNewGuideStepNineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must be the slot its view maps to in the table above. A view of another
        // type fails here with ClassCastException.
        super(bindingComponent, root, (GuideChartViewGroup) bindings[2], (LottieAnimationView) bindings[4],
                (LottieAnimationView) bindings[7], (MyTextView) bindings[6]);
        MyConstraintLayout constraintLayout = (MyConstraintLayout) bindings[3];
        MyLinearLayout linearLayout = (MyLinearLayout) bindings[1];
        MyLinearLayout otherLinearLayout = (MyLinearLayout) bindings[5];
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after setRootTag(root), so the binding is pending when construction finishes.
        invalidateAll();

    }

    /**
     * Resets the flag only. There are no stubs.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True while the flag is nonzero, including the initial -1.
     */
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
     * Sets the flag to 1 under the lock, then calls requestRebind() without holding it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
