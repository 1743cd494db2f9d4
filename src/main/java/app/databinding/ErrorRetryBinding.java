/*
 * Binds an error view (an icon, an error message and a retry text) by finding those views in the
 * inflated tree by id and handing them to ImaTextPairBinding. It has no variables, so its
 * dirty-flag cycle only records whether a rebind is pending: construction marks it dirty,
 * executeBindings clears it and hasPendingBindings reports it. Reads and writes of mDirtyFlags are
 * synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public final class ErrorRetryBinding extends ImaTextPairBinding {

   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // Maps view ids to slots in the views array; slot 0, passed on as the container, has no
      // entry here.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.img_icon, 1);
      sViewsWithIds.put(R.id.tv_error_info, 2);
      sViewsWithIds.put(R.id.tv_retry_now, 3);
   }

   public ErrorRetryBinding(DataBindingComponent bindingComponent, @NonNull View view) {
      // 4 is the number of slots: the three ids below plus slot 0.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
   }

   private ErrorRetryBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
      super(bindingComponent, view, (MyImageView)views[1], (MyLinearLayout)views[0], (ImaTextView)views[2], (ImaTextView)views[3]);
      // -1 sets every bit until invalidateAll narrows the value to 1.
      this.mDirtyFlags = -1L;
      this.container.setTag(null);
      // Tags the root with this binding so the binding can be found from the view.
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
    * Sets the flag before calling requestRebind(), so i() already reports true while requestRebind() runs.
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
      // There are no binding variables, so every id is rejected.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
