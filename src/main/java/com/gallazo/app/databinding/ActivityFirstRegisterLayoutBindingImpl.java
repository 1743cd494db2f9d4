/*
 * Binds the first registration screen, which has an included white header and fifteen more views.
 * Lookup of those views, including a pager, an animation view and several text views, happens only
 * once. Slot numbers come from sViewsWithIds, and the casts hand each slot to the parent's typed
 * fields. Rebinds only clear the flag, then cascade into the header binding.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.trade.view.AutoScrollViewPager;

public class ActivityFirstRegisterLayoutBindingImpl extends ActivityFirstRegisterLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the root in 0, the header binding in 1, and id-mapped views in 2 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
            , new String[] {"back_white_head_layout"}
            , new int[] {1}
            , new int[] {2131558549});
        // Each entry puts the view with that id into the slot given as the value. For instance,
        // the last entry fills slot 16, which becomes the root field of type MyRelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364405, 2);
        sViewsWithIds.put(2131364410, 3);
        sViewsWithIds.put(2131362285, 4);
        sViewsWithIds.put(2131364859, 5);
        sViewsWithIds.put(2131364669, 6);
        sViewsWithIds.put(2131363887, 7);
        sViewsWithIds.put(2131363955, 8);
        sViewsWithIds.put(2131364248, 9);
        sViewsWithIds.put(2131362939, 10);
        sViewsWithIds.put(2131363993, 11);
        sViewsWithIds.put(2131363991, 12);
        sViewsWithIds.put(2131364317, 13);
        sViewsWithIds.put(2131363051, 14);
        sViewsWithIds.put(2131364164, 15);
        sViewsWithIds.put(2131362754, 16);
    }

    public long dirtyFlags = -1L;
    
    public ActivityFirstRegisterLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings create the header's binding in slot 1 rather than
        // leave a plain view there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFirstRegisterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[16]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (LottieAnimationView) bindings[14]
            , (ImaTextView) bindings[8]
            , (ImaTextView) bindings[12]
            , (ImaTextView) bindings[11]
            , (ImaTextView) bindings[15]
            , (ImaTextView) bindings[9]
            , (ImaTextView) bindings[13]
            , (MyLinearLayout) bindings[6]
            , (AutoScrollViewPager) bindings[5]
            );
        // Must run before invalidateAll so the header is already attached as a child when the
        // first rebind is requested.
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
        // Clears this binding's flag first, then rebinds the header.
        executeBindingsOn(headLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header is enough to report pending for this screen.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding stale; executeBindings resets it to 0.
                dirtyFlags = 0x2L;
        }
        headLayout.invalidateAll();
        // Schedules executeBindings rather than running it at once.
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
