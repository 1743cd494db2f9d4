/*
 * Binds a withdrawal-amount layout of four text views and no variables. mapBindings fills a 5-slot
 * array, and the constructor passes the root and all four text views to the superclass before
 * registering itself on the root. The dirty-flag cycle matches the other bindings: invalidateAll
 * sets the flag to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public final class WithdrawAmountBinding extends LinearTextBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.tv_total_amount, 1);
        sViewIds.put(R.id.tv_balcance, 2);
        sViewIds.put(R.id.tv_request_withdraw_title, 3);
        sViewIds.put(R.id.tv_request_withdraw_value, 4);
    }

    /**
     * Replaced by 1 in the constructor's invalidateAll before anything reads it.
     */
    public long mDirtyFlags = -1L;

    public WithdrawAmountBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four views with ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private WithdrawAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in slot order 2, 3, 4, 1 rather than ascending, so tv_total_amount in
        // slot 1 goes last. Each cast must stay paired with its sViewIds slot, and a new id needs
        // both an entry above and a position here.
        super(bindingComponent, root, (MyLinearLayout) bindings[0], (ImaTextView) bindings[2],
                (ImaTextView) bindings[3], (ImaTextView) bindings[4], (ImaTextView) bindings[1]);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
