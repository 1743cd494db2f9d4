package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding for a user-event row with a deposit section and a trade section.
 */
public final class ViewUserEventLayoutBindingImpl extends ViewUserEventLayoutBinding {

   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.layout_deposit, 1);
      sViewsWithIds.put(R.id.iv_user_event, 2);
      sViewsWithIds.put(R.id.tv_user_event_time, 3);
      sViewsWithIds.put(R.id.tv_user_event_left, 4);
      sViewsWithIds.put(R.id.layout_trade, 5);
      sViewsWithIds.put(R.id.iv_user_event_trade, 6);
      sViewsWithIds.put(R.id.tv_user_event_time_trade, 7);
   }

   public ViewUserEventLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
      // Eight slots: root 0 plus ids 1 to 7. Each cast below fails if the inflated view type
      // differs.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
   }

   private ViewUserEventLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
      // The trade icon is type-checked but not kept as a field
      // The text views are passed as 4, 3, 7, not in index order. Keep this order in step with the
      // superclass parameters.
      super(bindingComponent, view, (MyImageView)views[2], (MyConstraintLayout)views[1], (MyConstraintLayout)views[0], (MyConstraintLayout)views[5], (MyTextView)views[4], (MyTextView)views[3], (MyTextView)views[7]);
      MyImageView tradeIcon = (MyImageView)views[6];
      this.mDirtyFlags = -1L;
      // Clears the tag on midLayout after construction.
      this.midLayout.setTag(null);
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
    * Raising the flag before requestRebind() keeps i() true until e() resets it.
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
