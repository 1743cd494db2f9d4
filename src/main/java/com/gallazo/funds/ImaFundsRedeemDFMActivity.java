/*
 * Shows the simulation free margin available to redeem, with a list of redeem entries loaded from
 * the server. initViews draws the margin from the shared TradeDataCache, covers the content with
 * the loading view and starts loadRedeemList, whose callbacks remove the loading view again.
 * Balance and position events from EventBus redraw the margin. When RedeemCountdownTask is
 * scheduled on countdownExecutor, it counts down on the executor thread and posts each value to
 * the UI thread. At zero it shuts the executor down and reloads the list.
 */
package com.gallazo.funds;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.funds.democoin.CountdownTask;
import app.funds.democoin.DemoFreeMarginAdapter;
import app.config.TradeDataCache;
import app.databinding.ActivityFundsRedeemDemoMarginLayoutBinding;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseWithNetViewIMActivity;
import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.trade.RedeemDemoCoinListBean;
import com.gallazo.trade.ImaDemoCoinListActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

import app.trade.api.TradeApiClient;

import org.greenrobot.eventbus.ThreadMode;

import app.tracking.EventTracker;
import org.greenrobot.eventbus.Subscribe;

public class ImaFundsRedeemDFMActivity extends BaseWithNetViewIMActivity {
    /**
     * Cast from the base class binding in initViews and null before it, so view-writing methods
     * must run after that assignment.
     */
    public ActivityFundsRedeemDemoMarginLayoutBinding redeemBinding;

    /**
     * Shared by reference with adapter; it is updated in place and followed by
     * notifyDataSetChanged.
     */
    public ArrayList redeemList;
    public DemoFreeMarginAdapter adapter;

    /**
     * Set back to false when RedeemCountdownTask reaches zero.
     */
    public boolean isCountingDown;
    public RedeemCountdownTask countdownTask;
    /**
     * Runs RedeemCountdownTask. The task shuts it down and clears it at zero, and onDestroy shuts
     * it down.
     */
    public ScheduledExecutorService countdownExecutor;
    public boolean paused;


    public static final int DEFAULT_INT = 0;

    @Override
    public final String getPageName() {
        return "redeem_margin_coin";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_funds_redeem_demo_margin_layout;
    }

    /**
     * refreshMarginDisplay runs right after the binding is assigned because it writes into the
     * balance view. The loading view shown here is removed by onReload in each loadRedeemList
     * callback.
     */
    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().track("redeem_margin_coin", "redeem_margin_coin", "loadStart");

        redeemBinding = (ActivityFundsRedeemDemoMarginLayoutBinding) binding;
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(redeemBinding.titleBar.headLayout);
        refreshMarginDisplay();

        if (redeemList == null) {
            redeemList = new ArrayList();
        }

        adapter = new DemoFreeMarginAdapter(this, redeemList);
        redeemBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        redeemBinding.recyclerView.setAdapter(adapter);
        showLoadingView(redeemBinding.contentLayout);
        loadRedeemList(true);
    }


    @Override
    public final void initExtra() {
        redeemBinding.titleBar.backButton.setOnClickListener(this);
        redeemBinding.titleBar.titleText.setText(getAppResources().getString(R.string.tv_redeem_demo_coin));
        redeemBinding.titleBar.subtitleView.setVisibility(View.VISIBLE);
        redeemBinding.titleBar.subtitleView.setText(getAppResources().getString(R.string.tv_records));
        redeemBinding.titleBar.subtitleView.setOnClickListener(this);
        setTouchAlphaAffect(redeemBinding.titleBar.subtitleView);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage messageAll) {
        super.eventCall(messageAll);
        switch (messageAll.getEventCode()) {
            case EventCode.EVENT_UPDATE_USER_BALANCE:
            case EventCode.EVENT_UPDATE_POSITION_EVENT:
                refreshMarginDisplay();
                break;
            default:
                break;
        }
    }

    @Override
    public final ViewStub getLoadingStub() {
        return redeemBinding.netErrorLayout.getViewStub();
    }

    /**
     * Returns the cached free margin, or "0" when no balance is cached or the margin is empty, so
     * refreshMarginDisplay always has a value to parse.
     */
    public final String getAvailableMargin() {
        ImaUserBalanceBean balanceBean = TradeDataCache.SingletonHolder.INSTANCE.balance;
        if (balanceBean == null) {
            return "0";
        }
        String margin = balanceBean.getSimulationFreeMargin();
        if (TextUtils.isEmpty(margin)) {
            margin = "0";
        }
        String balance = balanceBean.getSimulation();
        if (TextUtils.isEmpty(margin) && !TextUtils.isEmpty(balance)) {
            margin = balance;
        }
        return margin;
    }

    /**
     * Only a RedeemDemoCoinListBean with a non-empty list replaces the rows; otherwise the current
     * rows stay. The tracked size is that of the displayed list, not of the response. Here
     * showLoading only decides whether completion of the first load is tracked.
     */
    public final void loadRedeemList(final boolean showLoading) {
        EventTracker.getInstance().track("redeem_list", "redeem_margin_coin", "request");
        TradeApiClient tradeApiClient = new TradeApiClient();
        tradeApiClient.redeemDemoCoins(new ReqBase(), new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T rspData) {
                onReload();
                if (rspData instanceof RedeemDemoCoinListBean) {
                    RedeemDemoCoinListBean bean = (RedeemDemoCoinListBean) rspData;
                    if (bean.getList().size() > 0) {
                        redeemList.clear();
                        redeemList.addAll(bean.getList());
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                EventTracker.getInstance().trackDetail("redeem_list", "redeem_margin_coin", "response", "size:"+redeemList.size());
                if (showLoading) {
                    EventTracker.getInstance().track("redeem_margin_coin", "redeem_margin_coin", "loadComplete");
                }
            }

            @Override
            public <T> void onFailure(T rspData) {
                String errMsg = "";
                if (rspData instanceof String) {
                    errMsg = (String) rspData;
                }
                onReload();
                EventTracker.getInstance().trackDetail("redeem_list", "redeem_margin_coin", "response", "failed:"+errMsg);
                if (showLoading) {
                    EventTracker.getInstance().trackDetail("redeem_margin_coin", "redeem_margin_coin", "loadComplete", "failed:"+errMsg);
                }
            }

            // Errors only remove the loading view and, on the first load, track completion.
            @Override
            public void onError(Throwable error) {
                onReload();
                if (showLoading) {
                    EventTracker.getInstance().track("redeem_margin_coin", "redeem_margin_coin", "loadComplete");
                }
            }

        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_title_right:
                if (BtnClickUtils.isFastDoubleClick(R.id.tv_title_right)) {
                    return;
                }
                EventTracker.getInstance().track("records", "redeem_margin_coin", "click");
                Bundle bundle = new Bundle();
                bundle.putInt("tab", 2);
                startActivityFromSameApp(ImaDemoCoinListActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != countdownExecutor) {
            countdownExecutor.shutdown();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = false;
    }

    /**
     * A negative margin is formatted from its absolute value with a leading minus, so "-3" shows
     * "-" plus the formatted "3".
     */
    public final void refreshMarginDisplay() {
        String margin = getAvailableMargin();
        BigDecimal bigDecimal = new BigDecimal(margin);
        if (bigDecimal.compareTo(BigDecimal.ZERO) >= 0) {
            redeemBinding.tvBalance.setText("" + FormatTools.decimalFormatDbLPrice(bigDecimal.toString()));
        } else {
            redeemBinding.tvBalance.setText("-" + FormatTools.decimalFormatDbLPrice(bigDecimal.abs().toString()));
        }
    }

    /**
     * Shows the loading view over the content; onReload removes it.
     */
    @Override
    public final void onAfterLayout() {
        showLoadingView(redeemBinding.contentLayout);
    }

    @Override
    public final void onReload() {
        removeLoadingView(redeemBinding.contentLayout);
    }

    /**
     * Runs on the executor thread. It decrements, then posts a CountdownTask carrying the
     * new value to the UI thread.
     */
    public final class RedeemCountdownTask implements Runnable {
        public long remaining;

        public RedeemCountdownTask(long downTime) {
            remaining = downTime;
        }

        /**
         * Because the value is decremented before posting, a start of 5 first displays 4. At 0 or
         * below, a still-set executor is shut down and cleared and isCountingDown is reset. The
         * list is then reloaded without load-complete tracking, with the call made from the
         * executor thread.
         */
        @Override
        public final void run() {
            remaining--;
            runOnUiThread(new CountdownTask(ImaFundsRedeemDFMActivity.this, remaining));
            if (remaining <= 0) {
                if (null != countdownExecutor) {
                    isCountingDown = false;
                    countdownExecutor.shutdown();
                    countdownExecutor = null;
                }
                loadRedeemList(false);
            }
        }

    }
}
