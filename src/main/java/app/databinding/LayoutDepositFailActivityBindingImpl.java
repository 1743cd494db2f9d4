package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadWebLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

/**
 * Error page binding. The header include is in slot 1, and slots 2 and 3 hold the two
 * ImaTextViews.
 */
public final class LayoutDepositFailActivityBindingImpl extends LayoutDepositFailActivityBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS;
    public long dirtyFlags = -1L;

    static {
        // Includes back_white_head_web_layout into slot 1, and its binding is typed here as
        // BackWhiteHeadWebLayoutBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
                0,
                new String[] {"back_white_head_web_layout"},
                new int[] {1},
                new int[] {R.layout.back_white_head_web_layout});
        VIEWS = new android.util.SparseIntArray();
        VIEWS.put(R.id.tv_error, 2);
        VIEWS.put(R.id.tv_repay, 3);
    }

    public LayoutDepositFailActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS));
    }

    private LayoutDepositFailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (BackWhiteHeadWebLayoutBinding) bindings[1],
                (ImaTextView) bindings[2],
                (ImaTextView) bindings[3]);

        // backHeadInclude is registered as a child binding only when present.
        if (backHeadInclude != null) {
            setContainedBinding(backHeadInclude);
        }
        ((MyLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Marks this binding pending and invalidates the header so both rebind together.
        synchronized (this) {
            dirtyFlags = 2;
        }
        backHeadInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the included header still has work, even when this binding's flags are clear.
        if (backHeadInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Own flags are already clear, and the header runs its pending bindings in the same pass.
        executeBindingsOn(backHeadInclude);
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
