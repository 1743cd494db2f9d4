/*
 * Base for bottom-sheet dialogs with a few shared helpers. loadImage sends an icon through
 * IconCache when the dialog's context is an Activity, and ImageSetCallback applies the result.
 * With any other non-null context it only sets the fallback resource id. showDialog skips showing
 * on a dead Activity. Resource access goes through IMTradeApp.instance, so that instance must
 * already exist.
 */
package com.gallazo.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.BottomSheetBaseDialog;

import java.util.Objects;

import app.tracking.IconCache;

public abstract class BottomSheetSelfBaseDialog extends BottomSheetBaseDialog {
    /**
     * Removes all four compound drawables from the view. A null view is a no-op.
     */
    public final void clearCompoundDrawables(TextView textView, int resId) {
        if (textView == null) {
            return;
        }
        textView.setCompoundDrawables(null, null, null, null);
    }

    public final Resources getApplicationResources() {
        // Uses the application's resources, not the dialog context's, so IMTradeApp.instance must
        // be set before this is called.
        return IMTradeApp.instance.getResources();
    }

    public final void requireAppInstance() {
        Objects.requireNonNull(IMTradeApp.instance);
    }
    public final void loadImage(String url, ImageView imageView) {
        // context is inherited from the base dialog. When it is null, neither branch runs and the
        // image view is left unchanged.
        if (context instanceof Activity) {
            IconCache.getInstance().loadIcon((Activity) context, imageView, url, new ImageSetCallback(imageView));
        } else if (context != null) {
            // 处理 Application Context，直接设置默认图
            int defaultResId = IconCache.getInstance().getIconResId(url);
            if (imageView != null) {
                imageView.setImageResource(defaultResId);
            }
        }
    }
    /**
     * Shows the sheet unless its activity is finishing or gone.
     */
    public void showDialog() {
        // Only Activity contexts are checked; any other context goes straight to show().
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        show();
    }

    public BottomSheetSelfBaseDialog(Context context) {
        // Without an explicit theme, style_sheet_dialog is used.
        super(context, R.style.style_sheet_dialog);
    }

    public BottomSheetSelfBaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
