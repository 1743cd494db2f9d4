package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Binding for the withdraw-process screen. It holds three included layouts and twenty-two keyed
 * views, all read from one array of 28 slots.
 */
public class ActivityImaWithDrawProcessBindingImpl extends ActivityImaWithDrawProcessBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 28 must equal the count passed to mapBindings() in the constructor. Slots 0-2 are the
        // tagged containers, 3-5 the includes, and 6-27 the keyed views.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Each entry pairs a container slot with an include name, a target slot and a key. The
        // target slot must match the cast in the constructor: "back_white_head_layout" lands in
        // slot 3, which is read as BackWhiteHeadLayoutBinding.
        sIncludes.setIncludes(
                0,
                new String[]{"back_white_head_layout"},
                new int[]{3},
                new int[]{2131558549});
        sIncludes.setIncludes(
                1,
                new String[]{"layout_error"},
                new int[]{5},
                new int[]{2131558820});
        sIncludes.setIncludes(
                2,
                new String[]{"account_info_head_layout"},
                new int[]{4},
                new int[]{2131558428});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363243, 6);
        sViewsWithIds.put(2131362525, 7);
        sViewsWithIds.put(2131364403, 8);
        sViewsWithIds.put(2131364404, 9);
        sViewsWithIds.put(2131362552, 10);
        sViewsWithIds.put(2131364454, 11);
        sViewsWithIds.put(2131363511, 12);
        sViewsWithIds.put(2131362944, 13);
        sViewsWithIds.put(2131364449, 14);
        sViewsWithIds.put(2131364452, 15);
        sViewsWithIds.put(2131362945, 16);
        sViewsWithIds.put(2131364450, 17);
        sViewsWithIds.put(2131363535, 18);
        sViewsWithIds.put(2131364168, 19);
        sViewsWithIds.put(2131363054, 20);
        sViewsWithIds.put(2131362880, 21);
        sViewsWithIds.put(2131364332, 22);
        sViewsWithIds.put(2131364256, 23);
        sViewsWithIds.put(2131364331, 24);
        sViewsWithIds.put(2131364306, 25);
        sViewsWithIds.put(2131362965, 26);
        sViewsWithIds.put(2131362651, 27);
    }

    /**
     * Starts at -1, so every bit counts as pending until invalidateAll() replaces it.
     */
    public long mDirtyFlags = -1L;

    public ActivityImaWithDrawProcessBindingImpl(
            @androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityImaWithDrawProcessBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
        (AccountInfoHeadLayoutBinding) bindings[4],
        (MyImageView) bindings[10],
        (MyRelativeLayout) bindings[27],
                (LayoutErrorBinding) bindings[5],
        (MyRelativeLayout) bindings[21],
                (BackWhiteHeadLayoutBinding) bindings[3],
        (MyLinearLayout) bindings[26],
                (LottieAnimationView) bindings[20],
        (MyRelativeLayout) bindings[6],
        (ImaTextView) bindings[12],
        (ImaTextView) bindings[18],
        (ImaTextView) bindings[19],
        (ImaTextView) bindings[23],
        (ImaTextView) bindings[25],
        (ImaTextView) bindings[24],
                (ImaTextView) bindings[9],
        (ImaTextView) bindings[14],
        (ImaTextView) bindings[17],
        (ImaTextView) bindings[15],
        (ImaTextView) bindings[11]
        );
        // Each include gets this binding in its i field. The assignment is skipped when the slot
        // came back null.
        if (accountHeadBinding != null) {
            setContainedBinding(accountHeadBinding);
        }
        if (errorBinding != null) {
            setContainedBinding(errorBinding);
        }
        if (headBinding != null) {
            setContainedBinding(headBinding);
        }
        ((MyRelativeLayout) bindings[0]).setTag(null);
        ((MyRelativeLayout) bindings[1]).setTag(null);
        ((MyLinearLayout) bindings[2]).setTag(null);
        // invalidateAll() runs last, once every field, link and tag is in place.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears this binding's flags under its own lock. It then calls executeBindingsOn() on each include outside
     * the lock, in header, account, error order.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headBinding);
        executeBindingsOn(accountHeadBinding);
        executeBindingsOn(errorBinding);

    }

    /**
     * Returns true if this binding's flags are nonzero or any include's hasPendingBindings() is true. It stops at
     * the first true, so later includes are not queried.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        if (accountHeadBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 8 rather than adding a bit, so other pending bits are dropped. It
     * then calls invalidateAll() on each include and ends with requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        headBinding.invalidateAll();
        accountHeadBinding.invalidateAll();
        errorBinding.invalidateAll();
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
