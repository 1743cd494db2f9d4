/*
 * Shows a single deposit or withdrawal order, loaded by order number and type from the intent
 * extras. It also lets the user cancel the order, copy the account number, view the payment
 * picture and upload a new transfer image. initViews sets up the views and sends the first detail
 * request through loadOrderDetail. The result comes back through OrderDetailCallback, and
 * hideLoading uploads the pending image and then reloads the details. Back navigation can show a
 * redeem dialog, open the trade list on a chosen tab, or just close, depending on backType,
 * fromUserEvent and orderType.
 */
package com.gallazo.trade;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaBigPictureDialog;
import com.gallazo.app.dialog.ImaToTradeDialog;
import com.gallazo.app.req.trade.ReqOrderDetail;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.trade.ImaOrderDetailBean;
import com.gallazo.trade.deposit.ImaBaseUploadBankTransActivity;

import app.adapter.TransactionStateAdapter;
import app.trade.api.TradeApiClient;
import app.common.AppHelper;
import app.databinding.LayoutOrderDetailActivityBinding;
import app.orderdetail.CloseClickListener;
import app.orderdetail.GoHomeClickListener;
import app.orderdetail.OrderCancelCallback;
import app.orderdetail.OrderDetailCallback;
import app.orderdetail.ShowToastTask;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;
import app.user.UserSessionManager;

import java.util.ArrayList;

public class ImaOrderDetailsActivity extends ImaBaseUploadBankTransActivity {
    public String pageName = "transaction_detail";

    public String backType;

    /**
     * 跳转来源
     */
    public boolean fromUserEvent = false;
    public String sessionId;

    public static final int DEFAULT_VALUE = 0;
    public ImaOrderDetailBean orderDetail;
    /**
     * Order type from the "OrderType" extra. loadOrderDetail skips the request when it is 0, and
     * type 3 also skips the trade list on back.
     */
    public int orderType;
    public String collectionType;
    public String refundType;
    public String depositType;

    /**
     * Chooses the tab of the trade list opened on back: true gives tab 1, false gives tab 2.
     */
    public boolean returnToRecords = true;

    public String countryCode;

    public LayoutOrderDetailActivityBinding orderDetailsBinding;

    public TransactionStateAdapter paymentAdapter;

    public String orderNo;

    public Toast toast;

    @Override
    public final int getLayoutId() {
        // The result launcher is registered while the layout id is being fetched, so it is in
        // place before any transfer dialog can use it.
        registerResultLauncher();
        return R.layout.layout_order_detail_activity;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        orderDetailsBinding = (LayoutOrderDetailActivityBinding)binding;
        // Country and currency name are read once when the views are built and are not refreshed
        // afterwards.
        countryCode = UserSessionManager.SingletonHolder.instance.getCurrentUser().getCountry();
        sessionId = AppHelper.getCurrencyName();
        ImaStatusBarTool.setDarkMode(this);
        orderDetailsBinding.includedTitleBar.titleText.setText("");
        setHeadView(orderDetailsBinding.includedTitleBar.headLayout);
        orderDetailsBinding.includedTitleBar.backButton.setOnClickListener(this);
        setTouchAlphaAffect(orderDetailsBinding.includedTitleBar.backButton);

        orderDetailsBinding.currencyText.setOnClickListener(this);
        orderDetailsBinding.detailLayout.setOnClickListener(this);
        setTouchAlphaAffect(orderDetailsBinding.currencyText, orderDetailsBinding.detailLayout);


        orderDetailsBinding.recordList.setVisibility(View.VISIBLE);
        orderDetailsBinding.recordList.setLayoutManager(new LinearLayoutManager(ImaOrderDetailsActivity.this));
        orderDetailsBinding.recordList.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) orderDetailsBinding.recordList.getItemAnimator()).setSupportsChangeAnimations(false);
        paymentAdapter = new TransactionStateAdapter();
        orderDetailsBinding.recordList.setAdapter(paymentAdapter);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                orderNo = bundle.getString("OrderNo", "");
                collectionType = bundle.getString("OrderCollectionType", "");
                // This local shadows the field until it is copied into it below, after the title
                // is worked out.
                int orderType = bundle.getInt("OrderType", DEFAULT_VALUE);
                refundType = bundle.getString("refund_type", "");
                // depositType defaults to "1". Only "2" switches the title to deposit
                // compensation.
                depositType = bundle.getString("depositType","1");
                backType = bundle.getString("back_type");
                String fromType = bundle.getString("from_type");
                if (!TextUtils.isEmpty(fromType) && fromType.equalsIgnoreCase("user_event")) {
                    fromUserEvent = true;
                }
                String titleTxt = "";
                // Title rule: depositType "2" gives compensation, else orderType 1 gives deposit,
                // and any other type gives withdrawal.
                if ("2".equals(depositType)) {
                    titleTxt = getAppResources().getString(R.string.tv_deposit_compensation);
                }else {
                    int titleResId;
                    if (orderType == 1) {
                        titleResId = R.string.ima_text_deposit_big;
                    } else {
                        titleResId = R.string.ima_text_withdrawal;
                    }
                     titleTxt = getAppResources().getString(titleResId);
                }



                this.orderType = orderType;
                orderDetailsBinding.includedTitleBar.titleText.setText(titleTxt);
                showLoadingView(orderDetailsBinding.loadingLayout);
                // The loading view shown just above is removed again by loadOrderDetail when there
                // is no order number or the type is 0.
                loadOrderDetail(orderNo, orderType);
            }


            // Despite the extra's name, a success toast is shown, not a dialog.
            if (bundle != null && bundle.getBoolean("isShowSuccessDialog", false)) {
                String tips = getAppResources().getString(R.string.ima_text_withdraw_request_success);
                IMTradeApp.instance.showToast(true,-1,tips,null,-1,null,null,false);
            }
        }

        new ArrayList<>();
        EventTracker.getInstance().trackEvent(pageName, pageName, "loadComplete");

    }

    @Override
    public final void initAfterView() {
        orderDetailsBinding.noteText1.setOnClickListener(this);

        orderDetailsBinding.divider.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.getInstance().trackEvent("pay_pic", pageName, "click");
                // The tap is logged even when the details have not loaded yet, but the picture
                // opens only once orderDetail is set.
                if(orderDetail != null){
                    String payImg = orderDetail.getPayImg();
                    showBigPicDialog(payImg);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });

        orderDetailsBinding.statusText.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.getInstance().trackEvent("reload_payment_pic", pageName, "click");
                showTransferDialog(null,false);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        setTouchAlphaAffect(orderDetailsBinding.noteText1);
    }

    private void showBigPicDialog(String url) {
        EventTracker.getInstance().trackEvent("show_big_image_dialog", pageName, "loadStart");
        ImaBigPictureDialog imaBigPictureDialog = new ImaBigPictureDialog(this);
        imaBigPictureDialog.loadImage(url,R.mipmap.icon_other_right);
        imaBigPictureDialog.showDialog();
        EventTracker.getInstance().trackEvent("show_big_image_dialog", pageName, "loadComplete");
    }

    /**
     * After the image upload, the details are reloaded whether it succeeds or fails, so the status
     * list reflects the server. Nothing is uploaded until orderDetail has loaded.
     */
    @Override
    public final void hideLoading() {
        if(orderDetail != null){
            String orderNo = orderDetail.getOrderNo();
            uploadTransferImage(pendingImageUrl ,imageBytes,orderNo, "", new UploadCallback() {
                @Override
                public void onSuccess() {
                    loadOrderDetail(ImaOrderDetailsActivity.this.orderNo, orderType);
                }

                @Override
                public void onFailure() {
                    loadOrderDetail(ImaOrderDetailsActivity.this.orderNo, orderType);
                }
            });
        }
    }

    @Override
    public final void showPreviewImage(Bitmap bmp) {
        // The preview is applied only while the transfer dialog is open; otherwise the bitmap is
        // ignored.
        if (bmp != null && transferDialog != null && transferDialog.isShowing()) {
            transferDialog.setImage(bmp);
        }
    }

    @Override
    public final void onBackPressed() {
        // On the redeem path the dialog is shown and the method returns, so the activity stays
        // open until a dialog button is pressed.
        if("back_type_redeem".equals(backType)) {
            ImaToTradeDialog toTradeDialog = new ImaToTradeDialog(this);
            String content = orderDetailsBinding.noteText3.getText().toString();
            String replaceStr = "";
            if(orderDetail != null){
                // Order code 1 uses the real amount, any other code uses the applied amount. The
                // formatted amount is then removed from the note text.
                replaceStr = orderDetail.getOrderCode() == 1 ? orderDetail.getRealAmountCurr() : orderDetail.getApplyAmountCurr();
            }
            replaceStr = formatAmount(replaceStr);
            content = content.replace(replaceStr,"");
            // Every space is removed as well, so "Bank 12 34" becomes "Bank1234" before the suffix
            // is added.
            content = content.replaceAll(" ","");
            if (!TextUtils.isEmpty(content)) {
                String amountUnit = IMTradeApp.instance.getResources().getString(R.string.tv_has_been_real_account);
                String suffix = " " + amountUnit;
                String mContent = content + suffix;
                SpannableString highlightedText = new SpannableString(mContent);
                ForegroundColorSpan greenColorSpan = new ForegroundColorSpan(IMTradeApp.instance.getResources()
                        .getColor(R.color.color_FF666666));
                // The colour span starts right after the cleaned text. For "Bank1234" (8
                // characters) it covers positions 8 to the end, which is the space and the suffix.
                highlightedText.setSpan(greenColorSpan, content.length(), mContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                toTradeDialog.contentView.setText(highlightedText);
            }


            toTradeDialog.showDialog();
            View.OnClickListener cancelListener = new CloseClickListener(this);
            View.OnClickListener confirmListener = new GoHomeClickListener(this);
            View confirmButton = toTradeDialog.confirmButton;
            if (confirmButton != null) {
                confirmButton.setOnClickListener(confirmListener);
            }
            View cancelButton = toTradeDialog.cancelButton;
            if (cancelButton != null) {
                cancelButton.setOnClickListener(cancelListener);
            }
            EventTracker.getInstance().trackEvent("show_to_trade_dialog", pageName, "click");

            return;
        }
        // Example: orderType 1, not from a user event, and returnToRecords false opens the trade
        // list on tab 2 before finishing.
        if (!fromUserEvent && orderType != 3) {
            Intent intent = new Intent(this, GallaZoListActivity.class);
            int record = 1;
            if (!returnToRecords) {
                record = 2;
            }
            intent.putExtra("tab", record);
            startActivity(intent);
        }

        EventTracker.getInstance().trackEventWithRemark("back", pageName, "click", "content:"+backSource);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Back, cancel and retry ignore fast repeated taps. Copy has no such check.
        switch (view.getId()) {
            case R.id.layout_back:
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                backSource = "app_back";
                onBackPressed();
                break;
            case R.id.tv_cancel: {
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                EventTracker.getInstance().trackEventWithRemark("cancel", pageName, "request", "order No:" + orderNo);
                // The loading view stays up until OrderCancelCallback handles the response.
                showLoadingView(orderDetailsBinding.loadingLayout);
                ReqOrderDetail req = new ReqOrderDetail();
                req.setOrderNo(orderNo);
                TradeApiClient client = new TradeApiClient();
                client.cancelOrder(req, new OrderCancelCallback(this));
                break;
            }
            case R.id.tv_copy_icon: {
                // The text copied is the noteText3 field, trimmed. An empty field shows a "can't
                // find account number" toast instead.
                String accountNo = orderDetailsBinding.noteText3.getText().toString();
                if (TextUtils.isEmpty(accountNo)) {
                    String message = getAppResources().getString(R.string.ima_text_can_not_find_account_number_en);
                    if (!TextUtils.isEmpty(message)) {
                        runOnUiThread(new ShowToastTask(this, message));
                    }
                    break;
                }
                try {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService("clipboard");
                    clipboard.setPrimaryClip(ClipData.newPlainText("", accountNo.trim()));
                    String message = getAppResources().getString(R.string.ima_text_copy_success);
                    if (!TextUtils.isEmpty(message)) {
                        runOnUiThread(new ShowToastTask(this, message));
                    }
                } catch (Exception e) {
                    // 复制失败时忽略
                }
                break;
            }
            case R.id.tv_retry:
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                // The error layout is hidden before reloading, and loadOrderDetail shows the
                // loading view again.
                orderDetailsBinding.errorLayout.setVisibility(View.GONE);
                loadOrderDetail(orderNo, orderType);
                break;
            default:
                break;
        }
        // Every case that does not return early ends here, so each tap is reported once.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onAfterLayout() {
        // The loading view is shown as soon as layout is complete, before any request result
        // arrives.
        showLoadingView(orderDetailsBinding.loadingLayout);
    }

    @Override
    public final void onReload() {
        removeLoadingView(orderDetailsBinding.loadingLayout);
    }

    public final void loadOrderDetail(String orderNo, int orderType) {
        showLoadingView(orderDetailsBinding.loadingLayout);

        // A request needs both a non-empty order number and a non-zero type; otherwise the loading
        // view is removed so the screen does not stay stuck loading.
        if(!TextUtils.isEmpty(orderNo) && orderType != 0) {
            EventTracker.getInstance().trackEventWithRemark("order_detail", "transaction_detail", "request", "order No:" + orderNo);
            ReqOrderDetail req = new ReqOrderDetail();
            req.setNoNumber(orderNo);
            req.setOrderType(orderType);
            TradeApiClient client = new TradeApiClient();
            client.fetchOrderDetail(req,new OrderDetailCallback(this,orderType));
        }else{
            removeLoadingView(orderDetailsBinding.loadingLayout);
        }
    }

    public final void setChannelIcon(TextView view, int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables uses the drawable's bounds as given, so they are set to its minimum
        // size first; without this the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 支付渠道图标显示在右侧，其余显示在左侧
        if (resId == R.mipmap.icon_deposit_pix_channel) {
            view.setCompoundDrawables(null, null, drawable, null);
        } else {
            view.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @Override
    public final void initExtra() {

    }

    @Override
    public final void resetPreview() {

    }

    @Override
    public final String getEventName() {
        return pageName;
    }

    @Override
    public final String getPageName() {
        return pageName;
    }

    public final String formatAmount(String amount) {
        // Formats the amount with its unit. onBackPressed relies on this matching the text shown
        // in noteText3 so it can strip the amount out.
        return TradeCurrencyHelper.getInstance().formatAmountWithUnit(amount);
    }
}
