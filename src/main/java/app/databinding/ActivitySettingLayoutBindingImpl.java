package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public final class ActivitySettingLayoutBindingImpl
  extends ActivitySettingLayoutBinding
{
  /**
   * Sixteen slots: 0 is the root, 1 is the included head layout, and 2 to 15 are the views in
   * viewIds.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
  public static final SparseIntArray viewIds;
  public long dirtyFlags = -1L;
  
  static
  {
    // Declares that slot 0 contains one include, back_white_head_layout, whose binding goes into
    // slot 1. This is why viewIds starts at 2.
    includedLayouts.setIncludes(0, new String[] { "back_white_head_layout" }, new int[] { 1 }, new int[] { R.layout.back_white_head_layout });
    viewIds = new SparseIntArray();
    viewIds.put(R.id.layout_en, 2);
    viewIds.put(R.id.vv_en_select, 3);
    viewIds.put(R.id.layout_pt, 4);
    viewIds.put(R.id.vv_pt_select, 5);
    viewIds.put(R.id.layout_indonesia, 6);
    viewIds.put(R.id.vv_indonesia_select, 7);
    viewIds.put(R.id.layout_broadcast_chart, 8);
    viewIds.put(R.id.iv_broadcast_chart, 9);
    viewIds.put(R.id.layout_broadcast_position, 10);
    viewIds.put(R.id.iv_broadcast_position, 11);
    viewIds.put(R.id.llt_notification, 12);
    viewIds.put(R.id.layout_notification, 13);
    viewIds.put(R.id.iv_open_notification, 14);
    viewIds.put(R.id.rlt_content, 15);
  }
  
  public ActivitySettingLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIds));
  }
  
  // Hands the views mapped from the layout to the base binding.
  private ActivitySettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 1 is cast to BackWhiteHeadLayoutBinding, so the included layout must keep producing that binding
    // type.
    super(bindingComponent, root, (MyImageView)bindings[9], (MyImageView)bindings[11], (MyImageView)bindings[14], (MyRelativeLayout)bindings[2], (MyRelativeLayout)bindings[6], (MyRelativeLayout)bindings[4], (BackWhiteHeadLayoutBinding)bindings[1], (MyLinearLayout)bindings[12], (MyRelativeLayout)bindings[15], (MyImageView)bindings[3], (MyImageView)bindings[7], (MyImageView)bindings[5]);
    // Registers this binding as the container of the included head layout.
    ViewDataBinding binding = includedHead;
    if (binding != null) {
      setContainedBinding(binding);
    }
    ((MyRelativeLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
    // The included head is reset after this binding's own flags are cleared, outside the lock.
    executeBindingsOn(includedHead);
  }
  
  /**
   * Pending if this binding's flags are set or the included head reports pending. The head is
   * asked outside the lock.
   */
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (includedHead.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    // The included head is marked as well, before requestRebind() runs, so both report pending.
    includedHead.invalidateAll();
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
