/*
 * Wires an inflated tree into the five base-class view fields: the public constructor collects
 * views by id into six slots, and the private one casts slots into fields, clears the root's plain
 * tag, records this binding on the root and calls invalidateAll. The only state is dirtyFlags,
 * guarded by the object's lock: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings resets it.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ChartBannerView;

public class ViewBroadcastLayoutBindingImpl extends ViewBroadcastLayoutBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 5; slot 0 belongs to the root, so the array needs six entries.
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

    public ViewBroadcastLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewBroadcastLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 1 fills tvUserBroadcastContent and slot 4 fills ivBroadcast, so a
        // change to the id table must keep these indexes in step.
        super(bindingComponent, root
            , (ChartBannerView) bindings[3]
            , (MyImageView) bindings[4]
            , (MyConstraintLayout) bindings[0]
            , (MyTextView) bindings[1]
            , (MyView) bindings[5]
            );
        // Runs before setRootTag, which then records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ViewBroadcastLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ChartBannerView cbChart, MyImageView ivBroadcast, MyConstraintLayout rootLayout, MyTextView tvUserBroadcastContent, MyView viewDivider) {
        super(bindingComponent, root, cbChart, ivBroadcast, rootLayout, tvUserBroadcastContent, viewDivider);
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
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
        // Any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
