/*
 * Wires a 15-slot view array into its parent's fields: one included header binding at slot 1 and
 * 13 id-listed views, including two MyRecyclerViews and a LottieAnimationView. With no stubs,
 * executeBindings, hasPendingBindings and invalidateAll forward only to backBlackHeadBinding. They
 * share mDirtyFlags under a lock, which invalidateAll sets to 0x2.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ActivityImchooseProductBindingImpl extends ActivityImchooseProductBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The header binding lands in slot 1, inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"back_black_head_layout"},
            new int[] {1},
            new int[] {2131558547});
        // For example, id 2131362114 goes to slot 2 and becomes the first super argument, cast to
        // ImaInputView. The LottieAnimationView comes from slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362114, 2);
        sViewsWithIds.put(2131363199, 3);
        sViewsWithIds.put(2131362752, 4);
        sViewsWithIds.put(2131363207, 5);
        sViewsWithIds.put(2131362763, 6);
        sViewsWithIds.put(2131364702, 7);
        sViewsWithIds.put(2131364719, 8);
        sViewsWithIds.put(2131363784, 9);
        sViewsWithIds.put(2131362755, 10);
        sViewsWithIds.put(2131362687, 11);
        sViewsWithIds.put(2131362617, 12);
        sViewsWithIds.put(2131364267, 13);
        sViewsWithIds.put(2131363807, 14);
    }

    public ActivityImchooseProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 15 must exceed the highest slot used, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityImchooseProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImaInputView) bindings[2]
            , (BackBlackHeadLayoutBinding) bindings[1]
            , (MyLinearLayout) bindings[4]
            , (MyRelativeLayout) bindings[10]
            , (MyRelativeLayout) bindings[6]
            , (MyRecyclerView) bindings[3]
            , (MyRecyclerView) bindings[5]
            , (MyLinearLayout) bindings[9]
            , (MyLinearLayout) bindings[7]
            , (LottieAnimationView) bindings[8]
            );
        // Registers the header as a child binding so it is bound and invalidated together with
        // this one.
        setContainedBinding(this.backBlackHeadBinding);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Slot 0's tag was cleared on the previous line. setRootTag now stores this binding on
        // root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the header binds, so an invalidation during this pass is kept for the
            // next one.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(backBlackHeadBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is the only child binding to check here.
        if (backBlackHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This class uses 0x2 where the others use 0x4. Only zero versus nonzero is ever
            // tested, so the different bit changes no behaviour here.
            mDirtyFlags = 0x2L;
        }
        backBlackHeadBinding.invalidateAll();
        // Schedules executeBindings for a later pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no watched field ever causes a rebind.
        return false;
    }
}
