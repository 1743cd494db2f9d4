/*
 * Binds a 24-slot view tree: mapBindings places each view whose id is in sViewsWithIds into its
 * slot, and the private constructor casts every slot once. It passes fifteen slots to the base
 * class and type-checks the other eight locally, wrapping the ViewStub slots 1, 2 and 23 in
 * ViewStubProxy objects linked back to this binding. After the root tag is cleared and replaced
 * with this binding, invalidateAll() requests a rebind. executeBindings() then clears the flags
 * and runs the bindings of any stubs already inflated, and no variables or observed fields are
 * handled.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallazo.app.tool.FunnelView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class FragmentPositionsLayoutBindingImpl extends FragmentPositionsLayoutBinding  {

    /**
     * Slots 1 to 23 appear once each, and with the root at slot 0 that makes the 24 entries
     * mapBindings is asked for. An id left out of this table leaves its view out of the array, so
     * its field would be null.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362577, 1);
        sViewsWithIds.put(2131362614, 2);
        sViewsWithIds.put(2131362814, 3);
        sViewsWithIds.put(2131362356, 4);
        sViewsWithIds.put(2131362357, 5);
        sViewsWithIds.put(2131364356, 6);
        sViewsWithIds.put(2131362433, 7);
        sViewsWithIds.put(2131362501, 8);
        sViewsWithIds.put(2131363803, 9);
        sViewsWithIds.put(2131363794, 10);
        sViewsWithIds.put(2131363851, 11);
        sViewsWithIds.put(2131364005, 12);
        sViewsWithIds.put(2131363847, 13);
        sViewsWithIds.put(2131364141, 14);
        sViewsWithIds.put(2131364140, 15);
        sViewsWithIds.put(2131364347, 16);
        sViewsWithIds.put(2131364346, 17);
        sViewsWithIds.put(2131362767, 18);
        sViewsWithIds.put(2131362199, 19);
        sViewsWithIds.put(2131363751, 20);
        sViewsWithIds.put(2131363382, 21);
        sViewsWithIds.put(2131364746, 22);
        sViewsWithIds.put(2131362878, 23);
    }

    public FragmentPositionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentPositionsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: for example, slot 21 becomes tabLayout
        // and slot 22 becomes pager. A wrong slot fails with ClassCastException only if the types
        // differ.
        super(bindingComponent, root
            , (FunnelView) bindings[7]
            , (MyImageView) bindings[8]
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[2])
            , (MyRelativeLayout) bindings[18]
            , new ViewStubProxy((ViewStub) bindings[23])
            , (TabLayout) bindings[21]
            , (MyTextView) bindings[20]
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[12]
            , (MyTextView) bindings[15]
            , (MyTextView) bindings[17]
            , (MyTextView) bindings[6]
            , (ViewPager2) bindings[22]
            );
        // views the base binding does not hold, still checked for their type
        MyImageView image19 = (MyImageView) bindings[19];
        MyImageView image4 = (MyImageView) bindings[4];
        MyImageView image5 = (MyImageView) bindings[5];
        MyConstraintLayout constraintLayout3 = (MyConstraintLayout) bindings[3];
        MyTextView text9 = (MyTextView) bindings[9];
        MyTextView text11 = (MyTextView) bindings[11];
        MyTextView text14 = (MyTextView) bindings[14];
        MyTextView text16 = (MyTextView) bindings[16];
        // These calls must follow super(), which is where leftStub, rightStub and bottomStub are
        // set. Each proxy keeps this binding as its container for when its stub inflates.
        this.leftStub.setContainingBinding(this);
        this.rightStub.setContainingBinding(this);
        this.bottomStub.setContainingBinding(this);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so mDirtyFlags goes from all ones to 0x1 and a
        // rebind is requested.
        invalidateAll();
    }

    /**
     * Clears the flags under the lock, then calls executeBindingsOn() outside it on each proxy whose b is not
     * null.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the left, right and bottom stub bindings in that order. Each child binding executes
        // on the calling thread after this binding's lock has been released.
        if(leftStub.getBinding() != null) {
            executeBindingsOn(leftStub.getBinding());
        }
        if(rightStub.getBinding() != null) {
            executeBindingsOn(rightStub.getBinding());
        }
        if(bottomStub.getBinding() != null) {
            executeBindingsOn(bottomStub.getBinding());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts any id without storing a value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * A field change never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
