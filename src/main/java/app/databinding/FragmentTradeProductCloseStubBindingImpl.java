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
 * Binding for a close-suggestion row without variables. It maps views by id and keeps one dirty
 * flag.
 */
public final class FragmentTradeProductCloseStubBindingImpl extends FragmentTradeProductCloseStubBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set, so the binding is pending until its first executeBindings.
     */
    public long pendingFlags = -1L;

    public FragmentTradeProductCloseStubBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root container and 1 to 3 come from sViewsWithIds, the highest
        // index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentTradeProductCloseStubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the container and the two suggestion views by position.
        super(bindingComponent, root,
                (MyLinearLayout) bindings[0],
                (MyTextView) bindings[2],
                (MyTextView) bindings[3]);
        MyTextView openTimeView = (MyTextView) bindings[1];
        loadingView.setTag(null);
        // Lets a lookup of the root view's binding return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        // Marks one dirty bit and schedules the pass.
        requestRebind();
    }


    static {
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
