package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Step form that includes back_white_head_layout at slot 1; its own views use slots 2 to 17.
 */
public final class ActivityImaBasicKycInfoBindingImpl
  extends ActivityImaBasicKycInfoBinding
{
  /**
   * 18 matches the slot count passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
  public static final SparseIntArray viewsWithIds;

  static
  {
    // Included under the root at slot 0, with its binding placed at slot 1.
    sIncludes.setIncludes(0, new String[] { "back_white_head_layout" }, new int[] { 1 }, new int[] { R.layout.back_white_head_layout });
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.view_bg, 2);
    viewsWithIds.put(R.id.ll_step_first, 3);
    viewsWithIds.put(R.id.ll_step_second, 4);
    viewsWithIds.put(R.id.iv_step_second, 5);
    viewsWithIds.put(R.id.ll_step_three, 6);
    viewsWithIds.put(R.id.iv_step_three, 7);
    viewsWithIds.put(R.id.tv_desc, 8);
    viewsWithIds.put(R.id.et_number, 9);
    viewsWithIds.put(R.id.et_full_name, 10);
    viewsWithIds.put(R.id.et_aadhaar_number, 11);
    viewsWithIds.put(R.id.tv_error_msg, 12);
    viewsWithIds.put(R.id.tv_change_number, 13);
    viewsWithIds.put(R.id.tv_previous, 14);
    viewsWithIds.put(R.id.tv_next, 15);
    viewsWithIds.put(R.id.layout_bottom, 16);
    viewsWithIds.put(R.id.layout_container, 17);
  }

  public long dirtyFlags = -1L;

  public ActivityImaBasicKycInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
  {
    // 18 slots: the root, the header binding and sixteen mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, viewsWithIds));
  }

  // Receives the views mapped by the public constructor.
  private ActivityImaBasicKycInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Arguments follow the superclass parameter order, e.g. slots 11, 10, 9 for the three input
    // fields; those three EditFlowHintView and the five trailing MyTextView share types, so a
    // swapped slot compiles silently.
    super(bindingComponent, root, (EditFlowHintView)bindings[11], (EditFlowHintView)bindings[10], (EditFlowHintView)bindings[9], (MyImageView)bindings[5], (MyImageView)bindings[7], (MyRelativeLayout)bindings[17], (BackWhiteHeadLayoutBinding)bindings[1], (MyLinearLayout)bindings[4], (MyLinearLayout)bindings[6], (MyTextView)bindings[13], (MyTextView)bindings[8], (MyTextView)bindings[12], (MyTextView)bindings[15], (MyTextView)bindings[14]);
    // Slots 2, 3 and 16 are cast here but not passed to the superclass.
    MyLinearLayout layoutBottom = (MyLinearLayout)bindings[16];
    MyLinearLayout llStepFirst = (MyLinearLayout)bindings[3];
    MyConstraintLayout viewBg = (MyConstraintLayout)bindings[2];
    if (layoutHead != null)
      setContainedBinding(layoutHead);
    ((MyConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0;
    }
    // Runs the header's pending bindings after this binding's flags are cleared.
    executeBindingsOn(layoutHead);
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0)
        return true;
    }
    // The header's state is read after the lock is released.
    if (layoutHead.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Non-zero means pending; this class writes 2.
      dirtyFlags = 2;
    }
    // Invalidates the header before requesting this binding's rebind.
    layoutHead.invalidateAll();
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
