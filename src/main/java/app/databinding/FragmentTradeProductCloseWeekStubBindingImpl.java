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
 * Binds three text views for the open time and close suggestion views.
 */
public final class FragmentTradeProductCloseWeekStubBindingImpl extends FragmentTradeProductCloseWeekStubBinding {

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();


    static {
        VIEW_IDS.put(R.id.view_open_time, 1);
        VIEW_IDS.put(R.id.view_close_suggest, 2);
        VIEW_IDS.put(R.id.view_close_suggest_product, 3);
    }


    public long dirtyFlags = -1L;


    public FragmentTradeProductCloseWeekStubBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest index, 3, plus one for the root view at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }


    private FragmentTradeProductCloseWeekStubBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // super receives these in the order 2, 3, 1, not in index order. All three are MyTextView,
        // so a swap would compile unnoticed.
        super(bindingComponent, root_, (MyTextView) bindings[2],
                (MyTextView) bindings[3],
                (MyTextView) bindings[1]
        );
        ((MyLinearLayout) bindings[0]).setTag(null);
        // The root view is tagged so it maps back to this binding.
        root_.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
