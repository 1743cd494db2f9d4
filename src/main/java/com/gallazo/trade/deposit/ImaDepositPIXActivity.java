package com.gallazo.trade.deposit;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityImaDepositPixBinding;
import com.gallazo.app.dialog.BrazilPixAppDialog;
import com.gallazo.app.tool.QRUtil;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.UPIPriorityAppBean;
import com.gallazo.beanlib.trade.ImaDepositOrderBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import app.deposit.callback.PixAppSelectListener;
import app.tracking.EventTracker;

/**
 * Pix payment page of a created order ("obj", an ImaOrderInfoBean, and "channelCode"): the Pix code
 * with its QR image and amount, copy, "pay with a Pix app" and "payment done". Back sets result 146,
 * on which the deposit page checks the order. It closes itself when the order is checked (event 3)
 * or its successful payment arrives (event 4).
 */
public class ImaDepositPIXActivity extends BaseIMActivity {
    public String pageName = "deposit_pix";
    public String backReason = "phone_back";
    public ImaOrderInfoBean orderInfo;
    public String channelCode;
    /** Pix apps offered in the app dialog; the last one launched is moved to the front. */
    public ArrayList<UPIPriorityAppBean> priorityApps = new ArrayList<>();
    /** Runs the reordering of priorityApps after an app was launched from the dialog. */
    public ExecutorService executorService;
    public BrazilPixAppDialog appDialog;

    public View backView;
    public TextView titleView;
    public TextView amountText;
    public TextView codeText;
    public TextView copiedText;
    public View copyLayout;
    public TextView copyButton;
    public TextView payButton;
    public ImageView qrImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ima_deposit_pix;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    /** Takes the page's views from its binding. */
    public void bindViews() {
        ActivityImaDepositPixBinding pixBinding = (ActivityImaDepositPixBinding) binding;
        setHeadView(pixBinding.headLayout.headLayout);
        backView = pixBinding.headLayout.backButton;
        titleView = pixBinding.headLayout.subtitleView;
        amountText = findViewById(R.id.tv_valor);
        codeText = pixBinding.codeText;
        copiedText = pixBinding.expireText;
        copyLayout = pixBinding.myRelativeLayout;
        copyButton = pixBinding.descriptionText;
        payButton = pixBinding.summaryText;
        qrImage = pixBinding.defaultTypeTextureView;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent(pageName, pageName, "loadStart");
        ImaStatusBarTool.setDarkMode(this);
        bindViews();
        EventBus.getDefault().register(this);
        titleView.setText(getResources().getString(R.string.ima_text_deposit_pix));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Serializable obj = extras.getSerializable("obj");
            if (obj instanceof ImaOrderInfoBean) {
                orderInfo = (ImaOrderInfoBean) obj;
            }
            channelCode = extras.getString("channelCode");
        }
        if (orderInfo != null) {
            amountText.setText(getResources().getString(R.string.ima_text_brazil_currency) + " "
                    + FormatTools.decimalFormatDbLPrice(orderInfo.getAmount()));
            codeText.setText(pixCode());
            qrImage.post(this::showQrImage);
        }
        copiedText.setVisibility(View.GONE);
        setTouchAlphaAffect(backView, copyLayout, copyButton, payButton);
        backView.setOnClickListener(this);
        copyLayout.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        EventTracker.getInstance().trackEvent(pageName, pageName, "loadComplete");
    }

    /** The Pix "copy and paste" code of the order: its QR code text, else its barcode. */
    public final String pixCode() {
        if (orderInfo == null) {
            return "";
        }
        return TextUtils.isEmpty(orderInfo.getQrCode()) ? orderInfo.getBarcode() : orderInfo.getQrCode();
    }

    public final void showQrImage() {
        String code = pixCode();
        if (isActivityGone() || TextUtils.isEmpty(code) || qrImage.getWidth() == 0) {
            return;
        }
        Bitmap bitmap = QRUtil.createTrimmedQrBitmap(qrImage.getWidth(), qrImage.getHeight(), code);
        if (bitmap != null) {
            qrImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        if (v == backView) {
            backReason = "app_back";
            onBackPressed();
        } else if (v == copyLayout) {
            copyToClipboard(pixCode(), null);
            copiedText.setVisibility(View.VISIBLE);
            EventTracker.getInstance().trackEvent("copy_code", pageName, "click");
        } else if (v == copyButton) {
            copyToClipboard(pixCode(), null);
            copiedText.setVisibility(View.VISIBLE);
            EventTracker.getInstance().trackEvent("pay_with_pix", pageName, "click");
            if (appDialog != null && appDialog.isShowing()) {
                appDialog.cancel();
            }
            appDialog = new BrazilPixAppDialog(this);
            appDialog.closeListener = new PixAppSelectListener(this, "channel:" + channelCode + ",");
            appDialog.appList.addAll(priorityApps);
            appDialog.showDialog();
        } else if (v == payButton) {
            String orderId = orderInfo == null ? "" : orderInfo.getOrderid();
            EventTracker.getInstance().trackEventWithRemark("complete_payment", pageName, "click", "orderId:" + orderId);
            backReason = "complete_back";
            onBackPressed();
        }
    }

    /**
     * Code 3: the order was checked, the page closes. Code 4: a payment result (JSON with "status"
     * and "data"); a successful one for this order closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        if (message.getEventCode() == EventCode.EVENT_CHECK_ORDER_BACK_CODE) {
            backReason = "check order";
            finish();
        } else if (message.getEventCode() == EventCode.EVENT_DEPOSIT_RESULT_CODE && orderInfo != null) {
            try {
                JSONObject json = new JSONObject(String.valueOf(message.getData()));
                if (!"0".equals(json.optString("status"))) {
                    return;
                }
                ImaDepositOrderBean order = GsonUtils.fromJson(json.optString("data"), ImaDepositOrderBean.class);
                if (order != null && orderInfo.getOrderid() != null && orderInfo.getOrderid().equals(order.getOrderNo())) {
                    backReason = "socket_call_back";
                    onBackPressed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        EventTracker.getInstance().trackEventWithRemark("back", pageName, "click", backReason);
        setResult(146);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }
}
