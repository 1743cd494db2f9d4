/*
 * Bottom sheet that shows the open-order count and, on confirm, asks the server to close all of
 * those positions at once. setCustomView makes the window full-screen, sets the content and calls
 * initView. initView binds the views, wires the confirm button and fills the summary through
 * refreshOrderSummary. Both the summary and the request read TradeDataCache: pendingOrders for
 * standard users, activeOrders otherwise. The confirm click needs closeListener to be a
 * CloseAllPositionListener, because it drives that listener's fragment (loading state and result).
 * The request runs on the io scheduler with a 15-second timeout, and its outcome goes to
 * PositionCloseObserver and ClosePositionResultCallback.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.trade.api.PositionCloseObserver;
import app.trade.api.TradeApi;
import app.trade.api.TradeApiClient;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.PositionsNewFragment;
import com.gallazo.app.req.trade.ReqCloseAllPositionBean;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.BottomSheetBaseDialog;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.PositionCloseResultBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;

import app.callbacks.ClosePositionResultCallback;
import app.callbacks.CloseAllPositionListener;

import app.tracking.TradeCurrencyHelper;
import app.tracking.EventTracker;

import app.config.TradeDataCache;
import app.product.net.TradeServiceProvider;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DialogCloseAllPosition extends BottomSheetBaseDialog implements View.OnClickListener {
    /** The older positions tab's listener overrides onConfirmClick; this dialog calls none. */
    public  interface CloseAllListener {
        /**
         * Default no-op, so implementers need not override it.
         */
        default void onConfirmClick() {
        }
    }

    /**
     * Unit text read from TradeCurrencyHelper each time initView runs.
     */
    public String accountKey;
    public TextView closeAllButton;
    public TextView orderCountText;
    public TextView totalProfitText;
    /**
     * At click time this must be a CloseAllPositionListener, because the click handler casts to
     * that type. When it is null, nothing is sent.
     */
    public CloseAllListener closeListener;

    @Override
    public final int getLayout() {
        return R.layout.dialog_close_all_position_layout;
    }


    @Override
    public final void uploadDismissBuried() {
        // 弹窗隐藏埋点
        EventTracker.getInstance().trackEvent("dialog_dismiss","close_all_position_dialog","loadComplete");
    }

    @Override
    public final void initView() {

        accountKey = TradeCurrencyHelper.getInstance().getUnitText();

        closeAllButton = (TextView) findViewById(R.id.tv_close_all);
        orderCountText = (TextView) findViewById(R.id.tv_order_nums);
        totalProfitText = (TextView) findViewById(R.id.tv_total_profit);

        initViewTouchAffect(closeAllButton);
        closeAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // A rejected repeat tap sends no request, which prevents duplicate batch-close
                // calls.
                boolean isFastDoubleClick = BtnClickUtils.isFastDoubleClick(id);
                if (isFastDoubleClick) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }

                if (closeListener != null){
                    CloseAllPositionListener closeAllPositionListener = ((CloseAllPositionListener) closeListener);
                    // The fragment's closeAllDialog is cancelled before the request starts, if it
                    // exists.
                    BottomSheetDialog closeAllDialog = closeAllPositionListener.fragment.closeAllDialog;
                    if (closeAllDialog != null){
                        closeAllDialog.cancel();
                    }
                    // The remark lists the fragment's orders, not the cache. Example: orders A1
                    // and B2 give "ordNo:A1,B2,".
                    StringBuilder builder = new StringBuilder("ordNo:");
                    ArrayList<ActiveTradeOrderBean> orders = closeAllPositionListener.fragment.orders;
                    if (orders != null && !orders.isEmpty()){
                        for (ActiveTradeOrderBean activeTradeOrderBean : orders) {
                            builder.append(activeTradeOrderBean.getOrderNo());
                            builder.append(",");
                        }
                    }

                    EventTracker.getInstance().trackEventWithRemark("confirm",
                            "close_all_position_dialog","click",
                            builder.toString());

                    // The loading state is shown on the fragment. The result callback below also
                    // receives that fragment.
                    closeAllPositionListener.fragment.showClosePositionLoading();
                    PositionsNewFragment fragment = closeAllPositionListener.fragment;

                    Objects.requireNonNull(fragment);

                    int userType = IMTradeApp.instance.userType;

                    boolean isSimAccount = false; // 默认 false
                    // userType 10 marks a simulation account. Every other value is treated as
                    // live.
                    if (userType == 10) {
                        // 模拟账号
                        isSimAccount = true;
                    }
                    // 发送请求
                    ArrayList<String> orderNos = new ArrayList<>();
                    List<ActiveTradeOrderBean> activeTradeOrderBeans;
                    // The order source is chosen by the same rule as in refreshOrderSummary, so
                    // the request covers the orders the summary counted.
                    if (IMTradeApp.instance.isStandardUser()){
                        // 标准用户的订单
                        activeTradeOrderBeans = TradeDataCache.Holder.INSTANCE.pendingOrders;
                    }else{
                        activeTradeOrderBeans = TradeDataCache.Holder.INSTANCE.activeOrders;
                    }
                    String orderTimeStamp;
                    long lastOrderTimeStamp = 0;
                    BigDecimal decimal = new BigDecimal(BigInteger.ZERO);
                    int orderSize = 0;
                    // An empty or null list leaves orderNos empty, orderSize 0 and orderTime "0".
                    if (activeTradeOrderBeans != null && activeTradeOrderBeans.size() > 0) {
                        for (ActiveTradeOrderBean activeTradeOrderBean: activeTradeOrderBeans){
                            String orderNo = activeTradeOrderBean.getOrderNo();
                            orderNos.add(orderNo);

                            // A timestamp of 0 counts as unset, so the first non-zero timestamp
                            // seeds the value. After that, any smaller or equal timestamp replaces
                            // it, leaving the earliest. Example: timestamps 300, 100, 200 give
                            // 100.
                            if (lastOrderTimeStamp == 0){
                                lastOrderTimeStamp = activeTradeOrderBean.getOrderTimestamp();
                                decimal = new BigDecimal(BigInteger.ZERO);
                            }else{
                                if (lastOrderTimeStamp >= activeTradeOrderBean.getOrderTimestamp() ){
                                    lastOrderTimeStamp = activeTradeOrderBean.getOrderTimestamp();
                                }
                                decimal = new BigDecimal(activeTradeOrderBean.getCommission());
                            }


                        }
                        // orderSize is the size of the whole list and goes to the result callback.
                        orderSize = activeTradeOrderBeans.size();
                    }

                    // The earliest timestamp is sent as a decimal string.
                    orderTimeStamp = lastOrderTimeStamp+"";
                    ReqCloseAllPositionBean bean = new ReqCloseAllPositionBean();
                    bean.setOrderList(orderNos);
                    bean.setOrderTime(orderTimeStamp);


                    // 一键平仓状态回调
                    TradeApiClient tradeApi = new TradeApiClient<>();
                    // The callback receives the fragment, the computed decimal and the order
                    // count.
                    ClosePositionResultCallback closeAllPositionResultCallback = new ClosePositionResultCallback(fragment,decimal,orderSize);
                    //执行网络请求
                    TradeServiceProvider tradeServiceProvider = new TradeServiceProvider(1);
                    Observable<IMOkHttpResult<PositionCloseResultBean>> request;
                    // userType 10 (the demo account) sends the request to the simulation batch-close
                    // endpoint instead of the live one.
                    if (isSimAccount){
                        request = ((TradeApi) tradeServiceProvider.api).batchCloseSimulationPositions(bean);
                    }else {
                        request = ((TradeApi) tradeServiceProvider.api).batchClosePositions(bean);
                    }
                    // The network call runs on the io scheduler, and results are delivered on the
                    // main thread.
                    Observable scheduledRequest = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    // Each onNext, onError and onComplete signal is mapped to a new Observable by
                    // its matching handler.
                    Observable mappedStream = scheduledRequest.flatMap(new OnNextAction(), new ErrorHandler(), new CompleteHandler());
                    TimeUnit unit = TimeUnit.SECONDS;
                    // 成功/失败，都在该回调中
                    mappedStream.timeout(15L, unit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PositionCloseObserver(tradeApi,closeAllPositionResultCallback));
                }

                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

            }
        });

        // 设置订单数量和总盈利
        refreshOrderSummary();
    }

    /**
     * Copies the chosen cache list into a new list, so a null list counts as 0. Example: a count
     * of 1 shows "1" plus tv_order, and 3 shows "3" plus tv_orders. The button shows
     * tv_confirm_close_all followed by "(3)". It reads the context field, so it must run after
     * setCustomView has set it.
     */
    public final void refreshOrderSummary() {

        List<ActiveTradeOrderBean> activeTradeOrderBeans;
        if (IMTradeApp.instance.isStandardUser()){
            // 标准用户的订单
            activeTradeOrderBeans = TradeDataCache.Holder.INSTANCE.pendingOrders;
        }else{
            activeTradeOrderBeans = TradeDataCache.Holder.INSTANCE.activeOrders;
        }
        ArrayList<ActiveTradeOrderBean> orders = new ArrayList<>();

        if (activeTradeOrderBeans != null) {
            orders.addAll(activeTradeOrderBeans);
        }

        int count = orders.size();
        if (count == 1) {
            orderCountText.setText(count + " " + context.getString(R.string.tv_order));
        } else {
            orderCountText.setText(count + " " + context.getString(R.string.tv_orders));
        }
        closeAllButton.setText(context.getString(R.string.tv_confirm_close_all) + "(" + count +")");
    
    }


    public final Resources getResources() {
        // Returns the application's resources, not the dialog context's.
        return IMTradeApp.instance.getResources();
    }

    public final void requireAppInstance() {
        // Throws NullPointerException if the application instance is not set yet.
        Objects.requireNonNull(IMTradeApp.instance);
    }

    /**
     * Custom Constructor
     */
    public DialogCloseAllPosition(Context context) {
        super(context, R.style.style_sheet_dialog);
        setCancelable(true);
        // Touching outside the sheet also cancels it.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public final void onClick(View v) {
        // Only reports the tap. The close-all button has its own listener.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }


    @Override
    public final void setCustomView(Context context) {
        // 修改弹窗属性，全屏显示
        Window window = getWindow();
        View decorView = window.getDecorView(); // 设置无内边距
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Set before initView because refreshOrderSummary reads this context for its strings.
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mView = inflater.inflate(getLayout(), null);
        super.setContentView(mView);
        initView();
    }

}
