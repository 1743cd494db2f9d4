/*
 * Opens a URL in a Chrome Custom Tab styled with the app's back icon and main color, pinned to an
 * installed Chrome build that offers the Custom Tabs service when one is found. Any exception
 * while building or launching the tab falls back to a plain view intent shown through a chooser,
 * and each fallback outcome is logged as a deposit event. When even the chooser cannot start, a
 * toast suggests installing a browser.
 */
package app.tracking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import androidx.browser.customtabs.CustomTabsIntent;

public final class CustomTabsHelper {
   /**
    * Only these packages are accepted as Custom Tabs providers; other apps offering the service
    * are skipped.
    */
   public static final String[] chromePackages = new String[]{"com.android.chrome", "com.chrome.beta", "com.chrome.dev"};

   /**
    * Returns the package of the first listed Custom Tabs service whose package is in
    * chromePackages, in the order the package manager reports them, or null when none matches or
    * the query returns null.
    */
   public static String findCustomTabsPackage() {
      Context context = IMTradeApp.instance.getApplicationContext();
      Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
      PackageManager packageManager = context.getPackageManager();
      List<ResolveInfo> services = packageManager.queryIntentServices(serviceIntent, 0);
      if (services != null) {
         HashSet<String> packages = new HashSet<>(Arrays.asList(chromePackages));
         Iterator<ResolveInfo> iterator = services.iterator();

         while(iterator.hasNext()) {
            ServiceInfo serviceInfo = iterator.next().serviceInfo;
            if (serviceInfo != null && packages.contains(serviceInfo.packageName)) {
               return serviceInfo.packageName;
            }
         }
      }

      return null;
   }

   public final void openUrl(Activity activity, String url) {
      try {
         if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // The close button takes a Bitmap, so the drawable is drawn into one at its intrinsic
            // size and its original bounds are put back afterwards.
            Drawable backIcon = activity.getResources().getDrawable(R.drawable.ic_arrow_back);
            int width = backIcon.getIntrinsicWidth();
            int height = backIcon.getIntrinsicHeight();
            Rect bounds = new Rect(backIcon.getBounds());
            // A drawable with no intrinsic size reports -1, createBitmap then throws, and the
            // catch below falls back to the chooser.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            backIcon.setBounds(0, 0, width, height);
            Canvas canvas = new Canvas(bitmap);
            backIcon.draw(canvas);
            backIcon.setBounds(bounds);
            builder.setCloseButtonIcon(bitmap);
            int mainColor = activity.getResources().getColor(R.color.color_main);
            // Both toolbar colors come from the same color resource.
            int secondaryColor = activity.getResources().getColor(R.color.color_main);
            // The toolbar color is made fully opaque by setToolbarColor.
            builder.setToolbarColor(mainColor);
            builder.setSecondaryToolbarColor(secondaryColor);
            // The default share state leaves the share menu item extra off the intent.
            builder.setShareState(CustomTabsIntent.SHARE_STATE_DEFAULT);
            CustomTabsIntent customTabsIntent = builder.build();
            String packageName = findCustomTabsPackage();
            // With no match the intent carries no package and the system resolves it like any
            // other view intent.
            if (!TextUtils.isEmpty(packageName)) {
               customTabsIntent.intent.setPackage(packageName);
            }

            Uri uri = Uri.parse(url);
            customTabsIntent.intent.setData(uri);
            // Starting the activity throws when nothing can handle the intent, which also leads
            // into the fallback.
            ContextCompat.startActivity(activity, customTabsIntent.intent, (Bundle)null);
         }
      } catch (Exception e) {
         // Custom Tabs failed, so a browser chooser is offered instead.
         Intent viewIntent = new Intent();
         viewIntent.setAction("android.intent.action.VIEW");
         viewIntent.setData(Uri.parse(url));
         // When resolveActivity finds nothing the chooser is still tried; only an exception from
         // that second attempt leads to the toast.
         if (viewIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(viewIntent, "choose"));
            EventTracker.getInstance().trackEventWithRemark("deposit", "deposit", "click", "open browser");
         } else {
            try {
               activity.startActivity(Intent.createChooser(viewIntent, "choose"));
               EventTracker.getInstance().trackEventWithRemark("deposit", "deposit", "click", "open browser");
            } catch (Exception chooserError) {
               IMTradeApp.instance.showToast(false, -1, "Can't find an available web browser to process your payment, it is recommended to install Chrome, Firefox.", null, -1, null, null, false);
               EventTracker.getInstance().trackEventWithRemark("deposit", "deposit", "click", "no browser support");
            }
         }
      }
   }
}
