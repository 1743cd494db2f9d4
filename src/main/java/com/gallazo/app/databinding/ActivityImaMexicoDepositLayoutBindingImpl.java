/*
 * Maps an inflated tree into a 30-slot array, with the header include under the root in slot 1 and
 * two ViewStubs in slots 26 and 27. The stubs are wrapped as ViewStubProxy objects before the
 * superclass stores them. The header is linked as a contained binding, and both proxies point back
 * at this binding. executeBindings() clears the flag under the lock, then runs the header and any
 * stub binding that exists; invalidateAll() resets the flag to 2 and invalidates the header before
 * requesting a rebind.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityImaMexicoDepositLayoutBindingImpl extends ActivityImaMexicoDepositLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 30 slots: slot 0 is the root, slot 1 is the header, and slots 2 to 29 come from the id
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362651, 2);
        sViewsWithIds.put(2131364798, 3);
        sViewsWithIds.put(2131362666, 4);
        sViewsWithIds.put(2131364064, 5);
        sViewsWithIds.put(2131364063, 6);
        sViewsWithIds.put(2131364070, 7);
        sViewsWithIds.put(2131363510, 8);
        sViewsWithIds.put(2131362588, 9);
        sViewsWithIds.put(2131362063, 10);
        sViewsWithIds.put(2131363813, 11);
        sViewsWithIds.put(2131362590, 12);
        sViewsWithIds.put(2131364586, 13);
        sViewsWithIds.put(2131364827, 14);
        sViewsWithIds.put(2131362121, 15);
        sViewsWithIds.put(2131362722, 16);
        sViewsWithIds.put(2131362899, 17);
        sViewsWithIds.put(2131364420, 18);
        sViewsWithIds.put(2131363443, 19);
        sViewsWithIds.put(2131364061, 20);
        sViewsWithIds.put(2131362953, 21);
        sViewsWithIds.put(2131364848, 22);
        sViewsWithIds.put(2131362612, 23);
        sViewsWithIds.put(2131363818, 24);
        sViewsWithIds.put(2131364824, 25);
        sViewsWithIds.put(2131364701, 26);
        sViewsWithIds.put(2131364623, 27);
        sViewsWithIds.put(2131362687, 28);
        sViewsWithIds.put(2131364267, 29);
    }
    /**
     * The constructor's final invalidateAll() overwrites -1 with 2, so all bits stay set only
     * between super(...) and that call.
     */
    public long mDirtyFlags = -1;

    public ActivityImaMexicoDepositLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityImaMexicoDepositLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores ViewStubProxy rather than ViewStub, so the two stubs are wrapped
        // in new proxies here; slot 27 becomes the first proxy and slot 26 the second.
        super(bindingComponent, root
            , (MyRecyclerView) bindings[10]
            , (ImaInputView) bindings[15]
            , (MyRelativeLayout) bindings[2]
            , (MyRelativeLayout) bindings[4]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyLinearLayout) bindings[16]
            , (MyLinearLayout) bindings[17]
            , (MyLinearLayout) bindings[21]
            , (MyRecyclerView) bindings[19]
            , (ImaTextView) bindings[11]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[5]
            , (MyTextView) bindings[7]
            , (ImaTextView) bindings[29]
            , (ImaTextView) bindings[13]
            , new ViewStubProxy((ViewStub) bindings[27])
            , new ViewStubProxy((ViewStub) bindings[26])
            , (NestedScrollView) bindings[3]
            , (ImaTextView) bindings[25]
            , (ImaTextView) bindings[22]
            );
        // Linking the header routes its rebind requests through this binding.
        if (this.backWhiteHeadLayoutBinding != null) {
            setContainedBinding(this.backWhiteHeadLayoutBinding);
        }
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Both proxies receive this binding before setRootTag(root) and invalidateAll() run.
        this.firstViewStub.setContainingBinding(this);
        this.secondViewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The header's executeBindingsOn() always runs. Each stub proxy's b can be null, so it is checked before executeBindingsOn()
     * is called.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(backWhiteHeadLayoutBinding);
        if (firstViewStub.getBinding() != null) {
            executeBindingsOn(firstViewStub.getBinding());
        }
        if (secondViewStub.getBinding() != null) {
            executeBindingsOn(secondViewStub.getBinding());
        }
    }

    /**
     * Looks at this binding's flag under the lock and then at the header; true from either one is
     * enough.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backWhiteHeadLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores 2 as the only flag, then calls the header's invalidateAll() before requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        backWhiteHeadLayoutBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Answers every id with true and does not store the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never reports a change, so field callbacks set no dirty flag here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
