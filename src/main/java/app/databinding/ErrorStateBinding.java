/*
 * Binds an error-state layout with two text views and no variables. mapBindings fills a 3-slot
 * array: the root in slot 0 and the views with ids tv_error_msg and tv_retry in slots 1 and 2. The
 * root and slot 2 go to the superclass, while slot 1 is cast but kept only locally. invalidateAll
 * sets the dirty flag and requests a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public final class ErrorStateBinding extends LinearTextPairBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.tv_error_msg, 1);
        sViewIds.put(R.id.tv_retry, 2);
    }

    public long mDirtyFlags = -1L;

    public ErrorStateBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the highest slot in sViewIds, 2, plus the root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private ErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tv_retry) is passed here, not slot 1; swapping them would hand tv_error_msg to
        // the superclass instead.
        super(bindingComponent, root, (MyLinearLayout) bindings[0], (ImaTextView) bindings[2]);

        // View mapped from the layout that this binding keeps no field for
        ImaTextView tvErrorMsg = (ImaTextView) bindings[1];

        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
