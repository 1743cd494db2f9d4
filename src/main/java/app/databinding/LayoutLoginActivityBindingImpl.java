package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadWebLayoutBinding;

public final class LayoutLoginActivityBindingImpl extends LayoutLoginActivityBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Eleven binding slots. The root, slot 0, includes one layout whose binding is stored in slot
    // 1. The ids below take slots 2 to 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"back_white_head_web_layout"}, new int[] {1}, new int[] {R.layout.back_white_head_web_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_logo, 2);
    sViewsWithIds.put(R.id.layout_tab_login, 3);
    sViewsWithIds.put(R.id.tv_tab_login, 4);
    sViewsWithIds.put(R.id.view_login_line, 5);
    sViewsWithIds.put(R.id.layout_tab_register, 6);
    sViewsWithIds.put(R.id.tv_tab_register, 7);
    sViewsWithIds.put(R.id.view_register_line, 8);
    sViewsWithIds.put(R.id.layout_pager, 9);
    sViewsWithIds.put(R.id.layout_container, 10);
  }
  public long mDirtyFlags = -1L;

  public LayoutLoginActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutLoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        // layoutContainer
        (com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[10]
        // layoutPager
        , (com.gallazo.baselib.view.ImaNoScrollViewPager) bindings[9]
        // layoutTabLogin
        , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[3]
        // layoutTabRegister
        , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[6]
        // includedBackHead
        , (BackWhiteHeadWebLayoutBinding) bindings[1]
        // tvTabLogin
        , (com.gallazo.baselib.view.ImaTextView) bindings[4]
        // tvTabRegister
        , (com.gallazo.baselib.view.ImaTextView) bindings[7]
        // viewLoginLine
        , (com.gallazo.baselib.view.custom.MyView) bindings[5]
        // viewRegisterLine
        , (com.gallazo.baselib.view.custom.MyView) bindings[8]
        );
    // link the included binding back to this one
    ViewDataBinding binding = includedBackHead;
    // Links the included binding back to this one, so a rebind it requests runs through this
    // binding.
    if (binding != null) {
      setContainedBinding(binding);
    }
    ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions.  This will schedule a new Runnable to update the
   * binding expressions on the next animation frame.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only zero versus non-zero is tested here, so the value 2 simply marks the binding as
      // pending.
      mDirtyFlags = 2;
    }
    // Invalidation cascades into the included header so that it rebinds together with this
    // binding.
    includedBackHead.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included header counts as pending for this binding too.
    if (includedBackHead.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // After this binding's flag is cleared, the header's pending bindings run in the same pass.
    executeBindingsOn(includedBackHead);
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
