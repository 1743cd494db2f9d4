/*
 * Builds LayoutProductAlertPriceBinding from an inflated view tree. mapBindings fills an 8-slot
 * array, with the root in slot 0 and seven other views in slots 1 to 7 from sViewsWithIds, and the
 * private constructor casts five of those slots into the parent's fields. A dirty-flag long
 * guarded by this object's lock is set by invalidateAll(), cleared by executeBindings() and read
 * by hasPendingBindings(). There are no includes, and setVariable() stores nothing.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class LayoutProductAlertPriceBindingImpl extends LayoutProductAlertPriceBinding {

    /**
     * Values are slots 1 to 7. The size 8 passed to mapBindings is one more than the largest slot,
     * leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364157, 1);
          sViewsWithIds.put(2131364904, 2);
          sViewsWithIds.put(2131362123, 3);
          sViewsWithIds.put(2131362821, 4);
          sViewsWithIds.put(2131362816, 5);
          sViewsWithIds.put(2131364160, 6);
          sViewsWithIds.put(2131364158, 7);
    }

    /**
     * Defaults to 0, so hasPendingBindings() returns false until invalidateAll() sets a bit.
     */
    public long mDirtyFlags;

    public LayoutProductAlertPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The null includes argument means mapBindings binds no included layouts here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutProductAlertPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container takes slot 0, where mapBindings places the root, so container and root are the
        // same view.
        super(bindingComponent, root
            , (EditText) bindings[3]
            , (MyRelativeLayout) bindings[5]
            , (MyConstraintLayout) bindings[0]
            , (MyRelativeLayout) bindings[4]
            , (MyTextView) bindings[7]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Skips mapBindings, root tagging and invalidateAll(), so no rebind is requested and the root
     * carries no binding tag.
     */
    public LayoutProductAlertPriceBindingImpl(DataBindingComponent bindingComponent, View root, EditText text,
            MyRelativeLayout layout, MyConstraintLayout layout1, MyRelativeLayout layout2, MyTextView view1) {
        super(bindingComponent, root, text, layout, layout1, layout2, view1);
    }

    /**
     * Only resets the flags, under the same lock that hasPendingBindings() reads them with.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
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
     * Sets the flags to 0x1 so hasPendingBindings() stays true until executeBindings() clears them, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
