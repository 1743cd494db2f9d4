package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyConstraintLayout;

/**
 * Binds a layout with one included header and two view stubs. The root layout sits in slot 0.
 */
public final class ActivityImaDepositWithPaymentBindingImpl extends ActivityImaDepositWithPaymentBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Four binding slots are needed because the highest index used below is 3, so the array
        // needs 3 + 1 entries.
        includes = new IncludedLayouts(4);
        // The included layout fills slot 1 and is nested under the view at slot 0.
        includes.setIncludes(0, new String[]{"back_white_head_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_orc, 2);
        viewIds.put(R.id.layout_bank,3);
    }

    public ActivityImaDepositWithPaymentBindingImpl(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, includes, viewIds));
    }

    private ActivityImaDepositWithPaymentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, new ViewStubProxy((ViewStub) bindings[3]), (BackWhiteHeadLayoutBinding) bindings[1],
                new ViewStubProxy((ViewStub) bindings[2]));
        dirtyFlags = -1;
        leftView.setContainingBinding(this);
        if (this.centerPanel != null)
            setContainedBinding(this.centerPanel);
        rightView.setContainingBinding(this);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, so every field passed to super is set before the flags are raised. After
        // construction dirtyFlags holds 2, not -1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(this.centerPanel);
        if (this.leftView.getBinding() != null)
            executeBindingsOn(this.leftView.getBinding());
        if (this.rightView.getBinding() != null)
            executeBindingsOn(this.rightView.getBinding());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.centerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        this.centerPanel.invalidateAll();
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
