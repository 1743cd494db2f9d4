/*
 * Builds the list screen's binding from an inflated root view. Static tables tell the base class's
 * mapBindings where the included header and the ID-marked views go in a four-slot array. The
 * private constructor passes those slots to the parent fields and links the header as a child
 * binding. No variables are bound, so one dirty flag plus the header's own state drive
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class ActivityGallaZoListBindingImpl extends ActivityGallaZoListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root, which carries the header include placed in slot 1. Slots 2 and 3
        // come from the ID map, so a size of 4 covers every index read below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(
                4);
        includedLayouts.setIncludes(0, new String[] { "back_white_head_layout" }, new int[] { 1},
                new int[] { R.layout.back_white_head_layout });
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tab_layout, 2);
        viewIdMap.put(R.id.view_pager, 3);
    }

    public ActivityGallaZoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four-slot array inside the this() call, because that call must
        // come first and the parent constructor needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private ActivityGallaZoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (BackWhiteHeadLayoutBinding) bindings[1]
                , (MyRelativeLayout) bindings[0]
                , (TabLayout) bindings[2]
                , (ViewPager2) bindings[3]
            );
        // link the included layout back to this binding
        ViewDataBinding includedBinding = this.headBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Clears the marker tag that the lookup read from the root layout.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value becomes 0x2 and a
        // first rebind is queued.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
            executeBindingsOn(headBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
            headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change asks for a rebind.
        return false;
    }
}
