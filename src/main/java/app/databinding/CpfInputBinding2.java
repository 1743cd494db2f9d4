/*
 * Connects a form layout's inflated views to the fields of its base binding. The static tables map
 * one included header layout and twelve view ids to slots in the 14-element array that mapBindings
 * fills, and the constructor casts those slots into the superclass. The constructor then registers
 * the header and two view-stub proxies with this binding and requests a first rebind. Dirty state
 * is kept in mDirtyFlags under this instance's lock: invalidateAll sets it, and executeBindings
 * clears it and runs pending work in the header and in any inflated stub bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public final class CpfInputBinding2 extends InputFormBinding6  {

    /**
     * The root at slot 0 includes back_white_head_layout, whose binding is stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so the highest slot, 13, fits the array
     * size of 14.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starting at -1 leaves every bit set, so the binding counts as dirty until executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public CpfInputBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CpfInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditFlowHintView) bindings[6]
            , (ImaInputView) bindings[5]
            , (MyRelativeLayout) bindings[2]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            , (ImaTextView) bindings[4]
            , (MyTextView) bindings[7]
            , (ImaTextView) bindings[13]
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[10])
            , (ImaTextView) bindings[9]
            );
        // link the included title bar back to this binding
        ViewDataBinding binding = titleBar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Both proxies get this binding before invalidateAll() runs.
        leadingView.setContainingBinding(this);
        trailingView.setContainingBinding(this);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) find it later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Flags are cleared before the work runs, so an invalidation during execution
                // marks the binding dirty again.
                mDirtyFlags = 0L;
        }
        executeBindingsOn(titleBar);
        // A stub proxy has a binding only after its ViewStub is inflated, so stubs that were never
        // inflated are skipped.
        if (leadingView.getBinding() != null) {
            executeBindingsOn(leadingView.getBinding());
        }
        if (trailingView.getBinding() != null) {
            executeBindingsOn(trailingView.getBinding());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Apart from its own flags, this binding checks only the header's pending state.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true.
            mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        // Schedules executeBindings to run later instead of running it right away.
        requestRebind();
    }


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {R.layout.back_white_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 2);
        sViewsWithIds.put(R.id.view_scroll, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.et_full_name, 5);
        sViewsWithIds.put(R.id.edit_cpf, 6);
        sViewsWithIds.put(R.id.tv_error_msg, 7);
        sViewsWithIds.put(R.id.layout_bottom_button, 8);
        sViewsWithIds.put(R.id.view_submit, 9);
        sViewsWithIds.put(R.id.view_loading, 10);
        sViewsWithIds.put(R.id.view_checking, 11);
        sViewsWithIds.put(R.id.layout_error, 12);
        sViewsWithIds.put(R.id.tv_retry, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are declared, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }
}
