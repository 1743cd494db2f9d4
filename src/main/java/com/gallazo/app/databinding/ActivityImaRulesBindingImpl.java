/*
 * Builds the rules screen's binding from an inflated root. Static tables place the included header
 * in slot 1 and 33 ID-keyed views in slots 2 through 34 of a 35-slot array. The private
 * constructor passes chosen slots to the parent, wraps three ViewStubs in ViewStubProxy, and links
 * them and the header to this binding. Rebinding clears one dirty flag, runs the header's pending
 * work, then runs that of each inflated stub. Pending checks cover only the flag and the header.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityImaRulesBindingImpl extends ActivityImaRulesBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Sized to 35 so that slot indices 0 to 34 all fit.
        includedLayouts = new ViewDataBinding.IncludedLayouts(
                35);
        includedLayouts.setIncludes(0, new String[] { "back_white_head_layout" },
                new int[] { 1 }, new int[] { R.layout.back_white_head_layout });
        // Keys are either R constants or literal integer IDs, and lookup matches both against view
        // IDs in the same way. Each slot from 2 to 34 appears once.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fade_view, 2);
        viewIdMap.put(R.id.dash_line, 3);
        viewIdMap.put(R.id.entry_signal_value, 4);
        viewIdMap.put(2131364173, 5);
        viewIdMap.put(2131362319, 6);
        viewIdMap.put(2131364182, 7);
        viewIdMap.put(2131362904, 8);
        viewIdMap.put(R.id.second_group_tr, 9);
        viewIdMap.put(R.id.one_piece_key, 10);
        viewIdMap.put(2131364478, 11);
        viewIdMap.put(2131363724, 12);
        viewIdMap.put(2131363722, 13);
        viewIdMap.put(2131364507, 14);
        viewIdMap.put(2131364508, 15);
        viewIdMap.put(R.id.cl_second_container, 16);
        viewIdMap.put(R.id.tr_label_send, 17);
        viewIdMap.put(R.id.send_info, 18);
        viewIdMap.put(R.id.tv_label_trade, 19);
        viewIdMap.put(R.id.tv_label_profit, 20);
        viewIdMap.put(R.id.tv_value_trade, 21);
        viewIdMap.put(R.id.tv_value_profit, 22);
        viewIdMap.put(R.id.second_container, 23);
        viewIdMap.put(R.id.tv_signal_value, 24);
        viewIdMap.put(R.id.tv_status, 25);
        viewIdMap.put(R.id.tv_other, 26);
        viewIdMap.put(R.id.count_server, 27);
        viewIdMap.put(R.id.time_server, 28);
        viewIdMap.put(2131363936, 29);
        viewIdMap.put(2131363937, 30);
        viewIdMap.put(2131364815, 31);
        viewIdMap.put(R.id.line_detail, 32);
        viewIdMap.put(2131362878, 33);
        viewIdMap.put(R.id.try_layout, 34);
    }

    public ActivityImaRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built inside the this() call because that call must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includedLayouts, viewIdMap));
    }
    private ActivityImaRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: ivHeaderIcon gets slot 3
        // and rootLayout slot 0. Slots 33, 31 and 32 are ViewStubs, wrapped so that they can be
        // inflated later.
        super(bindingComponent, root
                , (MyImageView) bindings[3]
                , (MyImageView) bindings[6]
                , (MyRelativeLayout) bindings[34]
                , new ViewStubProxy((ViewStub) bindings[33])
                , (BackWhiteHeadLayoutBinding) bindings[1]
                , (MyConstraintLayout) bindings[23]
                , (MyConstraintLayout) bindings[9]
                , (MyRecyclerView) bindings[17]
                , (MyRelativeLayout) bindings[0]
                , (MyTextView) bindings[28]
                , (MyTextView) bindings[29]
                , (MyTextView) bindings[21]
                , (MyTextView) bindings[22]
                , (MyTextView) bindings[20]
                , (MyTextView) bindings[5]
                , (MyTextView) bindings[4]
                , (MyTextView) bindings[7]
                , (MyTextView) bindings[25]
                , (MyTextView) bindings[26]
                , (MyTextView) bindings[11]
                , new ViewStubProxy((ViewStub) bindings[31])
                , new ViewStubProxy((ViewStub) bindings[32])
            );
        // link the view stubs and the included layout back to this binding
        this.stubTop.setContainingBinding(this);
        // The header's binding sits in slot 1 and is attached as a child of this binding.
        ViewDataBinding includedBinding = this.headBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Clears the marker tag that the lookup read from the root layout.
        this.rootLayout.setTag(null);
        // Each proxy records this binding as its parent, for use when its stub is inflated.
        stubBottom.setContainingBinding(this);
        stubError.setContainingBinding(this);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value becomes 0x2 and a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // The flag is cleared under the lock before binding, so a flag set during the pass
                // survives for the next one.
                dirtyFlags = 0L;
        }
            executeBindingsOn(headBinding);
        // Stub proxies return null until inflated, so only inflated stubs have their pending
        // bindings run.
        androidx.databinding.ViewDataBinding stubTopBinding = stubTop.getBinding();
        if (stubTopBinding != null) {
            stubTopBinding.executePendingBindings();
        }
        androidx.databinding.ViewDataBinding stubBottomBinding = stubBottom.getBinding();
        if (stubBottomBinding != null) {
            stubBottomBinding.executePendingBindings();
        }
        androidx.databinding.ViewDataBinding stubErrorBinding = stubError.getBinding();
        if (stubErrorBinding != null) {
            stubErrorBinding.executePendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks work as pending. The header is invalidated too, so it
                // rebinds along with this binding.
                dirtyFlags = 0x2L;
        }
            headBinding.invalidateAll();
        // Queues executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Stub bindings are not consulted, so work pending only inside an inflated stub leaves
        // this false.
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
