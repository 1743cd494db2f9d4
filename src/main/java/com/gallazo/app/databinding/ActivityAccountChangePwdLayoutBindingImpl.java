package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding: bindings[0] is the root, bindings[1] the included header binding, and slots 2
 * to 15 are views found through sViewsWithIds.
 */
public class ActivityAccountChangePwdLayoutBindingImpl extends ActivityAccountChangePwdLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots = root (0) + include (1) + 14 mapped ids (2 to 15). The constructor passes the
        // same 16 to mapBindings(), so both must change together.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363477, 2);
        sViewsWithIds.put(2131363775, 3);
        sViewsWithIds.put(2131364644, 4);
        sViewsWithIds.put(2131363809, 5);
        sViewsWithIds.put(2131363778, 6);
        sViewsWithIds.put(2131364728, 7);
        sViewsWithIds.put(2131363816, 8);
        sViewsWithIds.put(2131363774, 9);
        sViewsWithIds.put(2131364634, 10);
        sViewsWithIds.put(2131363808, 11);
        sViewsWithIds.put(2131363655, 12);
        sViewsWithIds.put(2131363046, 13);
        sViewsWithIds.put(2131363845, 14);
        sViewsWithIds.put(2131362754, 15);
    }
    /**
     * Every bit is set at creation, so hasPendingBindings() reports pending changes until executeBindings() clears the flags.
     */
    public long mDirtyFlags = -1L;

    public ActivityAccountChangePwdLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAccountChangePwdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[15]
            , (com.gallazo.app.databinding.BackWhiteHeadLayoutBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[12]
            , (com.gallazo.baselib.view.ImaTextView) bindings[11]
            , (com.gallazo.baselib.view.ImaTextView) bindings[5]
            , (com.gallazo.baselib.view.ImaTextView) bindings[8]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[14]
            , (com.gallazo.baselib.view.ImaInputPasswordView) bindings[10]
            , (com.gallazo.baselib.view.ImaInputPasswordView) bindings[4]
            , (com.gallazo.baselib.view.ImaInputPasswordView) bindings[7]
            );
        // The cast of bindings[1] can yield null, hence the check. The link is set only after
        // super() has stored the field.
        ViewDataBinding includedBinding = this.backHead;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll() runs last because it reaches into backHead, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Own flags are cleared under the lock before the include is handled, so a
                // concurrent invalidateAll() cannot be lost between the check and the reset.
                mDirtyFlags = 0;
        }
        executeBindingsOn(backHead);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // A change pending in the included header counts as a change of this binding.
        if (backHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set to 2, not 0, so hasPendingBindings() keeps returning true until executeBindings() runs.
            mDirtyFlags = 2;
        }
        backHead.invalidateAll();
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
