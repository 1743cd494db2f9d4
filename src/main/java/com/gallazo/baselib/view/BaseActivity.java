/*
 * Base activity that pins font scale to 1, restores saved state with the app class loader on
 * Android 10, opts the window out of autofill, registers itself with ActivityManagerTools for its
 * lifetime, and forwards launch and new intents to push tracking.
 */
package com.gallazo.baselib.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.gallazo.baselib.utils.ActivityManagerTools;

public class BaseActivity extends AppCompatActivity {
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Forces fontScale 1 on each lookup, so the system font-size setting does not scale this
        // activity's text; the check skips the update once it is already 1.
        if (resources != null && resources.getConfiguration().fontScale != 1) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1; //Use the default font scale here.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 反序列化导致潜在问题兼容方案，
     */
    public void intercept(Context context, Bundle bundle) {
        //Android 10 上 Bundle 反序列化的兼容处理：设置 ClassLoader
        if (context != null && bundle != null && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            try {
                bundle.setClassLoader(context.getClassLoader());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAPushTrackHelper.onCreateIntent(this);
        // Runs before super.onCreate, which reads the saved-state bundle.
        intercept(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            // Excludes the decor view and all its descendants from autofill; the flag exists from
            // API 27.
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
        ActivityManagerTools.addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        ActivityManagerTools.removeActivity(this);
    }

    /**
     * Empty hook; subclasses can override it.
     */
    public void autoRefreshTreeView() {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TAPushTrackHelper.onNewIntent(this, intent);
    }
}
