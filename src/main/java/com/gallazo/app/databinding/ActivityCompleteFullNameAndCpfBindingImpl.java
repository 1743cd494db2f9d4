/*
 * Concrete binding for the full-name-and-CPF layout. mapBindings fills fifteen slots using the
 * include and ID tables, the private constructor casts twelve of them into the parent's eleven
 * view fields and header binding, and invalidateAll starts it dirty. Rebinding is only the
 * header's: executeBindings clears the local value and cascades, and no variables or observable
 * fields are handled.
 */
package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public class ActivityCompleteFullNameAndCpfBindingImpl extends ActivityCompleteFullNameAndCpfBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots = root 0 + header 1 + thirteen ID-keyed views at 2 through 14; the same 15
        // is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"back_white_head_layout"},
            new int[] {1},
            new int[] { com.gallazo.app.R.layout.back_white_head_layout});
        // An ID missing from the inflated tree simply leaves its slot null rather than failing
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gallazo.app.R.id.root_layout, 2);
        sViewsWithIds.put(com.gallazo.app.R.id.title_text, 3);
        sViewsWithIds.put(com.gallazo.app.R.id.hint_view, 4);
        sViewsWithIds.put(com.gallazo.app.R.id.input_view, 5);
        sViewsWithIds.put(com.gallazo.app.R.id.more_image, 6);
        sViewsWithIds.put(com.gallazo.app.R.id.bottom_layout, 7);
        sViewsWithIds.put(com.gallazo.app.R.id.hint_text, 8);
        sViewsWithIds.put(com.gallazo.app.R.id.region_text, 9);
        sViewsWithIds.put(com.gallazo.app.R.id.footer_text, 10);
        sViewsWithIds.put(com.gallazo.app.R.id.bank_form_layout, 11);
        sViewsWithIds.put(com.gallazo.app.R.id.sub_title_text, 12);
        sViewsWithIds.put(com.gallazo.app.R.id.cpf_label, 13);
        sViewsWithIds.put(com.gallazo.app.R.id.send_text, 14);
    }

    public ActivityCompleteFullNameAndCpfBindingImpl(DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root,(ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)));
    }
    private ActivityCompleteFullNameAndCpfBindingImpl(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // Positional: the Nth argument fills the parent's Nth parameter, and each cast throws
        // ClassCastException if the slot holds a different view class.
        super(bindingComponent, root
            , (EditFlowHintView) bindings[5]
            , (ImaInputView) bindings[4]
            , (MyImageView) bindings[7]
            , (MyRelativeLayout) bindings[14]
            , (MyTextView) bindings[10]
            , (MyTextView) bindings[8]
            , (MyTextView) bindings[13]
            , (MyTextView) bindings[9]
            , (MyTextView) bindings[11]
            , (MyTextView) bindings[3]
            , (MyTextView) bindings[2]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            );
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // link the included header back to this binding
        if (this.headLayout != null) {
            setContainedBinding(this.headLayout);
        }
        // Associates the root view with this binding for later lookup.
        setRootTag(root);
        // Overwrites the -1 field initializer with 2 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        executeBindingsOn(headLayout);
    }

    /**
     * Pending if the local value is nonzero or the header has work; a freshly constructed binding
     * answers true until its first executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Also invalidates the header so the cascade from executeBindings rebinds it. requestRebind
     * then coalesces repeated calls into one deferred pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets 2 under the lock, then forwards to the header before requestRebind().
            mDirtyFlags = 2;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * False here means field-change notifications never trigger a rebind of this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
