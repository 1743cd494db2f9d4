/*
 * Builds a binding that maps a three-slot view array, clears the root layout's tag, registers
 * itself on the root view and requests a first rebind. It binds no variables and watches no
 * fields, so its dirty flag is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public final class UserEventDepositBinding extends PlainBinding {

    public final static SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_user_event_deposit, 1);
        VIEW_IDS.put(R.id.tv_amount, 2);
    }

    public UserEventDepositBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Views are mapped before the base binding is built.
    private UserEventDepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base binding takes only the root, so the mapped views are reached here only through
        // bindings[0].
        super(bindingComponent, root);
        ((MyLinearLayout) bindings[0]).setTag( null);
        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding return this binding
        // from the root view.
        root.setTag(R.id.dataBinding, this );
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if(mDirtyFlags != 0) {
            return true;
        }
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that this binding accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
