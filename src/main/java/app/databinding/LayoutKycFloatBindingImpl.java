package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding whose root sits in slot 0 of the mapped views. The icon and the text are found through
 * viewsWithIds.
 */
public final class LayoutKycFloatBindingImpl extends LayoutKycFloatBinding {
    public static final SparseIntArray viewsWithIds;
    // non-zero while a rebind is pending
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon, 1);
        sparseIntArray.put(com.gallazo.app.R.id.txt_1, 2);
    }

    public LayoutKycFloatBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 3 is the highest index in viewsWithIds (2) plus one. Slot 0 holds the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, LayoutKycFloatBindingImpl.viewsWithIds));
    }

    private LayoutKycFloatBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (MyConstraintLayout) views[0], (MyTextView) views[2]);
        final MyImageView imageView = (MyImageView) views[1];
        // -1 sets every bit, so i() reports a pending rebind until e() clears it.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        view.setTag(com.gallazo.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock so that i() on another thread sees it. requestRebind() runs after
            // the lock is released.
            this.dirtyFlags = 1L;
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
