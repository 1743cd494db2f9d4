package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;

public final class ActivitiyWelcomeLayoutBindingImpl extends ActivitiyWelcomeLayoutBinding {

  /**
   * Slot numbers index the 7-element array from mapBindings. Slot 0 is the root layout, so ids
   * start at 1.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_logo, 1);
    sViewsWithIds.put(R.id.lottie_logo, 2);
    sViewsWithIds.put(R.id.tv_loading, 3);
    sViewsWithIds.put(R.id.tv_reconnect, 4);
    sViewsWithIds.put(R.id.tv_bottom_des, 5);
    sViewsWithIds.put(R.id.layout_bottom, 6);
  }
  public long mDirtyFlags = -1L;

  public ActivitiyWelcomeLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  /**
   * Each slot is cast to a fixed view type. If the layout changes a view's class, construction
   * fails with a ClassCastException.
   */
  private ActivitiyWelcomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        // imgLogo
        (com.gallazo.baselib.view.custom.MyImageView) bindings[1]
        // lottieLogo
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        // tvLoading
        , (com.gallazo.baselib.view.custom.MyTextView) bindings[3]
        // tvReconnect
        , (com.gallazo.baselib.view.custom.MyTextView) bindings[4]
        );
    ((com.gallazo.baselib.view.custom.MyRelativeLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so it can be retrieved from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions.  This will schedule a new Runnable to update the
   * binding expressions on the next animation frame.
   */
  @Override
  public final void invalidateAll() {
    // Only zero versus non-zero is tested below, so any non-zero value marks a rebind as pending.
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
