/*
 * Connects a six-slot view array, found by id in the inflated tree, to the base constructor, then
 * tags the root and marks the binding dirty. The dirty flag is the only state and is read and
 * written under the object's lock; with no variables, a rebind only resets it.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ChartBannerView;

public class ViewBroadcastActiveLayoutBindingImpl extends ViewBroadcastActiveLayoutBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The same five ids and slots appear in ViewBroadcastLayoutBindingImpl; slot 0 stays for
        // the root.
        sViewsWithIds.put(2131363547, 1);
        sViewsWithIds.put(2131362941, 2);
        sViewsWithIds.put(2131361949, 3);
        sViewsWithIds.put(2131362478, 4);
        sViewsWithIds.put(2131364871, 5);
    }

    /**
     * left at the default 0, so hasPendingBindings() reports clean until invalidateAll() sets it
     */
    public long dirtyFlags;

    public ViewBroadcastActiveLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in 0 and the five ids in 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewBroadcastActiveLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the chart banner, slot 0 the top container and slot 5 the divider; a slot
        // holding another view type throws ClassCastException here.
        super(bindingComponent, root
            , (ChartBannerView) bindings[3]
            , (MyConstraintLayout) bindings[0]
            , (MyView) bindings[5]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ViewBroadcastActiveLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ChartBannerView cbActiveChart, MyConstraintLayout rootLayout, MyView viewDivider) {
        super(bindingComponent, root, cbActiveChart, rootLayout, viewDivider);
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock, so the rebind request never runs while the flag lock is held.
        requestRebind();
    }

    // true while dirty flags are set
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags; the layout has no expressions to evaluate
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
