package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binds the contract-rule layout. Its 36 views are mapped by id into fixed slots, and slot 0 holds
 * the root.
 */
public final class ViewImaRulesLotBindingImpl
  extends ViewImaRulesLotBinding
{
  /**
   * Maps each view id to its slot in the array that mapBindings returns. For example,
   * R.id.tv_commission_value sits in slot 10, and that slot is the first view the base constructor
   * receives.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Starts with every bit set. The invalidateAll() call at the end of the constructor narrows it to 1.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    viewIds.put(R.id.layout_rule_limit, 1);
    viewIds.put(R.id.tv_rule_max_text_with, 2);
    viewIds.put(R.id.tv_trading_unit_title, 3);
    viewIds.put(R.id.tv_trading_unit, 4);
    viewIds.put(R.id.tv_trading_unit_2, 5);
    viewIds.put(R.id.tv_position_margin_title, 6);
    viewIds.put(R.id.tv_position_margin_value, 7);
    viewIds.put(R.id.tv_position_margin_value_des, 8);
    viewIds.put(R.id.tv_commission_title, 9);
    viewIds.put(R.id.tv_commission_value, 10);
    viewIds.put(R.id.tv_commission_value_des, 11);
    viewIds.put(R.id.tv_other_free_title, 12);
    viewIds.put(R.id.tv_other_free_value, 13);
    viewIds.put(R.id.tv_tick_size_title, 14);
    viewIds.put(R.id.tv_tick_size_value, 15);
    viewIds.put(R.id.tv_tick_size_value_2, 16);
    viewIds.put(R.id.tv_tick_value_title, 17);
    viewIds.put(R.id.tv_tick_value_value, 18);
    viewIds.put(R.id.tv_tick_value_value_2, 19);
    viewIds.put(R.id.layout_protocol_info, 20);
    viewIds.put(R.id.tv_protocol_max_text_with, 21);
    viewIds.put(R.id.tv_market_place_title, 22);
    viewIds.put(R.id.tv_market_place_value, 23);
    viewIds.put(R.id.tv_current_contract_title, 24);
    viewIds.put(R.id.tv_current_contract_value, 25);
    viewIds.put(R.id.tv_current_contract_value_des, 26);
    viewIds.put(R.id.tv_contact_currency_title, 27);
    viewIds.put(R.id.tv_contact_currency_value, 28);
    viewIds.put(R.id.tv_contract_size_title, 29);
    viewIds.put(R.id.tv_contract_size_value, 30);
    viewIds.put(R.id.tv_contract_value_title, 31);
    viewIds.put(R.id.tv_contract_value_value, 32);
    viewIds.put(R.id.tv_contract_value_value_2, 33);
    viewIds.put(R.id.tv_contract_leverage_title, 34);
    viewIds.put(R.id.tv_contract_leverage_value, 35);
    viewIds.put(R.id.tv_contract_leverage_value_2, 36);
  }
  
  public ViewImaRulesLotBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
  {
    // The slot count 37 must stay one more than the highest index in viewIds (36), or the last
    // view gets no slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, viewIds));
  }
  
  // Hands the views mapped from the layout to the base binding.
  private ViewImaRulesLotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // All twelve arguments are MyTextView, so passing slots in the wrong order still compiles but
    // wires the wrong view to a field.
    super(bindingComponent, root, (MyTextView)bindings[10], (MyTextView)bindings[28], (MyTextView)bindings[35], (MyTextView)bindings[30], (MyTextView)bindings[32], (MyTextView)bindings[25], (MyTextView)bindings[23], (MyTextView)bindings[13], (MyTextView)bindings[7], (MyTextView)bindings[15], (MyTextView)bindings[18], (MyTextView)bindings[4]);
    ((MyConstraintLayout)bindings[0]).setTag(null);
    // Attaches this binding to its root view so it can be looked up from that view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Clears every pending flag under the lock, so i() reports false until invalidateAll() runs again.
   */
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
  }
  
  /**
   * Reports whether any flag is set. It reads under the same lock that e() and invalidateAll() write under.
   */
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  /**
   * Marks the binding pending under the lock, then calls requestRebind() only after the lock is released.
   */
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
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
