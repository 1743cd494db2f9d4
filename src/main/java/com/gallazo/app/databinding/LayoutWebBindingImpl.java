/*
 * Wires an inflated layout with one included header into LayoutWebBinding. mapBindings fills a
 * 6-slot array: the root at 0, the back_white_head_layout include at 1 through sIncludes, and four
 * views at slots 2 to 5 through sViewsWithIds, with slot 3 cast to WebViewBridge and slot 4 to
 * ImaTextView. The header becomes a contained binding. invalidateAll(), executeBindings() and
 * hasPendingBindings() each act on this binding's flags first and on headBinding second.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyView;
import com.web.library.webTool.client.WebViewBridge;

public class LayoutWebBindingImpl extends LayoutWebBinding {

    /**
     * Slot 0 holds one include whose binding goes to slot 1. It is sized to the same 6 slots the
     * constructor passes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"back_white_head_layout"},
            new int[] {1}, new int[] {com.gallazo.app.R.layout.back_white_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363445, 2);
        sViewsWithIds.put(2131364922, 3);
        sViewsWithIds.put(2131364313, 4);
        sViewsWithIds.put(2131362754, 5);
    }
        /**
         * All bits set, so hasPendingBindings() returns true from construction until executeBindings() clears it.
         */
        public long mDirtyFlags = -1L;
    public LayoutWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes rootLayout, slot 1 the header binding and slot 2 the divider; slot 0, the
        // actual root, is not passed to the parent.
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[5]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyView) bindings[2]
            );
        // type checks for views that have no field in the parent binding
        ImaTextView view2 = (ImaTextView) bindings[4];
        WebViewBridge bridge = (WebViewBridge) bindings[3];
        ViewDataBinding containedBinding = this.headBinding;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((MyRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the header is registered, turning the initial -1 into 0x2 and invalidating
        // the header as well.
        invalidateAll();
    }

    /**
     * Own flags are cleared under the lock before executeBindingsOn() is called on the header, outside it.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
        executeBindingsOn(headBinding);
    }

    /**
     * True if this binding's flags are non-zero or, failing that, if the header reports pending
     * work; right after executeBindings() the answer depends only on the header.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2 under the lock, invalidates the header, then calls requestRebind(), so both
     * bindings are marked before the rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        headBinding.invalidateAll();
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
