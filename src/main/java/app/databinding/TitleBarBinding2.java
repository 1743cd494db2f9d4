/*
 * Binds a layout whose root relative layout holds a second relative layout, a text view and an
 * image view, and passes all four to the parent binding. The constructor maps four slots, hands
 * them over, clears a tag and schedules a first rebind. After that, dirtyFlags alone records
 * whether a rebind is due, and no variables or fields feed it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public final class TitleBarBinding2 extends ImageTitleBinding {
    public static final SparseIntArray sViewsWithIds;

    public TitleBarBinding2(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Slot 0 is the root, found by its layout tag, and slots 1 to 3 follow the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings: the views found in the layout, indexed by their binding tag
    private TitleBarBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The parent receives the slots out of index order (3, 1, 0, 2), so the parent's parameter
        // order decides which view lands in which field, not the slot number.
        super(bindingComponent, root, (MyImageView) bindings[3], (MyRelativeLayout) bindings[1], (MyRelativeLayout) bindings[0], (ImaTextView) bindings[2]);
        this.layoutSecond.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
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
