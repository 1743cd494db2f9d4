/*
 * Builds the binding for a layout with an included header and three text views, mapping the tree
 * once into five slots. The header binding sits in slot 1 and is attached as contained.
 * invalidateAll, executeBindings and hasPendingBindings each reach it after handling this
 * binding's own flag.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public class LayoutDepositCheckingActivityBindingImpl extends LayoutDepositCheckingActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the include lives in the view at slot 0, its binding goes to slot 1, and the
        // three ids fill slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0
            , new String[] {"back_white_head_layout"}
            , new int[] {1}
            , new int[] {2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363649, 2);
        sViewsWithIds.put(2131364252, 3);
        sViewsWithIds.put(2131364167, 4);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 2; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public LayoutDepositCheckingActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LayoutDepositCheckingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes subtitleText and slot 3 becomes actionText, following the parameter
        // order rather than the slot order.
        super(bindingComponent, root, (BackWhiteHeadLayoutBinding) bindings[1] , (ImaTextView) bindings[2] , (ImaTextView) bindings[4] , (ImaTextView) bindings[3] );
        // Skips attaching when slot 1 held no include binding.
        if (this.backHeadInclude != null) {
            setContainedBinding(this.backHeadInclude);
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
        // Runs only after this binding's flag has been cleared under the lock.
        executeBindingsOn(this.backHeadInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0L) {
                    return true;
                }
            }
            // Checked only when this binding's own flag is 0.
            if (this.backHeadInclude.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value 2 marks this binding dirty. The header is then invalidated on its own
            // before the rebind is requested.
            dirtyFlags = 2L;
        }
        this.backHeadInclude.invalidateAll();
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
