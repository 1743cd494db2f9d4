/*
 * Binds the product-close stub layout in one of two ways: from a root view, with three ids mapped
 * to slots 1 to 3 of a four-slot array, or from views the caller already holds. Only the first way
 * tags the root and invalidates, so only it starts with pending bindings. With no variables,
 * executeBindings() just clears the flag.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class FragmentTradeProductCloseStubBindingImpl extends FragmentTradeProductCloseStubBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Left at 0, and the view-taking constructor never calls invalidateAll(). So hasPendingBindings() returns false from construction
     * until invalidateAll() is called.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364739, 1);
        sViewsWithIds.put(2131364626, 2);
        sViewsWithIds.put(2131364627, 3);
    }

    public FragmentTradeProductCloseStubBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentTradeProductCloseStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyLinearLayout) bindings[0]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[3]
            );
        // Clearing the root's plain tag and then calling setRootTag() lets
        // DataBindingUtil.getBinding(root) return this object.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Skips mapBindings, setRootTag() and invalidateAll(), so the root carries no binding. The
     * parameter types replace the casts the other path performs.
     */
    public FragmentTradeProductCloseStubBindingImpl(DataBindingComponent bindingComponent, View root
        , MyLinearLayout layout
        , MyTextView textView1
        , MyTextView textView2
        ) {
        super(bindingComponent, root, layout, textView1, textView2);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
