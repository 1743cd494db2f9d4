/*
 * Shows a push-notification prompt whose switch image reflects the permission state. Taps on the
 * switch go to the NotificationPushManager that is stored as the listener. A tap on the open
 * button reads the switch's selected state and asks the manager to prompt for the opposite state,
 * while the close image cancels after a debounce check. setSwitchChecked updates the switch and
 * its caption. dismiss clears the manager's references to its activity, to this dialog and to its
 * status callback, then drops the listener, which ties this class to that manager's fields.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;

import app.notification.NotificationPushManager;

/**
 * 消息推送提醒弹窗
 */
public class ImaNotificationPushDialog extends ImaBaseSortDialog implements View.OnClickListener {

    public TextView titleView;
    public TextView warnDesView;
    public TextView contentView2;
    public TextView turnOnDesView;
    public ImageView deleteButton;
    public ImageView openButton;
    public TextView openBottomDesView;
    public RelativeLayout loadingLayout;
    public LottieAnimationView lottieLoading;

    /**
     * When non-null it must be a NotificationPushManager. Both dismiss and the open-button handler
     * cast it to that type, and any other implementation throws ClassCastException.
     */
    public PushSwitchListener listener;

    public ImaNotificationPushDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_ima_notification_push_layout;
    }

    @Override
    public final void initContentView() {
        deleteButton = findViewById(R.id.iv_delete);
        titleView = findViewById(R.id.tv_title);
        warnDesView = findViewById(R.id.tv_warn_des);
        contentView2 = findViewById(R.id.tv_content);
        turnOnDesView = findViewById(R.id.tv_turn_on_des);
        openBottomDesView = findViewById(R.id.tv_open_bottom_des);
        openButton = findViewById(R.id.iv_open_btn);
        loadingLayout = findViewById(R.id.relative_loading);
        lottieLoading = findViewById(R.id.view_lottie_loading);

        deleteButton.setOnClickListener(this);
        openButton.setOnClickListener(this);

        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(deleteButton, openButton);
    }

    // 相关资源释放
    @Override
    public final void dismiss() {
        super.dismiss();
        // Clearing the manager's fields breaks the links between the manager, the activity and
        // this dialog once the dialog is gone. After this the open button has no listener to call
        // until one is set again.
        if (listener != null) {
            NotificationPushManager manager = (NotificationPushManager) listener;
            manager.activityRef = null;
            manager.pushDialog = null;
            manager.statusCallback = null;
            listener = null;
        }
        // Runs after the parent dismiss. It hides the loading overlay and stops the Lottie
        // animation, but only if the animation is still running.
        hideLoading();
    }

    /**
     * 设置权限开关
     *
     * @param isChecked true 打开开关
     */
    public final void setSwitchChecked(boolean isChecked) {
        // The selected state is the only record of whether the switch is on, and the open-button
        // handler reads it back. INVISIBLE rather than GONE keeps the caption's space, so the
        // layout does not shift when the switch toggles.
        openButton.setSelected(isChecked);
        if (isChecked) {
            openBottomDesView.setVisibility(View.VISIBLE);
        } else {
            openBottomDesView.setVisibility(View.INVISIBLE);
        }
    }

    public final void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
        if (lottieLoading.isAnimating()) {
            lottieLoading.cancelAnimation();
        }
    }

    @Override
    public final void onClick(View v) {
        int resId = v.getId();

        if (resId == R.id.iv_delete) {
            // Only the close image is debounced. Taps on the open button reach the manager every
            // time.
            if (BtnClickUtils.isFastDoubleClick(resId)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            cancel();
        } else if (resId == R.id.iv_open_btn) {
            //开关点击
            boolean isOpen = openButton.isSelected();

            // Example: if the switch shows on (selected is true), the manager is asked with false,
            // which prompts for turning it off. The switch is not flipped here; it changes only
            // when setSwitchChecked is called.
            if (listener != null) {
                // 发起权限提醒
                ((NotificationPushManager) listener).showPermissionPrompt(!isOpen);
            }
        }

        // Both branches reach this line, except for the debounced return above.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final String getDialogName() {
        return "ImaNotificationPushDialog";
    }

    public interface PushSwitchListener {
    }
}
