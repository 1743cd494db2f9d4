/*
 * Shows the result screen after a successful deposit: it reads the order detail, balance, order
 * status and source name from the launching intent's extras, fills the bound layout and logs
 * load-start and load-complete (or failure) tracking events. initViews sets depositBinding, which
 * initAfterView and showOrderDetail then use. The go-trade button may switch the user type and
 * broadcast an account change over EventBus, then opens either the land trade screen or the main
 * screen's first tab and closes this one. A token-invalid EventBus event sends the user to the
 * main screen, and onDestroy unregisters from EventBus.
 */
package com.gallazo.trade.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.common.AppHelper;
import app.databinding.LayoutImaDepositSuccessActivityBinding;
import app.notification.NotificationPushManager;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;
import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.trade.LandTradeActivity;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;

import java.io.Serializable;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ImaDepositSuccessActivity extends BaseIMActivity {
    /**
     * Layout binding cast from the base binding; when it is null, initViews returns early and
     * leaves every field unset.
     */
    public LayoutImaDepositSuccessActivityBinding depositBinding;
    /**
     * Country of the current user, compared case-insensitively in showOrderDetail to pick the
     * rupiah rate text over the reais one.
     */
    public String countryCode;
    public String userCurrency;
    /**
     * Read from the "source_name" extra with a default of ""; only "source_type_land" sends
     * go-trade to the land trade screen.
     */
    public String sourceName;

    @Override
    public String getPageName() {
        return "deposit_success";
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_ima_deposit_success_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        depositBinding = (LayoutImaDepositSuccessActivityBinding) binding;
        if (depositBinding == null) {
            return;
        }
        countryCode = UserSessionManager.Holder.INSTANCE.getCurrentUser().getCountry();
        userCurrency = AppHelper.getCurrencyName();
        ImaStatusBarTool.setDarkMode(this);
        try {
            // Status is only replaced when extras exist; a missing "orderStatus" key yields null,
            // which string concatenation prints as "null".
            String status = "";
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                sourceName = bundle.getString("source_name", "");
                status = bundle.getString("orderStatus");
            }
            // Start and complete events share the same remark, so a start without a matching
            // complete points to a failure inside the try.
            EventTracker.getInstance().trackEventWithRemark("Deposit_Result", "deposit", "loadStart", "success_page, order_status:" + status);

            if (bundle != null) {
                Serializable obj = bundle.getSerializable("obj");
                if (obj instanceof ImaDepositOrderDetailBean) {
                    ImaDepositOrderDetailBean detailBean = (ImaDepositOrderDetailBean) obj;
                    showOrderDetail(detailBean);
                }
                // Runs after showOrderDetail, so a non-empty balance overwrites any rate text that
                // method set.
                String balance = bundle.getString("balance");
                if (!TextUtils.isEmpty(balance)) {
                    String text = getResources().getString(R.string.tv_trade_br_unit) + balance;
                    depositBinding.rateText.setText(text);
                }
            }
            EventTracker.getInstance().trackEventWithRemark("Deposit_Result", "deposit", "loadComplete", "success_page, order_status:" + status);
        } catch (Exception e) {
            // Catches anything, including the rethrow from showOrderDetail; fields already filled
            // stay on screen and the error goes to Crashlytics.
            EventTracker.getInstance().trackEventWithRemark("Deposit_Result", "deposit", "loadComplete", "success_page failed:" + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void initAfterView() {
        try {
            // A failure while wiring the title bar is swallowed, so the go-trade listener below is
            // still attached.
            depositBinding.titleBar.backButton.setOnClickListener(this);
            depositBinding.titleBar.titleText.setText(getResources().getString(R.string.ima_text_deposit_big));
        } catch (Exception ignored) {
        }
        depositBinding.goTradeButton.setOnClickListener(this);
        setTouchAlphaAffect(new View[]{depositBinding.titleBar.backButton, depositBinding.goTradeButton});
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        // Only the token-invalid code is handled; every other message is ignored.
        if (message.getEventCode() == EventCode.EVENT_TOKEN_INVOLID) {
            Intent intent = new Intent(this, NewMainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    public void showOrderDetail(ImaDepositOrderDetailBean orderDetailBean) {
        try {
            // Apply time is multiplied by 1000 before formatting, so it is treated as seconds,
            // e.g. 60 becomes 60000 ms.
            String timeStr = DateFormatUtils.getMMDDAndTime(orderDetailBean.getApplyTime() * 1000L);
            String orderNo = orderDetailBean.getOrderNo();

            //  到账金额
            TextView realAmountView = depositBinding.realAmountText;
            // Builds "+" then the unit text for the real-amount currency then the formatted
            // amount, with no space between them.
            realAmountView.setText(String.format("+%s%s",
                    TradeCurrencyHelper.getInstance().formatAmountWithUnit(orderDetailBean.getRealAmountCurr()),
                    FormatTools.decimalFormatDbLPrice(orderDetailBean.getRealAmount())));
            //  订单号
            depositBinding.orderNoText.setText(orderNo);
            //  申请时间
            depositBinding.applyTimeText.setText(timeStr);
            //  申请金额
            depositBinding.applyAmountText.setText(String.format("%s %s", FormatTools.decimalFormatDbLPrice(orderDetailBean.getApplyAmount()), userCurrency));

            String currency = orderDetailBean.getRealAmountCurr();
            boolean isSupported = TradeCurrencyHelper.getInstance().isSupportedCurrency(currency);
            // Unsupported currency: show a conversion-rate line formatted with the order's rate;
            // supported: hide the whole container instead.
            if (!isSupported) {
                String tempStr = getAppResources().getString(R.string.tv_ont_usd_to_reais);
                if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(countryCode)) {
                    tempStr = getAppResources().getString(R.string.tv_ont_usd_to_rupiahs);
                }
                depositBinding.rateText.setText(String.format(tempStr, FormatTools.decimalFormatReplace(orderDetailBean.getAmountRate())));
            } else {
                depositBinding.container.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Checked exceptions are wrapped so the caller's catch in initViews records them.
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    @Override
    public void onBackPressed() {
        // Go-trade also ends here, so each go-trade click logs a back event as well as its own.
        EventTracker.getInstance().trackEvent("back", "success_page", "click");
        finish();
    }

    @Override
    public void onClick(View view) {
        // A fast repeat click is still reported to auto-tracking but does nothing else.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        int id = view.getId();
        if (id == R.id.layout_back) {
            // Set only on the title-bar path; the system back key reaches onBackPressed without
            // it.
            backSource = "app";
            onBackPressed();
        } else if (id == R.id.tv_go_trade) {
            EventTracker.getInstance().trackEvent("go_to_trade", "success_page", "click");
            // 判断用户状态
            if (UserSessionManager.Holder.INSTANCE.isRealLogin() && IMTradeApp.instance.userType != 11) {
                IMTradeApp.instance.setUserType(11);
                EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_ACCOUNT_CHANGE);
                EventBus.getDefault().post(message);
            }

            NotificationPushManager.getInstance().setPendingShow(true);

            // Both branches open the next screen first and then finish this one through
            // onBackPressed.
            if ("source_type_land".equals(sourceName)) {
                jumpTo(LandTradeActivity.class, new Bundle(), false);
                onBackPressed();
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("main_tab_position", 0);
                jumpTo(NewMainActivity.class, bundle, false);
                onBackPressed();
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown so no EventBus call reaches this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

}
