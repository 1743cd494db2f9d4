package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;

public final class FragmentNewGuideStepTenBindingImpl extends FragmentNewGuideStepTenBinding {

  /**
   * Slot map for mapBindings. Slot 0 is the root and the ids take slots 1 to 5.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.tv_account, 1);
    viewIdMap.put(R.id.tv_amount_type, 2);
    viewIdMap.put(R.id.tv_amount, 3);
    viewIdMap.put(R.id.tv_msg, 4);
    viewIdMap.put(R.id.tv_start_trade, 5);
  }

  /**
   * holds flags of which binding fields are dirty / pending a change.
   **/
  public long dirtyFlags = -1L;

  /**
   * Constructor.
   *
   * @param bindingComponent Dependent component used to fetch the dependents for this binding.
   *
   * @param view             The root View for the layout.
   */
  public FragmentNewGuideStepTenBindingImpl(
      DataBindingComponent bindingComponent,
      @NonNull
      View view
  ) {
    // 6 covers the root plus slots 1 to 5. It must exceed the highest slot above.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
  }

  // bindings holds the views found in the layout, indexed as in viewIdMap (0 is the root).
  private FragmentNewGuideStepTenBindingImpl(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings
  ) {
    // The order follows the parent constructor (slot 3 first), not slot order. A cast that does
    // not match the view at a slot fails with a ClassCastException.
    super(bindingComponent, view
          , (com.gallazo.baselib.view.ImaNumberTextView) bindings[3]
          , (com.gallazo.baselib.view.ImaTextView) bindings[2]
          , (com.gallazo.baselib.view.ImaTextView) bindings[4]
          , (com.gallazo.baselib.view.ImaTextView) bindings[5]
          );
    ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Requested last, after the tag, so the rebind sees a finished binding.
    invalidateAll();
  }

  /**
   * executes any pending bindings.
   **/
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  /**
   * checks whether pending bindings exist.
   *
   * @return true if pending bindings exist, otherwise false.
   **/
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from construction until executeBindings sets the flags to 0.
      return this.dirtyFlags != 0;
    }
  }

  /**
   * marks all bindings dirty and requests a rebind.
   **/
  @Override
  public final void invalidateAll() {
    synchronized (this) {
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
