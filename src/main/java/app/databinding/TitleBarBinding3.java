/*
 * Wires a title-bar layout to PairLayoutBinding: a static table maps three view ids to slots in a
 * four-slot array filled by mapBindings, and the private constructor hands slots 1, 0, 2 and 3 to
 * the superclass as two layouts and two text views. No variables are bound, so setVariable and
 * onFieldChange always return false and executeBindings only clears dirtyFlags.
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

public final class TitleBarBinding3 extends PairLayoutBinding {
    public static final SparseIntArray viewsWithIds;
    // non-zero while a rebind is pending
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_back, 1);
        sparseIntArray.put(R.id.tv_title, 2);
        sparseIntArray.put(R.id.tv_title_right, 3);
    }

    public TitleBarBinding3(DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 4 covers the three ids mapped above plus slot 0, which the private constructor
        // casts to MyRelativeLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, TitleBarBinding3.viewsWithIds));
    }

    private TitleBarBinding3(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (MyRelativeLayout) views[1], (MyRelativeLayout) views[0], (ImaTextView) views[2], (ImaTextView) views[3]);
        this.dirtyFlags = -1L;
        this.trailingLayout.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // hasPendingBindings reports true from here until executeBindings first runs.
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
            // Set under the lock so that i() sees it from any thread. requestRebind() is called after the lock
            // is released.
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
