package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyEditText;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

public final class ActivityFeedbackHeardLayoutBindingImpl extends ActivityFeedbackHeardLayoutBinding {
  /**
   * Slots 1 to 16 come from these ids; index 0 is absent and is read separately as the
   * MyConstraintLayout whose tag is cleared.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout_content, 1);
    sViewsWithIds.put(R.id.tv_notice_content, 2);
    sViewsWithIds.put(R.id.layout_type, 3);
    sViewsWithIds.put(R.id.tv_type, 4);
    sViewsWithIds.put(R.id.iv_arrow, 5);
    sViewsWithIds.put(R.id.tv_description_title, 6);
    sViewsWithIds.put(R.id.layout_scroll, 7);
    sViewsWithIds.put(R.id.et_description, 8);
    sViewsWithIds.put(R.id.tv_count, 9);
    sViewsWithIds.put(R.id.tv_shot_title, 10);
    sViewsWithIds.put(R.id.tv_shot_des, 11);
    sViewsWithIds.put(R.id.rv_shot, 12);
    sViewsWithIds.put(R.id.rv_type, 13);
    sViewsWithIds.put(R.id.tv_submit, 14);
    sViewsWithIds.put(R.id.tv_history_title, 15);
    sViewsWithIds.put(R.id.tv_history_empty, 16);
  }

  public ActivityFeedbackHeardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots, because the highest listed index is 16 and slot 0 is also used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private ActivityFeedbackHeardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class found at that slot; a mismatch throws ClassCastException
    // here, during construction.
    super(bindingComponent, root, (MyEditText) bindings[8], (MyImageView) bindings[5], (NestedScrollView) bindings[7], (MyLinearLayout) bindings[3], (MyRecyclerView) bindings[12], (MyRecyclerView) bindings[13], (MyTextView) bindings[9], (MyTextView) bindings[16], (MyTextView) bindings[2], (MyTextView) bindings[14], (MyTextView) bindings[4]);
    ((MyConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last so the first dirty mark follows the complete setup.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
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
