/*
 * Shows the deposit-processing screen: it logs the order status from the extras, sets up the
 * toolbar and offers two ways out. The back control first opens the main screen on tab 0 when the
 * user_event extra is set. tv_ok opens the order details for the passed order, finishes the
 * deposit page for the user's country and then closes this one. Both routes end in onBackPressed,
 * which flags NotificationPushManager for a pending show before finishing.
 */
package com.gallazo.trade.deposit;

import android.os.Bundle;
import android.view.View;

import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.trade.ImaOrderDetailsActivity;

import app.databinding.LayoutDepositProcessingActivityBinding;

import app.notification.NotificationPushManager;

import app.tracking.EventTracker;

/**
 * 充值处理中页面
 *
 */
public class ImaDepositProcessingActivity extends BaseIMActivity {

    public LayoutDepositProcessingActivityBinding processingBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.layout_deposit_processing_activity;
    }

    @Override
    public final String getPageName() {
        return "deposit_processing";
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        processingBinding = (LayoutDepositProcessingActivityBinding) binding;
        ImaStatusBarTool.setDarkMode(this);
        // Reading the extras and tracking are wrapped so that a failure is logged as loadComplete
        // and recorded in Crashlytics instead of stopping the page.
        try {
            Bundle extras = getIntent().getExtras();
            String orderStatus = "";
            if(null != extras){
                orderStatus = extras.getString("orderStatus");
            }
            // Start and complete events are both sent here with the order status from the extras,
            // which is an empty string when there are no extras.
            EventTracker.getInstance().trackEventWithRemark("Deposit_Result","deposit","loadStart","processing_page, order_status:"+orderStatus);
            EventTracker.getInstance().trackEventWithRemark("Deposit_Result","deposit","loadComplete","processing_page, order_status:"+orderStatus);
        } catch (Exception e) {
            EventTracker.getInstance().trackEventWithRemark("Deposit_Result","deposit","loadComplete",
                    "processing_page failed:" + e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public final void initAfterView() {
        processingBinding.titleView.setOnClickListener(this);
        processingBinding.toolbar.backButton.setOnClickListener(this);
        setTouchAlphaAffect(processingBinding.toolbar.backButton, processingBinding.titleView);
        processingBinding.toolbar.titleText.setText(getResources().getString(R.string.ima_text_deposit_big));
    }

    @Override
    public final void onBackPressed() {
        // Every exit through this method, including both onClick routes, sets the notification
        // pending-show flag.
        NotificationPushManager.getInstance().setPendingShow(true);
        EventTracker.getInstance().trackEvent("back","processing_page","click");
        finish();
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps on the same view are dropped but still reported to ThinkingData click
        // tracking, as the normal path does at its end.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            return;
        }

        int id = v.getId();
        if (id == R.id.layout_back) {
            backSource = "app";
            Bundle extras = getIntent().getExtras();
            // When user_event is true, the main screen is opened on tab 0 before this page closes,
            // and the back source becomes app_event_auto.
            if (extras != null && extras.getBoolean("user_event")){
                Bundle bundle = new Bundle();
                bundle.putInt("main_tab_position", 0);
                jumpTo(NewMainActivity.class, bundle, false);
                backSource = "app_event_auto";
            }
            onBackPressed();
        } else if (id == R.id.tv_ok) {
            EventTracker.getInstance().trackEvent("ok","processing_page","click");
            Bundle extras = getIntent().getExtras();
            // Nothing beyond tracking happens without the transationModel order; with it, the
            // details page receives OrderNo and OrderType 1.
            if (null != extras) {
                ImaDepositOrderDetailBean imaDepositOrderDetailBean = (ImaDepositOrderDetailBean) extras.getSerializable("transationModel");
                if (null != imaDepositOrderDetailBean) {
                    Bundle b = new Bundle();
                    b.putString("OrderNo", imaDepositOrderDetailBean.getOrderNo());
                    b.putInt("OrderType", 1);
                    startActivityFromSameApp(ImaOrderDetailsActivity.class, b);

                    // Indonesia is matched ignoring case, Nigeria and India exactly; any other
                    // country finishes the generic ImaDepositActivity. No deposit page is finished
                    // when there is no current user.
                    ImaUserBean currentUser = UserSessionManager.Holder.INSTANCE.getCurrentUser();
                    if(null!=currentUser){
                        String country = currentUser.getCountry();
                        if ( CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(country)) {
                            ActivityManagerTools.finishActivity(ImaDepositIndonesiaActivity.class);
                        } else if (CountryConstant.NIGERIA.getCountry().equals(country)) {
                            ActivityManagerTools.finishActivity(ImaDepositNigeriaActivity.class);
                        } else if (CountryConstant.INDIA.getCountry().equals(country)) {
                            ActivityManagerTools.finishActivity(ImaDepositIndiaActivity.class);
                        } else {
                            ActivityManagerTools.finishActivity(ImaDepositActivity.class);
                        }
                    }
                    onBackPressed();
                }
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }
}
