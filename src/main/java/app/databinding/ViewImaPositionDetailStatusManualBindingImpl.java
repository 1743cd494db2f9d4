package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;

public final class ViewImaPositionDetailStatusManualBindingImpl extends ViewImaPositionDetailStatusManualBinding {

  /**
   * Ids map to slots 1 to 7 of the 8-element mapBindings array. Slot 0 is the root constraint
   * layout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_status_title, 1);
    sViewsWithIds.put(R.id.layout_more, 2);
    sViewsWithIds.put(R.id.tv_more_title, 3);
    sViewsWithIds.put(R.id.img_arrow, 4);
    sViewsWithIds.put(R.id.view_line, 5);
    sViewsWithIds.put(R.id.tv_closed_info, 6);
    sViewsWithIds.put(R.id.tv_closed_info_des, 7);
  }
  public long mDirtyFlags = -1L;

  public ViewImaPositionDetailStatusManualBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  /**
   * Arguments follow the superclass parameter order, not slot order. For example, imgArrow comes
   * from slot 4 while layoutMore comes from slot 2.
   */
  private ViewImaPositionDetailStatusManualBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        // imgArrow
        (com.gallazo.baselib.view.custom.MyImageView) bindings[4]
        // layoutMore
        , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[2]
        // tvClosedInfo
        , (com.gallazo.baselib.view.custom.MyTextView) bindings[6]
        // tvClosedInfoDes
        , (com.gallazo.baselib.view.custom.MyTextView) bindings[7]
        // tvMoreTitle
        , (com.gallazo.baselib.view.custom.MyTextView) bindings[3]
        // viewLine
        , (com.gallazo.baselib.view.custom.MyView) bindings[5]
        );
    ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so it can be found from the view.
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
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // There are no binding expressions, so executing just marks the binding clean.
    // hasPendingBindings then returns false until the next invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
