/*
 * Binds the feedback screen's layout to a binding object that holds its eleven id-bearing views.
 * The constructor walks the inflated tree once, places each view in a slot, and casts the slots
 * into the typed fields of the parent class. The binding has no variables, so a rebind only clears
 * the dirty flag. Nothing is written to the views after construction.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyEditText;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityFeedbackHeardLayoutBindingImpl extends ActivityFeedbackHeardLayoutBinding  {

    /**
     * Maps a view's resource id to its slot in the array that mapBindings fills. Slot 0 is left
     * for the root layout, so the sixteen entries use slots 1 to 16 of the 17.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362652, 1);
        sViewsWithIds.put(2131364063, 2);
        sViewsWithIds.put(2131362909, 3);
        sViewsWithIds.put(2131364448, 4);
        sViewsWithIds.put(2131362366, 5);
        sViewsWithIds.put(2131363764, 6);
        sViewsWithIds.put(2131362867, 7);
        sViewsWithIds.put(2131362136, 8);
        sViewsWithIds.put(2131363690, 9);
        sViewsWithIds.put(2131364315, 10);
        sViewsWithIds.put(2131364314, 11);
        sViewsWithIds.put(2131363294, 12);
        sViewsWithIds.put(2131363295, 13);
        sViewsWithIds.put(2131364359, 14);
        sViewsWithIds.put(2131363907, 15);
        sViewsWithIds.put(2131363906, 16);
    }

    /**
     * A nonzero value means a rebind is pending. The -1 start value is replaced by invalidateAll
     * before the constructor returns.
     */
    public long dirtyFlags = -1L;
    
    public ActivityFeedbackHeardLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 17 here must be one more than the highest slot in sViewsWithIds. A smaller size
        // would make the casts below read past the array. No included layouts are passed, hence
        // the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * Argument order must match the parent constructor's parameter order, not slot order. For
     * example, the view placed in slot 8 becomes the first typed field, a MyEditText.
     */
    private ActivityFeedbackHeardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyEditText) bindings[8]
            , (MyImageView) bindings[5]
            , (NestedScrollView) bindings[7]
            , (MyLinearLayout) bindings[3]
            , (MyRecyclerView) bindings[12]
            , (MyRecyclerView) bindings[13]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[16]
            , (MyTextView) bindings[2]
            , (MyTextView) bindings[14]
            , (MyTextView) bindings[4]
            );
        ((MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding stale so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checks and reads the flag under the same lock that invalidateAll and executeBindings
            // write it under.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables or expressions to apply, clearing the flag is the whole rebind.
            dirtyFlags = 0L;
        }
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
