/*
 * Maps a layout into four slots: the root in slot 0, the included web header's binding in slot 1,
 * and two text views in slots 2 and 3, passed to the base in that order. The header is attached as
 * contained. After that, hasPendingBindings combines this binding's flag with the header's pending
 * state, and invalidateAll and executeBindings act on both.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public class LayoutDepositFailActivityBindingImpl extends LayoutDepositFailActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The include is declared on the view at slot 0 with layout name
        // back_white_head_web_layout, and its binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0
            , new String[] {"back_white_head_web_layout"}
            , new int[] {1}
            , new int[] {2131558550});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363805, 2);
        sViewsWithIds.put(2131364252, 3);
    }
    public long dirtyFlags = -1L;

    public LayoutDepositFailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LayoutDepositFailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BackWhiteHeadWebLayoutBinding) bindings[1] , (ImaTextView) bindings[2] , (ImaTextView) bindings[3] );
        // Attaches the header only when it was found, so its rebinds go through this binding.
        if (this.headWebBinding != null) {
            setContainedBinding(this.headWebBinding);
        }
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The flag is cleared first, and then the header's pending bindings are executed.
        executeBindingsOn(this.headWebBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0L) {
                    return true;
                }
            }
            // With this binding clean, the result is whatever the header reports.
            if (this.headWebBinding.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is the only value besides 0 that this class writes; any non-zero value counts as
            // pending.
            dirtyFlags = 2L;
        }
        this.headWebBinding.invalidateAll();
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
