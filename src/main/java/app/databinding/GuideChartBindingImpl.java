/*
 * Concrete binding for a guide chart layout: it maps the layout's views into a ten-slot array by
 * id, hands selected slots to the base binding, and tracks pending work in one flag word. The
 * constructor marks the binding dirty and requests a rebind. executeBindings only clears the flag,
 * since there are no variables or observed fields to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

public final class GuideChartBindingImpl
  extends AbstractGuideChartBinding
{
  /**
   * Maps each layout view id to its slot in the array from mapBindings; slots 1 to 9 are used
   * here, and slot 0 is left to the root view.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  /**
   * Starts nonzero so the binding counts as pending before the constructor calls invalidateAll(),
   * which sets it to 1.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    viewIds.put(R.id.ll_top, 1);
    viewIds.put(R.id.ll_bitcoin, 2);
    viewIds.put(R.id.chart_view, 3);
    viewIds.put(R.id.v_bottom, 4);
    viewIds.put(R.id.ll_bottom, 5);
    viewIds.put(R.id.v_line_1, 6);
    viewIds.put(R.id.tv_title, 7);
    viewIds.put(R.id.v_line_2, 8);
    viewIds.put(R.id.lv_next, 9);
  }
  
  public GuideChartBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Ten slots cover index 0 plus the nine ids registered in viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
  }
  
  // Hands the views mapped from the layout to the base binding.
  private GuideChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, (GuideChartViewGroup)bindings[3], (MyConstraintLayout)bindings[0], (MyLinearLayout)bindings[5], (MyConstraintLayout)bindings[1], (LottieAnimationView)bindings[9], (MyView)bindings[6], (MyView)bindings[8]);
    this.layoutTop.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  /**
   * Clears the pending flags, so i() reports false until invalidateAll() runs again.
   */
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  /**
   * Marks the binding pending, then calls requestRebind() once the lock is released.
   */
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * No variables are declared, so every id is rejected with false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
