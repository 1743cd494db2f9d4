/*
 * Maps a ten-slot view array that has no includes. Slot 0 is the root, slots 1 to 9 come from
 * sViewsWithIds, and the ViewStub at slot 9 is wrapped in a ViewStubProxy for the parent. With no
 * child binding, invalidateAll and hasPendingBindings look only at this binding's flag.
 * executeBindings clears the flag and rebinds the stub's layout if one has been inflated.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityEditAlertLayoutBindingImpl extends ActivityEditAlertLayoutBinding {

    /**
     * Maps each view id to its slot; there is no includes table for this layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine ids fill slots 1 to 9, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362823, 1);
        sViewsWithIds.put(2131364767, 2);
        sViewsWithIds.put(2131364764, 3);
        sViewsWithIds.put(2131364765, 4);
        sViewsWithIds.put(2131363714, 5);
        sViewsWithIds.put(2131364186, 6);
        sViewsWithIds.put(2131364191, 7);
        sViewsWithIds.put(2131363273, 8);
        sViewsWithIds.put(2131362878, 9);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditAlertLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes null for includes; the count of 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityEditAlertLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 must hold a ViewStub, or the cast throws.
        super(bindingComponent, root, new ViewStubProxy((ViewStub) bindings[9]));
        // the remaining mapped views are only type-checked
        MyConstraintLayout constraintLayout = (MyConstraintLayout) bindings[1];
        MyRecyclerView recyclerView = (MyRecyclerView) bindings[8];
        MyTextView firstTextView = (MyTextView) bindings[5];
        MyTextView secondTextView = (MyTextView) bindings[6];
        MyTextView thirdTextView = (MyTextView) bindings[7];
        MyImageView imageView = (MyImageView) bindings[3];
        MyTextView fourthTextView = (MyTextView) bindings[4];
        MyTextView fifthTextView = (MyTextView) bindings[2];
        // Makes this binding the container for whatever layout the stub inflates later.
        this.stubProxy.setContainingBinding(this);
        ((MyRelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after the tag read during mapping is cleared.
        setRootTag(root);
        // Ends construction with the flag nonzero and the first bind scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and executeBindings resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        // Only schedules a pass; there is no child binding to mark.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding's flag is consulted.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the stub's binding runs, so an invalidate raised during it is kept.
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub has been inflated, in which case nothing is rebound.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps no variables: the argument is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this returns false every time.
        return false;
    }
}
