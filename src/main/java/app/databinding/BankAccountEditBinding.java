/*
 * Binds a bank-account edit form to its views. The public constructor has mapBindings walk the
 * inflated tree and fill a 17-slot array, using sViewsWithIds to turn each view id into a slot.
 * The private constructor then hands the slots, by cast, to EditFormBinding and tags the root with
 * this binding. invalidateAll marks a rebind as pending, and executeBindings only clears that
 * mark, since no variables or observed fields exist.
 */
package app.databinding;

import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public final
class BankAccountEditBinding extends EditFormBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
     * mapped ids take slots 1 to 16.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_edit_info, 1);
        sViewsWithIds.put(R.id.et_telephone_number, 2);
        sViewsWithIds.put(R.id.et_account_holder_name, 3);
        sViewsWithIds.put(R.id.et_bank_account_number, 4);
        sViewsWithIds.put(R.id.cl_ifsc_code, 5);
        sViewsWithIds.put(R.id.et_ifsc_code, 6);
        sViewsWithIds.put(R.id.tv_find_ifsc, 7);
        sViewsWithIds.put(R.id.ll_un_edit_info, 8);
        sViewsWithIds.put(R.id.ll_telephone, 9);
        sViewsWithIds.put(R.id.tv_telephone_value, 10);
        sViewsWithIds.put(R.id.ll_account_name, 11);
        sViewsWithIds.put(R.id.tv_account_name, 12);
        sViewsWithIds.put(R.id.ll_bank_account_number, 13);
        sViewsWithIds.put(R.id.tv_bank_account_value, 14);
        sViewsWithIds.put(R.id.ll_ifsc, 15);
        sViewsWithIds.put(R.id.tv_ifsc_value, 16);
    }

    public BankAccountEditBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 17 is one root slot plus the 16 mapped ids, so the count must cover the highest slot,
        // 16, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private BankAccountEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 5 (cl_ifsc_code)
        // comes second and slot 3 (et_account_holder_name) third. A wrong index either throws
        // ClassCastException or silently hands over another view of the same type.
        super(bindingComponent, root, ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0])
                , ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[5])
                , ((com.gallazo.baselib.view.ImaInputView) bindings[3])
                , ((com.gallazo.baselib.view.ImaInputView) bindings[4])
                , ((com.gallazo.baselib.view.EditFlowHintView) bindings[6])
                , ((com.gallazo.baselib.view.EditFlowHintView) bindings[2])
                , ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[1])
                , ((com.gallazo.baselib.view.custom.MyLinearLayout) bindings[8])
                , ((com.gallazo.baselib.view.ImaTextView) bindings[12])
                , ((com.gallazo.baselib.view.ImaTextView) bindings[14])
                , ((com.gallazo.baselib.view.custom.MyTextView) bindings[7])
                , ((com.gallazo.baselib.view.ImaTextView) bindings[16])
                , ((com.gallazo.baselib.view.ImaTextView) bindings[10]));
        // Views without a field in the base class; the casts still check their types.
        MyLinearLayout llAccountName = (MyLinearLayout) bindings[11];
        MyLinearLayout llBankAccountNumber = (MyLinearLayout) bindings[13];
        MyLinearLayout llIfsc = (MyLinearLayout) bindings[15];
        MyLinearLayout llTelephone = (MyLinearLayout) bindings[9];
        // Clears the root's tag once mapping is done, then stores the binding under
        // R.id.dataBinding so a later lookup on the root view finds this object.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so writes and
        // reads of the flag from different threads don't interleave.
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
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 1; any nonzero
     * value counts as pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variable feeds any view, so running the bindings amounts to clearing the pending
            // flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted: every call returns false and changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
