package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public final class LayoutOptionsAccountSelectBindingImpl extends LayoutOptionsAccountSelectBinding {
  /**
   * Slots 1 to 15 come from these ids; slot 0 is read separately as the MyRelativeLayout whose tag
   * is cleared.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.vv_shadow_loading, 1);
    sViewsWithIds.put(R.id.layout_real, 2);
    sViewsWithIds.put(R.id.iv_real_select, 3);
    sViewsWithIds.put(R.id.tv_real_account_title, 4);
    sViewsWithIds.put(R.id.tv_real_balance, 5);
    sViewsWithIds.put(R.id.tv_ready_to_trade, 6);
    sViewsWithIds.put(R.id.tv_deposit, 7);
    sViewsWithIds.put(R.id.layout_demo, 8);
    sViewsWithIds.put(R.id.iv_demo_select, 9);
    sViewsWithIds.put(R.id.tv_demo_account_title, 10);
    sViewsWithIds.put(R.id.iv_demo_desc, 11);
    sViewsWithIds.put(R.id.tv_demo_balance, 12);
    sViewsWithIds.put(R.id.layout_refill, 13);
    sViewsWithIds.put(R.id.iv_refill_loading, 14);
    sViewsWithIds.put(R.id.tv_refill, 15);
  }

  public LayoutOptionsAccountSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: one for each listed index from 1 to 15, plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private LayoutOptionsAccountSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MyImageView) bindings[11], (MyImageView) bindings[9], (MyImageView) bindings[3], (MyImageView) bindings[14], (MyRelativeLayout) bindings[8], (MyRelativeLayout) bindings[2], (MyLinearLayout) bindings[13], (MyTextView) bindings[12], (MyTextView) bindings[7], (MyTextView) bindings[6], (MyTextView) bindings[5], (MyView) bindings[1]);
    ((MyRelativeLayout) bindings[0]).setTag(null);
    // Lets the binding be fetched from the root view under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    // Runs after every field is set, so the first dirty mark sees a complete binding.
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
        // With no stubs to forward to, clearing the flags is all this method does.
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
