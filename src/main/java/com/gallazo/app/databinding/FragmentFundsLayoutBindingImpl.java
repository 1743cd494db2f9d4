/*
 * Finds the views of one large layout under a root view once, at construction, and hands them to
 * FragmentFundsLayoutBinding as typed fields, with two view stubs wrapped in ViewStubProxy
 * objects. No data is bound here. executeBindings clears the dirty flag and then runs whatever
 * bindings the two stubs have produced after inflation. mDirtyFlags is the one piece of shared
 * state: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under this object's lock. The constructor links both stubs to
 * this binding before it calls invalidateAll.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public class FragmentFundsLayoutBindingImpl extends FragmentFundsLayoutBinding {

    /**
     * Maps fifty view ids to slots 1 to 50 of the array that mapBindings fills. Slot 0 is not in
     * the map, which is why the array is sized 51. The map is static, shared by every instance,
     * and filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so a read before the constructor's invalidateAll already counts as pending.
     * invalidateAll then sets it to 1, and executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(2131362577, 1);
        sViewsWithIds.put(2131364405, 2);
        sViewsWithIds.put(2131362814, 3);
        sViewsWithIds.put(2131362265, 4);
        sViewsWithIds.put(2131362580, 5);
        sViewsWithIds.put(2131363480, 6);
        sViewsWithIds.put(2131362217, 7);
        sViewsWithIds.put(2131363803, 8);
        sViewsWithIds.put(2131363794, 9);
        sViewsWithIds.put(2131363800, 10);
        sViewsWithIds.put(2131363801, 11);
        sViewsWithIds.put(2131364885, 12);
        sViewsWithIds.put(2131363851, 13);
        sViewsWithIds.put(2131363847, 14);
        sViewsWithIds.put(2131364141, 15);
        sViewsWithIds.put(2131364140, 16);
        sViewsWithIds.put(2131362708, 17);
        sViewsWithIds.put(2131363873, 18);
        sViewsWithIds.put(2131361924, 19);
        sViewsWithIds.put(2131362668, 20);
        sViewsWithIds.put(2131364509, 21);
        sViewsWithIds.put(2131363751, 22);
        sViewsWithIds.put(2131362685, 23);
        sViewsWithIds.put(2131364146, 24);
        sViewsWithIds.put(2131362329, 25);
        sViewsWithIds.put(2131363382, 26);
        sViewsWithIds.put(2131364746, 27);
        sViewsWithIds.put(2131362841, 28);
        sViewsWithIds.put(2131362667, 29);
        sViewsWithIds.put(2131362924, 30);
        sViewsWithIds.put(2131362903, 31);
        sViewsWithIds.put(2131362690, 32);
        sViewsWithIds.put(2131362508, 33);
        sViewsWithIds.put(2131364208, 34);
        sViewsWithIds.put(2131362709, 35);
        sViewsWithIds.put(2131362270, 36);
        sViewsWithIds.put(2131362278, 37);
        sViewsWithIds.put(2131362284, 38);
        sViewsWithIds.put(2131363739, 39);
        sViewsWithIds.put(2131362579, 40);
        sViewsWithIds.put(2131363481, 41);
        sViewsWithIds.put(2131362578, 42);
        sViewsWithIds.put(2131362838, 43);
        sViewsWithIds.put(2131364217, 44);
        sViewsWithIds.put(2131362306, 45);
        sViewsWithIds.put(2131362661, 46);
        sViewsWithIds.put(2131363735, 47);
        sViewsWithIds.put(2131363734, 48);
        sViewsWithIds.put(2131362267, 49);
        sViewsWithIds.put(2131362878, 50);
    }

    public FragmentFundsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and returns an array of 51 views indexed
        // by slot. The null means no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
    }
    private FragmentFundsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view found for that slot, or construction throws
        // ClassCastException. Arguments go by position, and many neighbours share a type, so a
        // swap would still compile.
        super(bindingComponent, root, (LottieAnimationView) bindings[19]
            , (MyImageView) bindings[7]
            , (MyTextView) bindings[4]
            , (MyImageView) bindings[49]
            , (MyImageView) bindings[36]
            , (MyImageView) bindings[37]
            , (MyImageView) bindings[38]
            , (MyImageView) bindings[45]
            , (MyImageView) bindings[25]
            , new ViewStubProxy((ViewStub) bindings[1])
            , (MyLinearLayout) bindings[42]
            , (MyConstraintLayout) bindings[40]
            , (MyLinearLayout) bindings[5]
            , (MyRelativeLayout) bindings[0]
            , (MyLinearLayout) bindings[46]
            , (MyRelativeLayout) bindings[29]
            , (MyLinearLayout) bindings[20]
            , (MyLinearLayout) bindings[23]
            , (MyRelativeLayout) bindings[32]
            , (MyRelativeLayout) bindings[17]
            , (NestedScrollView) bindings[35]
            , (MyConstraintLayout) bindings[3]
            , (MyLinearLayout) bindings[43]
            , (MyLinearLayout) bindings[28]
            , new ViewStubProxy((ViewStub) bindings[50])
            , (MyRelativeLayout) bindings[31]
            , (MyRelativeLayout) bindings[30]
            , (TabLayout) bindings[26]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[48]
            , (MyTextView) bindings[47]
            , (MyTextView) bindings[39]
            , (MyTextView) bindings[22]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[10]
            , (MyImageView) bindings[11]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[18]
            , (MyTextView) bindings[16]
            , (MyTextView) bindings[24]
            , (MyTextView) bindings[34]
            , (MyTextView) bindings[44]
            , (MyTextView) bindings[21]
            , (ViewPager2) bindings[27]
            , (MyView) bindings[12]
        );
        // Links the proxy to this binding, so the binding created when firstStub is inflated is
        // built with this binding's component.
        this.firstStub.setContainingBinding(this);
        // Clears the tag on relativeLayoutOne; mapBindings has already read the view tree by this
        // point.
        this.relativeLayoutOne.setTag(null);
        this.secondStub.setContainingBinding(this);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the stub bindings run, so an invalidateAll that arrives
            // meanwhile sets it again and is not lost.
            mDirtyFlags = 0L;
        }
        // Let the bindings inflated into the view stubs run as well.
        ViewDataBinding firstBinding = firstStub.getBinding();
        // getBinding returns null until the stub has been inflated, so an uninflated stub is
        // skipped.
        if (firstBinding != null) {
            executeBindingsOn(firstBinding);
        }
        ViewDataBinding secondBinding = secondStub.getBinding();
        if (secondBinding != null) {
            executeBindingsOn(secondBinding);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is read; the stub bindings' pending state is not
            // consulted.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so none triggers a rebind.
        return false;
    }
}
