package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Binding without variables for a picture upload page with an included header layout.
 */
public final class ActivityChangeWithdrawInfoLayoutBindingImpl extends ActivityChangeWithdrawInfoLayoutBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags = -1L;

    public ActivityChangeWithdrawInfoLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 is the included header's binding and 2 to 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityChangeWithdrawInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds a binding object, not a view, because sIncludes registers the header layout
        // there.
        super(bindingComponent, root,
                (BackWhiteHeadLayoutBinding) bindings[1],
                (MyImageView) bindings[5],
                (MyRelativeLayout) bindings[2],
                (MyRelativeLayout) bindings[4],
                (ImaTextView) bindings[8],
                (ImaTextView) bindings[7]);
        MyImageView defaultImage = (MyImageView) bindings[3];
        MyImageView uploadSuccessImage = (MyImageView) bindings[6];
        // the included layout forwards its rebinds to this binding
        ViewDataBinding toolbarInclude = this.toolbarInclude;
        // Guarded so that a null include is skipped.
        if (toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }
        ((MyLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // The page stays pending while the header still has unapplied changes.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings.
            pendingFlags = 2;
        }
        // The header is dirtied as well, so one full rebind also refreshes it.
        toolbarInclude.invalidateAll();
        requestRebind();
    }


    static {
        sIncludes = new IncludedLayouts(9);
        // The include sits inside the view at slot 0 (the root), is tagged back_white_head_layout,
        // and fills slot 1.
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {R.layout.back_white_head_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_picture, 2);
        sViewsWithIds.put(R.id.iv_default, 3);
        sViewsWithIds.put(R.id.relative_real_picture, 4);
        sViewsWithIds.put(R.id.iv_upload_src, 5);
        sViewsWithIds.put(R.id.iv_upload_success_tag, 6);
        sViewsWithIds.put(R.id.tv_upload_des, 7);
        sViewsWithIds.put(R.id.tv_send, 8);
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
