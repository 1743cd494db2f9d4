/*
 * Opens web pages from an Activity, preferring a custom tab bound to one of the packages in
 * CHROME_PACKAGES and falling back to a system chooser. openInCustomTab builds a styled tab intent
 * and asks getCustomTabsPackage for a matching service. On any exception it hands the URL to
 * openBrowser and reports the error to Crashlytics. openBrowser shows a chooser, logs a deposit
 * tracking event tagged with the caller's type, and shows a non-dismissible toast when the chooser
 * cannot be started.
 */
package com.gallazo.app.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class BrowserOpenUtils {
    /**
     * 支持自定义标签的Chrome包名（正式版、Beta、Dev）
     */
    public static final String[] CHROME_PACKAGES = new String[]{
            "com.android.chrome",
            "com.chrome.beta",
            "com.chrome.dev"};

    /**
     * 获取用于协调Chrome自定义标签服务的应用包名
     */
    public static String getCustomTabsPackage() {
        Context context = IMTradeApp.C.getApplicationContext();
        Intent activityIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        // Lists the installed services that answer the custom-tabs service action; flags 0 adds no
        // extra matching options.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentServices(activityIntent, 0);
        if (resolveInfos != null && resolveInfos.size() > 0) {
            // The order of resolveInfos, not the order of CHROME_PACKAGES, decides which package
            // wins when several are installed.
            HashSet<String> packageNames = new HashSet(Arrays.asList(CHROME_PACKAGES));
            for (ResolveInfo info : resolveInfos) {
                ServiceInfo serviceInfo = info.serviceInfo;
                if (serviceInfo != null && packageNames.contains(serviceInfo.packageName))
                    return serviceInfo.packageName;
            }
        }
        // Null when no listed package offers the service; openInCustomTab treats that as empty and
        // leaves the intent without a package.
        return null;
    }

    /**
     * 通过系统选择器用浏览器打开网页
     *
     * @param type     来源，用于埋点
     */
    public static void openBrowser(Activity activity, String type, String url) {
        // 构造查看网页的Intent
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // 有可处理该Intent的应用时直接弹出选择器
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // The tracking event fires only after startActivity returns without throwing.
            activity.startActivity(Intent.createChooser(intent, "choose"));
            ImaBuriedController.getInstance().trackEvent("deposit", "deposit", "click", type + ",open browser");
        } else {
            // Repeats the same start inside a try, so a failure to find any activity reaches the
            // toast path instead of propagating to the caller.
            try {
                // 未解析到应用时仍尝试打开
                activity.startActivity(Intent.createChooser(intent, "choose"));
                ImaBuriedController.getInstance().trackEvent("deposit", "deposit", "click", type + ",open browser");
            } catch (Exception e) {
                // 没有可用的浏览器,弹出Toast
                ToastUtils.Builder builder = new ToastUtils.Builder();
                builder.title = "Can't find an available web browser to process your payment, it is recommended to install Chrome, Firefox.";
                builder.isDismissible = false;
                builder.build().show();
                // Uses a fixed label, so the caller's type is not recorded on this path.
                ImaBuriedController.getInstance().trackEvent("deposit", "deposit", "click", "no browser support");
            }
        }
    }

    //要在chrome浏览器中打开网页，失败时改用系统浏览器
    public static void openInCustomTab(Activity activity, String url) {
        try {
            // A null, finishing or destroyed Activity returns silently, with no fallback to
            // openBrowser.
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
            // A missing resource throws here and lands in the catch, which falls back to
            // openBrowser.
            Drawable drawableCloseButton = activity.getResources().getDrawable(R.drawable.gallazo_icon_left_arrow_no);
            int intrinsicWidth = drawableCloseButton.getIntrinsicWidth();
            int intrinsicHeight = drawableCloseButton.getIntrinsicHeight();
            // Copies the bounds rather than keeping the Rect from getBounds, which setBounds would
            // overwrite.
            Rect bounds = new Rect(drawableCloseButton.getBounds());
            // createBitmap throws when the Drawable reports a width or height of 0 or less (for
            // example -1 for no intrinsic size), which also sends the call to openBrowser.
            Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            drawableCloseButton.setBounds(0, 0, intrinsicWidth, intrinsicHeight);//将Drawable的范围设为自定义Bitmap的区域
            Canvas canvas = new Canvas(bitmap);//创建一个Bitmap大小的画布
            drawableCloseButton.draw(canvas);//调用Drawable的draw方法将Drawable绘制在画布上
            drawableCloseButton.setBounds(bounds);//最后给Drawable恢复原来的区域
            intentBuilder.setCloseButtonIcon(bitmap);
            int color = activity.getResources().getColor(R.color.colorPrimary);
            int showColor = activity.getResources().getColor(R.color.colorPrimary);
            // OR-ing with 0xFF000000 forces the toolbar colour to be fully opaque, e.g. 0x80336699
            // becomes 0xFF336699; the secondary colour is passed as read.
            CustomTabColorSchemeParams defaultColors = new CustomTabColorSchemeParams.Builder().setToolbarColor(0xFF000000 | color).setSecondaryToolbarColor(Integer.valueOf(showColor)).build();
            intentBuilder.setDefaultColorSchemeParams(defaultColors);
            intentBuilder.setShareState(CustomTabsIntent.SHARE_STATE_DEFAULT);
            CustomTabsIntent customTabsIntent = intentBuilder.build();
            String customTabsPackage = getCustomTabsPackage();
            // With no matching package the intent stays unbound, so the system resolves the VIEW
            // intent to any app that handles the URL.
            boolean downgrade = TextUtils.isEmpty(customTabsPackage);
            if (!downgrade) {
                customTabsIntent.intent.setPackage(customTabsPackage);
            }
            customTabsIntent.intent.setData(Uri.parse(url));
            // startAnimationBundle stays null because no start animations were set on the builder.
            ContextCompat.startActivity(activity, customTabsIntent.intent, customTabsIntent.startAnimationBundle);
        } catch (Exception e) {
            // Reached for any exception above; the page is then offered through the chooser under
            // its own tracking type, and the exception is still recorded afterwards.
            openBrowser(activity, "open chrome fail", url);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
