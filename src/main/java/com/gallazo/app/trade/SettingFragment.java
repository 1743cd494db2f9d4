/*
 * Shows and toggles two stored order settings. One is the order result popup, read from
 * "order_result_popup" with default true; the other is one-click buying, read from
 * "buy_ine_one_click" with default false. refreshSettings copies both into fields and redraws
 * their icons. A click opens DialogSettingOperate, and only a confirm flips the field, redraws the
 * icon, stores the value through SPUtils and tracks the new status. Both values are read again
 * whenever EVENT_CLICK_SETTING arrives, which the activity posts when the settings tab is shown.
 */
package com.gallazo.app.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseCommonViewtFragment;
import com.gallazo.app.dialog.DialogSettingOperate;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.SPUtils;

import app.databinding.FragmentOptionsSettingLayoutBinding;

import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;

/**
 * 设置 Fragment
 */
public class SettingFragment extends BaseCommonViewtFragment {
    /**
     * Used as both event name and page name in tracking.
     */
    public String trackName = "setting";

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_options_setting_layout;
    }

    public FragmentOptionsSettingLayoutBinding settingBinding;
    /**
     * Copies of the stored values: refreshSettings overwrites them, and a confirmed dialog flips
     * them.
     */
    public boolean resultPopupEnabled = false;
    public boolean oneClickEnabled = false;

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        settingBinding = (FragmentOptionsSettingLayoutBinding) binding;
        // The fields are loaded before the click listeners are set, because the dialog text
        // depends on them.
        refreshSettings();
        settingBinding.imageEnd.setOnClickListener(this);
        settingBinding.imageStart.setOnClickListener(this);
        EventTracker.getInstance().trackEvent(trackName, trackName, "loadComplete");
    }

    @Override
    public final String getPageName() {
        return null;
    }

    public final void refreshSettings() {
        resultPopupEnabled = SPUtils.getBoolean("order_result_popup", true);
        oneClickEnabled = SPUtils.getBoolean("buy_ine_one_click", false);
        refreshResultPopupIcon();
        refreshOneClickIcon();
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_open_trade_result) {
            EventTracker.getInstance().trackEvent("result_pop", trackName, "click");
            showSettingDialog(0);
        } else if (id == R.id.iv_open_buy_one_click) {
            EventTracker.getInstance().trackEvent("one_click", trackName, "click");
            showSettingDialog(1);
        }
    }

    /**
     * type 0 is the result popup and type 1 is one-click buying. Any other type leaves both texts
     * empty, so the dialog keeps its own texts and a confirm only closes it. The body text names
     * the action a confirm will take: the close string while the setting is enabled, the open
     * string otherwise.
     */
    public final void showSettingDialog(final int type) {
        final DialogSettingOperate dialog = new DialogSettingOperate(getContext());
        String titleText = "";
        String contentText = "";
        if (type == 0) {
            titleText = requireContext().getString(R.string.tv_order_result_popup_str);
            if (resultPopupEnabled) {
                contentText = requireContext().getString(R.string.tv_close_result_popup);
            } else {
                contentText = requireContext().getString(R.string.tv_open_result_popup);
            }
        }
        if (type == 1) {
            titleText = requireContext().getString(R.string.tv_buy_in_one_click);
            if (oneClickEnabled) {
                contentText = requireContext().getString(R.string.tv_close_buy_one_click);
            } else {
                contentText = requireContext().getString(R.string.tv_open_buy_one_click);
            }
        }
        // A view that is null or a text that is empty is skipped.
        if (dialog.titleView != null && !TextUtils.isEmpty(titleText)) {
            dialog.titleView.setText(titleText);
        }
        if (dialog.descView != null && !TextUtils.isEmpty(contentText)) {
            dialog.descView.setText(contentText);
        }
        dialog.listener = new DialogSettingOperate.OperateListener() {
            @Override
            public void onOperate(boolean confirmed) {
                // Cancelling closes the dialog and leaves the field, the icon and the stored value
                // as they were.
                if (!confirmed) {
                    dialog.cancel();
                    return;
                }
                if (type == 0) {
                    // The field flips first, so the icon, the stored value and the tracked status
                    // all show the new value; true becomes false and is stored as false.
                    resultPopupEnabled = !resultPopupEnabled;
                    refreshResultPopupIcon();
                    SPUtils.putBoolean("order_result_popup", resultPopupEnabled);
                    EventTracker.getInstance().trackEventWithRemark("result_pop", trackName, "click", "status:" + resultPopupEnabled);
                }
                if (type == 1) {
                    oneClickEnabled = !oneClickEnabled;
                    refreshOneClickIcon();
                    SPUtils.putBoolean("buy_ine_one_click", oneClickEnabled);
                    // Only the one-click change is announced on EventBus.
                    EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_BUY_ONE_CLICK));
                    EventTracker.getInstance().trackEventWithRemark("one_click", trackName, "click", "status:" + oneClickEnabled);
                }
                dialog.cancel();
            }
        };
        dialog.showDialog();
    }

    /**
     * imageStart shows the one-click state, and imageEnd, in the method below, shows the result
     * popup state.
     */
    public final void refreshOneClickIcon() {
        if (oneClickEnabled) {
            settingBinding.imageStart.setImageResource(R.mipmap.icon_open_status);
        } else {
            settingBinding.imageStart.setImageResource(R.mipmap.icon_close_status);
        }
    }

    public final void refreshResultPopupIcon() {
        if (resultPopupEnabled) {
            settingBinding.imageEnd.setImageResource(R.mipmap.icon_open_status);

        } else {
            settingBinding.imageEnd.setImageResource(R.mipmap.icon_close_status);
        }
    }

    @Override
    public final ViewStub getNetLoadingStub() {
        return null;
    }

    /**
     * The base handling runs first. EVENT_CLICK_SETTING then reloads both values, so the tab shows
     * the stored values each time it is opened.
     */
    @Override
    public final void eventCall(EventBusMessage message) {
        super.eventCall(message);
        switch (message.getEventCode()) {
            case EventCode.EVENT_CLICK_SETTING:
                refreshSettings();
                break;
        }
    }
}
