package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

/**
 * Dialog binding with a content text and two buttons, and no includes.
 */
public final class DialogCompleteKycBindingLandImpl extends DialogCompleteKycBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        int idView = R.id.tv_limit_content;
        int idTop = R.id.tv_later;
        int idBottom = R.id.tv_go_to_kyc;
        // The static field and the local refer to the same map, so the puts below fill
        // sViewsWithIds.
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(idView,1);
        sViewsWithIds2.put(idTop,2);
        sViewsWithIds2.put(idBottom,3);
    }

    public DialogCompleteKycBindingLandImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots: slot 0 is the root and slots 1 to 3 the ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private DialogCompleteKycBindingLandImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 (tv_go_to_kyc) is passed before slot 2 (tv_later). Swapping them swaps the two
        // button fields.
        super(bindingComponent, view, (MyLinearLayout) bindings[0], (ImaTextView) bindings[3], (ImaTextView) bindings[2]);

        layoutKycTips.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            // One bit suffices because nothing is included.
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
