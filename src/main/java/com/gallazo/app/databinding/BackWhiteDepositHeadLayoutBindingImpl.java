/*
 * Builds the deposit header binding by mapping the root into five view slots and casting three of
 * them into the parent's fields. The mapping constructor clears the root's plain tag, attaches the
 * binding and calls invalidateAll, which sets mDirtyFlags to 1 under the lock and requests a
 * rebind. executeBindings only sets the flag back to 0.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class BackWhiteDepositHeadLayoutBindingImpl extends BackWhiteDepositHeadLayoutBinding {

    /**
     * Slots 1 and 2 use the same keys as the other header bindings, but here slot 3, not the root,
     * fills headLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362603, 1);
        sViewsWithIds.put(2131364405, 2);
        sViewsWithIds.put(2131364278, 3);
        sViewsWithIds.put(2131364411, 4);
    }

    public BackWhiteDepositHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BackWhiteDepositHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is backButton, headLayout, titleText, so bindings[3] lands in
        // headLayout. A view of another type at any of these slots throws ClassCastException at
        // its cast.
        super(bindingComponent, root
            , (MyRelativeLayout) bindings[1]
            , (MyRelativeLayout) bindings[3]
            , (ImaTextView) bindings[2]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Skips setRootTag and invalidateAll, so hasPendingBindings is false right after this
     * constructor.
     */
    public BackWhiteDepositHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MyRelativeLayout backButton, MyRelativeLayout headLayout, ImaTextView titleText) {
        super(bindingComponent, root, backButton, headLayout, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Stays 0 until invalidateAll runs.
     */
    public long mDirtyFlags;
}
