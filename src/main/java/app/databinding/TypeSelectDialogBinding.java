/*
 * Binds a dialog layout whose root is a constraint layout, with ten further views located by id
 * but not kept as fields. It holds no variables or expressions, so a rebind only resets its dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;

public final class TypeSelectDialogBinding extends ConstraintBinding2 {

  public static final SparseIntArray viewIds;

  static {
    // Each id maps to its slot in the array that mapBindings fills; slot 0 stays reserved for the
    // root layout.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_title, 1);
    viewIds.put(R.id.tv_des, 2);
    viewIds.put(R.id.view_1_type, 3);
    viewIds.put(R.id.view_2_type, 4);
    viewIds.put(R.id.view_3_type, 5);
    viewIds.put(R.id.tv_1_type, 6);
    viewIds.put(R.id.tv_2_type, 7);
    viewIds.put(R.id.tv_3_type, 8);
    viewIds.put(R.id.tv_apply, 9);
    viewIds.put(R.id.tv_cancel, 10);
  }

  public TypeSelectDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The eleven slots are the root plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
  }

  private TypeSelectDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (MyConstraintLayout) bindings[0]
      );
    this.constraintLayout.setTag(null);
    // Tagging the root with this binding lets a later lookup on that view return this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No expressions exist, so clearing the flags is all a rebind does.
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
