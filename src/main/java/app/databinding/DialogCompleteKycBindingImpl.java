package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public final class DialogCompleteKycBindingImpl extends DialogCompleteKycBinding {
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tv_limit_content, 1);
        viewIndexMap.put(R.id.tv_later, 2);
        viewIndexMap.put(R.id.tv_go_to_kyc, 3);
    }

    public long pendingFlags = -1L;

    public DialogCompleteKycBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, and 1 to 3 are the mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private DialogCompleteKycBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] (tv_go_to_kyc) is passed before bindings[2] (tv_later). Both are
        // ImaTextView, so swapping them would compile and run with the views in each other's
        // fields.
        super(bindingComponent, root
            , (MyLinearLayout) bindings[0]
            , (ImaTextView) bindings[3]
            , (ImaTextView) bindings[2]
        );

        // layoutKycTips comes from the superclass constructor, so this line must follow super().
        this.layoutKycTips.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
