/*
 * Settings screen for the app language, two broadcast news switches and the notification switch.
 * initViews reads the current state into the views and logs it: the user language from
 * UserSessionManager, flags from SPUtils, and NotificationPushManager.userOpenStatus.
 * initAfterView then routes taps on those views to onClick. A switch toggle writes SPUtils and
 * posts an EventBus message. A language choice saves the user locally, posts EVENT_CHANGE_SYS_LAN,
 * sends updateLanguage to the server and recreates the activity.
 */
package com.gallazo.other;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.settings.NotificationSwitchListener;
import app.ui.settings.SettingCallback;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.user.req.ReqChangeLanguage;

import app.databinding.ActivitySettingLayoutBinding;

import app.config.NetManager;

import app.notification.NotificationPushManager;

import app.tracking.EventTracker;

import app.user.UserApi;
import app.user.UserBeanMessageObserver;
import app.user.UserRepository;
import app.user.UserSessionManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * 设置页
 */
public class SettingActivity extends BaseIMActivity {
    public static final int INIT_FLAG = 0;

    /**
     * Cast from the base class binding. The refresh methods use it without a null check, so they
     * may only run after initViews has assigned it.
     */
    public ActivitySettingLayoutBinding settingBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting_layout;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");

        // settingBinding is only assigned here, so the later lifecycle hooks check it for null before
        // touching any view.
        settingBinding = (ActivitySettingLayoutBinding) binding;
        ImaStatusBarTool.setDarkMode(this);
        settingBinding.includedHead.backButton.setOnClickListener(this);
        setTouchAlphaAffect(settingBinding.includedHead.backButton,
                settingBinding.layoutContainer,
                settingBinding.layoutStandard,
                settingBinding.layoutBottom,
                settingBinding.ivUploadBg,
                settingBinding.ivUploadImg,
                settingBinding.ivExample
        );

        settingBinding.includedHead.titleText.setText(getString(R.string.tv_settings));

        refreshLanguageSelection();
        // Passing true logs these first renders as loadComplete events rather than click events.
        refreshDealNewsSwitch(true);
        refreshPositionNewsSwitch(true);

        // llStandard is shown only on API 33 and above; the iv_open_notification handler in
        // onClick is gated on the same level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            settingBinding.llStandard.setVisibility(View.VISIBLE);

        } else {
            settingBinding.llStandard.setVisibility(View.GONE);
        }

        //notification
        String notificationStatus = "open";
        // Both the image and the selected flag follow userOpenStatus. onClick later reads
        // isSelected() as the current state, so the two must stay in step.
        boolean userOpenStatus = NotificationPushManager.getInstance().userOpenStatus;
        if (userOpenStatus) {
            settingBinding.ivExample.setImageResource(R.mipmap.icon_open_status);
            notificationStatus = "open";
        } else {
            settingBinding.ivExample.setImageResource(R.mipmap.icon_close_status);
            notificationStatus = "close";
        }
        settingBinding.ivExample.setSelected(userOpenStatus);
        // The remark is "state:open" or "state:close", depending on the branch above.
        EventTracker.getInstance().trackEventWithRemark(
                "notification",
                getPageName(),
                "loadComplete",
                "state:" + notificationStatus);

        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadComplete");

    }

    @Override
    public final void initAfterView() {
        if (settingBinding == null) return;
        // Every tap goes through onClick; only the ids handled there do anything, and other ids
        // fall to the default no-op.
        settingBinding.layoutContainer.setOnClickListener(this);
        settingBinding.layoutStandard.setOnClickListener(this);
        settingBinding.layoutBottom.setOnClickListener(this);
        settingBinding.ivUploadImg.setOnClickListener(this);
        settingBinding.ivUploadBg.setOnClickListener(this);
        settingBinding.ivExample.setOnClickListener(this);
    }

    @Override
    public final void onAfterLayout() {
        if (settingBinding == null) return;
        // Shows the base class loading view over layoutProduct; onReload removes it again.
        showLoadingView(settingBinding.layoutProduct);
    }

    @Override
    public final void onReload() {
        if (settingBinding == null) return;
        removeLoadingView(settingBinding.layoutProduct);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for every view, before the double-click checks and the id
        // switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_open_notification: {

                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }

                // Below API 33 this case does nothing beyond the double-click check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    EventTracker.getInstance().trackEvent(
                            "notification",
                            getPageName(),
                            "request");

                    // statusCallback is assigned before promptFromActivity, so any result reported
                    // through it goes to a listener tied to this activity.
                    NotificationPushManager.getInstance().statusCallback = new NotificationSwitchListener(this);
                    // The flag passed is the inverse of the switch's selected state; for example,
                    // it is false when the switch currently shows open.
                    NotificationPushManager.getInstance().promptFromActivity(
                            SettingActivity.this,
                            !settingBinding.ivExample.isSelected()
                    );

                    // The remark reads, for example, "pretrue" when the switch was unselected at
                    // the time of the tap.
                    EventTracker.getInstance().trackEventWithRemark(
                            "notification",
                            getPageName(),
                            "click",
                            "pre" + !settingBinding.ivExample.isSelected()
                    );
                }

                break;
            }
            case R.id.iv_broadcast_chart: {
                // The flag "1" means the deal news switch is closed, and any other stored value,
                // including the missing-key default "", counts as open. A tap flips "1" to "0" and
                // everything else to "1", so the first tap on a never-set switch closes it.
                if ("1".equals(SPUtils.getString("CLOSE_DEAL_NEWS_INFO", ""))) {
                    SPUtils.putString("CLOSE_DEAL_NEWS_INFO", "0");
                } else {
                    SPUtils.putString("CLOSE_DEAL_NEWS_INFO", "1");
                }

                // Passing false logs this refresh as a click event.
                refreshDealNewsSwitch(false);

                EventBusMessage msg = new EventBusMessage(EventCode.EVENT_UPDATE_CHART_BROADCAST);
                EventBus.getDefault().post(msg);
                break;
            }

            case R.id.iv_broadcast_position: {

                // Same toggle rule as the deal news switch, applied to its own key.
                if ("1".equals(SPUtils.getString("CLOSE_POSITION_NEWS_INFO", ""))) {
                    SPUtils.putString("CLOSE_POSITION_NEWS_INFO", "0");
                } else {
                    SPUtils.putString("CLOSE_POSITION_NEWS_INFO", "1");
                }
                refreshPositionNewsSwitch(false);

                EventBusMessage msg = new EventBusMessage(EventCode.EVENT_UPDATE_POSITION_BROADCAST);
                EventBus.getDefault().post(msg);
                break;
            }

            // Each language row ignores fast repeat taps, then passes its language code to
            // changeLanguage.
            case R.id.layout_en: {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                changeLanguage("en");

            }
            break;

            case R.id.layout_indonesia: {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                changeLanguage("in");
            }
            break;

            case R.id.layout_pt: {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                changeLanguage("pt");
            }
            break;

            default:
                break;
        }
    }

    //选择语言
    public final void changeLanguage(String language) {

        // The click is tracked even when the language does not change.
        EventTracker.getInstance().trackEventWithRemark(
                "change_language",
                getPageName(),
                "click",
                language);

        UserSessionManager sessionManager = UserSessionManager.Holder.INSTANCE;
        // Picking the language already set returns before any save, event or request.
        if (language.equals(sessionManager.getCurrentUser().getLanguage())) {
            return;
        }
        sessionManager.getCurrentUser().setLanguage(language);
        ImaUserBean user = sessionManager.getCurrentUser();
        user.setLanguage(language);
        sessionManager.saveUser(user, false, "changeLanguage");
        // The user is saved locally and the rows are redrawn before the event is posted and the
        // server request is sent.
        refreshLanguageSelection();

        EventBusMessage msg = new EventBusMessage(EventCode.EVENT_CHANGE_SYS_LAN);
        EventBus.getDefault().post(msg);
        //修改后端语言
        ReqChangeLanguage reqChangeLanguage = new ReqChangeLanguage();
        reqChangeLanguage.setLanguage(language);
        UserRepository repository = new UserRepository<>();
        SettingCallback callback = new SettingCallback(this);
        // The server update runs on the io scheduler, and its result is delivered on the main
        // thread through UserBeanMessageObserver and SettingCallback.
        NetManager.getInstance().createService(UserApi.class).updateLanguage(reqChangeLanguage)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserBeanMessageObserver(repository, callback));
        // recreate() is called right after subscribing, without waiting for the server response.
        recreate();
    }

    /**
     * Redraws the deal news switch from the stored flag and logs its state. isInit picks
     * "loadComplete" for the first render and "click" after a toggle.
     */
    public final void refreshDealNewsSwitch(boolean isInit) {
        String status = "open";
        if ("1".equals(SPUtils.getString("CLOSE_DEAL_NEWS_INFO", ""))) {
            settingBinding.ivUploadBg.setImageResource(R.mipmap.icon_close_status);
            status = "close";
        } else {
            settingBinding.ivUploadBg.setImageResource(R.mipmap.icon_open_status);

            status = "open";
        }

        EventTracker.getInstance().trackEventWithRemark(
                "chart_broad_cast",
                getPageName(),
                isInit ? "loadComplete" : "click",
                "state:" + status);
    }

    /**
     * Same as refreshDealNewsSwitch, for the position news switch and its own key.
     */
    public final void refreshPositionNewsSwitch(boolean isInit) {
        String status = "open";
        if ("1".equals(SPUtils.getString("CLOSE_POSITION_NEWS_INFO", ""))) {
            settingBinding.ivUploadImg.setImageResource(R.mipmap.icon_close_status);
            status = "close";
        } else {
            settingBinding.ivUploadImg.setImageResource(R.mipmap.icon_open_status);
            status = "open";
        }
        EventTracker.getInstance().trackEventWithRemark(
                "position_broad_cast",
                getPageName(),
                isInit ? "loadComplete" : "click",
                "state:" + status);
    }

    @Override
    public final String getPageName() {
        return "SettingActivity";
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded to NotificationPushManager only while the activity is
        // neither destroyed nor finishing.
        if (isDestroyed() || isFinishing()) return;
        NotificationPushManager.getInstance().onPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Highlights one of three language rows and resets the other two. layoutContainer and ivClose
     * are highlighted when the language equals the tv_en_abbreviation string, and layoutBottom and
     * ivHot when it matches CountryConstant.INDONESIA. layoutStandard and ivPicks are highlighted
     * for any other value, such as "pt".
     */
    public final void refreshLanguageSelection() {
        String language = UserSessionManager.Holder.INSTANCE.getCurrentUser().getLanguage();
        if (getString(R.string.tv_en_abbreviation).equals(language)) {
            settingBinding.layoutContainer.setBackgroundResource(R.drawable.bg_eff2ff_corner_8);
            settingBinding.ivClose.setVisibility(View.VISIBLE);
            settingBinding.layoutStandard.setBackgroundResource(R.drawable.bg_f5f6f9_corner_8);
            settingBinding.ivPicks.setVisibility(View.GONE);
            settingBinding.layoutBottom.setBackgroundResource(R.drawable.bg_f5f6f9_corner_8);
            settingBinding.ivHot.setVisibility(View.GONE);
        } else if (CountryConstant.INDONESIA.getLanguage().equals(language)) {
            settingBinding.layoutBottom.setBackgroundResource(R.drawable.bg_eff2ff_corner_8);
            settingBinding.ivHot.setVisibility(View.VISIBLE);
            settingBinding.layoutStandard.setBackgroundResource(R.drawable.bg_f5f6f9_corner_8);
            settingBinding.ivPicks.setVisibility(View.GONE);
            settingBinding.layoutContainer.setBackgroundResource(R.drawable.bg_f5f6f9_corner_8);
            settingBinding.ivClose.setVisibility(View.GONE);
        } else {
            settingBinding.layoutStandard.setBackgroundResource(R.drawable.bg_eff2ff_corner_8);
            settingBinding.ivPicks.setVisibility(View.VISIBLE);
            settingBinding.layoutContainer.setBackgroundResource(R.drawable.bg_f5f6f9_corner_8);
            settingBinding.ivClose.setVisibility(View.GONE);
            settingBinding.layoutBottom.setBackgroundResource(R.drawable.bg_f5f6f9_corner_8);
            settingBinding.ivHot.setVisibility(View.GONE);
        }

    }

}
