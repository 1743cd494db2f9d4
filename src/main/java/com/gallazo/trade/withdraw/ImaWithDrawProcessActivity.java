/*
 * Shows the live state of one withdrawal order and keeps polling the server while the page is
 * open. Startup takes one of two paths. If an order arrives as JSON, the code goes straight to the
 * balance call. Otherwise it takes an order number and fetches the order first. loadOrderDetail
 * calls loadBalance only when the order status differs from lastOrderStatus, and a successful
 * loadBalance calls bindBalanceData, which fills the amounts, payout account and status banner and
 * sets isFinalState. RefreshRunnable repeats loadOrderDetail on the shared handler every
 * refreshInterval, using requestDone and lastRefreshTime to throttle, and an EventBus
 * withdrawal-result event triggers the same quiet refresh. onClick then reads isFinalState to
 * choose between opening order details and sending a cancel request.
 */
package com.gallazo.trade.withdraw;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;

import app.trade.api.TradeApiClient;

import app.config.TradeDataCache;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.req.trade.ImaReqBalance;
import com.gallazo.app.req.trade.ReqOrderDetail;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaGsonUtil;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.ImaOrderDetailBean;
import com.gallazo.trade.ImaOrderDetailsActivity;

import app.databinding.ActivityImaWithDrawProcessBinding;

import java.math.BigDecimal;
import java.util.List;

import app.withdraw.listener.WithdrawPartOneAnimRunnable;
import app.withdraw.listener.WithdrawPartTwoAnimRunnable;
import app.withdraw.listener.WithdrawProcessAnimRunnable;
import app.withdraw.listener.WithdrawProcessObserver;

import app.notification.NotificationPushManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.tracking.EventTracker;
import app.tracking.ServiceNoticeDialogHelper;
import app.tracking.TradeCurrencyHelper;

import app.user.UserRepository;
import app.user.UserSessionManager;

public class ImaWithDrawProcessActivity extends BaseIMActivity {

    public ActivityImaWithDrawProcessBinding withdrawProcessBinding;
    /**
     * Set by bindBalanceData: true for statuses 01, 02, 03 and 08, false for any other status;
     * onClick reads it to decide whether the bottom action opens order details or cancels the
     * request.
     */
    public boolean isFinalState = false;
    public Handler handler;
    /**
     * Posted on handler from a successful loadBalance call made with showDialog, reposted by
     * itself, and removed in onDestroy.
     */
    public RefreshRunnable refreshTask;
    /**
     * Latest order snapshot, replaced by each successful loadOrderDetail and read by
     * bindBalanceData and onClick; stays null until the first order arrives when the page was
     * opened with only an order number.
     */
    public ImaOrderDetailBean orderDetail;
    /**
     * Built once on the first loadOrderDetail call and reused by every poll, so it keeps the
     * orderNo that was set at that moment.
     */
    public ReqOrderDetail orderDetailRequest;
    public String orderNo;
    /**
     * Status last drawn by a successful balance load. loadOrderDetail compares each fetched status
     * against it and skips the balance call and redraw when they match. It starts null, so the
     * first non-empty status always causes a redraw.
     */
    public String lastOrderStatus;
    /**
     * Cleared by RefreshRunnable before each poll and set again when a callback of the order or
     * balance call ends, so the poller can tell whether the last request is still outstanding.
     */
    public boolean requestDone;
    /**
     * Delay between RefreshRunnable ticks, in milliseconds.
     */
    public long refreshInterval = 30 * 1000; // 30秒
    /**
     * Start time of the latest poll. Starting at 0 makes the first tick's elapsed time huge, so
     * that tick always fetches.
     */
    public long lastRefreshTime = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ima_with_draw_process;
    }

    @Override
    public final void initAfterView() {

    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // The base class inflates getLayoutId into binding; it is cast once here so the rest of
        // the class uses typed views.
        withdrawProcessBinding = (ActivityImaWithDrawProcessBinding) binding;

        ImaStatusBarTool.setDarkMode(this);
        setHeadView(withdrawProcessBinding.backHead.headLayout);
        withdrawProcessBinding.backHead.titleText.setText(getResources().getString(R.string.ima_text_withdraw_title));
        withdrawProcessBinding.backHead.backButton.setOnClickListener(this);
        setTouchAlphaAffect(withdrawProcessBinding.backHead.backButton);

        Intent intent = getIntent();
        // An order handed over as JSON already carries its details, so only the balance is
        // fetched. Otherwise only the order number is known and the order must be fetched first,
        // which then chains into the balance load.
        if (null != intent) {
            String depositProcess = intent.getStringExtra("withdraw_process");
            if (!TextUtils.isEmpty(depositProcess)) {
                orderDetail = ImaGsonUtil.fromJson(depositProcess, ImaOrderDetailBean.class);
                orderNo = orderDetail.getOrderNo();
                loadBalance(true);
            } else {
                orderNo = intent.getStringExtra("order_no");
                String applyAmount = intent.getStringExtra("applyAmount");
                TextUtils.isEmpty(applyAmount);
                //getRequestDetail
                loadOrderDetail(true);
            }

        }
        // Registered so eventCall receives withdrawal-result events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        withdrawProcessBinding.dateText.setOnClickListener(this);
        withdrawProcessBinding.priceText.setOnClickListener(this);
        withdrawProcessBinding.progressBinding.tvRetryNow.setOnClickListener(this);
        setTouchAlphaAffect(withdrawProcessBinding.progressBinding.tvRetryNow, withdrawProcessBinding.dateText, withdrawProcessBinding.priceText);
        withdrawProcessBinding.progressBinding.tvError.setText(getResources().getString(R.string.ima_text_withdrawal_fail_load));

        // The handler and task are used by loadBalance's success path to start polling and by
        // RefreshRunnable to repost itself.
        refreshTask = new RefreshRunnable();
        handler = new Handler();

        NotificationPushManager.getInstance().setPendingShow(true);
        EventTracker.getInstance().trackEvent("withdraw_process",
                "withdraw_process",
                "loadComplete");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage eventBusMessage) {
        // A withdrawal-result event refreshes without a loading view; the page is only redrawn if
        // the fetched status has changed.
        if (eventBusMessage.getEventCode() == EventCode.EVENT_WITHDRAW_RESULT_CODE) {
            //refresh Status
            loadOrderDetail(false);
        }
    }

    /**
     * getAccount Info
     */
    public final void loadBalance(boolean showDialog) {
        if (showDialog) {
            showLoadingView(withdrawProcessBinding.topLayout);
        }
        ImaReqBalance req = new ImaReqBalance();

        new UserRepository<>().getBalance(req, new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T rspObject) {
                if (showDialog) {
                    removeLoadingView(withdrawProcessBinding.topLayout);
                    // Polling begins after a visible load succeeds, so the first tick comes
                    // refreshInterval (30 s) later.
                    handler.postDelayed(refreshTask, refreshInterval);
                }
                // Marks the request finished before the response type is checked, so the poller is
                // released whatever came back.
                requestDone = true;

                if (rspObject instanceof ImaUserBalanceBean) {
                    ImaUserBalanceBean balance = (ImaUserBalanceBean) rspObject;
                    TradeDataCache tradeDataCache = TradeDataCache.Holder.INSTANCE;
                    tradeDataCache.balance = balance;
                    if (null != orderDetail) {
                        // The response can arrive after the user has left the page; drawing is
                        // skipped then, but the balance is still cached.
                        if (!ImaWithDrawProcessActivity.this.isDestroyed() && !ImaWithDrawProcessActivity.this.isFinishing()) {
                            orderNo = orderDetail.getOrderNo();
                            // The status is recorded only when the page is actually redrawn, so a
                            // later poll that returns the same status will not redraw again.
                            lastOrderStatus = orderDetail.getOrderStatus();
                            bindBalanceData(tradeDataCache.balance);
                        }
                    }
                    handler.sendEmptyMessage(1);

                }
            }


            @Override
            public <T> void onFailure(T t) {
                // Both failure paths release the poller; the error layout with its retry action
                // appears only for visible loads.
                requestDone = true;
                if (showDialog) {
                    withdrawProcessBinding.progressBinding.layoutError.setVisibility(View.VISIBLE);
                    withdrawProcessBinding.progressBinding.tvError.setText(getResources().getString(R.string.ima_text_withdrawal_fail_load));
                }

            }


            @Override
            public void onError(Throwable throwable) {
                requestDone = true;
                if (showDialog) {
                    withdrawProcessBinding.progressBinding.layoutError.setVisibility(View.VISIBLE);
                    withdrawProcessBinding.progressBinding.tvError.setText(getResources().getString(R.string.ima_text_withdrawal_fail_load));
                }
                // Unlike onFailure, an error also shows the service notice, whatever showDialog
                // is.
                ServiceNoticeDialogHelper.getInstance(ImaWithDrawProcessActivity.this).showServiceNotice();
            }
        });
    }

    /**
     * Fills every order-specific view from orderDetail and the given balance, so callers must have
     * a non-null orderDetail. Amounts are prefixed with the symbol resolved from the apply-amount
     * currency. The order type picks the payout account block, and the order status picks the
     * progress width, animation, colours and texts.
     */
    private void bindBalanceData(ImaUserBalanceBean balance) {
        ImaOrderDetailBean imaOrderDetailBean = orderDetail;
        // 订单金额
        String amount = imaOrderDetailBean.getApplyAmount();
        String originalCurrency = imaOrderDetailBean.getApplyAmountCurr();
        String currencySymbol = TradeCurrencyHelper.getInstance().resolveUnit(originalCurrency);
        // The order total and the remaining balance come from the balance response, while the
        // applied amount and the title come from the order.
        withdrawProcessBinding.amountHeader.headerOrderAmountText.setText(currencySymbol + " " + FormatTools.decimalFormatDbLPrice(balance.getTotalAmount()));
        withdrawProcessBinding.amountHeader.headerBalanceAmountText.setText(currencySymbol + " " + FormatTools.decimalFormatDbLPrice(balance.getBalance()));

        withdrawProcessBinding.amountHeader.orderAmountPlaceholderText.setVisibility(View.VISIBLE);
        withdrawProcessBinding.amountHeader.headerApplyAmountText.setVisibility(View.VISIBLE);
        withdrawProcessBinding.amountHeader.headerApplyAmountText.setText(currencySymbol + " " + FormatTools.decimalFormatDbLPrice(amount));

        withdrawProcessBinding.titleText.setText(currencySymbol + " " + FormatTools.decimalFormatDbLPrice(amount));

        String serviceFeeStr = imaOrderDetailBean.getServiceFee();
        // With no service fee, both fee lines are hidden as INVISIBLE, so the layout keeps their
        // space.
        if (TextUtils.isEmpty(serviceFeeStr)) {
            withdrawProcessBinding.statusText.setVisibility(View.INVISIBLE);
            withdrawProcessBinding.subtitleText.setVisibility(View.INVISIBLE);
        } else {
            withdrawProcessBinding.statusText.setVisibility(View.VISIBLE);
            withdrawProcessBinding.subtitleText.setVisibility(View.VISIBLE);
            // Transaction Fee -
            withdrawProcessBinding.statusText.setText(String.format(getResources().getString(R.string.ima_text_withdraw_show_fee), currencySymbol, FormatTools.decimalFormatDbLPrice(serviceFeeStr)));
            // Expected Amount -
            BigDecimal amountD = new BigDecimal(amount);
            BigDecimal freeAmount = new BigDecimal(serviceFeeStr);
            // The expected payout is amount minus fee, computed in BigDecimal: amount "100.00" and
            // fee "2.50" give 97.50. Both strings must parse as numbers, or the BigDecimal
            // constructor throws NumberFormatException.
            BigDecimal mAmount = amountD.subtract(freeAmount);
            withdrawProcessBinding.subtitleText.setText(String.format(getResources().getString(R.string.ima_text_withdraw_show_received), currencySymbol, FormatTools.decimalFormatDbLPrice(mAmount.toString())));
        }

        ImaUserBean userInfo = UserSessionManager.Holder.INSTANCE.getCurrentUser();
        String orderType = imaOrderDetailBean.getOrderType();
        userInfo.getCountry();
        // Order type 03 shows a Pix account and 01 shows a bank card; any other type leaves these
        // views as the layout or an earlier bind left them.
        if ("03".equals(orderType)) {
            withdrawProcessBinding.imageView.setImageResource(R.mipmap.icon_pix_detail);
            withdrawProcessBinding.lastText.setText(getResources().getString(R.string.ima_text_deposit_pix));
            String pixKey = imaOrderDetailBean.getDocumentId();
            String pix_type = imaOrderDetailBean.getPixType();
            String titleV = "";
            String valueV = "";

            // The Pix key type picks the label and value. CPF keys are formatted from documentId.
            // Phone keys gain the Brazil prefix. EVP and email keys are shown as they are. An
            // unknown type shows an empty label and value.
            if ("CPF".equals(pix_type)) {
                titleV = getResources().getString(R.string.ima_text_cpf);
                valueV = FormatTools.compareCPF(pixKey).toString();
            } else if ("PHONE".equals(pix_type)) {
                titleV = getResources().getString(R.string.tv_telephone_number);
                valueV = getResources().getString(R.string.ima_text_brazil_phone_head) + imaOrderDetailBean.getPixKey();
            } else if ("EVP".equals(pix_type)) {
                titleV = getResources().getString(R.string.ima_text_copy_des_title);
                valueV = imaOrderDetailBean.getPixKey();
            } else if ("EMAIL".equals(pix_type)) {
                titleV = getResources().getString(R.string.ima_text_email);
                valueV = imaOrderDetailBean.getPixKey();
            }

            withdrawProcessBinding.timeText.setText(titleV);
            withdrawProcessBinding.noteText.setText(valueV);
        } else if ("01".equals(orderType)) {
            withdrawProcessBinding.imageView.setImageResource(R.mipmap.icon_redict_card_2);
            withdrawProcessBinding.lastText.setText(getResources().getString(R.string.ima_text_bank_card_big));
            withdrawProcessBinding.timeText.setText(imaOrderDetailBean.getBankName());
            withdrawProcessBinding.noteText.setText(imaOrderDetailBean.getPaytmNo());
        }

        String orderStatus = imaOrderDetailBean.getOrderStatus();
        if (withdrawProcessBinding.animationView.getVisibility() != View.VISIBLE) {
            withdrawProcessBinding.animationView.setVisibility(View.VISIBLE);
        }

        // Initializes instructions
        String mInstructions = "";
        String mStatusTxt = "";
        // SpannableString for keyword color changes
        SpannableString style = null;

        // Default button text
        String cancelTxt = getResources().getString(R.string.ima_text_change_trans_detail);

        // get Layout Params
        RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) withdrawProcessBinding.animationView.getLayoutParams();
        // The progress width is a share of hintText's width. At 300 px, status 0 gives 100, a
        // final status gives 300 and any other status gives 200 (300 / 3 * 2, with the division
        // done first).
        int width = withdrawProcessBinding.hintText.getWidth();
        // Opening Animation Length Determination Parameters
        if ("0".equals(orderStatus)) {
            // Status 0 (requested) is the only state where the bottom action cancels, so only this
            // branch swaps in the cancel text and shows the content layout.
            isFinalState = false;
            linearLayoutParams.width = width / 3;
            withdrawProcessBinding.animationView.post(new WithdrawPartOneAnimRunnable(this));
            mStatusTxt = getResources().getString(R.string.ima_text_state_requested);
            mInstructions = getResources().getString(R.string.ima_text_in_review_msg);
            cancelTxt = getResources().getString(R.string.ima_text_cancel_request_upper);

            withdrawProcessBinding.priceText.setVisibility(View.VISIBLE);
            withdrawProcessBinding.contentLayout.setVisibility(View.VISIBLE);
            withdrawProcessBinding.actionText.setTextColor(getResources().getColor(R.color.color_main));
            withdrawProcessBinding.bottomLayout.setBackgroundResource(R.drawable.green_radius_4_bg);
        } else if ("01".equals(orderStatus) || "02".equals(orderStatus) || "03".equals(orderStatus) || "08".equals(orderStatus)) {
            // Statuses 01, 02, 03 and 08 are final: the bar fills and the bottom action opens
            // order details instead of cancelling.
            isFinalState = true;
            linearLayoutParams.width = width;

            withdrawProcessBinding.priceText.setVisibility(View.VISIBLE);
            withdrawProcessBinding.contentLayout.setVisibility(View.GONE);
            withdrawProcessBinding.animationView.post(new WithdrawProcessAnimRunnable(this));

            if ("02".equals(orderStatus)) {
                mStatusTxt = getResources().getString(R.string.ima_text_state_failed);
                List<ImaOrderDetailBean.ProcessStatus> processStatus = imaOrderDetailBean.getProcessStatus();
                String message;
                String subMessage;
                // For a failed order, a list of two or fewer process steps selects the
                // balance-lock message pair, and a longer list selects the processing message
                // pair. A null list also selects the processing pair.
                if (null != processStatus && processStatus.size() <= 2) {
                    message = getResources().getString(R.string.ima_text_withdraw_balance_lock_msg);
                    subMessage = getResources().getString(R.string.ima_text_withdraw_balance_lock_sub_msg);
                } else {
                    message = getResources().getString(R.string.ima_text_withdraw_process_msg);
                    subMessage = getResources().getString(R.string.ima_text_withdraw_process_sub_msg);
                }

                // The span offsets assume mInstructions is message followed directly by subMessage, so
                // only subMessage gets the highlight colour.
                mInstructions = "" + message + subMessage;
                style = new SpannableString(mInstructions);

                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F4C17D"));
                int end = message.length() + subMessage.length();
                // With a 20-character message and a 15-character subMessage, the span runs from 20
                // to 35, covering exactly the sub-message.
                style.setSpan(span, message.length(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                withdrawProcessBinding.actionText.setTextColor(getResources().getColor(R.color.color_FF2D14));
                withdrawProcessBinding.bottomLayout.setBackgroundResource(R.drawable.red_radius_4_bg);
            } else if ("03".equals(orderStatus)) {
                mStatusTxt = getResources().getString(R.string.ima_text_state_cancelled);
                mInstructions = getResources().getString(R.string.ima_text_canceled_msg);

                withdrawProcessBinding.actionText.setTextColor(getResources().getColor(R.color.color_FFFDAD01));
                withdrawProcessBinding.bottomLayout.setBackgroundResource(R.drawable.yellow_radius_4_bg);
            } else if ("08".equals(orderStatus)) {
                mStatusTxt = getResources().getString(R.string.ima_text_state_partial_success);
                mInstructions = getResources().getString(R.string.ima_text_part_success_process_msg);

                withdrawProcessBinding.actionText.setTextColor(getResources().getColor(R.color.color_main));
                withdrawProcessBinding.bottomLayout.setBackgroundResource(R.drawable.green_radius_4_bg);
            } else if ("01".equals(orderStatus)) {
                mStatusTxt = getResources().getString(R.string.ima_text_state_success);

                String message = getResources().getString(R.string.ima_text_success_msg);
                String subMessage = getResources().getString(R.string.ima_text_success_sub_msg);
                mInstructions = "" + message + subMessage;

                style = new SpannableString(mInstructions);

                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F4C17D"));
                int end = message.length() + subMessage.length();
                // Same highlighting as the failed case, applied to the success sub-message.
                style.setSpan(span, message.length(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                withdrawProcessBinding.actionText.setTextColor(getResources().getColor(R.color.color_main));
                withdrawProcessBinding.bottomLayout.setBackgroundResource(R.drawable.green_radius_4_bg);
            }

        } else {
            // Any other status, including null, is shown as payout in progress: a two-thirds bar,
            // with the action text and content layout hidden.
            isFinalState = false;
            linearLayoutParams.width = width / 3 * 2;
            withdrawProcessBinding.animationView.post(new WithdrawPartTwoAnimRunnable(this));
            mStatusTxt = getResources().getString(R.string.ima_text_withdraw_payout_process);
            mInstructions = getResources().getString(R.string.ima_text_withdraw_payout_msg);

            withdrawProcessBinding.priceText.setVisibility(View.GONE);
            withdrawProcessBinding.contentLayout.setVisibility(View.GONE);
            withdrawProcessBinding.actionText.setTextColor(getResources().getColor(R.color.color_main));

            withdrawProcessBinding.bottomLayout.setBackgroundResource(R.drawable.green_radius_4_bg);
        }
        withdrawProcessBinding.actionText.setText(mStatusTxt);
        // When a span was built, it replaces the plain instructions so the highlight colour is
        // kept.
        if (null != style) {
            withdrawProcessBinding.amountText.setText(style);
        } else {
            withdrawProcessBinding.amountText.setText(mInstructions);
        }
        withdrawProcessBinding.priceText.setText(cancelTxt);
    }

    // loadOrderDetailLatest
    public final void loadOrderDetail(boolean showDialog) {
        if (showDialog) {
            showLoadingView(withdrawProcessBinding.topLayout);
        }

        //getRequestDetail
        if (null == orderDetailRequest) {
            // Created lazily because orderNo is only known after initViews has read the intent.
            orderDetailRequest = new ReqOrderDetail();
            orderDetailRequest.setNoNumber(orderNo);
            orderDetailRequest.setOrderType(2);
        }
        new TradeApiClient<>().fetchOrderDetail(orderDetailRequest, new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T rspObject) {
                if (rspObject instanceof ImaOrderDetailBean) {
                    ImaOrderDetailBean orderDetailBean = (ImaOrderDetailBean) rspObject;
                    orderDetail = orderDetailBean;
                    String newOrderStatus = orderDetailBean.getOrderStatus();

                    // lastOrderStatus is updated inside loadBalance, not here, so a status counts
                    // as unchanged only after a redraw has actually happened.
                    if (!TextUtils.isEmpty(newOrderStatus) && !newOrderStatus.equals(lastOrderStatus)) {
                        // Order status changed. GetBalance
                        loadBalance(showDialog);
                    } else {
                        requestDone = true;
                    }

                }
            }

            @Override
            public <T> void onFailure(T t) {
                requestDone = true;
                if (showDialog) {
                    withdrawProcessBinding.progressBinding.layoutError.setVisibility(View.VISIBLE);
                    withdrawProcessBinding.progressBinding.tvError.setText(getResources().getString(R.string.ima_text_withdrawal_fail_load));
                }

            }

            @Override
            public void onError(Throwable throwable) {
                requestDone = true;
                if (showDialog) {
                    withdrawProcessBinding.progressBinding.layoutError.setVisibility(View.VISIBLE);
                    withdrawProcessBinding.progressBinding.tvError.setText(getResources().getString(R.string.ima_text_withdrawal_fail_load));
                }
                ServiceNoticeDialogHelper.getInstance(ImaWithDrawProcessActivity.this).showServiceNotice();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Rapid repeat taps on the same view are still tracked but otherwise dropped.
        if (BtnClickUtils.isFastDoubleClick(viewId)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }


        if (viewId == R.id.layout_back) {
            finish();
        } else if (viewId == R.id.tv_tips_ok) {
            withdrawProcessBinding.footerLayout.setVisibility(View.GONE);
        } else if (viewId == R.id.tv_send_request) {
            // In a final state, the bottom action opens full order details for Pix (03) or bank
            // card (01) orders and closes this page; for other order types it does nothing.
            if (isFinalState) {
                if (null != orderDetail) {
                    Bundle bundle = new Bundle();
                    bundle.putString("OrderNo", orderNo);
                    // 2 marks the order as a withdrawal, the same value loadOrderDetail sends.
                    bundle.putInt("OrderType", 2);
                    if ("03".equals(orderDetail.getOrderType()) || "01".equals(orderDetail.getOrderType())) {
                        bundle.putString("OrderCollectionType", orderDetail.getOrderType());
                        startActivityFromSameApp(ImaOrderDetailsActivity.class, bundle);
                        finish();
                    }
                }

            } else {
                EventTracker.getInstance().trackEventWithRemark(
                        "cancel",
                        "withdraw_process",
                        "request",
                        "order No:" + orderNo
                );
                // The result of the cancel request goes to WithdrawProcessObserver, which is given
                // this activity; the loading view shown here is not removed in this method.
                showLoadingView(withdrawProcessBinding.topLayout);
                ReqOrderDetail detailReq = new ReqOrderDetail();
                detailReq.setOrderNo(orderNo);
                new TradeApiClient<>().fetchDepositOrderDetail(detailReq, new WithdrawProcessObserver(this));
            }

        } else if (viewId == R.id.tv_retry_now) {
            withdrawProcessBinding.progressBinding.layoutError.setVisibility(View.GONE);
            // Retry repeats the step that is still missing: the order fetch when there is no order
            // yet, otherwise the balance load. Both run with the loading view.
            if (null == orderDetail) {
                loadOrderDetail(true);
            } else {
                loadBalance(true);
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    // Runnable
    public final class RefreshRunnable implements Runnable {

        @Override
        public final void run() {
            // Returning here without reposting ends the loop.
            if (ImaWithDrawProcessActivity.this.isDestroyed() || ImaWithDrawProcessActivity.this.isFinishing()) return;

            //防止重复请求
            if (requestDone || System.currentTimeMillis() - lastRefreshTime > 20 * 1000) {
                requestDone = false;
                lastRefreshTime = System.currentTimeMillis();
                loadOrderDetail(false);
            }

            handler.postDelayed(this, refreshInterval);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy before initViews created the handler; removing the task
        // stops the loop from running against a destroyed activity.
        if (null != handler && null != refreshTask) {
            handler.removeCallbacks(refreshTask);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Override
    public final String getPageName() {
        return "withdraw_process";
    }
}
