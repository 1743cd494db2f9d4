package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ChartBannerView;

/**
 * Binding for the chart banner. Only the root, title, chart, arrow icon and split view reach the
 * superclass.
 */
public final class ViewBroadcastLayoutBindingImpl extends ViewBroadcastLayoutBinding {

   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tv_banner_title, 1);
      sViewsWithIds.put(R.id.linear_banner_root, 2);
      sViewsWithIds.put(R.id.chart_view, 3);
      sViewsWithIds.put(R.id.iv_order_arrow_icon, 4);
      sViewsWithIds.put(R.id.vv_broadcast_split, 5);
   }

   public ViewBroadcastLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
      // Six slots: index 0 is the root and indexes 1 to 5 come from sViewsWithIds. Raising an id's
      // index above 5 needs a larger count.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
   }

   private ViewBroadcastLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
      // The banner root is type-checked but not kept as a field
      // The super arguments are in a different order from the id indexes: chart 3, arrow 4, root
      // 0, title 1, split 5.
      super(bindingComponent, view, (ChartBannerView)views[3], (MyImageView)views[4], (MyConstraintLayout)views[0], (MyTextView)views[1], (MyView)views[5]);
      MyLinearLayout bannerRoot = (MyLinearLayout)views[2];
      this.mDirtyFlags = -1L;
      // The layout's root tag is cleared once the binding is attached under R.id.dataBinding.
      this.newsLayout.setTag(null);
      view.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   /**
    * Marks the binding dirty before requestRebind() runs.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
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
