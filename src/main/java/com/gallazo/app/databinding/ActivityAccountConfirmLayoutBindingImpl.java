/*
 * Binds a layout whose only bound part is an included header. The constructor maps the view tree
 * into a six-slot array, passes the typed views to the base class, registers the header as a
 * contained binding and marks everything dirty. invalidateAll(), hasPendingBindings() and
 * executeBindings() share mDirtyFlags under this object's lock. Each of them also forwards to the
 * header binding, so marking, checking or running this binding covers the header too.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAccountConfirmLayoutBindingImpl extends ActivityAccountConfirmLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: root at 0, the include at 1, and four mapped ids at 2 to 5. This must equal the
        // count given to mapBindings() in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{2131558549});
        sViewsWithIds = new SparseIntArray();
        // mapBindings() stores the view carrying each id in the paired slot, so the view under
        // this first id lands in bindings[2] and becomes textView1.
        sViewsWithIds.put(2131363479, 2);
        sViewsWithIds.put(2131363713, 3);
        sViewsWithIds.put(2131364125, 4);
        sViewsWithIds.put(2131363655, 5);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll() then sets it to 2, and
     * executeBindings() resets it to 0. This class touches it only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivityAccountConfirmLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountConfirmLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots and fields are not in the same order: bindings[5] becomes textView2, while
        // bindings[3] and bindings[4] become textView3 and textView4.
        super(bindingComponent, root
            , (com.gallazo.app.databinding.BackWhiteHeadLayoutBinding) bindings[1]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[2]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[5]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[3]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[4]
            );
        ViewDataBinding includedBinding = this.backWhiteHead;
        if (includedBinding != null) {
            // Makes this binding the header's container, so rebind requests from the header are
            // routed here.
            setContainedBinding(includedBinding);
        }
        ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, because invalidateAll() calls into backWhiteHead.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(backWhiteHead);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // The header is checked outside the lock, and either side being dirty is enough to report
        // pending work.
        if (backWhiteHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value keeps hasPendingBindings() true until executeBindings() clears it.
            mDirtyFlags = 2;
        }
        backWhiteHead.invalidateAll();
        requestRebind();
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
