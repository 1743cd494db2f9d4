/*
 * Builds the concrete binding for a layout with a constraint layout root, a ViewPager2, a text
 * view and five plain views, and no includes, stub or variables. The public constructor fills a
 * 10-slot array from the id table, and the private one hands seven of those slots to the base
 * class. The only state left is mDirtyFlags, which executeBindings() just clears because it has
 * nothing to bind.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public class ActivityOpenScreenLayoutBindingImpl extends ActivityOpenScreenLayoutBinding  {

    /**
     * Ids map to slots 1 to 9. Slots 1 and 4 are filled but never passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363014, 1);
        sViewsWithIds.put(2131364746, 2);
        sViewsWithIds.put(2131364554, 3);
        sViewsWithIds.put(2131362988, 4);
        sViewsWithIds.put(2131364893, 5);
        sViewsWithIds.put(2131364894, 6);
        sViewsWithIds.put(2131364895, 7);
        sViewsWithIds.put(2131364896, 8);
        sViewsWithIds.put(2131364323, 9);
    }

    // Bits of bindings still waiting to be executed
    public long mDirtyFlags = -1L;

    public ActivityOpenScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityOpenScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MyTextView) bindings[9]
            , (MyView) bindings[3]
            , (ViewPager2) bindings[2]
            , (MyView) bindings[5]
            , (MyView) bindings[6]
            , (MyView) bindings[7]
            , (MyView) bindings[8]
            );
        MyConstraintLayout rootLayout = (MyConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and requests a rebind. Since executeBindings() binds
        // nothing, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        {
            synchronized(this) {
                mDirtyFlags = 0x0L;
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        {
            // True only while the flag is nonzero, which is from invalidateAll() until the next
            // executeBindings().
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {        mDirtyFlags = 0x1L;
        }        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
