/*
 * Handles the outcome of one demo-coin redeem request for one list row. onError keeps the dialog
 * open, resets its views and shows a failure toast. onFailure and onSuccess cancel the dialog,
 * post a balance-refresh event, reload the redeem list and redraw the row; success also opens
 * order details when an order number is returned. Each path ends with a response tracking event.
 */
package app.funds.democoin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.tracking.EventTracker;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaRedeemDialog;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.BaseErrorTypeBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.funds.ImaFundsRedeemDFMActivity;
import com.gallazo.trade.ImaOrderDetailsActivity;
import org.greenrobot.eventbus.EventBus;

public final class RedeemCoinCallback implements CommonObserverCallBack {

    public final ImaFundsRedeemDFMActivity activity;
    /**
     * The adapter layout position the row had when confirm was clicked; it is used to redraw that
     * row.
     */
    public final int position;
    public final ImaRedeemDialog dialog;
    public final String ruleCode;
    public final String activeCode;

    /**
     * 失败回调
     */
    @Override
    public void onError(Throwable throwable) {
        // Clears the paused flag that RedeemConfirmClickListener sets before sending the request.
        activity.paused = false;
        // container stays null when there is no dialog or it is hidden, and the toast then gets a
        // null parent.
        ViewGroup container = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.resetViews();
            // The toast is given the dialog window's root view, so it is placed in the dialog's
            // window.
            container = (ViewGroup) dialog.getWindow().getDecorView().getRootView();
        }
        String title = activity.getAppResources().getString(R.string.tv_failed_redeem_demo_margin);
        String message = activity.getAppResources().getString(R.string.ima_text_net_error);
        int resid = R.mipmap.ima_redeem_fail_icon;
        if (container != null) {
            IMTradeApp.instance.showToast(false, resid, title, message, -1, null, container, false);
        } else {
            IMTradeApp.instance.showToast(false, resid, title, message, -1, null, null, false);
        }

        // The remark is "error:" followed by the exception message; a null message becomes the
        // text "error:null".
        EventTracker.getInstance().trackEventWithRemark("reqCoinUse", "redeem_margin_coin", "response",
                "error:" + throwable.getMessage());
    }

    /**
     * 失败回调
     */
    @Override
    public <T> void onFailure(T t) {
        // Cleared before any other step, so the activity is no longer paused even if a later step
        // throws.
        activity.paused = false;
        if (dialog != null) dialog.cancel();
        EventBusMessage message = new EventBusMessage<>(EventCode.REQ_BALANCE_INTERFACE, "get demo coin");
        EventBus.getDefault().post(message);
        activity.loadRedeemList(false);
        // If t is not a BaseErrorTypeBean, no toast is shown and the remark is just "failed:".
        String reason = "";
        if (t instanceof BaseErrorTypeBean) {
            BaseErrorTypeBean bean = (BaseErrorTypeBean) t;
            String title = activity.getAppResources().getString(R.string.tv_failed_redeem_demo_margin);
            reason = bean.getMessage();
            IMTradeApp.instance.showToast(false, R.mipmap.ima_redeem_fail_icon, title, reason, -1, null, null, false);
        }

        EventTracker.getInstance().trackEventWithRemark("reqCoinUse", "redeem_margin_coin", "response",
                "failed:" + reason);

        // Redrawn only when the adapter exists; the row is the one captured at click time.
        if (activity.adapter != null) {
            activity.adapter.notifyItemChanged(position);
        }
    }

    /**
     * 成功回调
     */
    @Override
    public <T> void onSuccess(T t) {
        // 刷新列表
        if (activity.adapter != null) {
            activity.adapter.notifyItemChanged(position);
        }

        // 关闭兑换dialog
        if (dialog != null) dialog.cancel();

        EventBusMessage message = new EventBusMessage<>(EventCode.REQ_BALANCE_INTERFACE, "get demo coin");
        EventBus.getDefault().post(message);
        activity.loadRedeemList(false);
        // orderNo stays empty unless t is an ImaDepositOrderDetailBean, and an empty number skips
        // navigation.
        String orderNo = "";
        if (t instanceof ImaDepositOrderDetailBean) {
            ImaDepositOrderDetailBean orderBean = (ImaDepositOrderDetailBean) t;
            // 调转到入金订单详情页
            orderNo = orderBean.getOrderNo();
            if (!TextUtils.isEmpty(orderNo)) {
                Bundle bundle = new Bundle();
                bundle.putString("OrderNo", orderNo);
                bundle.putInt("OrderType", 1);
                bundle.putString("back_type", "back_type_redeem");
                activity.startActivityFromSameApp(ImaOrderDetailsActivity.class, bundle);
            }
        }

        // For rule R and activity A at position 2 with no order, the remark is "ruleCode:R,
        // activeCode:A, position:2, orderNo:".
        EventTracker.getInstance().trackEventWithRemark("reqCoinUse", "redeem_margin_coin", "response",
                new StringBuilder("ruleCode:").append(ruleCode).append(", activeCode:").append(activeCode)
                        .append(", position:").append(position).append(", orderNo:").append(orderNo).toString());
    }

    /**
     * All values are captured once at click time, and every callback path reads them.
     */
    public RedeemCoinCallback(
            ImaFundsRedeemDFMActivity activity,
            int position,
            ImaRedeemDialog dialog,
            String ruleCode,
            String activeCode
    ) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
        this.ruleCode = ruleCode;
        this.activeCode = activeCode;
    }
}
