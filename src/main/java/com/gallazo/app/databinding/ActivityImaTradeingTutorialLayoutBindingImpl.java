/*
 * Builds the tutorial screen's binding from an inflated root. Static tables place the included
 * header in slot 1 and seven ID-keyed views in slots 2 to 8 of a nine-slot array. The private
 * constructor passes chosen slots to the parent and links the header as a child. Rebinding clears
 * one dirty flag and forwards the work to the header, and the two together decide whether work is
 * pending.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityImaTradeingTutorialLayoutBindingImpl extends ActivityImaTradeingTutorialLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Sized to 9 so that slot indices 0 to 8 all fit.
        includedLayouts = new ViewDataBinding.IncludedLayouts(
                9);
        includedLayouts.setIncludes(0, new String[] { "back_white_head_layout" },
                new int[] { 1 }, new int[] { R.layout.back_white_head_layout });
        // Each entry maps a view ID to its slot, and slots 2 to 8 are each used once.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refresh_layout, 2);
        viewIdMap.put(R.id.banner_backAll, 3);
        viewIdMap.put(R.id.tutorial_view, 4);
        viewIdMap.put(R.id.rv_tutorial, 5);
        viewIdMap.put(R.id.tv_tutorial_title, 6);
        viewIdMap.put(R.id.view_divider, 7);
        viewIdMap.put(R.id.try_layout, 8);
    }

    public ActivityImaTradeingTutorialLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside this() because that call must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private ActivityImaTradeingTutorialLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: rlRoot takes slot 8, refreshLayout slot 2
        // and headBinding slot 1.
        super(bindingComponent, root
                , (MyRelativeLayout) bindings[8]
                , (SmartRefreshLayout) bindings[2]
                , (BackWhiteHeadLayoutBinding) bindings[1]
                , (MyRecyclerView) bindings[7]
                , (MyTextView) bindings[5]
                , (MyView) bindings[6]
            );
        // link the included layout back to this binding
        ViewDataBinding includedBinding = this.headBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Slot 0, the root, has no field of its own, so its marker tag is cleared through the
        // array above. The root is then tagged with this binding.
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
            // Invalidating the header too makes it rebind along with this binding on the next
            // pass.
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
        // Stores nothing and reports success for any ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change asks for a rebind.
        return false;
    }
}
