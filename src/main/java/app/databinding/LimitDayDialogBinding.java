/*
 * Binds a dialog layout that has no variables, so it only looks up its views and tracks whether a
 * rebind is pending. The public constructor resolves the views into a six-slot array using the id
 * map. The private constructor takes the root from slot 0, tags the root view and marks everything
 * dirty. Each later rebind then just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public final class LimitDayDialogBinding extends SimpleContainerBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is kept for
     * the root layout.
     */
    public static final SparseIntArray VIEWS;
    public long dirtyFlags = -1L;

    static {
        VIEWS = new android.util.SparseIntArray();
        VIEWS.put(R.id.ll_center, 1);
        VIEWS.put(R.id.iv_content, 2);
        VIEWS.put(R.id.tv_ok, 3);
        VIEWS.put(R.id.tv_limit_day, 4);
        VIEWS.put(R.id.iv_close, 5);
    }

    public LimitDayDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root plus the five ids in VIEWS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS));
    }

    private LimitDayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (MyConstraintLayout) bindings[0]);

        // Views mapped by id but not kept as fields are still type-checked
        MyImageView closeIcon = (MyImageView) bindings[5];
        MyImageView contentIcon = (MyImageView) bindings[2];
        MyLinearLayout centerLayout = (MyLinearLayout) bindings[1];
        MyTextView limitDayText = (MyTextView) bindings[4];
        ImaTextView okText = (ImaTextView) bindings[3];

        constraintLayout.setTag(null);
        // Tagging the root with this binding lets data binding find the existing binding for the
        // view instead of creating another.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending. This layout has only one flag, so 1 covers
            // everything.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables or expressions exist, so a rebind only clears the dirty state.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells the caller that this layout declares no
        // variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
