/*
 * Builds the binding for a layout that includes a header layout, and forwards invalidation and
 * execution to that included binding. The public constructor maps the tree into eighteen slots
 * using sIncludes and sViewsWithIds. The private one passes thirteen of them to the base, attaches
 * the header binding as contained, clears the root tag and invalidates. Pending state combines
 * this binding's own flag with the header binding's, and executeBindings clears its own flag
 * before running the header's bindings.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class LayoutCoinOrderDetailActivityBindingImpl extends LayoutCoinOrderDetailActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots in all. setIncludes says the view in slot 0 holds one include of
        // back_white_head_layout, whose binding goes to slot 1 and whose layout resource is the
        // given id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            0
            , new String[] {"back_white_head_layout"}
            , new int[] {1}
            , new int[] {2131558549});
        // The ids map to slots 2 to 17, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362651, 2);
        sViewsWithIds.put(2131364480, 3);
        sViewsWithIds.put(2131363582, 4);
        sViewsWithIds.put(2131364046, 5);
        sViewsWithIds.put(2131364169, 6);
        sViewsWithIds.put(2131363218, 7);
        sViewsWithIds.put(2131362799, 8);
        sViewsWithIds.put(2131364104, 9);
        sViewsWithIds.put(2131364088, 10);
        sViewsWithIds.put(2131364087, 11);
        sViewsWithIds.put(2131362805, 12);
        sViewsWithIds.put(2131364022, 13);
        sViewsWithIds.put(2131363754, 14);
        sViewsWithIds.put(2131362687, 15);
        sViewsWithIds.put(2131363813, 16);
        sViewsWithIds.put(2131364267, 17);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 2; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public LayoutCoinOrderDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LayoutCoinOrderDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes rootLayout, while slot 0, the actual root, must be a MyLinearLayout. The
        // text views take slots 4, 14, 13, 5, 11, 6, 17 and 3 in parameter order. Slots 8, 9, 10
        // and 16 are mapped but not kept.
        super(bindingComponent, root, (MyRelativeLayout) bindings[2] , (MyLinearLayout) bindings[15] , (BackWhiteHeadLayoutBinding) bindings[1] , (MyLinearLayout) bindings[12] , (MyRecyclerView) bindings[7] , (ImaTextView) bindings[4] , (ImaTextView) bindings[14] , (ImaTextView) bindings[13] , (ImaTextView) bindings[5] , (ImaTextView) bindings[11] , (ImaTextView) bindings[6] , (ImaTextView) bindings[17] , (ImaTextView) bindings[3] );
        // Attaching the header as contained routes its rebinds through this binding. It is skipped
        // when no include binding was found in slot 1.
        if (this.headBinding != null) {
            setContainedBinding(this.headBinding);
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
        // The flag is cleared first, under the lock, and only then do the header's own pending
        // bindings run.
        executeBindingsOn(this.headBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0L) {
                    return true;
                }
            }
            // Reached only when this binding's flag is 0, so the header's pending state decides
            // the result.
            if (this.headBinding.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Writes 2 rather than 1; any non-zero value counts as pending.
            dirtyFlags = 2L;
        }
        // Invalidating the header as well means a full rebind of this binding also rebinds the
        // included layout.
        this.headBinding.invalidateAll();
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
