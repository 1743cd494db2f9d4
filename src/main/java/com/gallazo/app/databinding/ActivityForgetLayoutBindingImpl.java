/*
 * Binds the password reset screen, which has an included white header, an input view, a list, an
 * animation view and four text views. Views are found once through the id-to-slot table and cast
 * into the parent's fields. Rebind calls flow from this binding into the header binding so both
 * stay in step.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ActivityForgetLayoutBindingImpl extends ActivityForgetLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 for the root view, 1 for the header include, and 2 to 11 for the ten ids
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"back_white_head_layout"}
            , new int[] {1}
            , new int[] {2131558549});
        // The value of each entry is the slot index the matching view is stored under. The slot
        // indexes, not the ids, are what the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362164, 2);
        sViewsWithIds.put(2131362804, 3);
        sViewsWithIds.put(2131363758, 4);
        sViewsWithIds.put(2131362346, 5);
        sViewsWithIds.put(2131363805, 6);
        sViewsWithIds.put(2131364305, 7);
        sViewsWithIds.put(2131363051, 8);
        sViewsWithIds.put(2131364621, 9);
        sViewsWithIds.put(2131363200, 10);
        sViewsWithIds.put(2131362651, 11);
    }

    public long dirtyFlags = -1L;
    
    public ActivityForgetLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 12 must match the IncludedLayouts size and cover every slot the casts read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityForgetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the real view type at that slot. For example, slot 5 must hold
        // an ImaInputView, or the constructor throws ClassCastException.
        super(bindingComponent, root
            , (ImaInputView) bindings[5]
            , (MyRelativeLayout) bindings[11]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (LottieAnimationView) bindings[8]
            , (MyRecyclerView) bindings[10]
            , (ImaTextView) bindings[4]
            , (ImaTextView) bindings[6]
            , (ImaTextView) bindings[7]
            , (ImaTextView) bindings[9]
            );
        // Attaches the header binding found in slot 1 as a child of this binding.
        setContainedBinding(headLayout);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Ordering matters only for the flag: it is cleared under the lock before the header is
        // rebound outside it.
        executeBindingsOn(headLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Asks the header for its own pending state instead of relying on this binding's flag.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The header is invalidated before requestRebind, so it is stale when the scheduled pass
        // reaches it.
        headLayout.invalidateAll();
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
