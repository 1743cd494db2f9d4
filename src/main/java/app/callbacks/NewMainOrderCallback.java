/*
 * Handles the response to the main screen's request for open orders. Every outcome first returns
 * if the activity is gone and, for non-standard users, posts a refresh event. A list result is
 * stored on the activity; then profits and the event badge are recomputed and the count and
 * balance are logged. After that it either checks India deposit info or posts the KYC popup
 * message. Failures and errors retry loadUnfinishedOrders until unfinishedRetryCount reaches
 * maxRetryCount, then post an error message, and every outcome is logged with the tracker.
 */
package app.callbacks;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.req.trade.ImaReqWithdrawalType;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import app.trade.api.TradeApiClient;
import app.config.TradeDataCache;
import app.tracking.EventTracker;
import app.user.UserSessionManager;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

// 准备创建更新持仓订单回调
public final class NewMainOrderCallback implements CommonObserverCallBack {
    public final NewMainActivity mainActivity;

    public NewMainOrderCallback(NewMainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public <T> void onSuccess(T dataBean) {
        if (mainActivity.isActivityGone()) return;
        if (!IMTradeApp.instance.isStandardUser()) {
            mainActivity.postRefreshEvent();
        }
        // 获取到持仓订单后，除了要更新持仓列表外，还要更新相关数据
        if (dataBean instanceof List<?>) {
            mainActivity.realActiveOrders = (List<ActiveTradeOrderBean>) dataBean;
            mainActivity.updateOrderProfits(mainActivity.realActiveOrders, true);
            // 事件红点显示
            mainActivity.updateEventBadge();

            ImaUserBalanceBean res = TradeDataCache.Holder.INSTANCE.balance;
            // The remark looks like "count:2,balance:100,freeMargin:80"; the balance part is left
            // out when no balance is cached.
            StringBuilder orderMsg = new StringBuilder("count:");
            orderMsg.append(mainActivity.realActiveOrders.size());
            if (res != null) {
                orderMsg.append(",balance:").append(res.getBalance()).append(",freeMargin:").append(res.getFreeMargin());
            }
            // 日志埋点 获取有效订单
            EventTracker.getInstance().trackEventWithRemark("unComplete_order_real", mainActivity.pageName,
                    "response", orderMsg.toString());

            // The India flag is cleared on every list result, before the deposit check below runs.
            IMTradeApp.instance.setIndiaFlag(false);
            // 获取持仓成功后判断印度充值
            // 启动之前先判断印度用户判断充值入口 有持仓订单不需要显示印度充值弹窗
            if (mainActivity.realActiveOrders == null || mainActivity.realActiveOrders.size() == 0) {
                if (UserSessionManager.Holder.INSTANCE.isIndiaUser()) {
                    EventTracker.getInstance().trackEvent("check_deposit_info", mainActivity.pageName,
                            "request");
                    new TradeApiClient<>().fetchWithdrawalBankInfo(new ImaReqWithdrawalType(),
                            new WithdrawalBankCallback(mainActivity));
                } else {
                    EventBusMessage<String> selectMsg =
                            new EventBusMessage<>(EventCode.EVENT_SHOW_COMPLETE_KYC_POP);
                    EventBus.getDefault().post(selectMsg);
                }
            } else {
                EventBusMessage<String> selectMsg =
                        new EventBusMessage<>(EventCode.EVENT_SHOW_COMPLETE_KYC_POP);
                EventBus.getDefault().post(selectMsg);
            }
        }
    }

    @Override
    public <T> void onFailure(T message) {
        if (mainActivity.isActivityGone()) return;
        if (!IMTradeApp.instance.isStandardUser()) {
            mainActivity.postRefreshEvent();
        }
        // The default network-error text is used unless the failure message is a String, in which
        // case that message is shown instead.
        String detailMsg = mainActivity.getAppResources().getString(R.string.net_error_str);
        if (message instanceof String) {
            detailMsg = (String) message;
        }
        // Each failure retries while the count is below the limit. For example, with the count
        // starting at 0 and maxRetryCount 3, the first three failures retry and the fourth posts
        // the error.
        if (mainActivity.unfinishedRetryCount < mainActivity.maxRetryCount) {
            mainActivity.unfinishedRetryCount++;
            mainActivity.loadUnfinishedOrders("fail_retry");
        } else {
            mainActivity.postErrorMsg(false, detailMsg);
        }

        // 日志埋点 网络异常 获取有效订单
        StringBuilder orderMsg = new StringBuilder(mainActivity.unfinishedRetryCount + "fail:");
        orderMsg.append(detailMsg);
        EventTracker.getInstance().trackEventWithRemark("unComplete_order_real", mainActivity.pageName,
                "response", orderMsg.toString());
    }

    @Override
    public void onError(Throwable error) {
        if (mainActivity.isActivityGone()) return;
        if (!IMTradeApp.instance.isStandardUser()) {
            mainActivity.postRefreshEvent();
        }
        // Shares the retry counter with onFailure, so failures and errors together use up the same
        // limit.
        if (mainActivity.unfinishedRetryCount < mainActivity.maxRetryCount) {
            mainActivity.unfinishedRetryCount++;
            mainActivity.loadUnfinishedOrders("error_retry");
        } else {
            String detailMsg = mainActivity.getAppResources().getString(R.string.net_error_str);
            mainActivity.postErrorMsg(false, detailMsg);
        }

        // 日志埋点 网络异常 获取有效订单
        StringBuilder orderMsg = new StringBuilder(mainActivity.unfinishedRetryCount + "error:");
        orderMsg.append(error.getLocalizedMessage());
        EventTracker.getInstance().trackEventWithRemark("unComplete_order_real", mainActivity.pageName,
                "response", orderMsg.toString());
    }
}
