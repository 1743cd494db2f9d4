package app.databinding;

import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

/**
 * Layout without bound variables. The input views are handed to ViewDepositLayoutOvoBinding.
 */
public final
class ViewDepositLayoutOvoBindingImpl extends ViewDepositLayoutOvoBinding {

    /**
     * Slot numbers must match the casts in the private constructor. Slot 0 is the root and is not
     * listed.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.layout_mobile_number, 3);
        sViewsWithIds.put(R.id.tv_area_heard, 4);
        sViewsWithIds.put(R.id.rlt_input_phone, 5);
        sViewsWithIds.put(R.id.layout_mobile_number_input, 6);
        sViewsWithIds.put(R.id.view_mobile_number_input, 7);
        sViewsWithIds.put(R.id.rlt_clear, 8);
        sViewsWithIds.put(R.id.img_clear, 9);
        sViewsWithIds.put(R.id.llt_error, 10);
        sViewsWithIds.put(R.id.tv_error_msg, 11);
        sViewsWithIds.put(R.id.tv_ovo_video, 12);
    }

    public ViewDepositLayoutOvoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 13 slots: the root plus ids 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ViewDepositLayoutOvoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ViewDepositLayoutOvoBinding's parameter order. The five MyTextView slots share a
        // type, so a swapped index compiles and runs but binds the wrong view.
        super(bindingComponent, root, ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[3])
                , ((com.google.android.material.textfield.TextInputLayout) bindings[6])
                , ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[10])
                , ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[8])
                , ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[5])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[1])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[4])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[11])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[2])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[12])
                , ((com.gallazo.app.tool.ClearEditText) bindings[7]));
        // View without a field in the base class; the cast still checks its type.
        MyImageView imgClear = (MyImageView) bindings[9];
        ((MyLinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaced by the constructor's invalidateAll. Any non-zero value reads as pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
