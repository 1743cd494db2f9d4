/*
 * Binds the apply dialog layout. A static table maps ten view IDs to slots 1 through 10. The
 * public constructor has the data binding library collect the views into an 11-slot array, then
 * passes the root in slot 0 to the superclass. The binding holds no variables, so a binding pass
 * only clears a dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;

public final class ApplyDialogBinding extends ConstraintBinding2 {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts as -1, with all bits set, so the binding counts as pending until executeBindings
     * first clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_des, 2);
        viewIdMap.put(R.id.view_1_type, 3);
        viewIdMap.put(R.id.view_2_type, 4);
        viewIdMap.put(R.id.view_3_type, 5);
        viewIdMap.put(R.id.tv_1_type, 6);
        viewIdMap.put(R.id.tv_2_type, 7);
        viewIdMap.put(R.id.tv_3_type, 8);
        viewIdMap.put(R.id.tv_apply, 9);
        viewIdMap.put(R.id.tv_cancel, 10);
    }

    public ApplyDialogBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven slots: slot 0 for the root plus the ten IDs mapped above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    // The views are mapped once and handed on to the superclass constructor.
    private ApplyDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MyConstraintLayout) bindings[0]);
        this.constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and asks the library to schedule the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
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
