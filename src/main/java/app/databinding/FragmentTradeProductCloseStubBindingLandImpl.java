package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binds a row of close-suggestion texts. Slot 1 is mapped but not passed to super.
 */
public final class FragmentTradeProductCloseStubBindingLandImpl extends FragmentTradeProductCloseStubBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_open_time, 1);
        viewIds.put(R.id.view_close_suggest, 2);
        viewIds.put(R.id.view_close_suggest_product, 3);
    }

    public FragmentTradeProductCloseStubBindingLandImpl(DataBindingComponent component, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids above at 1 to 3.
        this(component, root, mapBindings(component, root, 4, null, viewIds));
    }

    private FragmentTradeProductCloseStubBindingLandImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 2 and 3 go to super in that order, after the root layout.
        super(component, root, (MyLinearLayout) bindings[0], (MyTextView) bindings[2], (MyTextView) bindings[3]);
        // View mapped by the layout but not kept as a field
        MyTextView openTimeText = (MyTextView) bindings[1];
        dirtyFlags = -1;
        this.loadingView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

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
        // Set to 1, so i() reports true until e() clears it.
        synchronized (this) {
            dirtyFlags = 1;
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
