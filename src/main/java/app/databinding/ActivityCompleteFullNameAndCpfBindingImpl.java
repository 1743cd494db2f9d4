package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding for the CPF input layout. Slot 0 is the root, slot 1 the included title bar, and slots 2
 * to 14 the id-mapped views. Every slot must stay below 15, the size shared by mapBindings and
 * sIncludes.
 */
public final class ActivityCompleteFullNameAndCpfBindingImpl extends ActivityCompleteFullNameAndCpfBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public ActivityCompleteFullNameAndCpfBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings fills an array of 15 slots from the include and id tables below. Each slot
        // is cast to a fixed type in the private constructor, so a layout view of another type
        // throws ClassCastException there.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        15,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private ActivityCompleteFullNameAndCpfBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                (EditFlowHintView) bindings[5],
                (ImaInputView) bindings[4],
                (MyImageView) bindings[7],
                (MyRelativeLayout) bindings[14],
                (MyTextView) bindings[10],
                (MyTextView) bindings[8],
                (MyTextView) bindings[13],
                (MyTextView) bindings[9],
                (MyTextView) bindings[11],
                (MyTextView) bindings[3],
                (MyTextView) bindings[2],
                (BackWhiteHeadLayoutBinding) bindings[1]
        );
        // Starts with every bit set. The invalidateAll() call at the end of the constructor replaces this with
        // 2.
        this.mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // The included title bar points back to this binding as its container
        ViewDataBinding includedBinding = this.titleBar;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // This runs last, after all fields and the title bar link are set, because invalidateAll() reads
        // titleBar.
        invalidateAll();
    }

    // Clears the dirty flags and runs the pending bindings of the included layout
    @Override
    public final void executeBindings() {
        // Only the flag write is locked. titleBar.f() runs after the monitor is released, so this
        // lock is never held while the child works.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(titleBar);
    }

    // Whether this binding or the included layout still has pending bindings
    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value counts as pending. The child is checked outside the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag value this class sets. e() resets it to 0.
            this.mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The title bar is included in the root (slot 0) and lands in slot 1, so the id-mapped
        // views start at 2.
        sIncludes.setIncludes(
                0,
                new String[]{"back_white_head_layout"},
                new int[]{1},
                new int[]{R.layout.back_white_head_layout}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.edit_full_name, 4);
        sViewsWithIds.put(R.id.edit_cpf, 5);
        sViewsWithIds.put(R.id.ll_alter, 6);
        sViewsWithIds.put(R.id.iv_alter, 7);
        sViewsWithIds.put(R.id.tv_cpf_desc, 8);
        sViewsWithIds.put(R.id.tv_error_msg, 9);
        sViewsWithIds.put(R.id.tv_complete, 10);
        sViewsWithIds.put(R.id.tv_later, 11);
        sViewsWithIds.put(R.id.layout_bottom_button, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.layout_container, 14);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
