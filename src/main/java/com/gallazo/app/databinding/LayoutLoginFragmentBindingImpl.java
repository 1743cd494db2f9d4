/*
 * Finds the login-fragment views in an inflated tree and feeds them to LayoutLoginFragmentBinding.
 * The public constructor runs mapBindings over the root with the static id-to-slot table. The
 * private one casts each slot to its view type and passes the views to the parent, then clears the
 * root tag, records this binding on the root and marks everything dirty. With no variables or
 * observed fields, a rebind only clears dirtyFlags, so this class never writes to the views.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

public class LayoutLoginFragmentBindingImpl extends LayoutLoginFragmentBinding  {

    /**
     * Maps a view id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root, and every index must stay below the 13 slots requested.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
    // Slots 1 to 12 are filled here, and the private constructor reads them by number, so changing
    // an index here means changing the matching cast there.
    viewIdToIndex.put(2131364704, 1);
    viewIdToIndex.put(2131363811, 2);
    viewIdToIndex.put(2131364707, 3);
    viewIdToIndex.put(2131363817, 4);
    viewIdToIndex.put(2131364703, 5);
    viewIdToIndex.put(2131363992, 6);
    viewIdToIndex.put(2131364708, 7);
    viewIdToIndex.put(2131364709, 8);
    viewIdToIndex.put(2131362330, 9);
    viewIdToIndex.put(2131364706, 10);
    viewIdToIndex.put(2131363200, 11);
    viewIdToIndex.put(2131364413, 12);
    }

    /**
     * -1 sets all 64 bits, so hasPendingBindings() is true from the start. The invalidateAll() call in the constructor narrows
     * this to 1, which is still non-zero until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * There are no expressions to evaluate, so executing bindings only clears the dirty bits,
     * after which hasPendingBindings() returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings() and invalidateAll() use when they
        // write.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the lock is released; the base class decides when the pending bindings
        // actually execute.
        requestRebind();
    }
    public LayoutLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root
                          ) {
        // The 13 slots cover the root at index 0 and the twelve ids in viewIdToIndex; null means
        // this layout has no included bindings.
        this(bindingComponent, root, 
            ViewDataBinding.mapBindings(bindingComponent, root, 13, null, LayoutLoginFragmentBindingImpl.viewIdToIndex));
    }
    /**
     * Slot numbers come from viewIdToIndex: for example, titleText is slot 2, the index given to
     * the second id put in the table, and emailInput is slot 1. A view not found in the tree
     * leaves its slot null, and the cast passes that null on to the parent.
     */
    private LayoutLoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[9]
            , (MyRecyclerView) bindings[11]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[4]
            , (ImaTextView) bindings[6]
            , (ImaTextView) bindings[12]
            , (ImaInputView) bindings[1]
            , (ImaTextView) bindings[10]
            , (ImaInputPasswordView) bindings[3]
            , (ImaTextView) bindings[7]
            , (MyTextView) bindings[8]
            );
        // The view at index 5 is only type-checked, it is not bound to a field.
        MyLinearLayout layout = (MyLinearLayout) bindings[5];
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Comes after the root's plain tag is cleared, and stores this binding on the root view so
        // it can be retrieved from that view later.
        setRootTag(root);
        // This comes last so that requestRebind() runs only after every field and the root tag have been set.
        invalidateAll();
    }

    /**
     * Accepts any variable id, stores nothing and reports true either way.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable field is registered, so no change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
