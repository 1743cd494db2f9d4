package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;

public final class FragmentNewGuideStepFiveBindingImpl extends FragmentNewGuideStepFiveBinding {

  /**
   * Maps a view id to its slot in the array returned by mapBindings. Slots must stay below the
   * count of 9 passed there, and slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_chart, 1);
    sViewsWithIds.put(R.id.ll_bitcoin, 2);
    sViewsWithIds.put(R.id.chart_view, 3);
    sViewsWithIds.put(R.id.cl_bottom, 4);
    sViewsWithIds.put(R.id.lv_anim, 5);
    sViewsWithIds.put(R.id.ll_title, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.tv_step_5_click_view, 8);
  }
  /**
   * All 64 bits are set, so hasPendingBindings reports true even before invalidateAll first runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentNewGuideStepFiveBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FragmentNewGuideStepFiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        // chartView
        (com.gallazo.trade.view.GuideChartViewGroup) bindings[3]
        // clBottom
        , (com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[4]
        // lvAnim
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        // tvStep5ClickView
        , (com.gallazo.baselib.view.custom.MyTextView) bindings[8]
        // tvTitle
        , (com.gallazo.baselib.view.custom.MyTextView) bindings[7]
        );
    ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so it can be looked up later from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions.  This will schedule a new Runnable to update the
   * binding expressions on the next animation frame.
   */
  @Override
  public final void invalidateAll() {
    // The lock keeps an invalidate and an execute from racing on mDirtyFlags. requestRebind runs
    // outside it.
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
    // There are no binding expressions, so executing only clears the dirty flag.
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
