/*
 * Concrete binding for the change-withdraw-info layout. mapBindings fills nine slots from the
 * include and ID tables, the private constructor casts them into the parent's fields and links the
 * header, and invalidateAll marks everything dirty. Rebinding clears one dirty value and then runs
 * the header's bindings; no variables are stored.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ActivityChangeWithdrawInfoLayoutBindingImpl extends ActivityChangeWithdrawInfoLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root at 0, header at 1, and seven ID-keyed views at 2 to 8, matching the 9
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"back_white_head_layout"},
            new int[] {1},
            new int[] { com.gallazo.app.R.layout.back_white_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gallazo.app.R.id.mark_account_name_layout, 2);
        sViewsWithIds.put(com.gallazo.app.R.id.account_image, 3);
        sViewsWithIds.put(com.gallazo.app.R.id.check_image, 4);
        sViewsWithIds.put(com.gallazo.app.R.id.select_layout, 5);
        sViewsWithIds.put(com.gallazo.app.R.id.open_image, 6);
        sViewsWithIds.put(com.gallazo.app.R.id.info_title_text, 7);
        sViewsWithIds.put(com.gallazo.app.R.id.sub_text, 8);
    }

    public ActivityChangeWithdrawInfoLayoutBindingImpl(DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root,(ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)));
    }
    private ActivityChangeWithdrawInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // Arguments are matched to the parent constructor's parameters by position, so reordering
        // either list changes which view each field holds.
        super(bindingComponent, root
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (MyImageView) bindings[5]
            , (MyRelativeLayout) bindings[2]
            , (MyRelativeLayout) bindings[4]
            , (ImaTextView) bindings[8]
            , (ImaTextView) bindings[7]);
        // link the included header back to this binding
        if (this.headLayout != null) {
            setContainedBinding(this.headLayout);
        }
        ((MyLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 2 and queues the first pass, overriding the -1 its initializer
        // wrote.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(headLayout);
    }

    /**
     * True while the local dirty value is nonzero or the header reports pending work; the header
     * check runs outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps the write to this long field visible to the thread that later clears it
        // in executeBindings.
        synchronized(this) {
            mDirtyFlags = 2;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;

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
