/*
 * Shows a version-update prompt that back presses and outside touches cannot cancel.
 * initContentView sets a translucent status bar in the main color and looks up the views.
 * setVersionData must come after it, because it fills the title and content, hides "remind later"
 * for forced upgrades and attaches the caller's click listeners. openMarket opens the app page in
 * the Play Store app, or falls back to the web page when that app cannot handle it. onBackPressed
 * reports to the stored DismissCallback.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.beanlib.other.ImaVersionBean;

public class ImaDialogVersion extends ImaBaseSortDialog {

    public TextView titleText;
    public TextView contentText;
    public TextView updateNowText;
    public TextView remindLaterText;
    /**
     * Set by setVersionData, even when versionBean is null, and called on back press.
     */
    public DismissCallback dismissCallback;

    public ImaDialogVersion(Context context) {
        super(context, R.style.style_dialog);
        // With cancelable false, the Dialog back handling does not close the window, so the back
        // press only reaches dismissCallback.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public final void initContentView() {
        Window window = getWindow();
        // Drawing system bar backgrounds is needed for setStatusBarColor to take effect; the
        // status bar is also made translucent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(IMTradeApp.E.getResources().getColor(R.color.color_main));
        titleText = this.findViewById(R.id.view_title);
        updateNowText = this.findViewById(R.id.view_update_now);
        remindLaterText = this.findViewById(R.id.view_remind_later);
        contentText = this.findViewById(R.id.view_content);


    }

    /**
     * 前往google play 下载
     *
     * @param context 上下文
     * @param appPkg  包名
     */
    public final void openMarket(Context context, String appPkg) {
        try {
            // An empty package name returns without doing anything, and any exception while
            // starting an activity is swallowed, so a failed launch is silent.
            if (TextUtils.isEmpty(appPkg)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + appPkg));
            // Limits the market intent to the Play Store app; resolveActivity returns null when
            // that app is missing or disabled.
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                //没有google Play商店 ,则去网页端
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPkg));
                // If no browser can open the web URL either, nothing happens.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
        }

    }

    public final void setVersionData(ImaVersionBean versionBean, View.OnClickListener updateNowClickListener, View.OnClickListener remindLaterClickListener, DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
        // With no bean the views and listeners stay unset, so the buttons do nothing.
        if (versionBean == null) {
            return;
        }

        if (titleText != null) {
            String titleStr = versionBean.getTitle();
            if (!TextUtils.isEmpty(titleStr)) {
                titleText.setText(titleStr);
            }
        }

        if (contentText != null) {
            String versionContent = versionBean.getVersionContent();
            if (!TextUtils.isEmpty(versionContent)) {
                contentText.setText(versionContent);
            }
        }

        //是否为强制升级。1 是
        int forceUpgrade = 0;
        try {
            // Only the string "1" forces an upgrade. A null or non-numeric value throws
            // NumberFormatException and leaves 0.
            forceUpgrade = Integer.parseInt(versionBean.getForce());
        } catch (NumberFormatException e) {
        }
        if (forceUpgrade == 1) {//如果是强制升级,就隐藏掉下次再更新，保留立即下载
            // INVISIBLE keeps the hidden button's space, so the layout does not shift.
            remindLaterText.setVisibility(View.INVISIBLE);
        }

        // updateNowText and remindLaterText are not null-checked, so initContentView must have
        // run.
        updateNowText.setOnClickListener(updateNowClickListener);
        remindLaterText.setOnClickListener(remindLaterClickListener);

        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(new View[]{remindLaterText, updateNowText});

    }

    @Override
    public final void onBackPressed() {
        // The callback runs after the base handling, whether or not the dialog actually closed.
        super.onBackPressed();
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_version_layout;
    }

    @Override
    public final String getDialogName() {
        return "ImaDialogVersion";
    }

    public interface DismissCallback {
        void onDismiss();
    }
}
