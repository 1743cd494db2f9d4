/*
 * Settings screen with two switches, shown through the selected state of two images. One controls
 * whether an order-result alert is shown and is stored per user with SPUtils. The other turns
 * notifications on or off and appears only when NotificationPushManager says a runtime permission
 * is required. initViews loads both states. A tap on the result switch opens an ImaDialogSetting
 * confirm dialog. A tap on the notification switch asks NotificationPushManager for the opposite
 * state and waits for a callback that shows the loading view during the prompt, then hides it and
 * sets the switch from the result.
 */
package com.gallazo.other.sys;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.dialog.ImaDialogSetting;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;

import app.databinding.ActivitySettingBinding;

import java.util.Objects;

import listener.ResultOptionConfirmListener;
import app.notification.NotificationPushManager;
import app.tracking.EventTracker;
import app.user.UserSessionManager;

public class ImaSettingActivity extends BaseIMActivity {

    /**
     * Typed view of the base class binding, cast in initViews and used by every later callback, so
     * initViews must run first.
     */
    public ActivitySettingBinding settingBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final String getPageName() {
        return "Setting";
    }


    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent(getPageName(),getPageName(),"loadStart");
        settingBinding = (ActivitySettingBinding) binding;
        // The key is the fixed prefix plus the current user id, so each user keeps a separate
        // choice; with no stored value the alert counts as shown.
        boolean show = SPUtils.getBoolean("user_order_result_show"+ UserSessionManager.Holder.INSTANCE.getCurrentUser().getUserId(), true);
        if(show) settingBinding.rightImage.setSelected(true);
        else settingBinding.rightImage.setSelected(false);
        ViewTouchAffectTools.getInstance().setLinkViewTouchAffect(settingBinding.toolbarBinding.titleText, settingBinding.toolbarBinding.backButton);
        settingBinding.leftImage.setOnClickListener(this);
        // Throws NullPointerException here if the manager instance is missing, before its fields
        // are read below.
        Objects.requireNonNull(NotificationPushManager.getInstance());
        // The notification switch and its title are visible only when a runtime permission is
        // required, and the switch then mirrors the user's current opt-in.
        if(NotificationPushManager.runtimePermissionRequired){
                if(NotificationPushManager.getInstance().userOpenStatus)
                    settingBinding.leftImage.setSelected(true);
                else settingBinding.leftImage.setSelected(false);
            settingBinding.rightLayout.setVisibility(View.VISIBLE);
            settingBinding.titleView.setVisibility(View.VISIBLE);
        }else{
            settingBinding.rightLayout.setVisibility(View.GONE);
            settingBinding.titleView.setVisibility(View.GONE);
        }
        EventTracker.getInstance().trackEvent(getPageName(),getPageName(),"loadComplete");
    }

    @Override
    public final void initAfterView() {
        settingBinding.toolbarBinding.titleText.setText(getAppResources().getString(R.string.tv_settings));
        settingBinding.rightImage.setOnClickListener(this);
        settingBinding.toolbarBinding.backButton.setOnClickListener(this);
        setTouchAlphaAffect(settingBinding.toolbarBinding.backButton);
    }

    /**
     * Removes the loading overlay from the root layout; the notification result callback also
     * calls it.
     */
    @Override
    public final void onReload() {
        removeLoadingView(settingBinding.layoutRoot);
    }

    /**
     * Puts the loading overlay over the root layout; the notification prompt callback also calls
     * it.
     */
    @Override
    public final void onAfterLayout() {
        showLoadingView(settingBinding.layoutRoot);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id==R.id.img_result_option){
            // Rapid repeat taps are ignored, so only one dialog opens.
            if (BtnClickUtils.isFastDoubleClick(R.id.img_result_option)) {
                return;
            }
            EventTracker.getInstance().trackEvent("result_dialog",getPageName(),"loadStart");
            String userId = UserSessionManager.Holder.INSTANCE.getCurrentUser().getUserId();
            boolean showResultAlert = SPUtils.getBoolean("user_order_result_show"+userId, true);
            // The message offers the opposite of the current state: the close text while the alert
            // is shown, the open text while it is hidden.
            String showTextMessage = getAppResources().getString(showResultAlert?R.string.tv_result_close_alert:R.string.tv_result_open_alert);
            // The state and user id are read now, so the listener works from the values at the
            // moment the dialog opened.
            ImaDialogSetting dialogSetting = new ImaDialogSetting(this,new ResultOptionConfirmListener(this,showResultAlert,userId));
            if(!TextUtils.isEmpty(showTextMessage)){
                TextView contentView = dialogSetting.contentText;
                if(contentView!=null) contentView.setText(showTextMessage);
            }
            dialogSetting.show();
            EventTracker.getInstance().trackEvent("result_dialog",getPageName(),"loadComplete");
            EventTracker.getInstance().trackEvent("result_pop", getPageName(), "click");
        }else if(id==R.id.img_notification_key){
            // The notification switch only reacts on API 33 and above; on older versions the tap
            // does nothing.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                // The callback is installed before prompting so this request's prompt and result
                // events reach this screen.
                NotificationPushManager.getInstance().statusCallback = new NotificationPushManager.ResultCallback() {
                    @Override
                    public void onResult(boolean res, boolean status) {
                        onReload();
                        EventTracker.getInstance().trackEventWithRemark("notification",getPageName(), "response","current_status"+status+";success:"+res);
                        settingBinding.leftImage.setSelected(status);
                    }

                    @Override
                    public void onPrompt() {
                        onAfterLayout();
                    }
                };
                // Asks for the opposite of the switch's current state; the switch itself changes
                // only in onResult, to the status reported back.
                NotificationPushManager.getInstance().promptFromActivity(this,!settingBinding.leftImage.isSelected());
                // Logged after the prompt call, so the remark uses the switch state as it is at
                // that moment.
                EventTracker.getInstance().trackEventWithRemark("notification",getPageName(), "click","pre"+!settingBinding.leftImage.isSelected());
            }
        }else if(id==R.id.layout_back){
            onBackPressed();
        }
    }
}
