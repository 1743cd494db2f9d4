package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;

/**
 * Binds a layout with no expressions, so only the dirty flag ever changes.
 */
public final class FragmentHelpLayoutBindingImpl extends FragmentHelpLayoutBinding {

  /**
   * Slots 1 to 12 for mapBindings. Slot 0 is the root.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.tv_title, 1);
    viewIdMap.put(R.id.tv_des, 2);
    viewIdMap.put(R.id.lottie_chart, 3);
    viewIdMap.put(R.id.lottie_button, 4);
    viewIdMap.put(R.id.guide_circle, 5);
    viewIdMap.put(R.id.img_order_result_bg, 6);
    viewIdMap.put(R.id.img_order_result_bg_mask, 7);
    viewIdMap.put(R.id.img_order_result, 8);
    viewIdMap.put(R.id.layout_go_trade, 9);
    viewIdMap.put(R.id.tv_demo_amount, 10);
    viewIdMap.put(R.id.tv_demo_des, 11);
    viewIdMap.put(R.id.tv_go_trade, 12);
  }

  /**
   * holds flags of which binding fields are dirty / pending a change.
   **/
  public long dirtyFlags = -1L;

  /**
   * Constructor.
   *
   * @param bindingComponent Dependent component used to fetch the dependents for this binding.
   *
   * @param view             The root View for the layout.
   */
  public FragmentHelpLayoutBindingImpl(
      DataBindingComponent bindingComponent,
      @NonNull
      View view
  ) {
    // 13 is the root plus the twelve ids. Raise it with any slot past 12.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdMap));
  }

  // bindings holds the views found in the layout, indexed as in viewIdMap (0 is the root).
  private FragmentHelpLayoutBindingImpl(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings
  ) {
    // Arguments follow the parent constructor's parameter order, not slot order (bindings[5] comes
    // first). Each cast must match the view type at its slot, or a ClassCastException is thrown
    // here.
    super(bindingComponent, view
          , (com.gallazo.baselib.view.GuideCircleView) bindings[5]
          , (com.gallazo.baselib.view.custom.MyImageView) bindings[8]
          , (com.gallazo.baselib.view.custom.MyImageView) bindings[6]
          , (com.gallazo.baselib.view.custom.MyView) bindings[7]
          , (com.gallazo.baselib.view.custom.MyLinearLayout) bindings[9]
          , (com.airbnb.lottie.LottieAnimationView) bindings[4]
          , (com.airbnb.lottie.LottieAnimationView) bindings[3]
          , (com.gallazo.baselib.view.custom.MyTextView) bindings[10]
          , (com.gallazo.baselib.view.custom.MyTextView) bindings[11]
          , (com.gallazo.baselib.view.custom.MyTextView) bindings[2]
          , (com.gallazo.baselib.view.custom.MyTextView) bindings[12]
          );
    ((com.gallazo.baselib.view.custom.MyConstraintLayout) bindings[0]).setTag(null);
    // Registers the binding on the root so it can be looked up from the view.
    view.setTag(R.id.dataBinding, this);
    // Runs after the tag is set. The rebind it requests only clears the flag.
    invalidateAll();
  }

  /**
   * executes any pending bindings.
   **/
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There is nothing to write to the views. Clearing the flag ends the pending state.
      this.dirtyFlags = 0L;
    }
  }

  /**
   * checks whether pending bindings exist.
   *
   * @return true if pending bindings exist, otherwise false.
   **/
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  /**
   * marks all bindings dirty and requests a rebind.
   **/
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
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
