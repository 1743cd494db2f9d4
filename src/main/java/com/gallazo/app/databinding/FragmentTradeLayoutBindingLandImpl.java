/*
 * Binds the landscape trade layout: mapBindings finds each view once, the base binding receives
 * them, and ten view stubs are wrapped in ViewStubProxy objects so the layouts they inflate can be
 * bound later. The static table turns each of 97 view ids into a slot of a 98-slot array, with
 * slot 0 left for the root. Construction runs in a fixed order: map views, build the base binding,
 * attach each proxy to this binding, tag the root, then invalidate. Later, executeBindings()
 * clears the dirty flags and passes execution on to every stub that has its own binding. There are
 * no variables or observed fields.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.home.chart.CFDTradeKChartFrameLayout;
import com.gallazo.app.tool.PercentView;
import com.gallazo.baselib.view.chart.CFDChartLoadingView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ImaAmountText;

/**
 * Keeps no variables of its own, so its only mutable state is mDirtyFlags; every view reference is
 * fixed once the constructor returns.
 */
public class FragmentTradeLayoutBindingLandImpl extends FragmentTradeLayoutBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings() returns true from construction onward. invalidateAll() in the
     * constructor lowers it to 0x1L, which is still non-zero. Only executeBindings() brings it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        // Keys are view ids and values are array slots. Slots run from 1 to 97 in order with none
        // repeated, and slot 0 is kept for the root, which is why mapBindings is asked for 98
        // slots.
        sViewsWithIds.put(2131362555, 1);
        sViewsWithIds.put(2131362737, 2);
        sViewsWithIds.put(2131364622, 3);
        sViewsWithIds.put(2131362823, 4);
        sViewsWithIds.put(2131364764, 5);
        sViewsWithIds.put(2131364767, 6);
        sViewsWithIds.put(2131364765, 7);
        sViewsWithIds.put(2131363839, 8);
        sViewsWithIds.put(2131364780, 9);
        sViewsWithIds.put(2131364577, 10);
        sViewsWithIds.put(2131364581, 11);
        sViewsWithIds.put(2131364575, 12);
        sViewsWithIds.put(2131364579, 13);
        sViewsWithIds.put(2131363475, 14);
        sViewsWithIds.put(2131362237, 15);
        sViewsWithIds.put(2131364578, 16);
        sViewsWithIds.put(2131362558, 17);
        sViewsWithIds.put(2131364805, 18);
        sViewsWithIds.put(2131364749, 19);
        sViewsWithIds.put(2131362285, 20);
        sViewsWithIds.put(2131362611, 21);
        sViewsWithIds.put(2131363819, 22);
        sViewsWithIds.put(2131363820, 23);
        sViewsWithIds.put(2131364778, 24);
        sViewsWithIds.put(2131364680, 25);
        sViewsWithIds.put(2131364684, 26);
        sViewsWithIds.put(2131364647, 27);
        sViewsWithIds.put(2131364580, 28);
        sViewsWithIds.put(2131362512, 29);
        sViewsWithIds.put(2131362360, 30);
        sViewsWithIds.put(2131362726, 31);
        sViewsWithIds.put(2131362724, 32);
        sViewsWithIds.put(2131363704, 33);
        sViewsWithIds.put(2131364679, 34);
        sViewsWithIds.put(2131362727, 35);
        sViewsWithIds.put(2131364682, 36);
        sViewsWithIds.put(2131364619, 37);
        sViewsWithIds.put(2131364832, 38);
        sViewsWithIds.put(2131364833, 39);
        sViewsWithIds.put(2131364830, 40);
        sViewsWithIds.put(2131364829, 41);
        sViewsWithIds.put(2131362537, 42);
        sViewsWithIds.put(2131362535, 43);
        sViewsWithIds.put(2131362895, 44);
        sViewsWithIds.put(2131363826, 45);
        sViewsWithIds.put(2131364831, 46);
        sViewsWithIds.put(2131362791, 47);
        sViewsWithIds.put(2131364740, 48);
        sViewsWithIds.put(2131364589, 49);
        sViewsWithIds.put(2131364588, 50);
        sViewsWithIds.put(2131364789, 51);
        sViewsWithIds.put(2131364781, 52);
        sViewsWithIds.put(2131362716, 53);
        sViewsWithIds.put(2131364790, 54);
        sViewsWithIds.put(2131364597, 55);
        sViewsWithIds.put(2131364598, 56);
        sViewsWithIds.put(2131364617, 57);
        sViewsWithIds.put(2131362756, 58);
        sViewsWithIds.put(2131364599, 59);
        sViewsWithIds.put(2131362659, 60);
        sViewsWithIds.put(2131363717, 61);
        sViewsWithIds.put(2131362030, 62);
        sViewsWithIds.put(2131364759, 63);
        sViewsWithIds.put(2131362636, 64);
        sViewsWithIds.put(2131362635, 65);
        sViewsWithIds.put(2131363605, 66);
        sViewsWithIds.put(2131364878, 67);
        sViewsWithIds.put(2131362632, 68);
        sViewsWithIds.put(2131363602, 69);
        sViewsWithIds.put(2131364875, 70);
        sViewsWithIds.put(2131362631, 71);
        sViewsWithIds.put(2131363601, 72);
        sViewsWithIds.put(2131364874, 73);
        sViewsWithIds.put(2131362634, 74);
        sViewsWithIds.put(2131363604, 75);
        sViewsWithIds.put(2131364877, 76);
        sViewsWithIds.put(2131362637, 77);
        sViewsWithIds.put(2131362569, 78);
        sViewsWithIds.put(2131363467, 79);
        sViewsWithIds.put(2131364866, 80);
        sViewsWithIds.put(2131362565, 81);
        sViewsWithIds.put(2131363459, 82);
        sViewsWithIds.put(2131364864, 83);
        sViewsWithIds.put(2131362573, 84);
        sViewsWithIds.put(2131363469, 85);
        sViewsWithIds.put(2131364867, 86);
        sViewsWithIds.put(2131362566, 87);
        sViewsWithIds.put(2131363460, 88);
        sViewsWithIds.put(2131364865, 89);
        sViewsWithIds.put(2131364758, 90);
        sViewsWithIds.put(2131364787, 91);
        sViewsWithIds.put(2131364766, 92);
        sViewsWithIds.put(2131362795, 93);
        sViewsWithIds.put(2131362878, 94);
        sViewsWithIds.put(2131364633, 95);
        sViewsWithIds.put(2131364920, 96);
        // Slot 97 is the highest. A new entry would take slot 98, and the 98 passed to mapBindings
        // would have to become 99 to match.
        sViewsWithIds.put(2131364753, 97);
    }

    /**
     * Walks the inflated tree under root once and fills a 98-slot array, then hands the array to
     * the private constructor. A slot whose view was not found stays null.
     */
    public FragmentTradeLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, null, sViewsWithIds));
    }
    /**
     * Each cast must match the real class of the view in that slot, or a ClassCastException is
     * thrown while the binding is built. Arguments follow the base constructor's parameter order,
     * not slot order. For example, the first is a proxy around slot 62, the next is slot 20, and
     * the root in slot 0 is not passed at all, only untagged below.
     */
    private FragmentTradeLayoutBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , new ViewStubProxy((ViewStub) bindings[62])
            , (MyImageView) bindings[20]
            , (MyImageView) bindings[30]
            , (MyImageView) bindings[29]
            , (MyImageView) bindings[43]
            , (MyImageView) bindings[42]
            , (CFDTradeKChartFrameLayout) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[17])
            , (MyLinearLayout) bindings[87]
            , (MyLinearLayout) bindings[81]
            , (MyLinearLayout) bindings[78]
            , (MyLinearLayout) bindings[84]
            , (MyConstraintLayout) bindings[21]
            , (MyLinearLayout) bindings[71]
            , (MyLinearLayout) bindings[68]
            , (MyLinearLayout) bindings[74]
            , (MyLinearLayout) bindings[65]
            , (MyLinearLayout) bindings[64]
            , (MyLinearLayout) bindings[77]
            , (MyLinearLayout) bindings[53]
            , (MyLinearLayout) bindings[31]
            , (MyLinearLayout) bindings[35]
            , new ViewStubProxy((ViewStub) bindings[2])
            , (MyLinearLayout) bindings[58]
            , (MyLinearLayout) bindings[47]
            , new ViewStubProxy((ViewStub) bindings[93])
            , (MyConstraintLayout) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[94])
            , (MyLinearLayout) bindings[44]
            , (MyTextView) bindings[88]
            , (MyTextView) bindings[82]
            , (MyTextView) bindings[79]
            , (MyTextView) bindings[85]
            , (MyTextView) bindings[72]
            , (MyTextView) bindings[69]
            , (MyTextView) bindings[75]
            , (MyTextView) bindings[66]
            , (ImaAmountText) bindings[33]
            , (MyTextView) bindings[61]
            , (ImaAmountText) bindings[23]
            , (MyTextView) bindings[8]
            , (MyView) bindings[12]
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[16]
            , (MyView) bindings[13]
            , (MyView) bindings[28]
            , (ImaAmountText) bindings[11]
            , (MyView) bindings[50]
            , (MyView) bindings[49]
            , (MyTextView) bindings[59]
            , (LottieAnimationView) bindings[57]
            , (CFDChartLoadingView) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[95])
            , (MyView) bindings[27]
            , (MyTextView) bindings[34]
            , (MyView) bindings[25]
            , (MyView) bindings[36]
            , (MyTextView) bindings[48]
            , (PercentView) bindings[19]
            , new ViewStubProxy((ViewStub) bindings[90])
            , new ViewStubProxy((ViewStub) bindings[63])
            , (MyImageView) bindings[5]
            , (MyTextView) bindings[7]
            , new ViewStubProxy((ViewStub) bindings[92])
            , (MyTextView) bindings[6]
            , (MyView) bindings[24]
            , (LottieAnimationView) bindings[52]
            , new ViewStubProxy((ViewStub) bindings[91])
            , (MyTextView) bindings[54]
            , (MyView) bindings[41]
            , (MyView) bindings[40]
            , (MyTextView) bindings[46]
            , (MyView) bindings[89]
            , (MyView) bindings[83]
            , (MyView) bindings[80]
            , (MyView) bindings[86]
            , (MyView) bindings[73]
            , (MyView) bindings[70]
            , (MyView) bindings[76]
            , (MyView) bindings[67]
            , (MyView) bindings[96]
            );
        // views with ids that the base binding does not keep
        MyImageView myImageView15 = (MyImageView) bindings[15];
        MyLinearLayout myLinearLayout60 = (MyLinearLayout) bindings[60];
        MyLinearLayout myLinearLayout32 = (MyLinearLayout) bindings[32];
        MyTextView myTextView14 = (MyTextView) bindings[14];
        MyTextView myTextView22 = (MyTextView) bindings[22];
        MyTextView myTextView45 = (MyTextView) bindings[45];
        MyTextView myTextView55 = (MyTextView) bindings[55];
        MyTextView myTextView56 = (MyTextView) bindings[56];
        MyView myView37 = (MyView) bindings[37];
        MyView myView26 = (MyView) bindings[26];
        MyTextView myTextView97 = (MyTextView) bindings[97];
        MyImageView myImageView9 = (MyImageView) bindings[9];
        MyTextView myTextView51 = (MyTextView) bindings[51];
        MyView myView18 = (MyView) bindings[18];
        MyView myView38 = (MyView) bindings[38];
        MyView myView39 = (MyView) bindings[39];
        // The super call built ten ViewStubProxy objects, from indices 2, 17, 62, 63 and 90 to 95.
        // Each one gets this binding as d here. executeBindings() walks the same ten, so a new stub must be
        // added to both lists.
        headerStub.setContainingBinding(this);
        // The proxies are reached through the base class's fields rather than through the slots,
        // because the super call already wrapped the raw ViewStub views in them.
        footerStub.setContainingBinding(this);
        bodyStub.setContainingBinding(this);
        sideStub.setContainingBinding(this);
        rightSideStub.setContainingBinding(this);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        loadingStub.setContainingBinding(this);
        seventhStub.setContainingBinding(this);
        eighthStub.setContainingBinding(this);
        ninthStub.setContainingBinding(this);
        tenthStub.setContainingBinding(this);
        // After the root's plain tag is cleared, setRootTag() stores this binding on the root
        // view, where DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Called last, so every field and every stub's d is set before requestRebind() runs.
        invalidateAll();
    }

    /**
     * Clears the flags first, under the lock, then calls executeBindingsOn() on each stub's b. A stub whose b is
     * still null is passed over, so this does not throw before any stub has a b.
     */
    @Override
    public final void executeBindings() {
        // The flags are cleared before any stub is visited. An invalidateAll() that arrives while
        // the stubs run sets the bit again, so it is kept for the next pass rather than lost.
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // The ten checks are independent: a stub that has not yet been inflated is skipped, and
        // the checks after it still run.
        if (headerStub.getBinding() != null) {
            executeBindingsOn(headerStub.getBinding());
        }
        if (footerStub.getBinding() != null) {
            executeBindingsOn(footerStub.getBinding());
        }
        if (bodyStub.getBinding() != null) {
            executeBindingsOn(bodyStub.getBinding());
        }
        if (sideStub.getBinding() != null) {
            executeBindingsOn(sideStub.getBinding());
        }
        if (rightSideStub.getBinding() != null) {
            executeBindingsOn(rightSideStub.getBinding());
        }
        if (loadingStub.getBinding() != null) {
            executeBindingsOn(loadingStub.getBinding());
        }
        if (seventhStub.getBinding() != null) {
            executeBindingsOn(seventhStub.getBinding());
        }
        if (eighthStub.getBinding() != null) {
            executeBindingsOn(eighthStub.getBinding());
        }
        if (ninthStub.getBinding() != null) {
            executeBindingsOn(ninthStub.getBinding());
        }
        if (tenthStub.getBinding() != null) {
            // Nothing after this re-reads mDirtyFlags, so a bit set during these calls stays set
            // until the next executeBindings().
            executeBindingsOn(tenthStub.getBinding());
        }
    }

    /**
     * True while any bit of mDirtyFlags is set. It reads the field under the same lock that executeBindings()
     * and invalidateAll() use to write it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags are 0, that is, when executeBindings() has run since the
        // last invalidateAll().
        return false;
    }

    /**
     * Marks the binding with the single bit 0x1L. requestRebind() is called only after the lock is released,
     * so invalidateAll() never holds this object's monitor while requestRebind() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because executeBindings() does the same work whichever bit is
            // set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are kept here, so every variableId, known or not, returns true and nothing
        // is stored. The return value cannot tell a caller that an id is unknown.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so returning false means no field change ever asks
        // the library for a rebind.
        return false;
    }
}
