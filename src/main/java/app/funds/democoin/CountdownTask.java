/*
 * Writes one shared countdown value and its formatted time string into every redeem item that
 * still has a nonzero countdown, then posts a UI-thread refresh for each item it updated.
 */
package app.funds.democoin;

import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.trade.RedeemDemoCoinBean;
import com.gallazo.funds.ImaFundsRedeemDFMActivity;

/**
 * 定时器，用于实现刷新倒计时的Runnable。
 */
public final class CountdownTask implements Runnable {
    public final ImaFundsRedeemDFMActivity activity;
    public final long delay;

    @Override
    public void run() {
        
        for (int i = 0; i < activity.redeemList.size(); i++) {
            RedeemDemoCoinBean item = (RedeemDemoCoinBean) activity.redeemList.get(i); // 兑换项
            // Once an item has been set to 0, for example when delay is 0, later runs skip it, so
            // it stays at zero.
            if (item.getCountdown() != 0L) { // 仅兑换项倒计时不为0时才更新
                // A negative delay leaves every item and the list unchanged.
                if (delay >= 0) {
                    item.setCountdown(delay); // 设置倒计时
                    item.setStrTimeDown(DateFormatUtils.long2Time(delay));
                    activity.runOnUiThread(new RefreshItemTask(activity, i)); // 局部刷新
                }
            }
        }
    }

    public CountdownTask(
            ImaFundsRedeemDFMActivity activity,
            long delay
    ) {
        this.activity = activity;
        this.delay = delay;
    }
}
