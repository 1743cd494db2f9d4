/*
 * Binds the list of redeemable demo-margin offers on the redeem screen. Each row shows the
 * real-account amount with the currency unit, the remaining and limit counts, and the coin cost. A
 * row with a nonzero countdown is greyed and has no listener. A positive countdown starts a
 * single-thread scheduler, owned by the activity, that runs the activity's RedeemCountdownTask
 * every second; the activity's isCountingDown flag stops later binds from starting another. Rows
 * with a zero countdown get a RedeemClickListener. Binds with the "pay_load_content" payload only
 * update the countdown label, reading the bean from the activity's redeemList.
 */
package app.funds.democoin;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.RedeemDemoCoinBean;
import com.gallazo.funds.ImaFundsRedeemDFMActivity;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.tracking.BaseRecyclerAdapter;
import app.tracking.TradeCurrencyHelper;

/**兑换保证金列表适配器*/
public final class DemoFreeMarginAdapter extends BaseRecyclerAdapter<RedeemDemoCoinBean> {

    /**
     * Owner screen; it holds the countdown executor, task and flag, plus the redeemList that
     * payload binds read from.
     */
    public final ImaFundsRedeemDFMActivity activity;

    public DemoFreeMarginAdapter(ImaFundsRedeemDFMActivity activity, List<RedeemDemoCoinBean> items) {
        super(items);
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int resId) {//获取子项布局文件
        return R.layout.view_funds_demo_free_margin_item_layout;
    }

    @Override
    public void convert(ViewHolder holder, RedeemDemoCoinBean coinBean, int position) {
        // A null item leaves the recycled views as they were.
        if (coinBean==null){
            return;
        }
        String coin = coinBean.getAmount();
        // An empty amount is shown as 0, giving the unit text followed by "0".
        if (TextUtils.isEmpty(coin)) {
            coin = "0";
        }
        holder.getText(R.id.tv_amount).setText(String.format("%s%s",
                TradeCurrencyHelper.getInstance().getUnitText(),
                coin));
        holder.getText(R.id.tv_left).setText(""+coinBean.getRemainingNumber());
        holder.getText(R.id.tv_right).setText(String.format(" / %s", coinBean.getLimitPeopleNumber()));
        holder.getText(R.id.tv_coin).setText(FormatTools.decimalFormatItPrice(""+coinBean.getCoin()));
        //兑换按钮是否可点击倒计时秒数
        long countdown=coinBean.getCountdown();
        // Any nonzero countdown, negative included, disables the button; only a countdown above
        // zero can start the timer below.
        if (countdown != 0L){//无法点击
            // The listener is cleared because a recycled holder may still carry a
            // RedeemClickListener from an earlier bind.
            holder.getView(R.id.layout_coin).setOnClickListener(null);
            activity.removeTouchAffect(holder.getView(R.id.layout_coin));
            holder.getView(R.id.layout_coin).setBackgroundResource(R.drawable.shape_b8bbcb_corner_5_bg);
            // The label is only set when countdown text exists; otherwise its visibility is left
            // as it was.
            if (!TextUtils.isEmpty(coinBean.getStrTimeDown())) {
                holder.getText(R.id.tv_time_down).setVisibility(View.VISIBLE);
                holder.getText(R.id.tv_time_down).setText(coinBean.getStrTimeDown());
            }
            if (!activity.isCountingDown) {//开启倒计时
                if (countdown > 0) {
                    // Any earlier executor is stopped and dropped first, so the activity holds at
                    // most one ticking thread.
                    if (activity.countdownExecutor != null) {
                        if (!activity.countdownExecutor.isShutdown()) {
                            activity.countdownExecutor.shutdownNow();
                        }
                        activity.countdownExecutor = null;
                    }
                    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                    activity.countdownExecutor = executor;
                    if (executor != null) {
                        try {
                            activity.isCountingDown = true;
                            // An existing task is reused rather than rebuilt with this row's
                            // countdown.
                            if (activity.countdownTask==null){
                                activity.countdownTask = activity.new RedeemCountdownTask(countdown);
                            }
                            // The first run is immediate; each later run starts one second after
                            // the previous run finishes.
                            executor.scheduleWithFixedDelay(activity.countdownTask,
                                    0, 1, TimeUnit.SECONDS);
                        } catch (Exception e) {
                            // scheduling failures are ignored
                        }
                    }
                }
            }
        }else {//可点击
            // Hide any countdown label left on this recycled holder by a disabled row.
            holder.getText(R.id.tv_time_down).setVisibility(View.GONE);
            holder.getView(R.id.layout_coin).setBackgroundResource(R.drawable.view_click_main_bg);
            activity.setTouchAlphaAffect(holder.getView(R.id.layout_coin));
            holder.getView(R.id.layout_coin).setOnClickListener(new RedeemClickListener(this, coinBean, holder));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // With no payload, the row gets a full bind through convert.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads);
        }else {
            // The bean comes from the activity's redeemList at the holder's current layout
            // position, not from the list given to the constructor.
            RedeemDemoCoinBean coinBean=(RedeemDemoCoinBean) activity.redeemList.get(holder.getLayoutPosition());
            for (Object payload:payloads){
                if (payload instanceof String){//仅刷新相应数据
                    // This payload changes only the countdown label; the button keeps the state
                    // convert gave it until the next full bind.
                    if ("pay_load_content".equals(payload)){
                        // A countdown of 0 or below hides the label, so a finished timer clears
                        // without a full rebind.
                        if (coinBean.getCountdown()>0L){//倒计时进行中
                            if (!TextUtils.isEmpty(coinBean.getStrTimeDown())) {//显示倒计时
                                holder.getText(R.id.tv_time_down).setVisibility(View.VISIBLE);
                                holder.getText(R.id.tv_time_down).setText(coinBean.getStrTimeDown());
                            }
                        }else {//结束
                            holder.getText(R.id.tv_time_down).setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void handleItem(RedeemDemoCoinBean coinBean, ViewHolder holder, int position) {
        // Nothing to handle for this item type.
    }
}
