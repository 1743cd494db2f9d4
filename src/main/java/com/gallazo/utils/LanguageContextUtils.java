/*
 * A ContextWrapper around the application context, created lazily as a single shared instance. Its
 * getResources returns the resources field when that field is set, and otherwise the wrapped
 * context's resources. Other code can swap in a different Resources object by assigning the field
 * on the instance.
 */
package com.gallazo.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.NonNull;

import com.gallazo.app.IMTradeApp;

public class LanguageContextUtils extends ContextWrapper {

    public Resources resources;
    public static String currentLanguage;
    public Context baseContext;

    public LanguageContextUtils(Context base) {
        super(base);
    }

    public static LanguageContextUtils instance = null;

    /**
     * The instance is built once from the application context, and later calls return that same
     * object.
     */
    public static synchronized LanguageContextUtils getInstance() {
        if (instance == null) {
            synchronized (LanguageContextUtils.class) {
                if (instance == null) {
                    Context applicationContext = IMTradeApp.C.getApplicationContext();
                    LanguageContextUtils utils = new LanguageContextUtils(applicationContext);
                    utils.baseContext = applicationContext;
                    instance = utils;
                    Log.d("sample_user", "LanguageContextUtils instance created");
                }
            }
        }
        return instance;
    }

    public static LanguageContextUtils getLanguageContext() {
        return getInstance();
    }

    @NonNull
    @Override
    public final Resources getResources() {
        // While resources is null, this returns the wrapped application context's resources.
        return resources ==null?super.getResources():resources;
    }

}
