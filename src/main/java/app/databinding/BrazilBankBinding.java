/*
 * Binds the Brazil bank-account layout to a binding object that has no variables: it maps 33 view
 * ids to fixed slots, resolves the views once in the constructor, and afterwards only tracks a
 * dirty flag. The public constructor calls mapBindings, which fills a 34-slot array with the root
 * at slot 0 and each view with an id at its slot. The private constructor casts those slots, hands
 * the root to the superclass and registers the binding on the root. invalidateAll sets mDirtyFlags
 * to 1 and requests a rebind; executeBindings clears the flag, since nothing else is bound.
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

public final class BrazilBankBinding extends ConstraintBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is reserved for the root,
     * so numbering starts at 1, and the highest slot, 33, gives the array size of 34 used below.
     * Adding a view means adding an entry here and raising that size.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.relative_brazil_input, 1);
        sViewIds.put(R.id.layout_common, 2);
        sViewIds.put(R.id.edit_full_name, 3);
        sViewIds.put(R.id.layout_name_top, 4);
        sViewIds.put(R.id.tv_name_top, 5);
        sViewIds.put(R.id.edit_cpf, 6);
        sViewIds.put(R.id.layout_cpf_top, 7);
        sViewIds.put(R.id.tv_cpf_top, 8);
        sViewIds.put(R.id.relative_brazil_select_bank, 9);
        sViewIds.put(R.id.tv_bank_name_hint, 10);
        sViewIds.put(R.id.tv_brazil_select_bank_name, 11);
        sViewIds.put(R.id.iv_brazil_arrow_bank, 12);
        sViewIds.put(R.id.relative_brazil_branch_number, 13);
        sViewIds.put(R.id.edit_brazil_branch_number, 14);
        sViewIds.put(R.id.tv_brazil_branch_number, 15);
        sViewIds.put(R.id.linear_bank_digit, 16);
        sViewIds.put(R.id.edit_bank_brazil_number, 17);
        sViewIds.put(R.id.tv_line_center, 18);
        sViewIds.put(R.id.edit_bank_brazil_digit, 19);
        sViewIds.put(R.id.linear_saving, 20);
        sViewIds.put(R.id.iv_saving_select, 21);
        sViewIds.put(R.id.tv_saving_str, 22);
        sViewIds.put(R.id.linear_checking, 23);
        sViewIds.put(R.id.iv_checking_select, 24);
        sViewIds.put(R.id.tv_check_str, 25);
        sViewIds.put(R.id.recycler_brazil_bank_name_list, 26);
        sViewIds.put(R.id.iv_withdraw_bank, 27);
        sViewIds.put(R.id.linear_brazil_bank_info, 28);
        sViewIds.put(R.id.tv_name_value, 29);
        sViewIds.put(R.id.tv_cpf_value, 30);
        sViewIds.put(R.id.tv_brazil_bank_name, 31);
        sViewIds.put(R.id.tv_brazil_bank_number, 32);
        sViewIds.put(R.id.tv_brazil_bank_type, 33);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 1; each method reads or writes it inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public BrazilBankBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root, and the null argument means no included
        // layouts are tracked; the resulting array is indexed by the slots in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewIds));
    }

    private BrazilBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root view, cast to the layout type the superclass constructor takes.
        super(bindingComponent, root, (MyConstraintLayout) bindings[0]);

        // Views mapped from the layout that this binding keeps no field for
        EditFlowHintView editBankBrazilDigit = (EditFlowHintView) bindings[19];
        EditFlowHintView editBankBrazilNumber = (EditFlowHintView) bindings[17];
        EditFlowHintView editBrazilBranchNumber = (EditFlowHintView) bindings[14];
        EditFlowHintView editCpf = (EditFlowHintView) bindings[6];
        ImaInputView editFullName = (ImaInputView) bindings[3];
        MyImageView ivBrazilArrowBank = (MyImageView) bindings[12];
        MyImageView ivCheckingSelect = (MyImageView) bindings[24];
        MyImageView ivSavingSelect = (MyImageView) bindings[21];
        MyImageView ivWithdrawBank = (MyImageView) bindings[27];
        MyConstraintLayout layoutCommon = (MyConstraintLayout) bindings[2];
        MyLinearLayout layoutCpfTop = (MyLinearLayout) bindings[7];
        MyLinearLayout layoutNameTop = (MyLinearLayout) bindings[4];
        MyLinearLayout linearBankDigit = (MyLinearLayout) bindings[16];
        MyLinearLayout linearBrazilBankInfo = (MyLinearLayout) bindings[28];
        MyLinearLayout linearChecking = (MyLinearLayout) bindings[23];
        MyLinearLayout linearSaving = (MyLinearLayout) bindings[20];
        MyRecyclerView recyclerBrazilBankNameList = (MyRecyclerView) bindings[26];
        MyLinearLayout relativeBrazilBranchNumber = (MyLinearLayout) bindings[13];
        MyConstraintLayout relativeBrazilInput = (MyConstraintLayout) bindings[1];
        MyConstraintLayout relativeBrazilSelectBank = (MyConstraintLayout) bindings[9];
        ImaTextView tvBankNameHint = (ImaTextView) bindings[10];
        ImaTextView tvBrazilBankName = (ImaTextView) bindings[31];
        ImaTextView tvBrazilBankNumber = (ImaTextView) bindings[32];
        ImaTextView tvBrazilBankType = (ImaTextView) bindings[33];
        ImaTextView tvBrazilBranchNumber = (ImaTextView) bindings[15];
        ImaTextView tvBrazilSelectBankName = (ImaTextView) bindings[11];
        ImaTextView tvCheckStr = (ImaTextView) bindings[25];
        ImaTextView tvCpfTop = (ImaTextView) bindings[8];
        ImaTextView tvCpfValue = (ImaTextView) bindings[30];
        ImaTextView tvLineCenter = (ImaTextView) bindings[18];
        ImaTextView tvNameTop = (ImaTextView) bindings[5];
        ImaTextView tvNameValue = (ImaTextView) bindings[29];
        ImaTextView tvSavingStr = (ImaTextView) bindings[22];

        // Clears the container's view tag once the views have been mapped.
        container.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this instance later.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables or expressions are bound, so a pass only resets the dirty state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings pass.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every call returns false, telling the caller the
        // variable was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }
}
