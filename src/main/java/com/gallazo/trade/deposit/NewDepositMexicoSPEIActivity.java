/*
 * Shows the bank transfer details of a SPEI deposit order and then checks whether the order has
 * been paid. The order passed in the "obj" extra fills the beneficiary, CLABE, bank and amount
 * fields, and the beneficiary and CLABE can be copied to the clipboard. Tapping the check-order
 * button either calls checkOrderStatus directly or posts an EventBus request. EventBus replies
 * also lead to checkOrderStatus, or close the page. The server's order code then decides the
 * outcome: on success the page opens the success page, fetches the balance and closes the deposit
 * pages. A few pending codes show a short-lived "not updated" tip, and any other code opens the
 * failure page.
 */
package com.gallazo.trade.deposit;

import com.gallazo.app.IMTradeApp;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityNewDepositMexicoSpeiLayoutBinding;
import com.gallazo.app.dialog.MexicoSpeiAppDialog;
import com.gallazo.app.req.trade.ImaReqBalance;
import com.gallazo.app.req.trade.ReqOrder;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaEventController;
import com.gallazo.app.tool.ImaServiceNoticeUtils;
import com.gallazo.baselib.TradingModelManager;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.trade.ImaDepositOrderBean;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.beanlib.trade.ImaFirstOrderBean;
import com.gallazo.beanlib.trade.ImaOrderInfoBean;
import app.config.TradeDataCache;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.plib.user.ImaUserP;
import com.gallazo.plib.user.ImaUserTool;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * ima墨西哥SPEI入金流程
 */
public class NewDepositMexicoSPEIActivity extends BaseIMActivity {

    /**
     * Set in initViews by casting the base class binding. It is null before then, which is why the
     * handler and showNoUpdateTip test it before touching views.
     */
    public ActivityNewDepositMexicoSpeiLayoutBinding binding;
    /**
     * Only one dialog is kept. Opening a new one cancels the old one first, and onRestart cancels
     * it when the user returns from another app.
     */
    public MexicoSpeiAppDialog speiDialog;
    /**
     * Stays null when the "obj" extra is missing or is not an ImaOrderInfoBean. Callers then use
     * an empty order id, and incoming deposit results are ignored.
     */
    public ImaOrderInfoBean orderInfo;
    /**
     * The message code for the delayed hide of the tip. showNoUpdateTip removes pending messages
     * with this code, so only the latest timer is active.
     */
    private static final int DEFAULT_FLAG = 1001;
    public final String pageName = "deposit_spei";
    /**
     * Starts unset and is sent to the success page as it stands at that moment. It is then
     * cleared, and refilled by the asynchronous balance request with the formatted total amount.
     */
    public String balance;


    // 延时隐藏未更新提示
    public final Handler hideHandler = new Handler(message -> {
        // Only messages with DEFAULT_FLAG hide the tip, and nothing happens once the activity is
        // gone.
        if (message.what == DEFAULT_FLAG) {
            if (!isActivityGone()) {
                if (binding != null) {
                    binding.layoutOne.setVisibility(View.GONE);
                }
            }
        }
        return false;
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_deposit_mexico_spei_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in initViews, so the check avoids unregistering a subscriber that
        // was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Any SPEI dialog still showing is closed when the user comes back, and textFour is made
        // visible again.
        Dialog dialog = speiDialog;
        if (dialog != null && dialog.isShowing()) {
            speiDialog.cancel();
        }
        binding.textFour.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImaBuriedController.getInstance().trackEvent(pageName, pageName, "loadStart");

        // Must run before any binding access below and in initAfterView.
        binding = (ActivityNewDepositMexicoSpeiLayoutBinding) super.binding;

        ImaStatusBarTool.setDarkMode(this);


        binding.backWhiteHead.titleText.setText(getResources().getString(R.string.deposit_title));
        binding.backWhiteHead.backButton.setOnClickListener(this);
        setHeadView(binding.backWhiteHead.headLayout);

        // Registers for the check-order reply and deposit-result events handled in eventCall;
        // onDestroy undoes this.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Serializable objectData = bundle.getSerializable("obj");
            if (objectData instanceof ImaOrderInfoBean) {
                orderInfo = (ImaOrderInfoBean) objectData;
            }
        }

        // Without an order these fields keep their layout text, and textSeven is not prefixed with
        // the amount label.
        if (orderInfo != null) {
            binding.textThree.setText(orderInfo.getClabe());
            binding.textTwo.setText(orderInfo.getBeneficiaryName());
            binding.textOne.setText(orderInfo.getBankName());
            // The amount is formatted for display and appended after the localized amount label,
            // separated by one space.
            String showAmount = FormatTools.decimalFormatDbLPrice(orderInfo.getAmount()).toString();

            binding.textSeven.setText(getResources().getString(R.string.str_trade_deposit_amount)
                    + " " + showAmount);
        }

        // 定义SpannableStringBuilder以拼接文本
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // 追加第一段文本
        String textOne = IMTradeApp.instance.getResources().getString(R.string.str_mx_spei_text_five_one);
        String textOnePart = IMTradeApp.instance.getResources().getString(R.string.str_mx_spei_text_five_two);
        String textTwo = IMTradeApp.instance.getResources().getString(R.string.str_mx_spei_text_five_three);
        // Reads textSeven after it was set above, so the amount line must be filled before this
        // text is built.
        String textTwoPart = binding.textSeven.getText().toString();
        String textThree = IMTradeApp.instance.getResources().getString(R.string.str_mx_spei_text_five_four);

        // Span ranges are character offsets into the builder. For example, textOne of length 5
        // plus textOnePart of length 3 gives a length of 8, so only textOnePart, at range 5 to 8,
        // gets bold and dark colour.
        builder.append(textOne).append(textOnePart);
        // 设置第一段字体加粗
        builder.setSpan(new StyleSpan(Typeface.BOLD), textOne.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置第一段字体颜色
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_222222)),
                textOne.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Only textTwoPart is styled, measured back from the end. If the builder reaches 18
        // characters and textTwoPart has 6, the span covers 12 to 18, while textTwo and textThree
        // stay plain.
        builder.append(textTwo).append(textTwoPart);
        // 设置第二段字体加粗
        builder.setSpan(new StyleSpan(Typeface.BOLD), builder.length() - textTwoPart.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置第二段字体颜色
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_222222)),
                builder.length() - textTwoPart.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(textThree);

        // 设置文本到TextView
        binding.textFive.setText(builder);
        ImaBuriedController.getInstance().trackEvent(pageName, pageName, "loadComplete");
    }


    @Override
    public void initAfterView() {
        setTouchAlphaAffect(binding.imageOne, binding.imageTwo,
                binding.textSix, binding.backWhiteHead.backButton);

        binding.layoutTwo.setOnClickListener(this);
        binding.layoutThree.setOnClickListener(this);
        binding.textSix.setOnClickListener(this);
        binding.textFour.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The fast double-click guard covers every button, after the base class has handled the
        // click.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.back_img) {
            // backSource is logged by onBackPressed, so it must be set before that call.
            backSource = "app_back";
            onBackPressed();
        } else if (id == R.id.back_finish_img) {
            backSource = "complete_back";
            onBackPressed();
        } else {
            if (id == R.id.layout_beneficiary_copy) {
                // The icons only change when something was copied. Each copy turns its own icon
                // green and the other one grey, so only the last copied field is marked.
                if (copyText(binding.textTwo.getText().toString())) {
                    binding.imageOne.setImageResource(R.mipmap.img_copy_green);
                    binding.imageTwo.setImageResource(R.mipmap.img_copy_grey);
                }

                ImaBuriedController.getInstance().trackEvent("copy_benefica",
                        pageName, "click");
            } else if (id == R.id.layout_clabe_copy) {
                if (copyText(binding.textThree.getText().toString())) {
                    binding.imageTwo.setImageResource(R.mipmap.img_copy_green);
                    binding.imageOne.setImageResource(R.mipmap.img_copy_grey);
                }

                ImaBuriedController.getInstance().trackEvent("copy_clabe",
                        pageName, "click");
            } else if (id == R.id.text_six) {
                // A dialog that is still showing is cancelled before its reference is replaced by
                // the new one.
                if (speiDialog != null) {
                    if (speiDialog.isShowing()) {
                        speiDialog.cancel();
                    }
                }
                speiDialog = new MexicoSpeiAppDialog(this);
                speiDialog.showDialog();

                ImaBuriedController.getInstance().trackEvent("pay_with_spei",
                        pageName, "click");
            } else if (id == R.id.text_check_order) {
                // The loading view stays up until a reply event, the order check callbacks or
                // hideLoading removes it.
                showLoadingView(binding.layoutFour);
                // Falls back to an empty id when no order was passed in.
                String orderId = (orderInfo == null) ? "" : orderInfo.getOrderid();
                ImaBuriedController.getInstance().trackEventDetail("go_trade", pageName,
                        "click", "orderId:" + orderId);

                // In model B with instructions enabled, the order is checked here. Otherwise
                // another component is asked through EventBus and answers with
                // EVENT_CHECK_ORDER_BACK_CODE or EVENT_DEPOSIT_RESULT_CODE.
                if (TradingModelManager.isModelB()
                        && AdapterUtils.isInstructionEnabled()) {
                    // 走指令流程
                    checkOrderStatus(orderId);
                } else {
                    EventBusMessage messages = new EventBusMessage<>(EventCode.EVENT_CHECK_ORDER_CODE, orderId);
                    EventBus.getDefault().post(messages);
                }
            }
        }

    }

    /**
     * Runs on the main thread, so views and the activity can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage messages) {
        // A check-order reply only removes the loading view, logs the back source and closes the
        // page.
        if (messages.getEventCode() == EventCode.EVENT_CHECK_ORDER_BACK_CODE) {
            // 查单返回，关闭页面
            removeLoadingView(binding.layoutFour);
            backSource = "check order";
            ImaBuriedController.getInstance().trackEventDetail("back", pageName,
                    "response", "EVENT_CHECK_ORDER_BACK_CODE");
            finish();
        }

        // The payload's text form must be JSON with "data" and "status" keys. If a key is missing,
        // getString throws and the event is dropped in the catch.
        if (messages.getEventCode() == EventCode.EVENT_DEPOSIT_RESULT_CODE) {
            try {
                // 原始的 JSON 字符串
                String jsonString = messages.getData().toString();

                // 将 JSON 字符串解析为 JSONObject
                JSONObject jsonObject = new JSONObject(jsonString);

                // 提取 data 字段的值
                String dataData = jsonObject.getString("data");
                // 提取 status 字段的值
                String dataStatus = jsonObject.getString("status");

                if (TextUtils.isEmpty(dataStatus)) return;
                // Only status "0" with non-empty data is used. The order is checked again only
                // when its order number equals the order shown here; results for other orders are
                // ignored.
                if ("0".equals(dataStatus)) {

                    if (!TextUtils.isEmpty(dataData)) {
                        ImaDepositOrderBean imaDepositOrderBean =
                                GsonUtils.fromJson(dataData, ImaDepositOrderBean.class);
                        if (orderInfo != null && imaDepositOrderBean.getOrderNo().equals(orderInfo.getOrderid())) {
                            checkOrderStatus(orderInfo.getOrderid());
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void hideLoading() {
        removeLoadingView(binding.layoutFour);
    }

    public void showLoading() {
        showLoadingView(binding.layoutFour);
    }


    /**
     * Can be called repeatedly: each call shows the tip again and restarts the 3-second timer.
     * Calls at 0 s and 2 s therefore hide it at 5 s, unless the user taps it first.
     */
    public void showNoUpdateTip() {
        if (binding == null) return;

        binding.layoutOne.setVisibility(View.VISIBLE);
        binding.layoutOne.setOnClickListener(v -> {
            if (binding != null) {
                binding.layoutOne.setVisibility(View.GONE);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });

        Message message = hideHandler.obtainMessage();
        // Removing the pending hide before sending the new one keeps only one hide message queued.
        if (hideHandler.hasMessages(DEFAULT_FLAG)) {
            hideHandler.removeMessages(DEFAULT_FLAG);
        }
        message.what = DEFAULT_FLAG;
        hideHandler.sendMessageDelayed(message, 3000);
        ImaBuriedController.getInstance().trackEvent("showNoUpdate", pageName,
                "loadStart");
    }

    @Override
    public void onBackPressed() {
        // These two back sources count as page-driven exits and are logged as loadComplete; every
        // other source is logged as a click.
        if ("socket_call_back".equals(backSource) ||
                "time_limit_back".equals(backSource)) {
            ImaBuriedController.getInstance().trackEventDetail("back", pageName,
                    "loadComplete", backSource);
        } else {
            ImaBuriedController.getInstance().trackEventDetail("back", pageName,
                    "click", backSource);
        }
        // Result code 146 is returned to the caller on every back path that goes through this
        // method.
        setResult(146);
        finish();
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    public void checkOrderStatus(String orderId) {
        // Skips the request once the activity is gone, so no loading view is shown on a closed
        // page.
        if (isActivityGone()) return;
        showLoading();
        ImaBuriedController.getInstance().trackEvent("back_check_order", pageName,
                "request");
        ReqOrder reqOrder = new ReqOrder();
        reqOrder.setOrderid(orderId);

        new GallaZoP<>().depositCheckOrderStatus(reqOrder, new CommonObserverCallBack() {
            @Override
            public void onSuccess(Object object) {

                // Only an ImaDepositOrderDetailBean result is handled, and the loading view is
                // hidden before the activity check.
                if (object instanceof ImaDepositOrderDetailBean) {
                    hideLoading();
                    ImaDepositOrderDetailBean imaDepositOrderDetailBean =
                            (ImaDepositOrderDetailBean) object;

                    if (isActivityGone()) return;
                    if (imaDepositOrderDetailBean != null) {
                        // The numeric code is turned into a string so it can be matched against
                        // the status literals below.
                        String orderStatus = String.valueOf(imaDepositOrderDetailBean.getCode());

                        ImaBuriedController.getInstance().trackEventDetail("back_check_order", pageName,
                                "response", imaDepositOrderDetailBean.getOrderNo() +
                                        ", status:" + orderStatus);

                        // Code "0" means the deposit succeeded: platform order counters are
                        // updated and the deposit_success event is checked.
                        if ("0".equals(orderStatus)) {

                            ImaEventController.getInstance().addCumulativePlatformOrder();
                            ImaEventController.getInstance().addTodayPlatformOrderAmount("");
                            ImaEventController.checkEventType("deposit_success");
                            String oldFirstDepositId = SPUtils.getString("ima_first_deposit", "");
                            String nowFirstDepositId = ImaUserTool.getInstance().getUserInfo().getUserId();

                            // The first-order request is only made when no user id is stored, or
                            // the stored id belongs to another user. After a confirmed first
                            // deposit the current user's id is saved, so later deposits by the
                            // same user skip it.
                            if (TextUtils.isEmpty(oldFirstDepositId) ||
                                    !nowFirstDepositId.equals(oldFirstDepositId)) {
                                ReqOrder reqOrder = new ReqOrder();
                                reqOrder.setOrderNo(imaDepositOrderDetailBean.getOrderNo());
                                new GallaZoP<>().checkFirstOrder(reqOrder, new CommonObserverCallBack() {
                                    @Override
                                    public void onFailure(Object object) {
                                        hideLoading();
                                    }

                                    @Override
                                    public void onSuccess(Object object) {
                                        if (object instanceof ImaFirstOrderBean) {

                                            hideLoading();
                                            ImaFirstOrderBean imaFirstOrderBean =
                                                    (ImaFirstOrderBean) object;

                                            String isFirst = imaFirstOrderBean.getIsFirst();

                                            if ("1".equals(isFirst)) {
                                                ImaEventController.getInstance().addCumulativePlatformOrder();
                                                ImaBuriedController.getInstance().trackEvent("first_deposit",
                                                        pageName, "response");
                                                SPUtils.putString("ima_first_deposit", ImaUserTool.getInstance().getUserInfo().getUserId());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        hideLoading();
                                    }
                                });
                            }

                            // 订单成功
                            Bundle bundle = new Bundle();
                            bundle.putString("balance", balance);
                            bundle.putSerializable("obj", imaDepositOrderDetailBean);
                            bundle.putString("orderStatus", orderStatus);

                            Bundle extras = getIntent().getExtras();
                            if (extras != null) {
                                bundle.putString("source_name", extras.getString("source_name"));
                            }

                            // Not opening the success page when it is already on top keeps
                            // repeated results from stacking two copies.
                            if (!(ActivityManagerTools.getTopActivity() instanceof ImaDepositSuccessActivity)) {
                                startActivityFromSameApp(ImaDepositSuccessActivity.class, bundle);
                            }

                            // The balance read into the bundle above is the previous value. The
                            // request below stores the new balance in TradeDataCache and in this
                            // field after the page has started to finish.
                            balance = "";

                            ImaReqBalance imaReqBalance = new ImaReqBalance();
                            imaReqBalance.setSource("email");
                            new ImaUserP<>().getBalance(imaReqBalance, new CommonObserverCallBack() {
                                @Override
                                public void onSuccess(Object object) {
                                    if (object instanceof ImaUserBalanceBean) {
                                        ImaUserBalanceBean imaUserBalanceBean = (ImaUserBalanceBean) object;
                                        TradeDataCache.getInstance().balance = imaUserBalanceBean;
                                        balance = imaUserBalanceBean.getTotalAmount();
                                        balance = FormatTools.decimalFormatDbLPrice(balance).toString();

                                        ImaBuriedController.getInstance().trackEventDetail("real_account_balance", pageName,
                                                "response", "real account balance:" + imaUserBalanceBean.getTotalAmount());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onFailure(Object object) {
                                }
                            });

                            // The earlier deposit pages are closed together with this one, so
                            // going back from the success page does not return to them.
                            ActivityManagerTools.finishActivity(BrzDepositActivity.class);
                            ActivityManagerTools.finishActivity(DepositInputAmountActivity.class);
                            finish();
                        } else {
                            // Codes 1, 3 and 4 keep the user on this page with the not-updated
                            // tip. Any other non-zero code, for example 2, opens the failure page
                            // with the review description and closes this page.
                            if (!"1".equals(orderStatus) &&
                                    !"4".equals(orderStatus) &&
                                    !"3".equals(orderStatus)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("fail", imaDepositOrderDetailBean.getReviewDesc());
                                bundle.putString("orderStatus", orderStatus);
                                startActivityFromSameApp(ImaDepositFailActivity.class, bundle);
                                finish();
                            } else {
                                showNoUpdateTip();
                            }
                        }
                    } else {
                        ImaBuriedController.getInstance().trackEventDetail("back_check_order", pageName,
                                "response", "back_obj_is_null");
                    }
                }
            }

            @Override
            public void onFailure(Object object) {
                // Both failure paths hide the loading view and show the not-updated tip, so the
                // user can tap check again. Errors also ask for a service notice.
                if (isActivityGone()) return;
                hideLoading();
                showNoUpdateTip();
                if (object instanceof String) {
                    ImaBuriedController.getInstance().trackEventDetail("back_check_order", pageName,
                            "response", "failed:" + object);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isActivityGone()) return;
                hideLoading();
                showNoUpdateTip();
                ImaBuriedController.getInstance().trackEventDetail("back_check_order", pageName,
                        "response", "failed:" + e.getMessage());
                ImaServiceNoticeUtils.getInstance(NewDepositMexicoSPEIActivity.this).requestServiceNotice();
            }
        });
    }

    /**
     * Copies the text and reports whether anything was copied; empty text only shows the
     * not-found toast.
     */
    private boolean copyText(String content) {
        // The copy is tried even for empty text; the return value tells onClick whether to swap
        // the copy icons.
        copyToClipboard(content, null);
        return !TextUtils.isEmpty(content);
    }

}
