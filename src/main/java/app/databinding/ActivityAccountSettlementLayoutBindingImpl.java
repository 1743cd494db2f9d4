package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding for the account change screen. The root is slot 0, the header include is slot 1, and
 * three text views take slots 2 to 4.
 */
public final class ActivityAccountSettlementLayoutBindingImpl extends ActivityAccountSettlementLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS;
    public long dirtyFlags = -1L;

    static {
        // The 5 slots here must match the count passed to mapBindings. Slot 0 includes
        // back_white_head_layout into slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(
                0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {R.layout.back_white_head_layout});
        VIEWS = new android.util.SparseIntArray();
        VIEWS.put(R.id.tv_account_change_des, 2);
        VIEWS.put(R.id.tv_currency_sub_title, 3);
        VIEWS.put(R.id.tv_select_item, 4);
    }

    public ActivityAccountSettlementLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS));
    }

    private ActivityAccountSettlementLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (BackWhiteHeadLayoutBinding) bindings[1],
                (MyTextView) bindings[3],
                (MyTextView) bindings[4]);

        // View mapped by id but not kept as a field is still type-checked
        MyTextView accountChangeDesc = (MyTextView) bindings[2];

        // includedHeader is registered as a child binding only when present.
        if (includedHeader != null) {
            setContainedBinding(includedHeader);
        }
        ((MyConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks this binding pending and invalidates the header so both rebind together.
            dirtyFlags = 2;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either its own flags or its included header have work.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The header rebinds in the same pass, after this binding's flags are cleared.
        executeBindingsOn(includedHeader);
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
