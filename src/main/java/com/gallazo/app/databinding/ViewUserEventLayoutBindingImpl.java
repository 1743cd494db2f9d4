/*
 * Maps a layout's views into ViewUserEventLayoutBinding. mapBindings collects eight slots using
 * viewIds, seven of them are cast and handed to the base constructor, and the root is tagged
 * before invalidateAll marks the binding dirty. No data is bound, so the only state is dirtyFlags,
 * set to 1 by invalidateAll and cleared by executeBindings under the instance lock.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

public class ViewUserEventLayoutBindingImpl extends ViewUserEventLayoutBinding {
    public static final SparseIntArray viewIds;
    /**
     * A nonzero value means a rebind is pending; hasPendingBindings reads it under the same lock.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362665, 1);
        viewIds.put(2131362545, 2);
        viewIds.put(2131364467, 3);
        viewIds.put(2131364466, 4);
        viewIds.put(2131362902, 5);
        viewIds.put(2131362546, 6);
        viewIds.put(2131364468, 7);
    }

    public ViewUserEventLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots hold index 0 and the seven indices listed in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ViewUserEventLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the clPromotionUser parameter and slot 1 to clCongratulationUser; the
        // cast order must follow the base constructor's parameter order.
        super(bindingComponent, root
            , (MyImageView) bindings[2]
            , (MyConstraintLayout) bindings[1]
            , (MyConstraintLayout) bindings[0]
            , (MyConstraintLayout) bindings[5]
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[7]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Used when the views already exist; it neither clears the root tag nor marks the binding
     * dirty.
     */
    public ViewUserEventLayoutBindingImpl(DataBindingComponent bindingComponent, View root, MyImageView ivIcon, MyConstraintLayout clCongratulationUser, MyConstraintLayout clPromotionUser, MyConstraintLayout clUserPointRoot, MyTextView tvTitle, MyTextView tvUserPoint, MyTextView tvUserValue) {
        super(bindingComponent, root, ivIcon, clCongratulationUser, clPromotionUser, clUserPointRoot, tvTitle, tvUserPoint, tvUserValue);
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
