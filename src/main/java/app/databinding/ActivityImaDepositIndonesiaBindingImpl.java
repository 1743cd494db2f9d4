package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public final class ActivityImaDepositIndonesiaBindingImpl extends ActivityImaDepositIndonesiaBinding {
  /**
   * The 34 equals the slot count passed to m() below. The include entry takes slot 1, which is why
   * view ids start at 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(34);
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(0, new String[] {"back_white_head_layout"}, new int[] {1}, new int[] {R.layout.back_white_head_layout});
    sViewsWithIds.put(R.id.layout_container, 2);
    sViewsWithIds.put(R.id.view_scroll, 3);
    sViewsWithIds.put(R.id.layout_deposit_notice, 4);
    sViewsWithIds.put(R.id.tv_notice_title, 5);
    sViewsWithIds.put(R.id.tv_notice_content, 6);
    sViewsWithIds.put(R.id.tv_ok, 7);
    sViewsWithIds.put(R.id.ll_user_event_amount, 8);
    sViewsWithIds.put(R.id.tv_user_event_amount, 9);
    sViewsWithIds.put(R.id.rv_payment_list, 10);
    sViewsWithIds.put(R.id.ll_input_deposit_amount, 11);
    sViewsWithIds.put(R.id.cl_payment_method, 12);
    sViewsWithIds.put(R.id.iv_payment_icon, 13);
    sViewsWithIds.put(R.id.tv_payment_name, 14);
    sViewsWithIds.put(R.id.iv_payment_arrow, 15);
    sViewsWithIds.put(R.id.deposit_amount_list_rlv, 16);
    sViewsWithIds.put(R.id.tv_error_msg, 17);
    sViewsWithIds.put(R.id.layout_amount_title, 18);
    sViewsWithIds.put(R.id.view_amount_type, 19);
    sViewsWithIds.put(R.id.view_switch, 20);
    sViewsWithIds.put(R.id.edt_amount, 21);
    sViewsWithIds.put(R.id.tv_receive_funds_des, 22);
    sViewsWithIds.put(R.id.tv_receive_funds_value, 23);
    sViewsWithIds.put(R.id.tv_exchange_rate, 24);
    sViewsWithIds.put(R.id.layout_coin_gift, 25);
    sViewsWithIds.put(R.id.tv_coin_gift_amount, 26);
    sViewsWithIds.put(R.id.layout_bottom_button, 27);
    sViewsWithIds.put(R.id.view_submit, 28);
    sViewsWithIds.put(R.id.v_bottom, 29);
    sViewsWithIds.put(R.id.view_loading, 30);
    sViewsWithIds.put(R.id.view_checking, 31);
    sViewsWithIds.put(R.id.layout_error, 32);
    sViewsWithIds.put(R.id.tv_retry, 33);
  }

  public ActivityImaDepositIndonesiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 34 slots: slot 0, the include in slot 1, and view ids filling slots 2 to 33.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  private ActivityImaDepositIndonesiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the include, so it is cast to a binding type, BackWhiteHeadLayoutBinding, rather than to a
    // view.
    super(bindingComponent, root, (MyConstraintLayout) bindings[12], (MyRecyclerView) bindings[16], (ImaInputView) bindings[21], (MyImageView) bindings[13], (MyRelativeLayout) bindings[2], (MyRelativeLayout) bindings[4], (BackWhiteHeadLayoutBinding) bindings[1], (MyLinearLayout) bindings[11], (MyLinearLayout) bindings[8], (MyRecyclerView) bindings[10], (ImaTextView) bindings[17], (MyTextView) bindings[24], (MyTextView) bindings[6], (MyTextView) bindings[5], (MyTextView) bindings[7], (ImaTextView) bindings[14], (MyTextView) bindings[22], (MyTextView) bindings[23], (ImaTextView) bindings[33], (ImaTextView) bindings[9], (MyView) bindings[29], (ImaTextView) bindings[19], new androidx.databinding.ViewStubProxy((ViewStub) bindings[31]), new androidx.databinding.ViewStubProxy((ViewStub) bindings[30]), (NestedScrollView) bindings[3], (ImaTextView) bindings[28]);
    // link the included header binding to this one
    if (this.headBinding != null) {
        setContainedBinding(this.headBinding);
    }
    ((MyLinearLayout) bindings[0]).setTag(null);
    // Like the head link, these back links need this, so they can only be set after super()
    // returns.
    this.leftStub.setContainingBinding(this);
    this.rightStub.setContainingBinding(this);
    root.setTag(R.id.dataBinding, this);
    // Runs last, after the head link and both stub links are in place.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This binding starts from bit 0x2, not 0x1 as the other bindings here do.
        mDirtyFlags = 0x2L;
    }
    // The included binding gets invalidateAll() too, before requestRebind() runs on this one.
    headBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, so a zero flag here is not enough for i()
    // to return false.
    if (headBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // f() runs on the included binding first, then on each stub wrapper whose b is not null.
    executeBindingsOn(headBinding);
    if (this.leftStub.getBinding() != null) {
        executeBindingsOn(this.leftStub.getBinding());
    }
    if (this.rightStub.getBinding() != null) {
        executeBindingsOn(this.rightStub.getBinding());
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
