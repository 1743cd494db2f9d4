package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

/**
 * Binding with four slots: 0 is the root, 1 is the included header binding, and 2 and 3 are mapped
 * views. Slot 2 (tv_des) is mapped but not passed to the superclass.
 */
public final class ActivityChangeWithdrawSuccessLayoutBindingImpl extends ActivityChangeWithdrawSuccessLayoutBinding  {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // The size 4 must equal the count passed to mapBindings. setIncludes(0, ...) places the
        // include under slot 0 and stores its binding in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"back_white_head_layout"}
            , new int[] {1}
            , new int[] {R.layout.back_white_head_layout});
    }
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.tv_des, 2);
        viewIndexMap.put(R.id.tv_send, 3);
    }
    public ActivityChangeWithdrawSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexMap));
    }
    // Maps the layout's views once and hands them to the superclass.
    private ActivityChangeWithdrawSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImaTextView) bindings[3]
            , (BackWhiteHeadLayoutBinding) bindings[1]
            );
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Links the included header binding back to this one.
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Here the bit 0x2 marks this binding. The included toolbar keeps flags of its
                // own.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Work is pending if either this binding or the included toolbar has flags set.
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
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
