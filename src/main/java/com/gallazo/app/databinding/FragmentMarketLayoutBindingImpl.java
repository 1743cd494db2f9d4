package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Binding for the market layout. Its only state is the dirty flag, and executeBindings() forwards to whichever
 * of the five stubs already hold a binding.
 */
public class FragmentMarketLayoutBindingImpl extends FragmentMarketLayoutBinding {

    // views
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending, and any other value makes hasPendingBindings() return true. It is read and
     * written only under this object's lock.
     */
    public long mDirtyFlags;

    static {
        // Each key maps to a slot from 1 to 8. No key maps to slot 0.
        sViewsWithIds.put(2131362577, 1);
        sViewsWithIds.put(2131362614, 2);
        sViewsWithIds.put(2131362779, 3);
        sViewsWithIds.put(2131363382, 4);
        sViewsWithIds.put(2131364746, 5);
        sViewsWithIds.put(2131362898, 6);
        sViewsWithIds.put(2131362915, 7);
        sViewsWithIds.put(2131362878, 8);
    }

    public FragmentMarketLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentMarketLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[2])
            , (MyRelativeLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[8])
            , (MyLinearLayout) bindings[6]
            , new ViewStubProxy((ViewStub) bindings[7])
            , (TabLayout) bindings[4]
            , (ViewPager2) bindings[5]
            );
        this.firstStub.setContainingBinding(this);
        this.secondStub.setContainingBinding(this);
        this.thirdStub.setContainingBinding(this);
        this.fourthStub.setContainingBinding(this);
        this.fifthStub.setContainingBinding(this);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentMarketLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ViewStubProxy stub_radio_layout, ViewStubProxy stub_plate_layout, MyRelativeLayout relative_layout, ViewStubProxy stub_new_stock_layout, ViewStubProxy stub_new_stock_guide, MyLinearLayout linear_layout, ViewStubProxy stub_other_index_layout, TabLayout tab_layout, ViewPager2 viewPager) {
        super(bindingComponent, root, stub_radio_layout, stub_plate_layout, relative_layout, stub_new_stock_layout, stub_new_stock_guide, linear_layout, stub_other_index_layout, tab_layout, viewPager);

    }

    /**
     * Clears the flag and then reruns the inflated stubs. A stub whose b is null is skipped.
     */
    @Override
    public final void executeBindings() {
        // The flag is cleared before the stubs run, so a invalidateAll() call during that pass leaves it set
        // again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // run the bindings of the stubs that are already inflated
        if (firstStub.getBinding() != null) {
            executeBindingsOn(firstStub.getBinding());
        }
        if (secondStub.getBinding() != null) {
            executeBindingsOn(secondStub.getBinding());
        }
        if (thirdStub.getBinding() != null) {
            executeBindingsOn(thirdStub.getBinding());
        }
        if (fourthStub.getBinding() != null) {
            executeBindingsOn(fourthStub.getBinding());
        }
        if (fifthStub.getBinding() != null) {
            executeBindingsOn(fifthStub.getBinding());
        }
    }

    /**
     * Returns true while the flag is nonzero, reading it under the same lock that executeBindings() and invalidateAll()
     * write under.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind() after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (
                this) {
            mDirtyFlags = 1L;
        }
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
