package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Concrete binding with four slots. Slot 0 is the root container, and slots 1 to 3 are the ids
 * registered below.
 */
public final class FragmentTradeProductCloseWeekStubBindingLandImpl extends FragmentTradeProductCloseWeekStubBinding {
    public static final SparseIntArray sViewsWithIds;

    public FragmentTradeProductCloseWeekStubBindingLandImpl(final DataBindingComponent bindingComponent,
                           @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings: the views found in the layout, indexed by their binding tag
    private FragmentTradeProductCloseWeekStubBindingLandImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The parent takes the views in slot order 2, 3, 1, not in id order, so this pairing must
        // be kept whenever the ids change.
        super(bindingComponent, root, (MyTextView) bindings[2], (MyTextView) bindings[3], (MyTextView) bindings[1]);
        ((MyLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public long dirtyFlags = -1;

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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        // Slot numbers must match the indices cast in the constructor. Slot 0 is reserved for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_open_time, 1);
        sViewsWithIds.put(R.id.view_close_suggest, 2);
        sViewsWithIds.put(R.id.view_close_suggest_product, 3);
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
