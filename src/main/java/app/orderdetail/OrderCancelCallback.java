/*
 * Result callback for the cancel-order request made from the order details screen. Every outcome
 * first removes the loading overlay. Errors and failures then show an error toast, though a
 * failure does so only when its payload is a String message. On success the order's details are
 * reloaded and a success toast is shown.
 */
package app.orderdetail;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.trade.ImaOrderDetailsActivity;

/**
 * 取消订单
 */
public final class OrderCancelCallback implements CommonObserverCallBack {
    public final ImaOrderDetailsActivity activity;

    public OrderCancelCallback(ImaOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable throwable) {
        activity.removeLoadingView(activity.orderDetailsBinding.loadingLayout);
        String content = activity.getAppResources().getString(R.string.ima_text_cancel_failed_desc);
        String title = activity.getAppResources().getString(R.string.ima_text_1320);
        // A network error uses fixed resource texts, while onFailure shows the message that came
        // back with the failure.
        IMTradeApp.instance.showToast(false, -1, title, content, -1, null, null, false);
    }

    @Override
    public final <T> void onFailure(T data) {
        activity.removeLoadingView(activity.orderDetailsBinding.loadingLayout);

        // A failure payload that is not a String is dropped silently once the overlay is gone.
        if (data instanceof String) {
            String content = (String) data;
            String title = activity.getAppResources().getString(R.string.ima_text_cancel_withdraw_failed);
            IMTradeApp.instance.showToast(false, -1, title, content, -1, null, null, false);
        }
    }

    @Override
    public final <T> void onSuccess(T data) {
        activity.removeLoadingView(activity.orderDetailsBinding.loadingLayout);

        if (data instanceof ImaDepositOrderDetailBean) {
            // 刷新订单详情页
            ImaDepositOrderDetailBean orderDetailBean = (ImaDepositOrderDetailBean) data;
            activity.loadOrderDetail(orderDetailBean.getOrderNo(), 2);
            String content = activity.getAppResources().getString(R.string.ima_text_cancel_withdraw_successful);
            String title = activity.getAppResources().getString(R.string.ima_text_continue_trading);
            // Unlike the error toasts, this passes true first and puts the success text in the
            // title slot, ahead of the continue-trading text.
            IMTradeApp.instance.showToast(true, -1, content, title, -1, null, null, false);
        }
    }
}
