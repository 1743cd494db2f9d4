/*
 * Shows the user's basic KYC and PAN KYC status as two cards and opens the matching KYC screen
 * when the user taps one of them. initViews wires the header and click listeners, registers with
 * EventBus and fills the cards through refreshKycStatus. refreshKycStatus reads the app-wide
 * IMTradeApp.instance.kycInfo, stores the two verified flags and restyles each card. The same
 * method runs again whenever an EVENT_REFRESH_KYC_DATA message arrives, and onClick reads the
 * stored flags to choose which tracking event to send before it starts the next activity.
 */
package com.gallazo.user.kyc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.databinding.ActivityImaKycInformationBinding;
import app.tracking.EventTracker;
import app.user.UserSessionManager;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserKycInfoBean;
import com.gallazo.beanlib.iuser.ImaUserKycInfoChildBean;
import com.gallazo.beanlib.iuser.ImaUserKycInfoPanBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both verified flags are written only by refreshKycStatus, so they reflect the KYC data as of the
 * last refresh, not the live state.
 */
public class ImaKycInformationActivity extends BaseIMActivity {
    public ActivityImaKycInformationBinding kycBinding;
    /**
     * Both flags start false, so a click before kycInfo is loaded is tracked as a "complete"
     * action rather than an "update".
     */
    public boolean basicKycVerified = false;
    public boolean panKycVerified = false;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        kycBinding = (ActivityImaKycInformationBinding) binding;
        // When the binding is not a ActivityImaKycInformationBinding, nothing below runs: no event bus
        // registration, no listeners and no card state.
        if (kycBinding == null) {
            return;
        }
        ImaStatusBarTool.setDarkMode(ImaKycInformationActivity.this);
        // This registration is paired with the unregister in onDestroy; without that unregister
        // the bus would keep delivering refresh messages to a destroyed activity.
        EventBus.getDefault().register(this);
        //埋点
        EventTracker.getInstance().trackEvent("kyc_information", "kyc_information", "loadStart");

        setHeadView(kycBinding.titleBar.headLayout);
        kycBinding.titleBar.titleText.setText(R.string.ima_txt_kyc_information);

        // Listeners are attached before the first refresh, so the buttons respond even if kycInfo
        // is still null and refreshKycStatus returns early.
        initAfterView();
        refreshKycStatus();
        //埋点
        EventTracker.getInstance().trackEvent("kyc_information", "kyc_information", "loadComplete");

    }

    @Override
    public final void initAfterView() {
        kycBinding.titleBar.backButton.setOnClickListener(this);
        kycBinding.emailText.setOnClickListener(this);
        kycBinding.dateText.setOnClickListener(this);

        setTouchAlphaAffect(kycBinding.titleBar.backButton);
        setTouchAlphaAffect(kycBinding.emailText, kycBinding.dateText);
    }

    /**
     * Runs on the main thread because it touches views; every message code other than
     * EVENT_REFRESH_KYC_DATA is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage event) {
        if (event.getEventCode() == EventCode.EVENT_REFRESH_KYC_DATA) {
            refreshKycStatus();
        }
    }

    /**
     * When kycInfo is null the method returns without touching the views or the flags, so the
     * layout keeps its inflated or previous state.
     */
    public final void refreshKycStatus() {
        ImaUserKycInfoBean kycInfoBean = IMTradeApp.instance.kycInfo;
        if (kycInfoBean == null) return;
        basicKycVerified = !kycInfoBean.isBasicKycUnVerified();
        ImaUserKycInfoChildBean infoBean = kycInfoBean.getKycInfo();
        // In the verified state the top card is shown with the blue "update" styling, the name
        // goes into phoneText, the phone into addressText and the getAadHeadNumber value into
        // nameText. The unverified branch only hides the card and restyles it, leaving earlier
        // texts in place.
        if (basicKycVerified) {
            kycBinding.topCard.setVisibility(View.VISIBLE);
            kycBinding.dividerTop.setBackgroundResource(R.drawable.shape_kyc_verified_bg);
            kycBinding.avatarImage.setImageResource(R.mipmap.icon_kyc_select);
            kycBinding.emailText.setBackgroundResource(R.drawable.shape_corner_stroke_4_1f4cff_bg);
            kycBinding.emailText.setTextColor(getResources().getColor(R.color.color_1F4CFF));
            kycBinding.emailText.setText(getResources().getString(R.string.ima_txt_update));
            kycBinding.phoneText.setText(infoBean.getName());
            // The phone of the logged-in user wins and the KYC record's mobile is the fallback;
            // both get the India area code plus a space, e.g. area code "+91" and phone
            // "9876543210" display as "+91 9876543210".
            String areaCode = CountryConstant.INDIA.getAreaCode() + " ";
            String currentPhone = "";
            ImaUserBean userInfo = UserSessionManager.Holder.INSTANCE.getCurrentUser();
            if (userInfo != null) {
                currentPhone = userInfo.getPhone();
            }
            if (TextUtils.isEmpty(currentPhone)) {
                currentPhone = infoBean.getMobile();
            }
            String phone = areaCode + currentPhone;
            kycBinding.addressText.setText(phone);
            kycBinding.nameText.setText(infoBean.getAadHeadNumber());
            kycBinding.statusText.setText(getResources().getString(R.string.ima_txt_update_basic_kyc));
        } else {
            kycBinding.topCard.setVisibility(View.GONE);
            kycBinding.dividerTop.setBackgroundResource(R.drawable.shape_kyc_unverified_bg);
            kycBinding.avatarImage.setImageResource(R.mipmap.icon_kyc_alert);
            kycBinding.emailText.setBackgroundResource(R.drawable.shape_stroke_ff8036_translate_4_bg);
            kycBinding.emailText.setTextColor(getResources().getColor(R.color.color_FF8036));
            kycBinding.statusText.setText(getResources().getString(R.string.ima_txt_should_complete_basic_kyc_start_trade));
            kycBinding.emailText.setText(getResources().getString(R.string.ima_txt_go_to_complete));
        }
        // The PAN card follows the same pattern, but its flag comes straight from
        // isPanKycVerified, while the basic flag is the negation of isBasicKycUnVerified.
        panKycVerified = kycInfoBean.isPanKycVerified();
        ImaUserKycInfoPanBean infoPanBean = kycInfoBean.getKycPanInfo();
        if (panKycVerified) {
            kycBinding.bottomCard.setVisibility(View.VISIBLE);
            kycBinding.dividerBottom.setBackgroundResource(R.drawable.shape_kyc_verified_bg);
            kycBinding.badgeImage.setImageResource(R.mipmap.icon_kyc_select);
            kycBinding.dateText.setBackgroundResource(R.drawable.shape_corner_stroke_4_1f4cff_bg);
            kycBinding.dateText.setTextColor(getResources().getColor(R.color.color_1F4CFF));
            kycBinding.dateText.setText(getResources().getString(R.string.ima_txt_update));
            kycBinding.balanceText.setText(infoPanBean.getPanNum());
        } else {
            kycBinding.bottomCard.setVisibility(View.GONE);
            kycBinding.dividerBottom.setBackgroundResource(R.drawable.shape_kyc_unverified_bg);
            kycBinding.badgeImage.setImageResource(R.mipmap.icon_kyc_alert);
            kycBinding.dateText.setBackgroundResource(R.drawable.shape_stroke_ff8036_translate_4_bg);
            kycBinding.dateText.setTextColor(getResources().getColor(R.color.color_FF8036));
            kycBinding.dateText.setText(getResources().getString(R.string.ima_txt_go_to_complete));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The view id serves both as the debounce key and as the branch selector, so each button
        // is throttled on its own.
        int i = v.getId();
        // 快速点击
        if (BtnClickUtils.isFastDoubleClick(i)) {
            return;
        }
        if (i == R.id.tv_basic_kyc_update) {
            if (basicKycVerified) {
                EventTracker.getInstance().trackEvent("update_basic_kyc", "kyc_information", "click");
            } else {
                EventTracker.getInstance().trackEvent("complete_basic_kyc", "kyc_information", "click");
            }
            // Both branches open their target screen whether the KYC is verified or not; only the
            // tracked event name differs.
            startActivityIfNotTop(ImaBasicKycInfoActivity.class);

        } else if (i == R.id.tv_pan_kyc_update) {
            if (panKycVerified) {
                EventTracker.getInstance().trackEvent("update_pan_kyc", "kyc_information", "click");
            } else {
                EventTracker.getInstance().trackEvent("complete_pan_kyc", "kyc_information", "click");
            }
            startActivityIfNotTop(ImaPanKycInfoActivity.class);
        }
    }

    @Override
    public final String getPageName() {
        return "kyc_information";
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ima_kyc_information;
    }
}
