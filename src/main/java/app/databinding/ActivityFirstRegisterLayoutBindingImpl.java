package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.trade.view.AutoScrollViewPager;

/**
 * Binding for the login options layout, with the white header layout included as a child binding.
 */
public final class ActivityFirstRegisterLayoutBindingImpl extends ActivityFirstRegisterLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIds;

  static {
    // 17 matches the size passed to mapBindings, covering slots 0 to 16.
    includes = new ViewDataBinding.IncludedLayouts(17);
    // The header include sits inside the root (slot 0) and takes slot 1. That is why viewIds
    // starts at 2.
    includes.setIncludes(0, new String[] {"back_white_head_layout"},
        new int[] {1}, new int[] { R.layout.back_white_head_layout});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_title, 2);
    viewIds.put(R.id.tv_title_des, 3);
    viewIds.put(R.id.img_icon, 4);
    viewIds.put(R.id.vp, 5);
    viewIds.put(R.id.view_google_btn, 6);
    viewIds.put(R.id.tv_google_type, 7);
    viewIds.put(R.id.tv_last_used, 8);
    viewIds.put(R.id.tv_register_type, 9);
    viewIds.put(R.id.linear_account_info, 10);
    viewIds.put(R.id.tv_login_title, 11);
    viewIds.put(R.id.tv_login, 12);
    viewIds.put(R.id.tv_skip_to_app, 13);
    viewIds.put(R.id.lottie_loading, 14);
    viewIds.put(R.id.tv_privacy, 15);
    viewIds.put(R.id.layout_loading, 16);
  }

  public ActivityFirstRegisterLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIds));
  }

  private ActivityFirstRegisterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] holds the included header's own binding object, not a view.
    super(bindingComponent, root
      , (MyRelativeLayout) bindings[16]
      , (BackWhiteHeadLayoutBinding) bindings[1]
      , (ImaTextView) bindings[8]
      , (ImaTextView) bindings[12]
      , (ImaTextView) bindings[11]
      , (ImaTextView) bindings[15]
      , (ImaTextView) bindings[9]
      , (ImaTextView) bindings[13]
      , (MyLinearLayout) bindings[6]
      , (AutoScrollViewPager) bindings[5]
      );
    // Registers the header as a child so it follows this binding's rebinds and lifecycle owner.
    setContainedBinding(this.headerBinding);
    ((MyRelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the header too, so a full rebind reaches both layouts.
    headerBinding.invalidateAll();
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
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared before the header runs, so a change set after that point stays
    // pending.
    executeBindingsOn(headerBinding);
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
