/*
 * Switches the app's resource locale and supplies device identifiers. updateLocale sets the
 * default Locale and the Resources configuration when the language differs from what getLocale
 * reports. The ad ID and Android ID getters cache in static fields, loading from SPUtils storage
 * first; the Android ID is read from system settings and stored when storage has none.
 */
package app.tracking;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.gallazo.app.IMTradeApp;
import com.gallazo.baselib.utils.SPUtils;

import java.util.Locale;

public final class LocaleUtils {
    public static String googleAdId;
    public static String deviceAndroidId;
    public static String cachedAndroidId;

    public static Resources setLocale(Context context, String lang) {
        return updateLocale(context, lang, false);
    }

    public static Resources updateLocale(final Context context, final String language, boolean recreate) {
        Resources resources = context.getResources();
        // An empty or null language leaves resources untouched.
        if (TextUtils.isEmpty(language)) {
            return resources;
        }

        Locale local = getLocale(context);
        local.getLanguage();
        Locale locale = new Locale(language);
        // Only language codes are compared, so a change between regions of one language is skipped
        // unless recreate is set.
        if (!local.getLanguage().equals(locale.getLanguage()) || recreate) {
            Locale mLocale = new Locale(language);
            Locale.setDefault(mLocale);
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics dm = resources.getDisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(mLocale);
            } else {
                configuration.locale = mLocale;
            }
            // The same Resources object is updated in place and returned.
            resources.updateConfiguration(configuration, dm);
        }
        return resources;
    }

    public static String getAndroidId(Context context) {
        // Settings.System is tried first; an empty result falls back to Settings.Secure.
        String androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return androidId;
    }

    public static Locale getLocale(Context context) {
        // From Android N the first entry of the locale list is used; an empty list falls back to
        // the configuration's locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = context.getResources().getConfiguration().getLocales();
            if (localeList.size() > 0) {
                return localeList.get(0);
            }
        }

        return context.getResources().getConfiguration().locale;
    }

    public static String getGoogleAdId() {
        // An empty value is kept as empty, so every call made while it is empty reads storage
        // again.
        if (TextUtils.isEmpty(googleAdId)) {
            googleAdId = SPUtils.getString("google_device_ad_id", "");
            if (TextUtils.isEmpty(googleAdId)) {
                googleAdId = "";
            }
        }
        return googleAdId;
    }

    public static String getDeviceAndroidId() {
        if (TextUtils.isEmpty(deviceAndroidId)) {
            deviceAndroidId = SPUtils.getString("device_android_id", "");
            if (TextUtils.isEmpty(deviceAndroidId)) {
                deviceAndroidId = "";
            }
        }

        // With nothing stored, the ID is read through the application instance and saved, even
        // when that read is empty too.
        if (TextUtils.isEmpty(deviceAndroidId)) {
            deviceAndroidId = getAndroidId(IMTradeApp.instance.getApplicationContext());
            SPUtils.putString("device_android_id", deviceAndroidId);
        }
        return deviceAndroidId;
    }
}
