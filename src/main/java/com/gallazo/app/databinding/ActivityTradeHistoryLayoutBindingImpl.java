/*
 * Builds the trade history screen binding. mapBindings() fills 12 slots, and the private
 * constructor casts seven of them into fields, wraps the ViewStub from slot 2 in a ViewStubProxy,
 * and links both the stub and the included white header to this binding. invalidateAll(),
 * hasPendingBindings() and executeBindings() share mDirtyFlags under this object's monitor and
 * forward to headBinding. Of the three, only executeBindings() also reaches the stub, and only
 * once the stub has produced a binding.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityTradeHistoryLayoutBindingImpl extends ActivityTradeHistoryLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the header binding and slots 2 to 11 the ten views keyed by
        // id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362659, 2);
        sViewsWithIds.put(2131363720, 3);
        sViewsWithIds.put(2131363269, 4);
        sViewsWithIds.put(2131363183, 5);
        sViewsWithIds.put(2131363191, 6);
        sViewsWithIds.put(2131363187, 7);
        sViewsWithIds.put(2131364910, 8);
        sViewsWithIds.put(2131362167, 9);
        sViewsWithIds.put(2131362878, 10);
        sViewsWithIds.put(2131362754, 11);
    }

    public ActivityTradeHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTradeHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[9]
            , new ViewStubProxy((ViewStub) bindings[2])
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyRadioButton) bindings[11]
            , (MyRelativeLayout) bindings[10]
            , (MyRadioGroup) bindings[4]
            , (MyTextView) bindings[3]
            );
        // Lets the proxy attach whatever binding the stub later inflates to this binding. It
        // depends on stubProxy, which super() has just assigned.
        this.stubProxy.setContainingBinding(this);
        setContainedBinding(this.headBinding);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityTradeHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
        MyRelativeLayout contentLayout, ViewStubProxy emptyStub,
        BackWhiteHeadLayoutBinding headLayout, MyRadioButton mendingRadioButton,
        MyRelativeLayout orderTypeLayout, MyRadioGroup radioGroup, MyTextView symbolText) {
        // Passes the given views and stub proxy to the superclass only. The proxy gets no
        // containing binding here, and the root is not tagged.
        super(bindingComponent, root, contentLayout, emptyStub, headLayout, mendingRadioButton, orderTypeLayout,
            radioGroup, symbolText);
    }

    public long mDirtyFlags;

    // marks everything dirty, the included header too
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        headBinding.invalidateAll();
        requestRebind();
    }

    // true while this layout or its header still has changes
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // clears the dirty flags and hands over to the header and, once inflated, the stub's binding
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headBinding);
        // getBinding() is null before the stub is inflated, so the check skips the stub on early
        // passes. After inflation, its binding is executed after the header's.
        ViewDataBinding stubBinding = stubProxy.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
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
