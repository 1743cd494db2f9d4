/*
 * Fetches the AppsFlyer device ID from the SDK singleton, caches it in a public field and returns
 * it, with Holder keeping one shared instance.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;

public final class AppsFlyerIdHolder {
   public String appsFlyerUid;

   public final String fetchAppsFlyerUid(Context context) {
      this.appsFlyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
      // A null or empty ID becomes "", so callers never get null.
      if (TextUtils.isEmpty(this.appsFlyerUid)) {
         this.appsFlyerUid = "";
      }

      return this.appsFlyerUid;
   }

   public static final class Holder {
      public static final AppsFlyerIdHolder INSTANCE = new AppsFlyerIdHolder();
   }
}
