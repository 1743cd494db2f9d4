/*
 * Fills ViewDepositLayoutOvoBinding from an inflated view tree. mapBindings walks the tree and
 * puts each view whose id appears in sViewsWithIds into the slot recorded there, and the private
 * constructor casts chosen slots to the superclass field types. The constructor then clears the
 * root's tag, registers this binding on the root and calls invalidateAll. The layout declares no
 * variables and no observables, so the remaining behaviour is the dirty-flag cycle: invalidateAll
 * sets the flag, executeBindings clears it and hasPendingBindings reports it.
 */
package com.gallazo.app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;
import com.gallazo.app.tool.ClearEditText;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ViewDepositLayoutOvoBindingImpl extends ViewDepositLayoutOvoBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their binding indices
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363497, 1);
        sViewsWithIds.put(2131363903, 2);
        sViewsWithIds.put(2131362770, 3);
        sViewsWithIds.put(2131363516, 4);
        sViewsWithIds.put(2131363270, 5);
        sViewsWithIds.put(2131362771, 6);
        sViewsWithIds.put(2131364724, 7);
        sViewsWithIds.put(2131363264, 8);
        sViewsWithIds.put(2131362256, 9);
        sViewsWithIds.put(2131363026, 10);
        sViewsWithIds.put(2131363813, 11);
        sViewsWithIds.put(2131364099, 12);
    }

    public long mDirtyFlags;

    public ViewDepositLayoutOvoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots cover indices 0 to 12; 12 is the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ViewDepositLayoutOvoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order: containerLayout comes from slot 9 and titleText
        // from slot 1, so each cast must stay paired with the id mapped to that slot. A view of
        // another type in a slot fails here with a ClassCastException.
        super(bindingComponent, root
            , (MyLinearLayout) bindings[9]
            , (TextInputLayout) bindings[3]
            , (MyLinearLayout) bindings[6]
            , (MyRelativeLayout) bindings[8]
            , (MyRelativeLayout) bindings[5]
            , (MyTextView) bindings[1]
            , (MyTextView) bindings[4]
            , (MyTextView) bindings[11]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[12]
            , (ClearEditText) bindings[7]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Builds from views that were already found, without mapBindings, setRootTag or invalidateAll,
     * so hasPendingBindings returns false until invalidateAll is called.
     */
    public ViewDepositLayoutOvoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, MyLinearLayout containerLayout,
            TextInputLayout inputLayout, MyLinearLayout ovoLayout, MyRelativeLayout amountLayout,
            MyRelativeLayout accountLayout, MyTextView titleText, MyTextView hintText,
            MyTextView noticeText, MyTextView tipText, MyTextView labelText,
            ClearEditText inputEdit) {
        super(bindingComponent, root, containerLayout, inputLayout, ovoLayout, amountLayout, accountLayout, titleText, hintText, noticeText, tipText, labelText, inputEdit);
    }
    /**
     * There are no expressions to evaluate, so a rebind only resets the flags, and
     * hasPendingBindings then returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    /**
     * The single dirty bit is set under the lock before requestRebind schedules executeBindings,
     * so hasPendingBindings returns true in between.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every variableId and keeps nothing from variable.
     */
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
