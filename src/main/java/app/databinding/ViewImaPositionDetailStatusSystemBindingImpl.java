package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Header with a "more" row and three text views; no includes, so a single flag bit covers
 * everything.
 */
public final class ViewImaPositionDetailStatusSystemBindingImpl extends ViewImaPositionDetailStatusSystemBinding {

    public static final SparseIntArray viewIds;

    static {
        // Slots 1..8 for views with ids, with the root at 0: 9 in total, as given to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_status_title, 1);
        viewIds.put(R.id.layout_more, 2);
        viewIds.put(R.id.tv_more_title, 3);
        viewIds.put(R.id.img_arrow, 4);
        viewIds.put(R.id.view_line, 5);
        viewIds.put(R.id.tv_first, 6);
        viewIds.put(R.id.tv_second, 7);
        viewIds.put(R.id.tv_three, 8);
    }

    public long mDirtyFlags;

    public ViewImaPositionDetailStatusSystemBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
    }

    private ViewImaPositionDetailStatusSystemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view type in its slot; a mismatch throws ClassCastException at
        // construction.
        super(bindingComponent, view, (MyImageView) bindings[4], (MyLinearLayout) bindings[2], (MyTextView) bindings[6], (MyTextView) bindings[7], (MyTextView) bindings[8], (MyView) bindings[5]);
        // -1L sets all bits; invalidateAll below replaces it with 1L.
        this.mDirtyFlags = -1L;
        ((MyConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules the first rebind so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so this only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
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
