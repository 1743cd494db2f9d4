/*
 * Binds an account-type layout that has no variables, so the binding only tracks whether a rebind
 * is pending. The constructor maps the view tree, hands the root container to the parent binding,
 * tags the root with itself and schedules a first rebind; executeBindings then only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;

public final class AccountTypeBinding2 extends ConstraintContainerBinding {


    public long dirtyFlags = -1L;


    public AccountTypeBinding2(DataBindingComponent bindingComponent, @NonNull View _root) {
        // Scans the view tree into four slots: slot 0 is the layout root, and slots 1 to 3 receive
        // the views whose ids viewIdMap lists.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 4, null, viewIdMap));
    }

    private AccountTypeBinding2(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, (MyConstraintLayout) bindings[0]);

        constraintLayout.setTag(null);

        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no variables, so nothing is written to views; clearing the flag under the lock
        // makes hasPendingBindings report false afterwards.
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_real_account, 1);
        viewIdMap.put(R.id.tv_demo_account, 2);
        viewIdMap.put(R.id.view_page_2, 3);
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
