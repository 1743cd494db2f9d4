/*
 * Shows one demo-coin order: its number, amount, how the coins were obtained or redeemed, and a
 * status timeline in a RecyclerView. initViews reads the order number, order type and coin type
 * from the intent extras, sets the title and calls loadOrderDetail. That method requests the
 * detail on the io scheduler and handles the reply on the main thread. A success fills the views
 * and reshapes the timeline for ProcessStatusAdapter. A failure or error shows layoutInfo, and the
 * retry button hides it and requests again. Each request's Disposable is kept in detailRequests,
 * which onDestroy clears.
 */
package com.gallazo.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.req.trade.ReqOrderDetail;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaCoinOrderDetailBean;

import app.adapter.ProcessStatusAdapter;

import app.config.TradeDataCache;

import app.databinding.LayoutCoinOrderDetailActivityBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.product.net.TradeServiceProvider;

import sorting.TimelineSorter;

import app.tracking.EventTracker;
import app.tracking.ServiceNoticeDialogHelper;

import app.trade.api.CoinOrderDetailObserver;
import app.trade.api.TradeApi;
import app.trade.api.TradeApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * <h1>App trade History Details</h1><p></p>
 * 虚拟币操作详情页
 */
public class ImaCoinOrderDetailsActivity extends BaseIMActivity {

    /**
     * Value used when the OrderType extra is missing; loadOrderDetail treats 0 as no order and
     * sends no request.
     */
    public static final int DEFAULT_ORDER_TYPE = 0;

    /**
     * 该Activity 布局binding
     */
    public LayoutCoinOrderDetailActivityBinding orderDetailsBinding;
    public String pageName = "transaction_coin_detail";
    /**
     * 进度列表Adapter
     */
    public ProcessStatusAdapter timelineAdapter;
    /**
     * Coin flow from the extras; "redeem_type" picks the redeem title and method text, and the
     * value is handed to the adapter as flowType.
     */
    public String coinType;
    public String orderNo;
    public int orderType;
    /**
     * Holds the running detail requests; clearing it disposes them, so a late reply cannot reach
     * the views of a destroyed screen.
     */
    private final CompositeDisposable detailRequests = new CompositeDisposable();

    @Override
    public final int getLayoutId() {
        return R.layout.layout_coin_order_detail_activity;
    }

    @Override
    public final String getPageName() {
        return pageName;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent(getPageName(),getPageName(),"loadStart");
        orderDetailsBinding = (LayoutCoinOrderDetailActivityBinding) binding;
        //设置状态栏模式
        ImaStatusBarTool.setDarkMode(this);

        orderDetailsBinding.headerBinding.titleText.setText("");
        setHeadView(orderDetailsBinding.headerBinding.headLayout);
        orderDetailsBinding.headerBinding.backButton.setOnClickListener(this);
        setTouchAlphaAffect(orderDetailsBinding.headerBinding.backButton);

        orderDetailsBinding.recyclerList.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ImaCoinOrderDetailsActivity.this);
        orderDetailsBinding.recyclerList.setLayoutManager(linearLayoutManager);
        orderDetailsBinding.recyclerList.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) orderDetailsBinding.recyclerList.getItemAnimator()).setSupportsChangeAnimations(false);
        timelineAdapter = new ProcessStatusAdapter();
        orderDetailsBinding.recyclerList.setAdapter(timelineAdapter);
        // Without extras no request is made and the title stays empty.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                orderNo = bundle.getString("OrderNo", "");
                orderType = bundle.getInt("OrderType", DEFAULT_ORDER_TYPE);
                coinType = bundle.getString("coinType");
                // Any coinType other than "redeem_type", null included, gets the get-coin title.
                String title =  "redeem_type".equals(coinType)?
                        getAppResources().getString(R.string.tv_redeem_demo_coin) :
                        getAppResources().getString(R.string.tv_get_demo_coin);
                orderDetailsBinding.headerBinding.titleText.setText(title);
                showLoadingView(orderDetailsBinding.layoutRoot);
                loadOrderDetail(orderNo, orderType);
            }
            // The success toast appears only when the caller set isShowSuccessDialog; a null
            // bundle counts as false.
            boolean isShowSuccessDialog = bundle != null && bundle.getBoolean("isShowSuccessDialog",false);
            if(isShowSuccessDialog){
                String message = getResources().getString(R.string.ima_text_withdraw_request_success);
                IMTradeApp.instance.showToast(true,-1, message, null,-1,null,null, false);
            }
        }
    }

    @Override
    public final void initAfterView() {
        orderDetailsBinding.textSeven.setOnClickListener(this);
        setTouchAlphaAffect(orderDetailsBinding.textSeven);
    }

    @Override
    public final void initExtra() {
    }

    /**
     * 获取历史详情
     */
    public final void loadOrderDetail(String orderNo, int orderType) {
        showLoadingView(orderDetailsBinding.layoutRoot);
        // An empty order number or type 0 ends loading at once: the loading view is removed and
        // loadComplete is tracked without any request.
        if (TextUtils.isEmpty(orderNo) || orderType == 0) {
            removeLoadingView(orderDetailsBinding.layoutRoot);
            EventTracker.getInstance().trackEvent(getPageName(),getPageName(),"loadComplete");
            return;
        } else EventTracker.getInstance().trackEventWithRemark("order_detail",
                "transaction_detail",
                "request", "order No:" + orderNo);
        // The same order number is sent in both the noNumber and orderNo fields.
        ReqOrderDetail reqOrderDetail = new ReqOrderDetail();
        reqOrderDetail.setNoNumber(orderNo);
        reqOrderDetail.setOrderType(orderType);
        reqOrderDetail.setOrderNo(orderNo);
        // The client and callback are passed to the CoinOrderDetailObserver that subscribes to the
        // request below.
        TradeApiClient tradeApiClient = new TradeApiClient<>();
        CommonObserverCallBack callBack = new CommonObserverCallBack() {
            // Runs on the main thread; any reply that is not an ImaCoinOrderDetailBean only
            // removes the loading view and tracks nothing.
            @Override
            public <T> void onSuccess(T t) {
                removeLoadingView(orderDetailsBinding.layoutRoot);
                if (t instanceof ImaCoinOrderDetailBean) {
                    ImaCoinOrderDetailBean coinOrderDetailBean = (ImaCoinOrderDetailBean) t;

                    //设置Order报表
                    if (null != coinOrderDetailBean) {
                        String orderNo = coinOrderDetailBean.getOrderNo();
                        orderDetailsBinding.textFour.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(orderNo)) {
                            orderDetailsBinding.textFive.setText(orderNo);
                        }
                        String amt = coinOrderDetailBean.getOrderAmt();
                        if(!TextUtils.isEmpty(amt)){
                            // The amount goes through FormatTools with an empty unit and is shown
                            // with the large coin icon; an empty amount leaves the view unchanged.
                            orderDetailsBinding.textEight.setText(FormatTools.decimalFormatInsetUnit(amt,""));
                            setCoinIcon(orderDetailsBinding.textEight,R.mipmap.ima_coin_big);
                        }
                        orderDetailsBinding.layoutBottom.setVisibility(View.VISIBLE);
                        orderDetailsBinding.textThree.setText(getAppResources().getString(R.string.tv_method));
                        // Timeout value from TradeDataCache, put into the method text for order
                        // type "01".
                        String timeoutText = "" + TradeDataCache.Holder.INSTANCE.timeoutMs;
                        String orderTypeText ;
                        // A redeem flow always shows the redeem text; otherwise the codes "01" to
                        // "06" each pick one text, and any other code leaves the method empty.
                        if("redeem_type".equals(coinType)) orderTypeText = getAppResources().getString(R.string.tv_redeem_bonus);
                        else if("01".equals(coinOrderDetailBean.getOrderType())) orderTypeText = String.format(getAppResources().getString(R.string.tv_demo_below), timeoutText);
                        else if("02".equals(coinOrderDetailBean.getOrderType())) orderTypeText = getAppResources().getString(R.string.tv_deposit_gift);
                        else if("03".equals(coinOrderDetailBean.getOrderType())) orderTypeText = getAppResources().getString(R.string.tv_claim_first_login);
                        else if("04".equals(coinOrderDetailBean.getOrderType())) orderTypeText = getAppResources().getString(R.string.tv_claim_first_deposit);
                        else if("05".equals(coinOrderDetailBean.getOrderType())) orderTypeText = getAppResources().getString(R.string.tv_claim_first_order_of_real_trade);
                        else if("06".equals(coinOrderDetailBean.getOrderType())) orderTypeText = getAppResources().getString(R.string.tv_claim_add_phone_number);
                        else orderTypeText="";
                        orderDetailsBinding.textTwo.setText(orderTypeText);
                        List<ImaCoinOrderDetailBean.ProcessStatus> timeLineList  = coinOrderDetailBean.getTimeLineList();
                        if(timeLineList!=null){
                            // Sorted with PROCESS_STATUS_ORDER; the code below takes index 0 as
                            // the start entry and the last index as the end entry.
                            Collections.sort(timeLineList, TimelineSorter.PROCESS_STATUS_ORDER);
                            if(timeLineList.size()>0){
                                ImaCoinOrderDetailBean.ProcessStatus processStatus = timeLineList.get(0);
                                // When the first entry's orderOld is "01", the timeline is
                                // replaced by at most two entries: a start entry with status "0",
                                // the first entry's time and type 1, and an end entry built from
                                // the last entry.
                                if(processStatus!=null && "01".equals(processStatus.getOrderOld())){
                                    List<ImaCoinOrderDetailBean.ProcessStatus> timeLineListResult = new ArrayList<>();
                                    ImaCoinOrderDetailBean.ProcessStatus startStatus = new ImaCoinOrderDetailBean.ProcessStatus();
                                    ImaCoinOrderDetailBean.ProcessStatus endStatus = new ImaCoinOrderDetailBean.ProcessStatus();
                                    startStatus.setStatus("0");
                                    startStatus.setTime(processStatus.getTime());
                                    startStatus.setType(1);
                                    timeLineListResult.add(startStatus);
                                    ImaCoinOrderDetailBean.ProcessStatus lastProcessStatus = timeLineList.get(timeLineList.size()-1);
                                    // A null last entry leaves only the start entry in the new
                                    // list.
                                    if(lastProcessStatus!=null){
                                        // A last status of 01, 02, 03, 05 or 08 is copied with its
                                        // time; any other status gives status "01" with no time
                                        // and type -1, so a last status of "04" becomes "01" with
                                        // type -1.
                                        if("01".equals(lastProcessStatus.getStatus()) ||
                                                "02".equals(lastProcessStatus.getStatus()) ||
                                                "03".equals(lastProcessStatus.getStatus()) ||
                                                "05".equals(lastProcessStatus.getStatus()) ||
                                                "08".equals(lastProcessStatus.getStatus()) ){
                                            endStatus.setStatus(lastProcessStatus.getStatus());
                                            endStatus.setTime(lastProcessStatus.getTime());
                                        }else{
                                            endStatus.setStatus("01");
                                            endStatus.setType(-1);
                                        }
                                        timeLineListResult.add(endStatus);
                                    }
                                    timeLineList = timeLineListResult;
                                }
                            }
                        }
                        // The entry before the first type -1 entry, when that entry is not at
                        // index 0, gets tag 1 and lastItem, and the loop stops; with no such entry
                        // the final entry gets lastItem. Example: start (type 1) plus end (type
                        // -1) marks the start entry, and the end entry stays unmarked.
                        if(timeLineList!=null){
                            for(int i =0;i<timeLineList.size();i++){
                                ImaCoinOrderDetailBean.ProcessStatus processStatus = timeLineList.get(i);
                                if(processStatus.getType() == -1 && i>0){
                                    ImaCoinOrderDetailBean.ProcessStatus lastProcessStatus = timeLineList.get(i-1);
                                    lastProcessStatus.setTag(1);
                                    lastProcessStatus.setLastItem(true);
                                    break;

                                }else if(i==timeLineList.size()-1){
                                    processStatus.setLastItem(true);
                                }
                            }
                        }
                        // With no timeline entries, textSix is hidden and the list removed;
                        // otherwise the adapter gets the list, the coin type and mode 1, and
                        // textOne is hidden.
                        if (null == timeLineList || timeLineList.size() == 0) {
                            orderDetailsBinding.textSix.setVisibility(View.INVISIBLE);
                            orderDetailsBinding.recyclerList.setVisibility(View.GONE);
                        } else {
                            timelineAdapter.flowType = coinType;
                            timelineAdapter.data = timeLineList;
                            timelineAdapter.mode = 1;
                            timelineAdapter.notifyDataSetChanged();
                            orderDetailsBinding.textOne.setVisibility(View.GONE);
                        }
                    }
                    // The response is logged with the server's order number and status after the
                    // views are filled.
                    EventTracker.getInstance().trackEventWithRemark("order_detail",
                            "transaction_detail",
                            "response",
                            "order No:" + coinOrderDetailBean.getOrderNo() + ", order statue:" + coinOrderDetailBean.getOrderStatus());
                    EventTracker.getInstance().trackEvent(getPageName(),getPageName(),"loadComplete");
                }
            }

            // Failure reply: the loading view is removed and layoutInfo shown, which a retry tap
            // hides again; the error is logged only when the payload is a String.
            @Override
            public <T> void onFailure(T t) {
                removeLoadingView(orderDetailsBinding.layoutRoot);
                orderDetailsBinding.layoutInfo.setVisibility(View.VISIBLE);
                if(t instanceof String) EventTracker.getInstance().trackEventWithRemark("order_detail",
                        "transaction_detail",
                        "response",
                        "error:" + t);
                EventTracker.getInstance().trackEvent(getPageName(),getPageName(),"loadComplete");
            }

            // Same handling as a failure, but the throwable's message is always logged and the
            // service notice dialog is also shown.
            @Override
            public void onError(Throwable t) {
                removeLoadingView(orderDetailsBinding.layoutRoot);
                orderDetailsBinding.layoutInfo.setVisibility(View.VISIBLE);

                EventTracker.getInstance().trackEventWithRemark("order_detail",
                        "transaction_detail",
                        "response",
                        "error:" + t.getMessage());
                ServiceNoticeDialogHelper.getInstance(ImaCoinOrderDetailsActivity.this).showServiceNotice();
                EventTracker.getInstance().trackEvent(getPageName(),getPageName(),"loadComplete");
            }
        };
        ((TradeApi) new TradeServiceProvider(1).api).getCoinOrderDetail(reqOrderDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // Each subscription is stored as soon as it starts, so onDestroy can
                        // dispose it even while the request is still running.
                        detailRequests.add(disposable);
                    }
                })
                .subscribe(new CoinOrderDetailObserver(tradeApiClient, callBack));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // clear disposes the pending requests before the base class tears the screen down.
        detailRequests.clear();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.layout_back) {
            // Fast repeat taps are dropped, but they are still reported to ThinkingData, so each
            // tap on any path is tracked exactly once.
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            onBackPressed();
        }else if(i == R.id.tv_retry){
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            // Retry hides the info layout and loads again; loadOrderDetail shows the loading view
            // itself.
            orderDetailsBinding.layoutInfo.setVisibility(View.GONE);
            loadOrderDetail(orderNo, orderType);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final void onBackPressed() {
        // Back only finishes this screen.
        finish();
    }
}
