/*
 * Connects a layout's views to the fields of ViewProductListBinding without binding any data. The
 * public two-argument constructor asks mapBindings to gather 25 view slots using the static
 * viewIds table. The private constructor then casts eighteen of those slots into the base
 * constructor's parameter order, tags the root and calls invalidateAll. After that the only state
 * is dirtyFlags, which invalidateAll sets and executeBindings clears under the instance lock, so
 * executeBindings never changes a view.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public class ViewProductListBindingImpl extends ViewProductListBinding {
    /**
     * Maps each view id to its slot in the bindings array, covering slots 1 to 24; slot 0 has no
     * entry in this table.
     */
    public static final SparseIntArray viewIds;
    /**
     * 0 means nothing is pending. invalidateAll() sets it to 1 and executeBindings() clears it to 0, and no other value is
     * ever stored here.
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
        // Called only after the lock is released, so requestRebind() never runs while this instance is locked.
        requestRebind();
    }

    static {
        // Runs once at class load, so viewIds is full before any constructor hands it to
        // mapBindings; SparseIntArray.put replaces the slot of a repeated id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131364919, 1);
        viewIds.put(2131363284, 2);
        viewIds.put(2131364906, 3);
        viewIds.put(2131362896, 4);
        viewIds.put(2131362868, 5);
        viewIds.put(2131364368, 6);
        viewIds.put(2131362124, 7);
        viewIds.put(2131362201, 8);
        viewIds.put(2131362818, 9);
        viewIds.put(2131364155, 10);
        viewIds.put(2131362830, 11);
        viewIds.put(2131364192, 12);
        viewIds.put(2131364910, 13);
        viewIds.put(2131363283, 14);
        viewIds.put(2131364772, 15);
        viewIds.put(2131364658, 16);
        viewIds.put(2131362826, 17);
        viewIds.put(2131363784, 18);
        viewIds.put(2131362828, 19);
        viewIds.put(2131363281, 20);
        viewIds.put(2131363280, 21);
        viewIds.put(2131362687, 22);
        viewIds.put(2131363813, 23);
        viewIds.put(2131364267, 24);
    }

    public ViewProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 must stay one more than the largest slot in viewIds, which is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIds));
    }

    private ViewProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, and the argument order must match the base constructor's
        // parameters: the root in slot 0 goes to the parameter named clTab, while slot 16, a
        // MyView, goes to clRoot. A slot holding another view class throws ClassCastException
        // here.
        super(bindingComponent, root
            , (EditText) bindings[7]
            , (MyImageView) bindings[8]
            , (MyLinearLayout) bindings[22]
            , (MyLinearLayout) bindings[9]
            , (MyLinearLayout) bindings[17]
            , (MyLinearLayout) bindings[19]
            , (MyLinearLayout) bindings[11]
            , (MyLinearLayout) bindings[5]
            , (MyRecyclerView) bindings[21]
            , (MyRecyclerView) bindings[20]
            , (MyRecyclerView) bindings[14]
            , (MyRecyclerView) bindings[2]
            , (MyTextView) bindings[10]
            , (ImaTextView) bindings[24]
            , (MyTextView) bindings[6]
            , (MyView) bindings[16]
            , (MyConstraintLayout) bindings[0]
            , (MyView) bindings[15]
            );
        // Clears the tag that mapBindings has already read; setRootTag then stores this binding on
        // the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes ready views, so it skips mapping, leaves the root tag untouched and never calls
     * invalidateAll, leaving dirtyFlags at 0.
     */
    public ViewProductListBindingImpl(DataBindingComponent bindingComponent, View root, EditText eTSearch, MyImageView iVClear, MyLinearLayout lLAvtr, MyLinearLayout lLCfd, MyLinearLayout lLDriver, MyLinearLayout lLGemini, MyLinearLayout lLLocal, MyLinearLayout lLStock, MyRecyclerView rlvList0, MyRecyclerView rlvList1, MyRecyclerView rlvList2, MyRecyclerView rlvList3, MyTextView tvEmpty, ImaTextView vTitleText, MyTextView tvSubtitleText, MyView clRoot, MyConstraintLayout clTab, MyView vView) {
        super(bindingComponent, root, eTSearch, iVClear, lLAvtr, lLCfd, lLDriver, lLGemini, lLLocal, lLStock, rlvList0, rlvList1, rlvList2, rlvList3, tvEmpty, vTitleText, tvSubtitleText, clRoot, clTab, vView);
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
