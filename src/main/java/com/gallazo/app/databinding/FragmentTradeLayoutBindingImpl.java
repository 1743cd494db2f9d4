/*
 * Binds a large trade screen layout to its views. The constructor walks the view tree into a
 * 98-slot array through the static id-to-index table, passes the typed views and stub wrappers to
 * the superclass, links each stub back to this binding and schedules a first pass. Dirty state
 * lives in the single long mDirtyFlags, guarded by the instance lock: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it and then runs the
 * pending bindings of whichever stubs have been inflated. No variable or observable field is
 * handled here: setVariable keeps nothing and onFieldChange never asks for a rebind.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding whose view fields and stub proxies are inherited and filled through the
 * superclass constructor; this class adds the dirty flag, the binding pass and the id table.
 */
public class FragmentTradeLayoutBindingImpl extends FragmentTradeLayoutBinding {
    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so hasPendingBindings() reports pending work before anything else runs. Any
     * nonzero value counts as dirty.
     */
    public long mDirtyFlags = -1L;

    static {
        // Indexes start at 1 and end at 97, which is why the constructor asks mapBindings for 98
        // slots; slot 0 has no entry in this table. A view added here needs a new unique index,
        // and the slot count must stay one above the highest index, or mapBindings has no room for
        // it.
        VIEW_ID_INDEX.put(2131362555, 1);
        VIEW_ID_INDEX.put(2131362737, 2);
        VIEW_ID_INDEX.put(2131364622, 3);
        VIEW_ID_INDEX.put(2131362823, 4);
        VIEW_ID_INDEX.put(2131364764, 5);
        VIEW_ID_INDEX.put(2131364767, 6);
        VIEW_ID_INDEX.put(2131364765, 7);
        VIEW_ID_INDEX.put(2131363839, 8);
        VIEW_ID_INDEX.put(2131364780, 9);
        VIEW_ID_INDEX.put(2131364577, 10);
        VIEW_ID_INDEX.put(2131364581, 11);
        VIEW_ID_INDEX.put(2131364575, 12);
        VIEW_ID_INDEX.put(2131364579, 13);
        VIEW_ID_INDEX.put(2131363475, 14);
        VIEW_ID_INDEX.put(2131362237, 15);
        VIEW_ID_INDEX.put(2131364578, 16);
        VIEW_ID_INDEX.put(2131362558, 17);
        VIEW_ID_INDEX.put(2131364805, 18);
        VIEW_ID_INDEX.put(2131364749, 19);
        VIEW_ID_INDEX.put(2131362285, 20);
        VIEW_ID_INDEX.put(2131362611, 21);
        VIEW_ID_INDEX.put(2131363819, 22);
        VIEW_ID_INDEX.put(2131363820, 23);
        VIEW_ID_INDEX.put(2131364778, 24);
        VIEW_ID_INDEX.put(2131364680, 25);
        VIEW_ID_INDEX.put(2131364684, 26);
        VIEW_ID_INDEX.put(2131364647, 27);
        VIEW_ID_INDEX.put(2131364580, 28);
        VIEW_ID_INDEX.put(2131362512, 29);
        VIEW_ID_INDEX.put(2131362360, 30);
        VIEW_ID_INDEX.put(2131362726, 31);
        VIEW_ID_INDEX.put(2131362724, 32);
        VIEW_ID_INDEX.put(2131363704, 33);
        VIEW_ID_INDEX.put(2131364679, 34);
        VIEW_ID_INDEX.put(2131362727, 35);
        VIEW_ID_INDEX.put(2131364682, 36);
        VIEW_ID_INDEX.put(2131364619, 37);
        VIEW_ID_INDEX.put(2131364832, 38);
        VIEW_ID_INDEX.put(2131364833, 39);
        VIEW_ID_INDEX.put(2131364830, 40);
        VIEW_ID_INDEX.put(2131364829, 41);
        VIEW_ID_INDEX.put(2131362537, 42);
        VIEW_ID_INDEX.put(2131362535, 43);
        VIEW_ID_INDEX.put(2131362895, 44);
        VIEW_ID_INDEX.put(2131363826, 45);
        VIEW_ID_INDEX.put(2131364831, 46);
        VIEW_ID_INDEX.put(2131362791, 47);
        VIEW_ID_INDEX.put(2131364740, 48);
        VIEW_ID_INDEX.put(2131364589, 49);
        VIEW_ID_INDEX.put(2131364588, 50);
        VIEW_ID_INDEX.put(2131364789, 51);
        VIEW_ID_INDEX.put(2131364781, 52);
        VIEW_ID_INDEX.put(2131362716, 53);
        VIEW_ID_INDEX.put(2131364790, 54);
        VIEW_ID_INDEX.put(2131364597, 55);
        VIEW_ID_INDEX.put(2131364598, 56);
        VIEW_ID_INDEX.put(2131364617, 57);
        VIEW_ID_INDEX.put(2131362756, 58);
        VIEW_ID_INDEX.put(2131364599, 59);
        VIEW_ID_INDEX.put(2131362659, 60);
        VIEW_ID_INDEX.put(2131363717, 61);
        VIEW_ID_INDEX.put(2131362030, 62);
        VIEW_ID_INDEX.put(2131364759, 63);
        VIEW_ID_INDEX.put(2131362636, 64);
        VIEW_ID_INDEX.put(2131362635, 65);
        VIEW_ID_INDEX.put(2131363605, 66);
        VIEW_ID_INDEX.put(2131364878, 67);
        VIEW_ID_INDEX.put(2131362632, 68);
        VIEW_ID_INDEX.put(2131363602, 69);
        VIEW_ID_INDEX.put(2131364875, 70);
        VIEW_ID_INDEX.put(2131362631, 71);
        VIEW_ID_INDEX.put(2131363601, 72);
        VIEW_ID_INDEX.put(2131364874, 73);
        VIEW_ID_INDEX.put(2131362634, 74);
        VIEW_ID_INDEX.put(2131363604, 75);
        VIEW_ID_INDEX.put(2131364877, 76);
        VIEW_ID_INDEX.put(2131362637, 77);
        VIEW_ID_INDEX.put(2131362569, 78);
        VIEW_ID_INDEX.put(2131363467, 79);
        VIEW_ID_INDEX.put(2131364866, 80);
        VIEW_ID_INDEX.put(2131362565, 81);
        VIEW_ID_INDEX.put(2131363459, 82);
        VIEW_ID_INDEX.put(2131364864, 83);
        VIEW_ID_INDEX.put(2131362573, 84);
        VIEW_ID_INDEX.put(2131363469, 85);
        VIEW_ID_INDEX.put(2131364867, 86);
        VIEW_ID_INDEX.put(2131362566, 87);
        VIEW_ID_INDEX.put(2131363460, 88);
        VIEW_ID_INDEX.put(2131364865, 89);
        VIEW_ID_INDEX.put(2131364758, 90);
        VIEW_ID_INDEX.put(2131364787, 91);
        VIEW_ID_INDEX.put(2131364766, 92);
        VIEW_ID_INDEX.put(2131362795, 93);
        VIEW_ID_INDEX.put(2131362878, 94);
        VIEW_ID_INDEX.put(2131364633, 95);
        VIEW_ID_INDEX.put(2131364920, 96);
        VIEW_ID_INDEX.put(2131364753, 97);
    }

    /**
     * mapBindings walks root and places each view whose id appears in VIEW_ID_INDEX at the mapped
     * slot of a new 98-element array; the null argument describes no included layouts. A slot
     * whose view is not found stays null, and a null passes through the casts in the private
     * constructor unchanged.
     */
    public FragmentTradeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 98, null, VIEW_ID_INDEX));
    }
    /**
     * Receives the array built by mapBindings. Every argument must line up with the superclass
     * constructor's parameter order, since each position picks one slot; swapping two slots of the
     * same type would compile and silently bind the wrong views.
     */
    private FragmentTradeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view at that slot has a different class in
        // the inflated layout. ViewStub slots are wrapped in ViewStubProxy so the stub can still
        // be reached, and its child binding found, after it inflates and leaves the tree.
        super(bindingComponent, root, new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[62])
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[20]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[30]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[29]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[43]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[42]
            , (com.gallazo.app.home.chart.CFDTradeKChartFrameLayout) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[87]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[81]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[78]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[84]
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[21]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[71]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[68]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[74]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[65]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[64]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[77]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[53]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[31]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[35]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[58]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[47]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[93])
            , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[94])
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[44]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[88]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[82]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[79]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[85]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[72]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[69]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[75]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[66]
            , (com.gallazo.trade.view.ImaAmountText) bindings[33]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[61]
            , (com.gallazo.trade.view.ImaAmountText) bindings[23]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[8]
            , (com.gallazo.baselib.view.custom.MyView) bindings[12]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[10]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[16]
            , (com.gallazo.baselib.view.custom.MyView) bindings[13]
            , (com.gallazo.baselib.view.custom.MyView) bindings[28]
            , (com.gallazo.trade.view.ImaAmountText) bindings[11]
            , (com.gallazo.baselib.view.custom.MyView) bindings[50]
            , (com.gallazo.baselib.view.custom.MyView) bindings[49]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[59]
            , (com.airbnb.lottie.LottieAnimationView) bindings[57]
            , (com.gallazo.baselib.view.chart.CFDChartLoadingView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[95])
            , (com.gallazo.baselib.view.custom.MyView) bindings[27]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[34]
            , (com.gallazo.baselib.view.custom.MyView) bindings[25]
            , (com.gallazo.baselib.view.custom.MyView) bindings[36]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[48]
            , (com.gallazo.app.tool.PercentView) bindings[19]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[90])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[63])
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[5]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[92])
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[6]
            , (com.gallazo.baselib.view.custom.MyView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[52]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[91])
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[54]
            , (com.gallazo.baselib.view.custom.MyView) bindings[41]
            , (com.gallazo.baselib.view.custom.MyView) bindings[40]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[46]
            , (com.gallazo.baselib.view.custom.MyView) bindings[89]
            , (com.gallazo.baselib.view.custom.MyView) bindings[83]
            , (com.gallazo.baselib.view.custom.MyView) bindings[80]
            , (com.gallazo.baselib.view.custom.MyView) bindings[86]
            , (com.gallazo.baselib.view.custom.MyView) bindings[73]
            , (com.gallazo.baselib.view.custom.MyView) bindings[70]
            , (com.gallazo.baselib.view.custom.MyView) bindings[76]
            , (com.gallazo.baselib.view.custom.MyView) bindings[67]
            , (com.gallazo.baselib.view.custom.MyView) bindings[96]
            );
        // Every ViewStubProxy built in the super call gets the same assignment. A stub added to
        // the constructor needs a line here and a matching block in executeBindings().
        this.headerStub.setContainingBinding(this);
        this.footerStub.setContainingBinding(this);
        this.bodyStub.setContainingBinding(this);
        this.sideStub.setContainingBinding(this);
        this.rightSideStub.setContainingBinding(this);
        ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        this.loadingStub.setContainingBinding(this);
        this.seventhStub.setContainingBinding(this);
        this.eighthStub.setContainingBinding(this);
        this.ninthStub.setContainingBinding(this);
        this.tenthStub.setContainingBinding(this);
        // Records this binding on the root view so it can be looked up from the view later; it
        // follows the tag clearing above.
        setRootTag(root);
        // Runs last, after all stubs are linked and the root is tagged, so the first scheduled
        // pass sees a fully built binding. It lowers mDirtyFlags from -1 to 1; both values count
        // as pending.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll() and executeBindings(), so a flag changed on another thread is
        // seen here. Only the read is guarded; the result is returned outside the lock.
        synchronized (this) {
            // Any nonzero value passes this check: -1 from the field initializer or 1 from
            // invalidateAll. Only executeBindings brings it back to 0. Stub bindings are not
            // consulted, so the result depends on this flag alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The lock is the binding instance itself, the same monitor used by hasPendingBindings and
        // executeBindings.
        synchronized (this) {
                // Only 1 is stored, not -1; hasPendingBindings() treats any nonzero value the same.
                mDirtyFlags = 1L;
        }
        // Called outside the lock, after the flag is set, so any check of hasPendingBindings() from requestRebind() already
        // sees the binding as dirty.
        requestRebind();
    }

    // Runs the pending bindings of every stub layout that has been inflated.
    @Override
    public final void executeBindings() {
        // The flag's value is not read: once called, the pass runs every inflated stub whether the
        // flag held -1, 1 or 0.
        synchronized(this) {
            // The flag is cleared before the stubs are processed. A invalidateAll() call made during the stub
            // calls below then leaves the binding dirty again instead of being wiped out
            // afterwards.
            mDirtyFlags = 0;
        }
        // getBinding returns null while a stub has not been inflated, so that stub is skipped on
        // this pass; executeBindingsOn runs the child binding's pending work right away. The
        // blocks run in a fixed order from headerStub to tenthStub, and a new stub needs one more
        // block of this shape.
        ViewDataBinding headerBinding = headerStub.getBinding();
        if (headerBinding != null) {
            executeBindingsOn(headerBinding);
        }
        ViewDataBinding footerBinding = footerStub.getBinding();
        if (footerBinding != null) {
            executeBindingsOn(footerBinding);
        }
        ViewDataBinding bodyBinding = bodyStub.getBinding();
        if (bodyBinding != null) {
            executeBindingsOn(bodyBinding);
        }
        ViewDataBinding sideBinding = sideStub.getBinding();
        if (sideBinding != null) {
            executeBindingsOn(sideBinding);
        }
        // Same null check as the blocks above; only the local name differs from the stub field it
        // reads.
        ViewDataBinding overlayBinding = rightSideStub.getBinding();
        if (overlayBinding != null) {
            executeBindingsOn(overlayBinding);
        }
        ViewDataBinding loadingBinding = loadingStub.getBinding();
        if (loadingBinding != null) {
            executeBindingsOn(loadingBinding);
        }
        ViewDataBinding promptBinding = seventhStub.getBinding();
        if (promptBinding != null) {
            executeBindingsOn(promptBinding);
        }
        ViewDataBinding popupBinding = eighthStub.getBinding();
        if (popupBinding != null) {
            executeBindingsOn(popupBinding);
        }
        ViewDataBinding guideBinding = ninthStub.getBinding();
        if (guideBinding != null) {
            executeBindingsOn(guideBinding);
        }
        // With none of the ten stubs inflated, the whole pass only clears the flag and calls
        // nothing else.
        ViewDataBinding tipBinding = tenthStub.getBinding();
        if (tipBinding != null) {
            executeBindingsOn(tipBinding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, null values included, and keeps nothing, so calling it never
        // marks this binding dirty or requests a rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that a field change needs no rebind; with the fixed
        // result, no change notification ever dirties this binding.
        return false;
    }
}
