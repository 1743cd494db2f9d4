/*
 * Binds an account-information form layout that has no data variables. A static table gives each
 * view id a slot, the constructor gathers the views into those slots and passes them to the parent
 * binding, and the dirty flag only records whether a rebind is pending. invalidateAll sets the
 * flag, executeBindings clears it without touching any view, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;

public final class AccountInfoBinding extends InputFormBinding5 {

  /**
   * Maps each layout view id to its index in the array mapBindings fills; slot 0 is left out
   * because it holds the root layout, and the top index, 22, is why 23 slots are requested.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_common, 1);
    sViewsWithIds.put(R.id.et_telephone_number, 2);
    sViewsWithIds.put(R.id.ll_telephone_parent, 3);
    sViewsWithIds.put(R.id.layout_telephone, 4);
    sViewsWithIds.put(R.id.tv_telephone_value, 5);
    sViewsWithIds.put(R.id.edit_email, 6);
    sViewsWithIds.put(R.id.layout_email, 7);
    sViewsWithIds.put(R.id.tv_email_value, 8);
    sViewsWithIds.put(R.id.edit_full_name, 9);
    sViewsWithIds.put(R.id.layout_name, 10);
    sViewsWithIds.put(R.id.tv_name_value, 11);
    sViewsWithIds.put(R.id.relative_bank_select_type, 12);
    sViewsWithIds.put(R.id.tv_type_hint, 13);
    sViewsWithIds.put(R.id.tv_bank_select_type, 14);
    sViewsWithIds.put(R.id.iv_brazil_arrow_bank, 15);
    sViewsWithIds.put(R.id.layout_bank, 16);
    sViewsWithIds.put(R.id.tv_bank_value, 17);
    sViewsWithIds.put(R.id.edit_bank_account, 18);
    sViewsWithIds.put(R.id.layout_bank_account_parent, 19);
    sViewsWithIds.put(R.id.layout_bank_account, 20);
    sViewsWithIds.put(R.id.tv_bank_account_value, 21);
    sViewsWithIds.put(R.id.recycler_bank_typ_list, 22);
  }
  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings first resets
   * it to 0.
   */
  public long mDirtyFlags = -1L;

  /**
   * mapBindings walks the views under root and fills a 23-entry array using sViewsWithIds, so the
   * view with id edit_email lands in bindings[6].
   */
  public AccountInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }
  /**
   * Each slot is cast to the type the parent constructor expects, so a layout view of another type
   * fails here with a ClassCastException.
   */
  private AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        // rootLayout
        (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]
        // editBankAccount
        , (com.gallazo.baselib.view.ImaInputView) bindings[18]
        // editEmail
        , (com.gallazo.baselib.view.ImaInputView) bindings[6]
        // editFullName
        , (com.gallazo.baselib.view.ImaInputView) bindings[9]
        // etTelephoneNumber
        , (com.gallazo.baselib.view.EditFlowHintView) bindings[2]
        // ivBrazilArrowBank
        , (com.gallazo.baselib.view.custom.MyImageView) bindings[15]
        // layoutBank
        , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[16]
        // layoutBankAccount
        , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[20]
        // layoutEmail
        , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[7]
        // layoutName
        , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[10]
        // layoutTelephone
        , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[4]
        // recyclerBankTypList
        , (com.gallazo.baselib.view.custom.MyRecyclerView) bindings[22]
        // relativeBankSelectType
        , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[12]
        // tvBankAccountValue
        , (com.gallazo.baselib.view.ImaTextView) bindings[21]
        // tvBankSelectType
        , (com.gallazo.baselib.view.ImaTextView) bindings[14]
        // tvBankValue
        , (com.gallazo.baselib.view.ImaTextView) bindings[17]
        // tvEmailValue
        , (com.gallazo.baselib.view.ImaTextView) bindings[8]
        // tvNameValue
        , (com.gallazo.baselib.view.ImaTextView) bindings[11]
        // tvTelephoneValue
        , (com.gallazo.baselib.view.ImaTextView) bindings[5]
        // tvTypeHint
        , (com.gallazo.baselib.view.ImaTextView) bindings[13]
        );
    // Clears the tag on the root layout once its views have been mapped.
    rootLayout.setTag(null);
    // Storing this binding on the root view lets it be fetched again from that view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions.  This will schedule a new Runnable to update the
   * binding expressions on the next animation frame.
   */
  @Override
  public final void invalidateAll() {
    // Assigns 1 outright, replacing the initial -1; hasPendingBindings only tests for non-zero, so
    // either value reads as pending.
    synchronized (this) {
      mDirtyFlags = 1;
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

  @Override
  public final void executeBindings() {
    // Only resets the flag; with no binding expressions, no view is updated.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, telling the caller this layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so no field change triggers a rebind.
    return false;
  }
}
