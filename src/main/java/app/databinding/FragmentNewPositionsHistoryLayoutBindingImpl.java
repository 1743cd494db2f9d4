package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binds a history list with an empty-state block. The root in slot 0 is not kept as a field.
 */
public final class FragmentNewPositionsHistoryLayoutBindingImpl extends FragmentNewPositionsHistoryLayoutBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rlv_history, 1);
        viewIds.put(R.id.layout_empty_list, 2);
        viewIds.put(R.id.tv_empty_content_list, 3);
        viewIds.put(R.id.tv_start_trading_list, 4);
    }

    public FragmentNewPositionsHistoryLayoutBindingImpl(DataBindingComponent component, @NonNull View root) {
        // Five slots are needed because the highest index is 4. There are no includes.
        this(component, root, mapBindings(component, root, 5, null, viewIds));
    }

    private FragmentNewPositionsHistoryLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 (the empty-list layout), slot 1 (the list) and slot 3 (its text) are passed in
        // that order.
        super(component, root, (MyLinearLayout) bindings[2], (MyRecyclerView) bindings[1], (MyTextView) bindings[3]);
        // View mapped by the layout but not kept as a field
        MyTextView startTradingText = (MyTextView) bindings[4];
        this.dirtyFlags = -1L;
        ((MyRelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock as the writes in e() and invalidateAll().
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
