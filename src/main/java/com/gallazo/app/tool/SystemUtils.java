/*
 * Switches the app's display language and reads device identifiers. getLocalizedResources changes
 * a context's Resources and the JVM default locale in place. setLanguage, when given the
 * application instance, also swaps the shared resources held by LanguageContextUtils, and then
 * applies the same change to the context. getDeviceAndroidId and getGoogleAdId cache their values
 * in static fields backed by preferences, and getDeviceAndroidId falls back to the device setting
 * read by readAndroidId.
 */
package com.gallazo.app.tool;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.gallazo.app.IMTradeApp;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.utils.LanguageContextUtils;

import java.util.Locale;
import java.util.Objects;

public class SystemUtils {

    public static String androidId;
    public static String googleAdId;
    public static String cachedString;
    public static Resources getLocalizedResources(Context context, String userLanguage, boolean forceUpdateFlavor) {
        Resources res = context.getResources();

        // An empty or null language returns the resources untouched.
        if (TextUtils.isEmpty(userLanguage)) return res;
        Locale currentLocale = getLocale(context);
        String previous = currentLocale.getLanguage();
        Log.e("aaaa", "locale lan:" + previous + ", user lan:" + userLanguage);
        Log.d("lang_trace", "context:" + context.getClass().getSimpleName() + "locale lan:" + previous + ", user lan:" + userLanguage);
        // Passing the code through Locale normalises it, so it is compared in the same form
        // getLanguage reports for the current locale.
        Locale information = new Locale(userLanguage);
        String current = information.getLanguage();
        // 确保当前语言设置已更新到全局 Locale 对象和 context 的配置中
        if (!previous.equals(current) || forceUpdateFlavor) {
            Locale userLocale = new Locale(userLanguage);
            // The JVM-wide default changes too, which affects Locale-dependent formatting
            // everywhere in the process.
            Locale.setDefault(userLocale);

            // 更新 Resources 的配置
            Configuration config = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocale(userLocale);
            } else {
                config.locale = userLocale;
            }

            // updateConfiguration changes this Resources object itself, so every holder sees the
            // new locale. The reference returned is the same object.
            res.updateConfiguration(config, dm);
            String updatedLocale = res.getConfiguration().locale.getLanguage();
            Log.d("lang_trace", "context:" + context.getClass().getSimpleName() + "after update lan:" + updatedLocale + ", user lan:" + userLanguage);
        }
        return res;
    }

    public static void setLanguage(Context context, String lang) {
        // 首先更新IMTradeApp的LanguageContextUtils
        if (context instanceof IMTradeApp) {
            LanguageContextUtils utils = LanguageContextUtils.getInstance();
            // Writes to resources and currentLanguage happen together under the singleton's lock.
            synchronized (utils) {
                if (TextUtils.isEmpty(lang)) {
                    utils.resources = utils.baseContext.getResources();
                    LanguageContextUtils.currentLanguage = null;
                } else if (Objects.equals(LanguageContextUtils.currentLanguage, lang)) {
                    Log.d("lang_trace", "LanguageContextUtils language unchanged: " + lang);
                } else {
                    try {
                        Locale locale = new Locale(lang);
                        Locale.setDefault(locale);
                        // A fresh Configuration carries only the locale, so
                        // createConfigurationContext overrides just that field of the base
                        // context's configuration.
                        Configuration configuration = new Configuration();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            configuration.setLocale(locale);
                        } else {
                            configuration.locale = locale;
                        }
                        utils.resources = utils.baseContext.createConfigurationContext(configuration).getResources();
                        LanguageContextUtils.currentLanguage = lang;
                        Log.d("lang_trace", "LanguageContextUtils language updated to: " + lang);
                    } catch (Exception e) {
                        Log.e("lang_trace", "Error updating language in LanguageContextUtils: " + e.getMessage());
                        utils.resources = utils.baseContext.getResources();
                        LanguageContextUtils.currentLanguage = null;
                    }
                }
            }
        }

        // 然后更新当前Context
        getLocalizedResources(context, lang, false);
    }

    public static String readAndroidId(Context context) {
        // The ANDROID_ID key is looked up through Settings.System first, and through
        // Settings.Secure only when that returns null or empty.
        String value = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(value)) {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            return value;
        }
    }

    public static Locale getLocale(Context context) {
        // On API 24 and above, the first entry of the locale list is the primary locale. An empty
        // list or an older API falls back to the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = context.getResources().getConfiguration().getLocales();
            if (localeList.size() > 0) {
                return localeList.get(0);
            }
        }
        return context.getResources().getConfiguration().locale;
    }

    public static String getGoogleAdId() {
        // Only the preference value is used. An empty result is cached as empty, and preferences
        // are read again on each call while it stays empty.
        if (TextUtils.isEmpty(googleAdId)) {
            googleAdId = SPUtils.getString("google_device_ad_id", "");
            if (TextUtils.isEmpty(googleAdId)) googleAdId = "";
        }
        return googleAdId;
    }

    public static String getDeviceAndroidId() {
        if (TextUtils.isEmpty(androidId)) {
            androidId = SPUtils.getString("device_android_id", "");
            if (TextUtils.isEmpty(androidId)) androidId = "";
        }
        // When neither memory nor preferences hold a value, the device setting is read through the
        // application instance, which must already exist, and is written back to preferences.
        if (TextUtils.isEmpty(androidId)) {
            String newAndroidId = readAndroidId(IMTradeApp.instance.getApplicationContext());
            androidId = newAndroidId;
            SPUtils.putString("device_android_id", newAndroidId);
        }
        return androidId;
    }

}
