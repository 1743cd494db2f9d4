/*
 * Builds the view binding for a layout of 49 mapped views. The public constructor has mapBindings
 * fill an array using the slots in sViewsWithIds. The private constructor casts each slot to its
 * view type and passes the results to the superclass, wrapping the ViewStub in slots 1 and 48 in
 * ViewStubProxy objects. dirtyFlags is the only mutable state, and every read or write of it holds
 * this object's lock. invalidateAll() sets it and asks for a rebind, hasPendingBindings() reports
 * it, and executeBindings() clears it and then runs the binding of any stub that has one; no
 * variables or observable fields are bound.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentAtmFundsLayoutBindingImpl extends FragmentAtmFundsLayoutBinding {

    /**
     * Static and final, and built once by the static block below. Each key is a view id and each
     * value is a slot from 1 to 48, with no slot given twice. mapBindings uses it in the public
     * constructor to decide where each view it finds is stored.
     */
    public static final SparseIntArray sViewsWithIds  ;
    /**
     * Starts at -1 so hasPendingBindings() reports pending work from creation until executeBindings() first clears it. Any
     * nonzero value counts as dirty.
     */
    public long dirtyFlags = -1L;
    // layout view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362577,1);
        sViewsWithIds.put(2131362814,2);
        sViewsWithIds.put(2131362265,3);
        sViewsWithIds.put(2131363803,4);
        sViewsWithIds.put(2131362418,5);
        sViewsWithIds.put(2131363794,6);
        sViewsWithIds.put(2131363800,7);
        sViewsWithIds.put(2131363801,8);
        sViewsWithIds.put(2131364885,9);
        sViewsWithIds.put(2131363525,10);
        sViewsWithIds.put(2131362372,11);
        sViewsWithIds.put(2131363520,12);
        sViewsWithIds.put(2131363931,13);
        sViewsWithIds.put(2131362446,14);
        sViewsWithIds.put(2131363923,15);
        sViewsWithIds.put(2131362361,16);
        sViewsWithIds.put(2131363506,17);
        sViewsWithIds.put(2131362708,18);
        sViewsWithIds.put(2131363873,19);
        sViewsWithIds.put(2131361924,20);
        sViewsWithIds.put(2131362668,21);
        sViewsWithIds.put(2131364509,22);
        sViewsWithIds.put(2131363751,23);
        sViewsWithIds.put(2131364870,24);
        sViewsWithIds.put(2131362685,25);
        sViewsWithIds.put(2131364146,26);
        sViewsWithIds.put(2131362329,27);
        sViewsWithIds.put(2131362686,28);
        sViewsWithIds.put(2131363799,29);
        sViewsWithIds.put(2131363795,30);
        sViewsWithIds.put(2131362273,31);
        sViewsWithIds.put(2131362602,32);
        sViewsWithIds.put(2131363523,33);
        sViewsWithIds.put(2131362249,34);
        sViewsWithIds.put(2131362730,35);
        sViewsWithIds.put(2131362729,36);
        sViewsWithIds.put(2131362286,37);
        sViewsWithIds.put(2131363382,38);
        sViewsWithIds.put(2131364746,39);
        sViewsWithIds.put(2131362841,40);
        sViewsWithIds.put(2131362667,41);
        sViewsWithIds.put(2131362924,42);
        sViewsWithIds.put(2131362903,43);
        sViewsWithIds.put(2131362690,44);
        sViewsWithIds.put(2131362508,45);
        sViewsWithIds.put(2131364208,46);
        sViewsWithIds.put(2131364887,47);
        sViewsWithIds.put(2131362878,48);
    }

    public FragmentAtmFundsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 49 is the highest slot in sViewsWithIds, 48, plus one, and the private
        // constructor reads bindings[48]. Adding a view therefore means a new slot in the map, a
        // larger count here and a new cast below. null is passed for the included-layouts
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
    }
    private FragmentAtmFundsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to the superclass parameters by position, and many share a type,
        // so swapping two MyImageView slots still compiles but binds the wrong views. A view whose
        // type differs from its cast throws ClassCastException here. Slots 1 and 48 must be
        // ViewStub instances, because each is wrapped in a new ViewStubProxy.
        super(bindingComponent, root
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[34]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[3]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[31]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[37]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[27]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[16]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[11]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[5]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[14]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[32]
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[41]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[21]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[25]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[28]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[44]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[18]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[35]
            , (com.gallazo.baselib.view.custom.MyView) bindings[2]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[40]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[48])
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[43]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[42]
            , (com.google.android.material.tabs.TabLayout) bindings[38]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[17]
            , (com.gallazo.trade.view.ImaAmountText) bindings[12]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[23]
            , (com.gallazo.trade.view.ImaAmountText) bindings[6]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[7]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[8]
            , (com.gallazo.trade.view.ImaAmountText) bindings[19]
            , (com.gallazo.trade.view.ImaAmountText) bindings[15]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[26]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[46]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[39]
            , (com.gallazo.baselib.view.custom.MyView) bindings[9]
            , (com.gallazo.baselib.view.custom.MyView) bindings[47]
            );
        // Both stub proxies get d set to this binding before setRootTag(root) and the first invalidateAll() run.
        this.stubOne.setContainingBinding(this);
        // The root's tag is cleared before setRootTag(root) receives the root.
        this.constraintOne.setTag(null);
        this.stubTwo.setContainingBinding(this);
        // setRootTag(root) registers this binding on the root view once both stub proxies point
        // back to it.
        setRootTag(root);
        // invalidateAll() runs as the final step, so the binding leaves construction with the flag set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Cleared before the stubs run, not after, so an invalidateAll() that lands while
                // a stub is executing sets the flag back to 1 and is kept for the next pass.
                this.dirtyFlags = 0;
        }
        // executeBindingsOn() runs only when the stub's b is set, so a stub whose b is still null is skipped
        // without an exception.
        if (this.stubOne.getBinding() != null) {
            // executeBindingsOn runs the stub's inflated binding as part of this pass; stubOne is
            // always handled before stubTwo.
            executeBindingsOn(this.stubOne.getBinding());
        }
        if (this.stubTwo.getBinding() != null) {
            executeBindingsOn(this.stubTwo.getBinding());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This read uses the same lock that executeBindings() and invalidateAll() write under, so a value written on another
        // thread is seen here.
        synchronized(this) {
            // Only this binding's own flag is read, so work pending inside an inflated stub's
            // binding does not make this return true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 1 rather than combining bits, so any earlier value is replaced. requestRebind() is
            // called after the lock is released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Both arguments are ignored and nothing is stored; true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so the base class never schedules a rebind from a
        // field change.
        return false;
    }
}
