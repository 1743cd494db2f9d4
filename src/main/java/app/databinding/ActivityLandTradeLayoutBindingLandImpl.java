package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallazo.app.R;

public final class ActivityLandTradeLayoutBindingLandImpl extends ActivityLandTradeLayoutBinding {
  /**
   * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, so ids
   * start at 1.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout_net_error, 1);
    sViewsWithIds.put(R.id.view_left, 2);
    sViewsWithIds.put(R.id.view_exit, 3);
    sViewsWithIds.put(R.id.img_roll_type, 4);
    sViewsWithIds.put(R.id.view_line, 5);
    sViewsWithIds.put(R.id.radio_group, 6);
    sViewsWithIds.put(R.id.rb_one, 7);
    sViewsWithIds.put(R.id.rb_two, 8);
    sViewsWithIds.put(R.id.rb_three, 9);
    sViewsWithIds.put(R.id.rb_four, 10);
    sViewsWithIds.put(R.id.tv_tips, 11);
    sViewsWithIds.put(R.id.frame_container, 12);
    sViewsWithIds.put(R.id.tv_des_measure, 13);
    sViewsWithIds.put(R.id.frame_container_pop, 14);
    sViewsWithIds.put(R.id.frame_click_view, 15);
    sViewsWithIds.put(R.id.view_right, 16);
  }

  public ActivityLandTradeLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the array size: the root plus the 16 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private ActivityLandTradeLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Slot 10 goes before 7, so
    // sorting by slot would hand each radio button another's role.
    super(bindingComponent, root
        , (com.gallazo.baselib.view.custom.MyView) bindings[15]
        , (com.gallazo.baselib.view.custom.MyFrameLayout) bindings[12]
        , (com.gallazo.baselib.view.custom.MyFrameLayout) bindings[14]
        , (android.view.View) bindings[1]
        , (com.gallazo.baselib.view.custom.MyRadioGroup) bindings[6]
        , (com.gallazo.baselib.view.custom.MyRadioButton) bindings[10]
        , (com.gallazo.baselib.view.custom.MyRadioButton) bindings[7]
        , (com.gallazo.baselib.view.custom.MyRadioButton) bindings[9]
        , (com.gallazo.baselib.view.custom.MyRadioButton) bindings[8]
        , (com.gallazo.baselib.view.custom.MyTextView) bindings[13]
        , (com.gallazo.baselib.view.custom.MyTextView) bindings[11]
        , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[3]
        );
    ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks the binding dirty until executeBindings clears it.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * No variables are declared: every id is ignored and true is still returned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
