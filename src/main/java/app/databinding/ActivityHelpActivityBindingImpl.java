package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binds the support layout. It has one included header and seven views passed to the parent; the
 * other four mapped views are only cast.
 */
public final class ActivityHelpActivityBindingImpl extends ActivityHelpActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1L;

    static {
        // Sized at 12 to match the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The header layout is included under the root at index 0, and its binding lands in slot
        // 1. VIEW_IDS therefore starts at 2.
        sIncludes.setIncludes(0, new String[] {"back_white_head_layout"},
            new int[] {1}, new int[] {R.layout.back_white_head_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_container, 2);
        VIEW_IDS.put(R.id.cl_online_support, 3);
        VIEW_IDS.put(R.id.iv_online_icon, 4);
        VIEW_IDS.put(R.id.txt_title, 5);
        VIEW_IDS.put(R.id.view_support_dot, 6);
        VIEW_IDS.put(R.id.iv_online_arrow, 7);
        VIEW_IDS.put(R.id.layout_email, 8);
        VIEW_IDS.put(R.id.tv_email_value, 9);
        VIEW_IDS.put(R.id.img_copy, 10);
        VIEW_IDS.put(R.id.layout_faq, 11);
    }

    public ActivityHelpActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: 0 is the root, 1 is the included header, and 2 to 11 come from
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, VIEW_IDS));
    }

    private ActivityHelpActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor. The two MyImageView slots, 10 here and
        // 4 and 7 below, could be swapped without any error.
        super(bindingComponent, root, (MyConstraintLayout) bindings[3], (MyImageView) bindings[10],
            (MyRelativeLayout) bindings[2], (MyLinearLayout) bindings[11], (BackWhiteHeadLayoutBinding) bindings[1],
            (ImaTextView) bindings[9], (MyView) bindings[6]);
        // Views mapped by id but not held by this binding
        MyImageView ivOnlineArrow = (MyImageView) bindings[7];
        MyImageView ivOnlineIcon = (MyImageView) bindings[4];
        MyLinearLayout layoutEmail = (MyLinearLayout) bindings[8];
        ImaTextView txtTitle = (ImaTextView) bindings[5];
        // t on the included toolbar is set to this binding.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((MyLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included toolbar binding is executed on every pass after the flag is cleared.
        executeBindingsOn(toolbar);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks this binding pending. The toolbar is invalidated before
                // requestRebind, so both refresh together.
                mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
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
