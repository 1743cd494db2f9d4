/*
 * Fills the black header binding from the root view: mapBindings collects four slots, the
 * constructor casts them into the parent's fields, then clears the root's plain tag, attaches the
 * binding and marks it dirty. invalidateAll and executeBindings share mDirtyFlags under the object
 * lock. With no variables or observed fields, executeBindings only resets the flag.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class BackBlackHeadLayoutBindingImpl extends BackBlackHeadLayoutBinding {

    /**
     * Slot 1 becomes backButton, slot 2 titleText and slot 3 backImageView, while the root in slot
     * 0 becomes headLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362603, 1);
        sViewsWithIds.put(2131364405, 2);
        sViewsWithIds.put(2131362514, 3);
    }

    public BackBlackHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BackBlackHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyImageView) bindings[3]
            , (MyRelativeLayout) bindings[1]
            , (MyRelativeLayout) bindings[0]
            , (ImaTextView) bindings[2]
            );
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Builds from views already in hand and runs neither setRootTag nor invalidateAll, so
     * mDirtyFlags stays 0 and hasPendingBindings returns false until invalidateAll runs.
     */
    public BackBlackHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView backImageView,
            MyRelativeLayout backButton, MyRelativeLayout headLayout, ImaTextView titleText) {
        super(bindingComponent, root, backImageView, backButton, headLayout, titleText);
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

    public long mDirtyFlags;
}
