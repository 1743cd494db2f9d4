/*
 * Binds a bank-account entry form layout to view references and hands them to the shared edit-form
 * base class. The static map gives each view id a slot number, mapBindings fills an array of that
 * size from the inflated tree, and the private constructor casts chosen slots into the base
 * constructor's parameters. With no variables or observed fields, pendingFlags is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;

public final class BankAccountBinding extends AbstractEditFormBinding {
    /**
     * Slot numbers must stay below the 17 passed to mapBindings, and slot 0 is absent because the
     * root is found by its binding tag rather than by id. Example: R.id.recycler_bank_typ_list
     * maps to 16, so its view lands in bindings[16] and is cast to MyRecyclerView.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.et_telephone_number, 1);
        viewIndexMap.put(R.id.ll_telephone, 2);
        viewIndexMap.put(R.id.tv_telephone_value, 3);
        viewIndexMap.put(R.id.et_account_holder_name, 4);
        viewIndexMap.put(R.id.ll_account_name, 5);
        viewIndexMap.put(R.id.tv_account_name, 6);
        viewIndexMap.put(R.id.cl_select_bank, 7);
        viewIndexMap.put(R.id.tv_bank_name_hint, 8);
        viewIndexMap.put(R.id.tv_select_bank_name, 9);
        viewIndexMap.put(R.id.iv_arrow_bank, 10);
        viewIndexMap.put(R.id.ll_bank_name, 11);
        viewIndexMap.put(R.id.tv_bank_value, 12);
        viewIndexMap.put(R.id.et_bank_account_number, 13);
        viewIndexMap.put(R.id.ll_bank_account_number, 14);
        viewIndexMap.put(R.id.tv_bank_account_value, 15);
        viewIndexMap.put(R.id.recycler_bank_typ_list, 16);
    }

    /**
     * Starts at -1 so every bit reads as pending before the first pass; any nonzero value means a
     * rebind is owed.
     */
    public long pendingFlags = -1L;

    public BankAccountBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot in viewIndexMap, which sizes the array for slots 0
        // through 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIndexMap));
    }

    private BankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared in the layout, or construction fails with
        // ClassCastException; arguments follow the base constructor's order, not slot order, so
        // slot 7 goes second and slot 3 goes last.
        super(bindingComponent, root
            , (MyConstraintLayout) bindings[0]
            , (MyConstraintLayout) bindings[7]
            , (ImaInputView) bindings[4]
            , (ImaInputView) bindings[13]
            , (EditFlowHintView) bindings[1]
            , (MyImageView) bindings[10]
            , (MyLinearLayout) bindings[5]
            , (MyLinearLayout) bindings[14]
            , (MyLinearLayout) bindings[11]
            , (MyLinearLayout) bindings[2]
            , (MyRecyclerView) bindings[16]
            , (ImaTextView) bindings[6]
            , (ImaTextView) bindings[15]
            , (ImaTextView) bindings[8]
            , (ImaTextView) bindings[12]
            , (ImaTextView) bindings[9]
            , (ImaTextView) bindings[3]
        );

        // topLayout is assigned by the superclass constructor, so this line must come after
        // super(). The tag is cleared only after mapBindings has read it.
        this.topLayout.setTag(null);
        // Lets this binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist, so a pass has nothing to write to views and only clears the
            // flag.
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        // Called after the lock is released; it schedules executeBindings, which then resets the
        // flag to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never marks the binding for a rebind.
        return false;
    }
}
