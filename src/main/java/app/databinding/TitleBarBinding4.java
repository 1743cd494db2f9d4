/*
 * Binds a small title bar with a back area and a title text, passing both of them plus the root to
 * TwoLayoutActionBinding. It follows one rebind cycle: invalidateAll sets a single flag and
 * schedules a rebind, executeBindings clears the flag, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public final class TitleBarBinding4 extends TwoLayoutActionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public TitleBarBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, layout_back at 1 and tv_title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TitleBarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matters. Slot 1, the back area, is the base's first layout, and slot
        // 0, the root, is its second, which is why secondLayout is the view whose tag is cleared.
        super(bindingComponent, root, (MyRelativeLayout) bindings[1], (MyRelativeLayout) bindings[0],
                (ImaTextView) bindings[2]);
        this.secondLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No data is bound, so clearing the flag is the whole rebind pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
