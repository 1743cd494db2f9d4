package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;

/**
 * Binds a layout with no expressions, so the only state it keeps is the dirty flag.
 */
public final class WarnBinding extends BaseRootBinding {

  /**
   * Slot numbers for mapBindings. Slot 0 is the root, so the ids start at 1.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.constrain_root, 1);
    viewIdMap.put(R.id.img_close, 2);
    viewIdMap.put(R.id.iv_down_warn, 3);
    viewIdMap.put(R.id.tv_cancel_warn, 4);
    viewIdMap.put(R.id.tv_processed, 5);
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
  public WarnBinding(
      DataBindingComponent bindingComponent,
      @NonNull
      View view
  ) {
    // 6 is the root plus the five ids. It must exceed the highest slot in viewIdMap, so a new
    // entry means raising it.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
  }

  // bindings holds the views found in the layout, indexed as in viewIdMap (0 is the root).
  private WarnBinding(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings
  ) {
    super(bindingComponent, view
          , (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]
          );
    this.root.setTag(null);
    // Lets the binding be fetched again from its root view.
    view.setTag(R.id.dataBinding, this);
    // This is the last step, so the rebind it requests finds every field set.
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
      // dirtyFlags starts at -1, so this is true until the first executeBindings.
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
    // Called outside the synchronized block, so the lock covers only the flag write.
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
