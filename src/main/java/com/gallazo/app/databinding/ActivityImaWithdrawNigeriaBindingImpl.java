/*
 * Maps the inflated layout into its parent's fields. mapBindings fills a 30-slot array from root
 * using the static tables, and the private constructor casts each slot into the super call. It
 * then registers the two included bindings, links both stub proxies, and clears the tags on slot 0
 * and footerLayout. mDirtyFlags, guarded by a lock, is set by invalidateAll and cleared by
 * executeBindings. Both of those methods forward to headBinding and bankViewBinding, while stub
 * bindings are bound only once inflated.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityImaWithdrawNigeriaBindingImpl extends ActivityImaWithdrawNigeriaBinding {

    /**
     * headBinding binds to slot 2 inside the view at slot 0. bankViewBinding binds to slot 3
     * inside slot 1, which is the view later passed as footerLayout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * For example, id 2131362614 goes to slot 4, which is wrapped as viewStubProxy. Id 2131362878
     * goes to slot 26, which becomes secondStubProxy.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * It starts at -1, but the constructor's invalidateAll sets it to 0x4 before the first bind.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0,
            new String[] {"back_white_head_layout"},
            new int[] {2},
            new int[] {2131558549});
        sIncludes.setIncludes(1,
            new String[] {"with_draw_nigeria_bank_view"},
            new int[] {3},
            new int[] {2131559053});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362614, 4);
        sViewsWithIds.put(2131363308, 5);
        sViewsWithIds.put(2131363512, 6);
        sViewsWithIds.put(2131362118, 7);
        sViewsWithIds.put(2131363505, 8);
        sViewsWithIds.put(2131363847, 9);
        sViewsWithIds.put(2131363850, 10);
        sViewsWithIds.put(2131363832, 11);
        sViewsWithIds.put(2131363833, 12);
        sViewsWithIds.put(2131364223, 13);
        sViewsWithIds.put(2131364224, 14);
        sViewsWithIds.put(2131363823, 15);
        sViewsWithIds.put(2131363824, 16);
        sViewsWithIds.put(2131364227, 17);
        sViewsWithIds.put(2131364229, 18);
        sViewsWithIds.put(2131362909, 19);
        sViewsWithIds.put(2131364537, 20);
        sViewsWithIds.put(2131362608, 21);
        sViewsWithIds.put(2131362910, 22);
        sViewsWithIds.put(2131364470, 23);
        sViewsWithIds.put(2131363224, 24);
        sViewsWithIds.put(2131364306, 25);
        sViewsWithIds.put(2131362878, 26);
        sViewsWithIds.put(2131364690, 27);
        sViewsWithIds.put(2131363755, 28);
        sViewsWithIds.put(2131362651, 29);
    }

    public ActivityImaWithdrawNigeriaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 30 must exceed the highest slot used, which is 29, the slot cast to
        // MyRelativeLayout as bankLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityImaWithdrawNigeriaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (WithDrawNigeriaBankViewBinding) bindings[3]
            , (ImaInputView) bindings[7]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (MyRelativeLayout) bindings[29]
            , new ViewStubProxy((ViewStub) bindings[26])
            , (BackWhiteHeadLayoutBinding) bindings[2]
            , (MyConstraintLayout) bindings[19]
            , (MyConstraintLayout) bindings[1]
            , (ScrollView) bindings[5]
            , (ImaTextView) bindings[8]
            , (ImaTextView) bindings[6]
            , (MyTextView) bindings[28]
            , (ImaTextView) bindings[15]
            , (ImaTextView) bindings[16]
            , (ImaTextView) bindings[11]
            , (ImaTextView) bindings[12]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[10]
            , (ImaTextView) bindings[13]
            , (ImaTextView) bindings[14]
            , (ImaTextView) bindings[18]
            , (ImaTextView) bindings[25]
            , (ImaTextView) bindings[23]
            , (MyLinearLayout) bindings[27]
            );
        // Both included bindings are registered as children, so they share this binding's
        // lifecycle and are bound from executeBindings.
        setContainedBinding(this.bankViewBinding);
        // Linking both proxies means the bindings created when the stubs inflate are attached to
        // this one.
        this.viewStubProxy.setContainingBinding(this);
        this.secondStubProxy.setContainingBinding(this);
        setContainedBinding(this.headBinding);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // footerLayout is slot 1. Its tag is cleared along with slot 0's, and then setRootTag
        // stores this binding on root.
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before children bind, so an invalidation during this pass raises the flags
            // again.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headBinding);
        executeBindingsOn(bankViewBinding);
        // Each proxy returns null until its stub inflates, so uninflated stubs are skipped without
        // error.
        ViewDataBinding firstStubBinding = viewStubProxy.getBinding();
        if (firstStubBinding != null) {
            executeBindingsOn(firstStubBinding);
        }
        ViewDataBinding secondStubBinding = secondStubProxy.getBinding();
        if (secondStubBinding != null) {
            executeBindingsOn(secondStubBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the two included bindings are consulted; the stub bindings are not.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        if (bankViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A nonzero value is what hasPendingBindings tests. For example, right after
            // construction it returns true until executeBindings resets this to 0.
            mDirtyFlags = 0x4L;
        }
        headBinding.invalidateAll();
        bankViewBinding.invalidateAll();
        // Schedules a later executeBindings instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever triggers a rebind through this path.
        return false;
    }
}
