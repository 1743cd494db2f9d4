/*
 * Concrete binding that maps the inflated view tree to the four stub proxies and the relative
 * layout, registers itself with each proxy and keeps a single dirty flag. invalidateAll() sets the
 * flag and asks for a rebind. executeBindings() clears it and then runs the binding of each stub
 * that has already been inflated. No variables or observed fields are handled.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class FragmentMarketLayoutNewBindingImpl extends FragmentMarketLayoutNewBinding {

    // views
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means clean. Any nonzero value makes hasPendingBindings() return true.
     */
    public long mDirtyFlags;

    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is not
        // listed here, and the parent receives it as the relative layout.
        sViewsWithIds.put(2131362577, 1);
        sViewsWithIds.put(2131362614, 2);
        sViewsWithIds.put(2131362779, 3);
        sViewsWithIds.put(2131363382, 4);
        sViewsWithIds.put(2131364746, 5);
        sViewsWithIds.put(2131362898, 6);
        sViewsWithIds.put(2131362878, 7);
    }

    public FragmentMarketLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 must stay above the largest slot in sViewsWithIds, here 7, or a slot would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentMarketLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each stub slot is wrapped in a new ViewStubProxy before the parent stores it. A cast
        // throws ClassCastException if the layout holds a different view type at that slot.
        super(bindingComponent, root
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[2])
            , (MyRelativeLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[3])
            , new ViewStubProxy((ViewStub) bindings[7])
            );
        // Each proxy needs its containing binding before its stub inflates, because the proxy uses
        // it to bind the inflated layout.
        this.stubGuideNewStep.setContainingBinding(this);
        this.stubGuideOneImg.setContainingBinding(this);
        this.stubIndexCompany.setContainingBinding(this);
        this.stubIndexMarket.setContainingBinding(this);
        // Clears the tag that mapBindings read, then setRootTag stores this binding on root so it
        // can be found from the view.
        root.setTag(null);
        setRootTag(root);
        // Called last, once the fields and proxies are set, so the first rebind sees a complete
        // binding.
        invalidateAll();
    }

    public FragmentMarketLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root,
            ViewStubProxy stub_radio_layout, ViewStubProxy stub_plate_layout, MyRelativeLayout relative_layout,
            ViewStubProxy stub_new_stock_layout, ViewStubProxy stub_other_index_layout) {
        super(bindingComponent, root, stub_radio_layout, stub_plate_layout, relative_layout, stub_new_stock_layout,
                stub_other_index_layout);
    }

    @Override
    public final void executeBindings() {
        // Clearing first means a invalidateAll() during the stub pass leaves the flag set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // run the bindings of the stubs that are already inflated
        if (stubGuideNewStep.getBinding() != null) {
            // The child runs only the bindings it has pending. A stub that has not been inflated
            // has no binding and is skipped above.
            executeBindingsOn(stubGuideNewStep.getBinding());
        }
        if (stubGuideOneImg.getBinding() != null) {
            executeBindingsOn(stubGuideOneImg.getBinding());
        }
        if (stubIndexCompany.getBinding() != null) {
            executeBindingsOn(stubIndexCompany.getBinding());
        }
        if (stubIndexMarket.getBinding() != null) {
            executeBindingsOn(stubIndexMarket.getBinding());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use, so a change made on another thread
        // is seen. The stubs' own pending state is not included.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding pending, then calls requestRebind() outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (
                this) {
            mDirtyFlags = 1L;
        }
        // The lock is released before this call, so it is not held while the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, and executeBindings() reads no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }
}
