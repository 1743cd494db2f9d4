/*
 * Maps the root into three slots and passes slot 1 as listView and slot 2 as emptyView to the
 * parent. The mapping constructor clears the root's plain tag, registers the binding with
 * setRootTag and calls invalidateAll, which sets the flag and schedules a rebind. executeBindings
 * only clears the flag, as there are no variables or observed fields.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Built by mapping the root, or from views passed in. mDirtyFlags stays 0 until invalidateAll, so hasPendingBindings
 * starts out false.
 */
public class DialogFavLayoutBindingImpl extends DialogFavLayoutBinding {

    /**
     * The two keys fill slots 1 and 2, and slot 0 is the root, hence the 3 slots in the
     * mapBindings call.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363201, 1);
        sViewsWithIds.put(2131363776, 2);
    }

    public DialogFavLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogFavLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyRecyclerView) bindings[1]
            , (MyTextView) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Neither attaches the binding to the root with setRootTag nor schedules a rebind; only the
     * mapping constructor does both.
     */
    public DialogFavLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyRecyclerView listView,
            MyTextView emptyView) {
        super(bindingComponent, root, listView, emptyView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     */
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
