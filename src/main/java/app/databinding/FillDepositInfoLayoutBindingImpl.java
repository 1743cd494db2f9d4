package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the edit-profile layout, which has no includes or stubs. Slot 0 is the root and slots 1 to
 * 31 the id views.
 */
public final class FillDepositInfoLayoutBindingImpl extends FillDepositInfoLayoutBinding  {
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Each value is the view's slot in the bindings array. Values must be unique and below 32.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_parent, 1);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.relative_title_bar, 2);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.view_title, 3);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.iv_cancel, 4);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.img_icon, 5);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_value, 6);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.edit_name, 7);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_cpf, 8);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_cpf_title, 9);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_input_area, 10);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_cpf_input, 11);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_cpf_input_hint, 12);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.edit_cpf, 13);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_cep, 14);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_cep_title, 15);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_cep_input_area, 16);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_cep_input, 17);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_cep_input_hint, 18);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.edit_cep, 19);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.edit_email, 20);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_mobile, 21);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_mobile_title, 22);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_mobile_input_area, 23);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_mobile_input, 24);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_mobile_input_hint, 25);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.edit_mobile, 26);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_error_msg, 27);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.layout_bottom, 28);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_cancel, 29);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_deposit, 30);
        VIEWS_WITH_IDS.put(com.gallazo.app.R.id.tv_policy, 31);
    }

    public FillDepositInfoLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots cover the root plus 31 id views. Null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, VIEWS_WITH_IDS));
    }
    private FillDepositInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. A mismatched index fails
        // its cast at runtime.
        super(bindingComponent, root
            , (com.gallazo.baselib.view.ClearEditInputText) bindings[19]
            , (com.gallazo.baselib.view.ClearEditInputText) bindings[13]
            , (com.gallazo.baselib.view.EditFlowHintView) bindings[20]
            , (com.gallazo.baselib.view.ClearEditInputText) bindings[26]
            , (com.gallazo.baselib.view.EditFlowHintView) bindings[7]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[5]
            , (com.gallazo.baselib.view.custom.MyImageView) bindings[4]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[14]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[16]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[8]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[10]
            , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[21]
            , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[23]
            , (com.gallazo.baselib.view.ImaTextView) bindings[29]
            , (com.gallazo.baselib.view.ImaTextView) bindings[17]
            , (com.gallazo.baselib.view.ImaTextView) bindings[18]
            , (com.gallazo.baselib.view.ImaTextView) bindings[15]
            , (com.gallazo.baselib.view.ImaTextView) bindings[11]
            , (com.gallazo.baselib.view.ImaTextView) bindings[12]
            , (com.gallazo.baselib.view.ImaTextView) bindings[9]
            , (com.gallazo.baselib.view.ImaTextView) bindings[30]
            , (com.gallazo.baselib.view.ImaTextView) bindings[27]
            , (com.gallazo.baselib.view.ImaTextView) bindings[24]
            , (com.gallazo.baselib.view.ImaTextView) bindings[25]
            , (com.gallazo.baselib.view.ImaTextView) bindings[22]
            , (com.gallazo.baselib.view.ImaTextView) bindings[31]
            , (com.gallazo.baselib.view.ImaTextView) bindings[6]
            );
        ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets it be looked up from the root view.
        root.setTag(com.gallazo.app.R.id.dataBinding, this);
        // Schedules the first bind. Until this call, mDirtyFlags keeps every bit set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so the flag reads consistently
        // across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions or child bindings, clearing the flag is the whole bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
