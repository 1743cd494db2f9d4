/*
 * Fills its abstract parent's fields from the inflated layout. mapBindings walks the root into a
 * 33-slot array using sIncludes and sViewsWithIds, and the private constructor casts the slots
 * into the super call. It then registers headLayout and noticeLayout, links netErrorStub, and
 * clears the tags of slots 0 and 1. executeBindings, hasPendingBindings and invalidateAll guard
 * mDirtyFlags with a lock and forward to the two included bindings. The stub's binding joins in
 * only after inflation, and no variables are stored.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyEditText;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityImaWithdrawMexicoLayoutBindingImpl extends ActivityImaWithdrawMexicoLayoutBinding {

    /**
     * headLayout binds to slot 2 inside the view at slot 0, and noticeLayout binds to slot 3
     * inside the view at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * For example, the view with id 2131363308 goes to slot 4, which is cast to ScrollView and
     * becomes scrollView. The view with id 2131362878 goes to slot 31 and becomes netErrorStub.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * It starts at -1, but the constructor's invalidateAll replaces it with 0x4 before any binding
     * runs. After that, only zero versus nonzero matters.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0,
            new String[] {"back_white_head_layout"},
            new int[] {2},
            new int[] {2131558549});
        sIncludes.setIncludes(1,
            new String[] {"layout_withdrawal_faq"},
            new int[] {3},
            new int[] {2131558848});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363308, 4);
        sViewsWithIds.put(2131363503, 5);
        sViewsWithIds.put(2131363512, 6);
        sViewsWithIds.put(2131362118, 7);
        sViewsWithIds.put(2131363505, 8);
        sViewsWithIds.put(2131363832, 9);
        sViewsWithIds.put(2131363833, 10);
        sViewsWithIds.put(2131364227, 11);
        sViewsWithIds.put(2131364229, 12);
        sViewsWithIds.put(2131364556, 13);
        sViewsWithIds.put(2131362008, 14);
        sViewsWithIds.put(2131364510, 15);
        sViewsWithIds.put(2131361974, 16);
        sViewsWithIds.put(2131362974, 17);
        sViewsWithIds.put(2131363490, 18);
        sViewsWithIds.put(2131361975, 19);
        sViewsWithIds.put(2131364596, 20);
        sViewsWithIds.put(2131363539, 21);
        sViewsWithIds.put(2131363542, 22);
        sViewsWithIds.put(2131363536, 23);
        sViewsWithIds.put(2131363533, 24);
        sViewsWithIds.put(2131364052, 25);
        sViewsWithIds.put(2131362987, 26);
        sViewsWithIds.put(2131363879, 27);
        sViewsWithIds.put(2131364557, 28);
        sViewsWithIds.put(2131363224, 29);
        sViewsWithIds.put(2131364306, 30);
        sViewsWithIds.put(2131362878, 31);
        sViewsWithIds.put(2131362651, 32);
    }

    public ActivityImaWithdrawMexicoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 33 must exceed the highest slot used, which is 32, the slot cast to
        // MyRelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityImaWithdrawMexicoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[16]
            , (MyConstraintLayout) bindings[19]
            , (LayoutWithdrawalFaqBinding) bindings[3]
            , (MyEditText) bindings[7]
            , (MyRelativeLayout) bindings[32]
            , new ViewStubProxy((ViewStub) bindings[31])
            , (BackWhiteHeadLayoutBinding) bindings[2]
            , (MyLinearLayout) bindings[26]
            , (ScrollView) bindings[4]
            , (MyTextView) bindings[18]
            , (ImaTextView) bindings[5]
            , (ImaTextView) bindings[8]
            , (MyTextView) bindings[24]
            , (MyTextView) bindings[23]
            , (MyTextView) bindings[21]
            , (MyTextView) bindings[22]
            , (ImaTextView) bindings[9]
            , (ImaTextView) bindings[10]
            , (TextView) bindings[27]
            , (MyTextView) bindings[25]
            , (ImaTextView) bindings[12]
            , (ImaTextView) bindings[30]
            , (MyTextView) bindings[15]
            );
        // This must follow super, which assigns noticeLayout, netErrorStub and headLayout.
        setContainedBinding(this.noticeLayout);
        // Linking the proxy means the binding created when the stub inflates is attached to this
        // one.
        this.netErrorStub.setContainingBinding(this);
        setContainedBinding(this.headLayout);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        ((MyConstraintLayout) bindings[1]).setTag(null);
        // Slots 0 and 1 had their tags cleared just above. setRootTag now stores this binding on
        // root.
        setRootTag(root);
        // Sets the flags to 0x4, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children bind, so an invalidation raised during
            // this pass sets them again for the next pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headLayout);
        executeBindingsOn(noticeLayout);
        // This stays null until netErrorStub inflates; after that, the stub's binding is refreshed
        // with the others.
        ViewDataBinding stubBinding = netErrorStub.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only headLayout and noticeLayout are asked; the stub's binding is not.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        if (noticeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        headLayout.invalidateAll();
        noticeLayout.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations made
        // before it runs are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so only invalidateAll or a child binding can cause a
        // rebind.
        return false;
    }
}
