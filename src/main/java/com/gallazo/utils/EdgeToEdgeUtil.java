/*
 * Sets how an activity's window draws its system bars and background. applyEdgeToEdge lets content
 * draw under the status and navigation bars, colours them, can hide the status bar, and pads the
 * content view by the bar sizes. setSystemBarColors gives both bars one colour and picks icon
 * contrast from a content colour. setWindowBackground paints the window with a solid colour or a
 * two-tone gradient. The methods share no state, so each can be called alone.
 */
package com.gallazo.utils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.gallazo.app.base.BaseIMActivity;

public class EdgeToEdgeUtil {

    public static void applyEdgeToEdge(@NonNull BaseIMActivity activity,
                                       int statusColor, int navColor, boolean fullscreen) {
        Window window = activity.getWindow();

        // 1. 内容全屏
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // 2. 清除透明标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Bar colours set below only show while the translucent flags are off and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is on, so both flags are cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // 3. 设置支持系统栏着色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 4. 可选：全屏模式（隐藏状态栏）
        if (fullscreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // 5. 设置状态栏/导航栏颜色（API 21+）
        window.setStatusBarColor(statusColor);
        window.setNavigationBarColor(navColor);

        // 6. 布局延伸到状态栏和导航栏下（API 23+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // These legacy flags repeat the no-fit setting for older releases; LAYOUT_STABLE keeps
            // reported insets the same when bars hide or show.
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }

        // 7. 处理 insets（包括透明区域）
        View content = activity.findViewById(android.R.id.content);
        // If the content view is not found, no padding listener is installed and content may sit
        // under the bars.
        if (content != null) {
            // This replaces any insets listener already on the content view, so a second call
            // wins. It re-applies the colours and pads by the bar sizes on every insets pass: a
            // 24px status bar and a 48px navigation bar give padding (0, 24, 0, 48). The insets
            // are returned unconsumed so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                // 设置状态栏/导航栏颜色
                activity.getWindow().setStatusBarColor(statusColor);
                activity.getWindow().setNavigationBarColor(navColor);

                // 填充系统栏透明区域
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom);

                return insets;
            });
        }
    }

    /**
     * Gives both system bars barColor and picks their icon shade from contentColor: dark content
     * (text) gets dark icons, light content light icons.
     */
    public static void setSystemBarColors(@NonNull BaseIMActivity activity, int barColor, int contentColor) {
        Window window = activity.getWindow();
        window.setStatusBarColor(barColor);
        window.setNavigationBarColor(barColor);
        // A dark content colour has luminance below 0.5: black gives 0.0 and sets true, which asks
        // for a light bar look with dark icons; white gives 1.0 and sets false.
        boolean darkIcons = ColorUtils.calculateLuminance(contentColor) < 0.5;
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(darkIcons);
        controller.setAppearanceLightNavigationBars(darkIcons);
    }

    public static void setWindowBackground(BaseIMActivity activity,
                                           int topColor,
                                           int bottomColor) {

        // When both colours match, a plain ColorDrawable is enough and no gradient is built.
        if (topColor == bottomColor) {
            activity.getWindow().setBackgroundDrawable(
                    new ColorDrawable(topColor)
            );
        } else {
            // The five colours are spaced evenly at 0, 25, 50, 75 and 100 percent of the height.
            // So topColor fills the top quarter, blends into bottomColor between 25 and 50
            // percent, and bottomColor fills the lower half.
            GradientDrawable drawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{
                            topColor,topColor,bottomColor,bottomColor,bottomColor
                    }
            );
            activity.getWindow().setBackgroundDrawable(drawable);
        }
    }

}
