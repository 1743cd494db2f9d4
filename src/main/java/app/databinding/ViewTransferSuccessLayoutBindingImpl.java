package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public final class ViewTransferSuccessLayoutBindingImpl extends ViewTransferSuccessLayoutBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.img_success, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tv_content, 3);
        viewIdMap.put(R.id.tv_detail, 4);
    }

    public ViewTransferSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: 0 is the root constraint layout, and 1 to 4 are the views listed in
        // viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // bindings holds the mapped views, indexed as in viewIdMap (0 is the root)
    private ViewTransferSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 is tv_detail, the one mapped view handed to the base class.
        super(bindingComponent, view, ((MyTextView)bindings[4]));
        ((MyConstraintLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, so the dirty bit is set only after the root tag and the dataBinding tag are
        // in place.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
