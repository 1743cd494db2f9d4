package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binding for the deposit layout. It includes the white header and two stub views that are
 * inflated later.
 */
public final class ActivityImaDepositNigeriaBindingImpl extends ActivityImaDepositNigeriaBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIds;

  static {
    // 29 matches the size passed to mapBindings, covering slots 0 to 28.
    includes = new ViewDataBinding.IncludedLayouts(29);
    // The header include sits inside the root (slot 0) and takes slot 1, so viewIds starts at 2.
    includes.setIncludes(0, new String[] {"back_white_head_layout"},
        new int[] {1}, new int[] { com.gallazo.app.R.layout.back_white_head_layout});
    viewIds = new SparseIntArray();
    viewIds.put(com.gallazo.app.R.id.layout_container, 2);
    viewIds.put(com.gallazo.app.R.id.view_scroll, 3);
    viewIds.put(com.gallazo.app.R.id.layout_deposit_notice, 4);
    viewIds.put(com.gallazo.app.R.id.tv_notice_title, 5);
    viewIds.put(com.gallazo.app.R.id.tv_notice_content, 6);
    viewIds.put(com.gallazo.app.R.id.tv_ok, 7);
    viewIds.put(com.gallazo.app.R.id.deposit_amount_list_rlv, 8);
    viewIds.put(com.gallazo.app.R.id.tv_error_msg, 9);
    viewIds.put(com.gallazo.app.R.id.layout_amount_title, 10);
    viewIds.put(com.gallazo.app.R.id.view_amount_type, 11);
    viewIds.put(com.gallazo.app.R.id.view_switch, 12);
    viewIds.put(com.gallazo.app.R.id.edt_amount, 13);
    viewIds.put(com.gallazo.app.R.id.tv_receive_funds_des, 14);
    viewIds.put(com.gallazo.app.R.id.tv_receive_funds_value, 15);
    viewIds.put(com.gallazo.app.R.id.tv_exchange_rate, 16);
    viewIds.put(com.gallazo.app.R.id.layout_coin_gift, 17);
    viewIds.put(com.gallazo.app.R.id.tv_coin_gift_amount, 18);
    viewIds.put(com.gallazo.app.R.id.rv_payment, 19);
    viewIds.put(com.gallazo.app.R.id.linear_problem_info, 20);
    viewIds.put(com.gallazo.app.R.id.view_try, 21);
    viewIds.put(com.gallazo.app.R.id.layout_bottom_button, 22);
    viewIds.put(com.gallazo.app.R.id.view_submit, 23);
    viewIds.put(com.gallazo.app.R.id.v_bottom, 24);
    viewIds.put(com.gallazo.app.R.id.view_loading, 25);
    viewIds.put(com.gallazo.app.R.id.view_checking, 26);
    viewIds.put(com.gallazo.app.R.id.layout_error, 27);
    viewIds.put(com.gallazo.app.R.id.tv_retry, 28);
  }

  public ActivityImaDepositNigeriaBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, viewIds));
  }

  private ActivityImaDepositNigeriaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 26 and 25 are ViewStubs, wrapped in proxies because their layouts exist only after
    // inflation. The cast order must match the superclass constructor.
    super(bindingComponent, root
      , (MyRecyclerView) bindings[8]
      , (ImaInputView) bindings[13]
      , (MyRelativeLayout) bindings[2]
      , (MyRelativeLayout) bindings[4]
      , (BackWhiteHeadLayoutBinding) bindings[1]
      , (MyLinearLayout) bindings[20]
      , (MyRecyclerView) bindings[19]
      , (ImaTextView) bindings[9]
      , (MyTextView) bindings[16]
      , (MyTextView) bindings[6]
      , (MyTextView) bindings[5]
      , (MyTextView) bindings[7]
      , (MyTextView) bindings[14]
      , (MyTextView) bindings[15]
      , (ImaTextView) bindings[28]
      , (MyView) bindings[24]
      , new ViewStubProxy((ViewStub) bindings[26])
      , new ViewStubProxy((ViewStub) bindings[25])
      , (NestedScrollView) bindings[3]
      , (ImaTextView) bindings[23]
      , (ImaTextView) bindings[21]
      );
    // Registers the header as a child binding. The root in slot 0 is a MyLinearLayout, and its
    // cast must match that type.
    setContainedBinding(this.B);
    ((MyLinearLayout) bindings[0]).setTag(null);
    // Links each stub to this binding so that a binding created on inflation is attached here.
    this.stubFirst.setContainingBinding(this);
    this.stubSecond.setContainingBinding(this);
    root.setTag(com.gallazo.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the header too, so a full rebind reaches it.
    B.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending header keeps this binding pending even when its own flags are clear.
    if (B.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared first, so a change set after that point stays pending.
    executeBindingsOn(B);
    // A stub has no binding until it is inflated, so only inflated stubs are bound.
    if (stubFirst.getBinding() != null) {
        executeBindingsOn(stubFirst.getBinding());
    }
    if (stubSecond.getBinding() != null) {
        executeBindingsOn(stubSecond.getBinding());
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
