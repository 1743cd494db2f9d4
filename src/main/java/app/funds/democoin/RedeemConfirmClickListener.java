/*
 * Handles the confirm button of the redeem dialog. It drops fast repeat clicks, shows a loading
 * state in the dialog, marks the activity paused, and sends a demo-coin exchange request built
 * from the bean's rule and activity codes. The response runs through three flatMap handlers and a
 * 15-second timeout into a DepositOrderDetailObserver, which passes results to a
 * RedeemCoinCallback bound to the row's position. The ThinkingData click report runs on both the
 * early-return path and the normal path.
 */
package app.funds.democoin;

import android.view.View;

import app.trade.api.DepositOrderDetailObserver;
import app.trade.api.TradeApiClient;
import app.trade.api.TradeApi;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.tracking.BaseRecyclerAdapter;
import app.tracking.EventTracker;

import app.product.net.TradeServiceProvider;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaRedeemDialog;
import com.gallazo.app.req.trade.ReqCoinsUse;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.beanlib.trade.RedeemDemoCoinBean;
import com.gallazo.funds.ImaFundsRedeemDFMActivity;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.concurrent.TimeUnit;

import app.rx.OnNextAction;
import app.rx.ErrorHandler;
import app.rx.CompleteHandler;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RedeemConfirmClickListener implements View.OnClickListener { 

    public final ImaFundsRedeemDFMActivity activity;
    public final ImaRedeemDialog dialog;
    public final RedeemDemoCoinBean bean;
    public final BaseRecyclerAdapter.ViewHolder holder;

    @Override
    public void onClick(View v) {
        // A rejected repeat click is still reported to the auto-tracker but sends no request.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        // The button text colour and the loading view change only when the Lottie view exists.
        if (dialog.lottieLoading != null) { // 这里加载动画
            dialog.lottieLoading.setVisibility(View.VISIBLE);
            dialog.lottieLoading.playAnimation();
            if (dialog.confirmButton != null) {
                dialog.confirmButton.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.color_translate));
            }
            if (dialog.loadingView != null) {
                dialog.loadingView.setVisibility(View.VISIBLE);
            }
        }

        EventTracker.getInstance().trackEvent("confirm", "show_redeem_dialog", "click");
        String ruleCode = bean.getRuleCode();
        String activityCode = bean.getActivityCode();
        // Read at click time and handed to the callback, which later redraws this row.
        int layoutPosition = holder.getLayoutPosition();
        // Set before the request is built and sent; onError and onFailure in RedeemCoinCallback
        // clear it.
        activity.paused = true;
        TradeApiClient handler = new TradeApiClient<>();
        ReqCoinsUse use = new ReqCoinsUse();
        use.setActivityCode(activityCode);
        use.setRuleCode(ruleCode);
        EventTracker.getInstance().trackEventWithRemark("reqCoinUse", "redeem_margin_coin", "request",
                new StringBuilder("ruleCode:").append(ruleCode).append(", activeCode:").append(activityCode).append(", position:")
                        .append(layoutPosition).toString());
        // One callback instance carries the dialog, position and codes to whichever outcome
        // occurs.
        RedeemCoinCallback callback = new RedeemCoinCallback(activity, layoutPosition, dialog, ruleCode, activityCode);
        Observable<IMOkHttpResult<ImaDepositOrderDetailBean>> request =
                ((TradeApi) new TradeServiceProvider(1).api).useDemoCoinExchange(use);
        // The network call is subscribed on the IO scheduler and its results are delivered on the
        // main thread.
        Observable scheduled = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        OnNextAction onNextAction = new OnNextAction();
        ErrorHandler errorHandler = new ErrorHandler();
        CompleteHandler completeHandler = new CompleteHandler();
        // The three handlers map each response, error and completion to the stream observed below.
        Observable retrying = scheduled.flatMap(onNextAction, errorHandler, completeHandler);
        // If nothing arrives within 15 seconds after flatMap, the stream signals a
        // TimeoutException to the observer; schedulers are applied again so delivery stays on the
        // main thread.
        retrying.timeout(15L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DepositOrderDetailObserver(handler, callback));
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public RedeemConfirmClickListener(
            ImaFundsRedeemDFMActivity activity,
            ImaRedeemDialog dialog,
            RedeemDemoCoinBean bean,
            BaseRecyclerAdapter.ViewHolder holder
    ) {
        this.activity = activity;
        this.dialog = dialog;
        this.bean = bean;
        this.holder = holder;
    }
}
