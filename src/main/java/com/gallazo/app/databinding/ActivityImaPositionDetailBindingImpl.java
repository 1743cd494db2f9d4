/*
 * Builds the position-detail screen's binding from an inflated root. Static tables send the
 * included header to slot 1 and 37 ID-marked views to slots 2 through 38 of a 39-slot array. The
 * private constructor passes chosen slots to the parent and wraps three ViewStubs in
 * ViewStubProxy. Rebinding clears one dirty flag and runs the header's pending work, then that of
 * each stub that has been inflated. hasPendingBindings looks only at the flag and the header.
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
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityImaPositionDetailBindingImpl extends ActivityImaPositionDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Sized to 39 so that slot indices 0 to 38 all fit.
        includedLayouts = new ViewDataBinding.IncludedLayouts(
                39);
        // The root, slot 0, holds the one include, and its binding lands in slot 1.
        includedLayouts.setIncludes(0, new String[] { "back_white_head_layout" },
                new int[] { 1 }, new int[] { R.layout.back_white_head_layout });
        // Each entry maps a view ID to the slot its view takes. Every slot from 2 to 38 is used
        // once.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fade_view, 2);
        viewIdMap.put(R.id.dash_line, 3);
        viewIdMap.put(R.id.entry_signal_container, 4);
        viewIdMap.put(R.id.entry_signal_value, 5);
        viewIdMap.put(R.id.news_time_tips, 6);
        viewIdMap.put(R.id.entry_signal_time, 7);
        viewIdMap.put(R.id.entry_signal_key, 8);
        viewIdMap.put(R.id.margin_call_container, 9);
        viewIdMap.put(R.id.margin_call_key, 10);
        viewIdMap.put(R.id.news_title_label, 11);
        viewIdMap.put(R.id.news_title, 12);
        viewIdMap.put(R.id.one_piece_container, 13);
        viewIdMap.put(R.id.one_piece_value, 14);
        viewIdMap.put(R.id.commit_value, 15);
        viewIdMap.put(R.id.commit_key, 16);
        viewIdMap.put(R.id.comment_container, 17);
        viewIdMap.put(R.id.comment_key, 18);
        viewIdMap.put(R.id.news_time_label, 19);
        viewIdMap.put(R.id.commit_volume, 20);
        viewIdMap.put(R.id.send_order, 21);
        viewIdMap.put(R.id.current_price_value, 22);
        viewIdMap.put(R.id.is_exc_round, 23);
        viewIdMap.put(R.id.is_info_hint, 24);
        viewIdMap.put(R.id.inner_open, 25);
        viewIdMap.put(R.id.pop_progress_btn, 26);
        viewIdMap.put(R.id.stub_progressView, 27);
        viewIdMap.put(R.id.progress_layout, 28);
        viewIdMap.put(R.id.line_button, 29);
        viewIdMap.put(R.id.current_price_container, 30);
        viewIdMap.put(R.id.use_progress_ll, 31);
        viewIdMap.put(R.id.stub_failWayView, 32);
        viewIdMap.put(R.id.try_way_ll, 33);
        viewIdMap.put(R.id.maybe_fail_container, 34);
        viewIdMap.put(R.id.maybe_fail_openOrder, 35);
        viewIdMap.put(R.id.close_background, 36);
        viewIdMap.put(R.id.stub_mask, 37);
        viewIdMap.put(R.id.try_layout, 38);
    }

    public ActivityImaPositionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Java requires this() to come first, so the slot array is built inside the call rather
        // than in a local variable beforehand.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, includedLayouts, viewIdMap));
    }
    private ActivityImaPositionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 3 comes
        // first and slot 0 sixth. Slots 35 to 37 are ViewStubs, wrapped so that their layouts can
        // be inflated later.
        super(bindingComponent, root
                , (MyImageView) bindings[3]
                , (MyRelativeLayout) bindings[38]
                , (MyLinearLayout) bindings[25]
                , (MyLinearLayout) bindings[30]
                , (BackWhiteHeadLayoutBinding) bindings[1]
                , (MyRelativeLayout) bindings[0]
                , (MyTextView) bindings[6]
                , (MyTextView) bindings[18]
                , (MyTextView) bindings[22]
                , (MyTextView) bindings[12]
                , (MyTextView) bindings[10]
                , (MyTextView) bindings[8]
                , (MyTextView) bindings[16]
                , (MyTextView) bindings[20]
                , (MyTextView) bindings[34]
                , (MyTextView) bindings[14]
                , (MyTextView) bindings[5]
                , (MyTextView) bindings[29]
                , (MyTextView) bindings[32]
                , (MyTextView) bindings[31]
                , (MyTextView) bindings[28]
                , (MyTextView) bindings[24]
                , (MyTextView) bindings[27]
                , (MyTextView) bindings[26]
                , (MyTextView) bindings[23]
                , new ViewStubProxy((ViewStub) bindings[35])
                , new ViewStubProxy((ViewStub) bindings[36])
                , new ViewStubProxy((ViewStub) bindings[37])
            );
        // link the included layout and the view stubs back to this binding
        ViewDataBinding includedBinding = this.headBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Clears the marker tag that the lookup read from this layout.
        this.contentLayout.setTag(null);
        // Each proxy records this binding as its parent, for use when its stub is inflated and a
        // child binding is created.
        emptyStub.setContainingBinding(this);
        errorStub.setContainingBinding(this);
        loadingStub.setContainingBinding(this);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value is replaced by 0x2
        // and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // The flag is cleared under the lock before binding, so a flag set again during
                // the pass survives for the next one.
                dirtyFlags = 0L;
        }
            executeBindingsOn(headBinding);
        // A proxy has no binding until its stub is inflated, so each one is checked for null and
        // only inflated stubs are run.
        androidx.databinding.ViewDataBinding emptyBinding = emptyStub.getBinding();
        if (emptyBinding != null) {
            emptyBinding.executePendingBindings();
        }
        androidx.databinding.ViewDataBinding errorBinding = errorStub.getBinding();
        if (errorBinding != null) {
            errorBinding.executePendingBindings();
        }
        androidx.databinding.ViewDataBinding loadingBinding = loadingStub.getBinding();
        if (loadingBinding != null) {
            loadingBinding.executePendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending. The header is invalidated too, so its
                // own bindings rerun on the next pass.
                dirtyFlags = 0x2L;
        }
            headBinding.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Stub bindings are not consulted here, so work pending only inside an inflated stub
        // leaves this false.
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
