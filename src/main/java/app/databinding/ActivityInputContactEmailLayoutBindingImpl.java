package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;

/**
 * Binding for an email edit form with one included back_white_head_layout, reached as backHead.
 */
public final class ActivityInputContactEmailLayoutBindingImpl extends ActivityInputContactEmailLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Size 8 must equal the mapBindings count: slot 0 is the root, slot 1 the include, and
        // slots 2 to 7 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include lies inside the root and lands in slot 1, which is cast to
        // back_white_head_layout.
        sIncludes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_layout});
        int sId = R.id.relative_contain;
        int vId = R.id.tv_des;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(sId, 2);
        sViewsWithIds.put(vId, 3);
        sViewsWithIds.put(R.id.email_input_view, 4);
        sViewsWithIds.put(R.id.tv_new_email_des, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
        sViewsWithIds.put(R.id.recycle_email, 7);
    }

    public ActivityInputContactEmailLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityInputContactEmailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: slots 4, 7, 6, then the include in slot 1.
        super(bindingComponent, root, (ImaInputView) bindings[4], (MyRecyclerView) bindings[7],
                (ImaTextView) bindings[6], (BackWhiteHeadLayoutBinding) bindings[1]);
        ((MyLinearLayout) bindings[0]).setTag(null);
        // link the included header back to this binding
        if (backHead != null) {
            setContainedBinding(backHead);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(backHead);
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released, so this lock is not held while backHead is queried.
        if (backHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 1 (value 2) is set. i() treats any non-zero value as pending.
            mDirtyFlags = 2L;
        }
        backHead.invalidateAll();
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
