/*
 * Binds the positions layout to the fields declared in FragmentAtmNewPositionsLayoutBinding.
 * mapBindings fills 45 slots from sViewsWithIds, and the private constructor casts them into the
 * superclass in its parameter order, wrapping slots 2, 3 and 44 as ViewStubProxy. dirtyFlags is
 * the only mutable state, and every access to it holds this object's lock. invalidateAll() marks
 * the binding dirty and requests a rebind; executeBindings() clears the mark, then runs the
 * binding of each proxy whose getBinding() is non-null, in the order stubOne, linearOne,
 * placeholder.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the positions layout, with three stub proxies. Each proxy is set up in the
 * constructor and checked again in executeBindings().
 */
public class FragmentAtmNewPositionsLayoutBindingImpl extends FragmentAtmNewPositionsLayoutBinding {

    /**
     * Keys are view ids and values are slots 1 to 44, each slot used once; mapBindings reads it in
     * the public constructor.
     */
    public static final SparseIntArray sViewsWithIds  ;
    /**
     * Starts at -1, nonzero, so hasPendingBindings() is true until executeBindings() first clears it.
     */
    public long dirtyFlags = -1L;
    // layout view ids mapped to their slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362731,1);
        sViewsWithIds.put(2131362577,2);
        sViewsWithIds.put(2131362614,3);
        sViewsWithIds.put(2131362814,4);
        sViewsWithIds.put(2131363803,5);
        sViewsWithIds.put(2131363794,6);
        sViewsWithIds.put(2131362418,7);
        sViewsWithIds.put(2131363525,8);
        sViewsWithIds.put(2131363520,9);
        sViewsWithIds.put(2131362372,10);
        sViewsWithIds.put(2131363931,11);
        sViewsWithIds.put(2131363928,12);
        sViewsWithIds.put(2131362446,13);
        sViewsWithIds.put(2131364198,14);
        sViewsWithIds.put(2131364196,15);
        sViewsWithIds.put(2131364870,16);
        sViewsWithIds.put(2131362686,17);
        sViewsWithIds.put(2131363799,18);
        sViewsWithIds.put(2131363795,19);
        sViewsWithIds.put(2131362273,20);
        sViewsWithIds.put(2131362602,21);
        sViewsWithIds.put(2131363523,22);
        sViewsWithIds.put(2131362249,23);
        sViewsWithIds.put(2131362730,24);
        sViewsWithIds.put(2131362729,25);
        sViewsWithIds.put(2131362286,26);
        sViewsWithIds.put(2131363219,27);
        sViewsWithIds.put(2131363126,28);
        sViewsWithIds.put(2131363273,29);
        sViewsWithIds.put(2131363268,30);
        sViewsWithIds.put(2131363269,31);
        sViewsWithIds.put(2131363183,32);
        sViewsWithIds.put(2131363191,33);
        sViewsWithIds.put(2131363187,34);
        sViewsWithIds.put(2131362167,35);
        sViewsWithIds.put(2131362680,36);
        sViewsWithIds.put(2131363786,37);
        sViewsWithIds.put(2131364326,38);
        sViewsWithIds.put(2131362687,39);
        sViewsWithIds.put(2131363813,40);
        sViewsWithIds.put(2131364267,41);
        sViewsWithIds.put(2131362381,42);
        sViewsWithIds.put(2131364887,43);
        sViewsWithIds.put(2131362878,44);
    }

    public FragmentAtmNewPositionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 45 is the highest slot, 44, plus one. The private constructor reads
        // bindings[44] for placeholder, so a new view needs a new slot, a larger count and a new
        // cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }
    private FragmentAtmNewPositionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are matched to superclass parameters by position: ivStopLoss takes slot 10 and
        // ivTakeProfit slot 42, both MyImageView, so swapping them compiles yet binds the wrong
        // views. tvAmountProfit (slot 40) and tvPositionTotal (slot 41) are cast to ImaTextView
        // and the other amount fields to ImaAmountText; a mismatch throws ClassCastException.
        super(bindingComponent, root
            , (com.gallazo.baselib.view.custom.MyFrameLayout) bindings[35]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[23]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[20]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[26]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[10]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[42]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[7]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[13]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[21]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[36]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[17]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[39]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[44])
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (com.gallazo.baselib.view.custom.MyRadioButton) bindings[32]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[27]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[30]
            , (com.gallazo.baselib.view.custom.MyRadioGroup) bindings[31]
            , (com.gallazo.baselib.view.custom.MyRecyclerView) bindings[29]
            , (com.gallazo.trade.view.ImaAmountText) bindings[9]
            , (com.gallazo.trade.view.ImaAmountText) bindings[6]
            , (com.gallazo.baselib.view.ImaTextView) bindings[40]
            , (com.gallazo.trade.view.ImaAmountText) bindings[12]
            , (com.gallazo.trade.view.ImaAmountText) bindings[15]
            , (com.gallazo.baselib.view.ImaTextView) bindings[41]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[38]
            , (com.gallazo.baselib.view.custom.MyView) bindings[43]
            );
        // All three proxies get d set to this binding before setRootTag(root) and invalidateAll() run. A new stub needs
        // the same line here and a matching null check in executeBindings().
        this.stubOne.setContainingBinding(this);
        this.linearOne.setContainingBinding(this);
        this.placeholder.setContainingBinding(this);
        ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        // Slot 0 is cast to MyConstraintLayout for the tag clear just above, so a view of another
        // type there throws ClassCastException; setRootTag(root) then registers this binding on
        // the root.
        setRootTag(root);
        // invalidateAll() runs last, after the root's tag is cleared and setRootTag(root) has run.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Cleared before any stub runs, so an invalidateAll() during a stub's execution
                // leaves the flag at 1 for the next pass instead of being erased.
                this.dirtyFlags = 0;
        }
        if (this.stubOne.getBinding() != null) {
            // executeBindingsOn runs the inflated layout's binding within this pass; a stub not
            // yet holding a binding is skipped.
            executeBindingsOn(this.stubOne.getBinding());
        }
        if (this.linearOne.getBinding() != null) {
            executeBindingsOn(this.linearOne.getBinding());
        }
        if (this.placeholder.getBinding() != null) {
            executeBindingsOn(this.placeholder.getBinding());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This read uses the same lock as the writers, so a flag set by invalidateAll() on one thread is seen
        // on another.
        synchronized(this) {
            // Only this binding's flag is read; work pending in a stub's binding does not count.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the flag with 1. requestRebind() is called after the lock is released.
            this.dirtyFlags = 1;
        }
        // executeBindings() is what later sets the flag back to 0; nothing else in this class
        // clears it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId is accepted and ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind from here.
        return false;
    }
}
