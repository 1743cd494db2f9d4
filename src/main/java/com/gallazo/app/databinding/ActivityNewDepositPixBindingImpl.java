/*
 * Wires the views of a layout whose root is a linear layout into a binding that also owns an
 * included header binding and a view stub. mapBindings() fills a 20-slot array from the view tree.
 * The private constructor then casts chosen slots into the base class, links the header and the
 * stub, tags the root and invalidates everything. After that, executeBindings(),
 * hasPendingBindings() and invalidateAll() each work on mDirtyFlags under the object's lock and
 * then pass the same call to the header binding.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ActivityNewDepositPixBindingImpl extends ActivityNewDepositPixBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // This 20 must equal the count passed to mapBindings() below, since the constructor reads slots up
        // to bindings[19].
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits directly in the root, slot 0, and mapBindings() stores the header's
        // binding in slot 1 of the array.
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {2131558549});
        // Maps each view id found in the tree to its slot, filling slots 2 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362651, 2);
        sViewsWithIds.put(2131364838, 3);
        sViewsWithIds.put(2131363258, 4);
        sViewsWithIds.put(2131362867, 5);
        sViewsWithIds.put(2131364751, 6);
        sViewsWithIds.put(2131363689, 7);
        sViewsWithIds.put(2131364479, 8);
        sViewsWithIds.put(2131364107, 9);
        sViewsWithIds.put(2131363171, 10);
        sViewsWithIds.put(2131364661, 11);
        sViewsWithIds.put(2131362653, 12);
        sViewsWithIds.put(2131363685, 13);
        sViewsWithIds.put(2131363686, 14);
        sViewsWithIds.put(2131362303, 15);
        sViewsWithIds.put(2131361909, 16);
        sViewsWithIds.put(2131363681, 17);
        sViewsWithIds.put(2131363653, 18);
        sViewsWithIds.put(2131362783, 19);
    }

    // Bits of bindings still waiting to be executed
    public long mDirtyFlags = -1L;

    public ActivityNewDepositPixBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Only slots 1, 2, 9, 10, 11, 13, 14, 15, 17, 18 and 19 reach fields. Slots 3 to 8, 12 and 16
     * are filled by mapBindings() but not kept.
     */
    private ActivityNewDepositPixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[15]
            , (MyRelativeLayout) bindings[2]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyLinearLayout) bindings[19]
            , (TextureView) bindings[10]
            , (ImaTextView) bindings[18]
            , (ImaTextView) bindings[17]
            , (ImaTextView) bindings[13]
            , (ImaTextView) bindings[14]
            , (ImaTextView) bindings[9]
            , new ViewStubProxy((ViewStub) bindings[11])
            );
        // Link the included head layout's binding to this one
        if (this.headLayout != null) {
            setContainedBinding(this.headLayout);
        }
        // The root comes from slot 0, so a root of any other type fails here with a
        // ClassCastException. Its plain tag is cleared before setRootTag() attaches this binding
        // to it.
        MyLinearLayout rootLayout = (MyLinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Once the stub inflates, its binding is tied to this one, so getBinding() returns it and
        // executeBindings() below can run it.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // invalidateAll() must stay after super() has set headLayout, because it calls headLayout.invalidateAll() without
        // a null check.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        {
            // The flags are cleared before the header runs, so an invalidateAll() that arrives
            // during that run leaves work pending for the next pass.
            synchronized(this) {
                mDirtyFlags = 0x0L;
            }
            executeBindingsOn(this.headLayout);
            // b may be null, so executeBindingsOn() is called on it only when it is set.
            if (this.viewStub.getBinding() != null) {
                executeBindingsOn(this.viewStub.getBinding());
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
            }if (headLayout.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Sets only bit 1 (0x2), invalidates the header as well, then asks the framework to
        // schedule executeBindings().
        synchronized(this) {        mDirtyFlags = 0x2L;
        }        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variable id, so setting a variable never fails
        // and never causes a rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no observed field change ever marks this binding dirty.
        return false;
    }
}
