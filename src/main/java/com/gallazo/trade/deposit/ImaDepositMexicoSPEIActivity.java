/*
 * Shows the bank-transfer details of one order, received as a Serializable under "obj". From here
 * the user can copy the clabe and beneficiary, pick a payment app from a dialog, or ask for an
 * order check. The page talks to the rest of the app over EventBus: it is registered in initViews
 * and unregistered in onDestroy, posts EVENT_CHECK_ORDER_CODE, and reacts to the check-back and
 * deposit-result events. Exits through onBackPressed log backReason and set result code 146 before
 * finishing, while the check-back event finishes directly.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.IMTradeApp;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityImaDepositMexicoSpeiLayoutBinding;
import com.gallazo.app.dialog.MexicoSpeiAppDialog;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.trade.ImaDepositOrderBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ImaDepositMexicoSPEIActivity extends BaseIMActivity {
    /**
     * Serves as both event name and page name for tracking, and is the value getPageName returns.
     */
    public final String pageTag = "deposit_spei";
    public ActivityImaDepositMexicoSpeiLayoutBinding binding;

    // 订单详情
    public ImaOrderInfoBean orderInfo;
    /**
     * Kept so that a later tap or onRestart can cancel the dialog that is still on screen.
     */
    public MexicoSpeiAppDialog speiDialog;
    /**
     * Why the page is being left ("app_back", "complete_back", "socket_call_back", ...); logged in
     * onBackPressed.
     */
    public String backReason;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        ImaBuriedController.getInstance().trackEvent(pageTag, pageTag, "loadStart");
        // The cast assumes the base binding was built from the layout returned by getLayoutId.
        binding = (ActivityImaDepositMexicoSpeiLayoutBinding) super.binding;
        ImaStatusBarTool.setDarkMode(this);

        binding.titleBar.titleText.setText(getResources().getString(R.string.deposit_title_mexico));
        binding.titleBar.backButton.setOnClickListener(this);

        setHeadView(binding.titleBar.headLayout);

        // 注册事件通知
        EventBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("obj");
            // A missing bundle or a non-order object leaves orderInfo null, and the detail fields
            // then keep their layout text.
            if (serializable instanceof ImaOrderInfoBean) {
                orderInfo = (ImaOrderInfoBean) serializable;
            }
        }

        if (orderInfo != null) {
            // clabe
           binding.tvClabe.setText(orderInfo.getClabe());

            // 受益人
            binding.tvUserName.setText(orderInfo.getBeneficiaryName());

            // 银行
            binding.tvBankName.setText(orderInfo.getBankName());

            // The amount shows as the currency code, a space and the formatted value. The tip
            // below reads this same text back from the view, so it has to be set first.
            String realDepositAmount = FormatTools.decimalFormatDbLPrice(orderInfo.getAmount()).toString();
            binding.tvAmount.setText(getResources().getString(R.string.mexico_currency_code) + " " + realDepositAmount);
        }

        // Tip text is tipStart+highlight+beforeAmount+amountText+tipEnd, with highlight and the
        // amount bold and coloured. For example, tipStart of 10 chars and highlight of 4 give a
        // span over 10–14.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String tipStart = IMTradeApp.instance.getResources().getString(R.string.spei_tip_start);
        String highlight = IMTradeApp.instance.getResources().getString(R.string.spei_tip_amount_label);
        String beforeAmount = IMTradeApp.instance.getResources().getString(R.string.spei_tip_middle);
        // Read from the view, so with no order it is whatever tvAmount held from the layout.
        String amountText = binding.tvAmount.getText().toString();
        String tipEnd = IMTradeApp.instance.getResources().getString(R.string.spei_tip_end);
        builder.append(tipStart).append(highlight);
        int highlightEnd = builder.length();
        // EXCLUSIVE_EXCLUSIVE keeps text appended later (beforeAmount, tipEnd) from picking up the style at
        // the span edges.
        builder.setSpan(new StyleSpan(Typeface.BOLD), tipStart.length(), highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan highlightColor = new ForegroundColorSpan(getResources().getColor(R.color.text_highlight_blue));
        builder.setSpan(highlightColor, tipStart.length(), highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(beforeAmount).append(amountText);
        int amountEnd = builder.length();
        // The amount span starts amountText.length() back from the current end: with a 50-char
        // builder and a 10-char amount it covers 40–50.
        builder.setSpan(new StyleSpan(Typeface.BOLD), amountEnd - amountText.length(), amountEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan amountColor = new ForegroundColorSpan(getResources().getColor(R.color.text_highlight_blue));
        builder.setSpan(amountColor, amountEnd - amountText.length(), amountEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(tipEnd);

        binding.tvTips.setText(builder);

        ImaBuriedController.getInstance().trackEvent(pageTag, pageTag, "loadComplete");
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_ima_deposit_mexico_spei_layout;
    }

    /**
     * Registers this screen as the click listener of every view passed.
     */
    private void setOnClickListeners(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * Copies the text and reports whether anything was copied; empty text only shows the
     * not-found toast.
     */
    private boolean copyText(String content) {
        copyToClipboard(content, null);
        return !TextUtils.isEmpty(content);
    }

    @Override
    public final void initAfterView() {
        // The copy icons, the payment-app text and the back button get this screen as their click
        // listener; null views are skipped.
        setOnClickListeners(binding.ivUserNameCopy, binding.ivClabeCopy, binding.tvSelfApp,
                binding.titleBar.backButton);
        // 复制事件
        binding.tvUserNameCopy.setOnClickListener(this);
        binding.tvClabeCopy.setOnClickListener(this);
        binding.tvSelfApp.setOnClickListener(this);
        binding.tvOrderDetail.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        // Answers the order check posted from onClick. It hides the loading view shown there and
        // finishes without going through onBackPressed, so result 146 is not set on this path.
        if (message.getEventCode() == EventCode.EVENT_CHECK_ORDER_BACK_CODE) {
            removeLoadingView(binding.loadingView);
            backReason = "check order";
            ImaBuriedController.getInstance().trackEventDetail("back", pageTag, "response"
                    , "EVENT_CHECK_ORDER_BACK_CODE");
            finish();
        }
        // 支付结果
        if (message.getEventCode() == EventCode.EVENT_DEPOSIT_RESULT_CODE) {
            // The message data must be JSON with "data" and "status" keys. A missing key throws
            // JSONException, which is caught and only printed.
            try {
                String resultMsg = message.getData().toString();
                JSONObject jsonObject = new JSONObject(resultMsg);
                String dataStr = jsonObject.getString("data");
                String status = jsonObject.getString("status");
                // Only status "0" goes on; an empty or different status ignores the event.
                if (TextUtils.isEmpty(status) || !"0".equals(status)) {
                    return;
                }

                if (!TextUtils.isEmpty(dataStr)) {
                    ImaDepositOrderBean depositOrderBean = GsonUtils.fromJson(dataStr, ImaDepositOrderBean.class);
                    // 充值成功
                    if (orderInfo != null && depositOrderBean.getOrderNo().equals(orderInfo.getOrderid())) {
                        // Reached only when the result's order number matches this page's order;
                        // the page then closes, and the exit is logged as socket_call_back.
                        backReason = "socket_call_back";
                        onBackPressed();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final String getPageName() {
        return pageTag;
    }

    @Override
    public final void onBackPressed() {

        // Back reasons set by events are logged as loadComplete and user-driven ones as click; a
        // null reason also falls into the click branch.
        if ("socket_call_back".equals(backReason) || "time_limit_back".equals(backReason)) {
            ImaBuriedController.getInstance().trackEventDetail("back", pageTag, "loadComplete", backReason);
        } else {
            ImaBuriedController.getInstance().trackEventDetail("back", pageTag, "click", backReason);
        }

        // Every exit through this method sets result code 146 before finishing.
        setResult(146);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Repeated fast clicks on the same view id are dropped before any branch runs.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.layout_back) {
            backReason = "app_back";
            onBackPressed();
        } else if (id == R.id.tvCheckOk) {
            backReason = "complete_back";
            onBackPressed();
        } else if (id == R.id.tvUserNameCopy) {
            String copyContent = binding.tvUserName.getText().toString();
            // The icons change only when something non-empty was copied; the tracking event is
            // sent either way.
            if (copyText(copyContent)) {
                binding.ivUserNameCopy.setImageResource(R.mipmap.icon_copy);
                binding.ivClabeCopy.setImageResource(R.mipmap.icon_copy_done);
            }
            ImaBuriedController.getInstance().trackEvent("copy_benefica", pageTag, "click");
        } else if (id == R.id.tvClabeCopy) {
            String copyContent = binding.tvClabe.getText().toString();
            if (copyText(copyContent)) {
                binding.ivClabeCopy.setImageResource(R.mipmap.icon_copy);
                binding.ivUserNameCopy.setImageResource(R.mipmap.icon_copy_done);
            }
            ImaBuriedController.getInstance().trackEvent("copy_clabe", pageTag, "click");
        } else if (id == R.id.tvSelfApp) {
            // 前往 选择 app
            Dialog dialog = speiDialog;
            // An open dialog is cancelled before a new one replaces it, so this field never leaves
            // two dialogs showing.
            if (dialog != null && dialog.isShowing()) {
                speiDialog.cancel();
            }
            speiDialog = new MexicoSpeiAppDialog(this);
            speiDialog.showDialog();
            ImaBuriedController.getInstance().trackEvent("pay_with_spei", pageTag, "click");
        } else if (id == R.id.tvOrderDetail) {
            // 前往交易
            showLoadingView(binding.loadingView);
            // With no order, the empty string is sent as the order id.
            String orderId = orderInfo == null ? "" : orderInfo.getOrderid();
            ImaBuriedController.getInstance().trackEventDetail("go_trade", pageTag, "click",
                    "orderId:" + orderId);
            // 跳转页面
            EventBusMessage me = new EventBusMessage(EventCode.EVENT_CHECK_ORDER_CODE, orderId);
            // The loading view shown above stays up until the EVENT_CHECK_ORDER_BACK_CODE answer
            // reaches eventCall.
            EventBus.getDefault().post(me);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // When the page comes back to the foreground, it closes a still-open app dialog and shows
        // the order-detail button.
        Dialog dialog = speiDialog;
        if (dialog != null && dialog.isShowing()) {
            speiDialog.cancel();
        }
        binding.tvOrderDetail.setVisibility(View.VISIBLE);
    }
}
