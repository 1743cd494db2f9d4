/*
 * Binds a small layout whose only bound part is an included header. The constructor maps the view
 * tree into a five-slot array and passes the header and two text views to the base class. It then
 * registers the header as a contained binding and marks all dirty. invalidateAll(),
 * hasPendingBindings() and executeBindings() share mDirtyFlags under this object's lock, and each
 * forwards to backWhiteHead.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAccountSettlementLayoutBindingImpl extends ActivityAccountSettlementLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // 5 = root + include + 3 mapped ids. This must equal the count passed to mapBindings() in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{2131558549});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363476, 2);
        sViewsWithIds.put(2131363702, 3);
        sViewsWithIds.put(2131364296, 4);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll() sets it to 2;
     * executeBindings() resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityAccountSettlementLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSettlementLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // textView1 takes bindings[3] and textView2 takes bindings[4], the slots paired with the
        // second and third ids in sViewsWithIds.
        super(bindingComponent, root
            , (com.gallazo.app.databinding.BackWhiteHeadLayoutBinding) bindings[1]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[3]
            , (com.gallazo.baselib.view.custom.MyTextView) bindings[4]
            );
        ViewDataBinding includedBinding = this.backWhiteHead;
        if (includedBinding != null) {
            // Makes this binding the header's container, so the header's rebind requests are
            // routed here.
            setContainedBinding(includedBinding);
        }
        ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, since invalidateAll() calls into backWhiteHead.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Cleared before the header's pass, so an invalidation arriving during that pass
                // stays recorded.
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
        // Consulted only when this binding's own flags are clear.
        if (backWhiteHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Non-zero, so hasPendingBindings() reports pending changes until executeBindings() clears them.
            mDirtyFlags = 2;
        }
        // Keeps the header marked dirty too, so the next pass reruns it.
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
