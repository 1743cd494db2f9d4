package app.compat;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.q;

import com.appsflyer.internal.AFb1rSDK;
import com.appsflyer.internal.AFf1aSDK;
import com.appsflyer.internal.AFg1zSDK;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.gallazo.app.tool.ClearEditText;

import java.util.List;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * Each interface method casts target to its own type. Using the wrong target type throws
 * ClassCastException.
 */
public final class CompatCallbackAdapter implements ValueObserver, AFf1aSDK, Continuation, ClearEditText.EditFocusListener, androidx.activity.result.b_2 {
   public final Object target;

   public CompatCallbackAdapter(Object target) {
      this.target = target;
   }

   /**
    * Returns false when the permission request throws or when receiveContent returns a non-null
    * result.
    */
   public final boolean commitContent(InputContentInfoCompat contentInfo, int flags, Bundle extras) {
      View view = (View)this.target;
      int sdkInt = Build.VERSION.SDK_INT;
      boolean consumed = false;
      // Grant read permission first and pass the platform content info along in the extras
      if (sdkInt >= 25 && (flags & 1) != 0) {
         try {
            contentInfo.impl.requestPermission();
         } catch (Exception e) {
            return consumed;
         }

         Parcelable info = (Parcelable)contentInfo.impl.getInfoObject();
         if (extras == null) {
            extras = new Bundle();
         } else {
            // The caller's bundle is copied, so its contents are left unchanged.
            extras = new Bundle(extras);
         }

         extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
      }

      ClipData clip = new ClipData(contentInfo.impl.getDescription(), new ClipData.Item(contentInfo.impl.getContentUri()));
      ContentInfoCompat.Builder builder;
      if (sdkInt >= 31) {
         // Both builders take the same clip and the value 2. Only the class differs by SDK level.
         builder = new ContentInfoCompat.Api31Builder(clip, 2);
      } else {
         builder = new ContentInfoCompat.CompatBuilder(clip, 2);
      }

      builder.setLinkUri(contentInfo.impl.getLinkUri());
      builder.setExtras(extras);
      if (ViewCompat.receiveContent(view, builder.build()) == null) {
         consumed = true;
      }

      return consumed;
   }

   /**
    * Casts target to q and value to List. Any other types throw.
    */
   @Override
   public final void a(Object value) {
      ((q)this.target).j((List)value);
   }

   @Override
   public final void onRemoteConfigUpdateFinished(AFg1zSDK update) {
      AFb1rSDK.b((AFb1rSDK)this.target, update);
   }

   @Override
   public final Object then(Task task) {
      return Utils.b((TaskCompletionSource)this.target, task);
   }
}
