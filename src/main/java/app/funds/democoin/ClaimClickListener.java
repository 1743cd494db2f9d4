/*
 * Handles a tap on a row's claim button. It marks the row's bean as loading, shows the row's
 * loading animation, logs analytics, and sends a claim request built from the row's activity and
 * rule codes. The request runs on an IO thread and delivers results on the main thread. It passes
 * through an RxJava flatMap with separate next, error and complete mappers, and is cut off after
 * 15 seconds. The result reaches a ClaimRewardCallback through ObjectResultObserver; the callback
 * holds the activity, the codes and the row position captured at tap time.
 */
package app.funds.democoin;

import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.app.req.trade.ReqRewardClaimCoinBean;
import com.gallazo.beanlib.trade.ObtainDemoCoinBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.concurrent.TimeUnit;

import app.product.net.TradeServiceProvider;
import app.trade.api.ObjectResultObserver;
import app.trade.api.TradeApi;
import app.trade.api.TradeApiClient;
import app.tracking.BaseRecyclerAdapter;
import app.tracking.EventTracker;
import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**领取*/
public final class ClaimClickListener implements View.OnClickListener{

    /**
     * Adapter that bound this row; its activity field supplies the loading helpers and the
     * screen's content layout.
     */
    public final GetDemoCoinAdapter activity;
    public final ObtainDemoCoinBean coinBean;
    public final String title;
    public final BaseRecyclerAdapter.ViewHolder viewHolder;
    public final TextView claimButton;

    public ClaimClickListener(GetDemoCoinAdapter activity,
                       ObtainDemoCoinBean coinBean,
                       String title,
                       BaseRecyclerAdapter.ViewHolder viewHolder,
                       TextView claimButton) {
        this.activity = activity;
        this.coinBean = coinBean;
        this.title = title;
        this.viewHolder = viewHolder;
        this.claimButton = claimButton;
    }

    @Override
    public void onClick(View v) {
        // Flag the row's bean as loading before the request is sent.
        coinBean.setShowLoading(true);
        EventTracker.getInstance().trackEvent(title, "claim", "click");
        // Shows the row's Lottie loading animation; GetDemoCoinAdapter.convert calls hideLoading
        // on every rebind, so the next redraw of this row removes it.
        activity.activity.showLoading(activity.activity.demoCoinBinding.contentLayout,
                (LottieAnimationView) viewHolder.getView(R.id.lottie_loading),
                claimButton);
        String activityCode = coinBean.getActivityCode();
        String ruleCode = coinBean.getRuleCode();
        // Position is read at tap time rather than bind time, so the callback redraws the row at
        // the item's current place in the list.
        int position = viewHolder.getLayoutPosition();
        EventTracker.getInstance().trackEventWithRemark("reward", "claim", "request",
                "active code:" + activityCode + ", rule code:" + ruleCode
                        + ", position:" + position + ", title:" + title);
        ReqRewardClaimCoinBean bean = new ReqRewardClaimCoinBean();
        bean.setActivityCode(activityCode);
        bean.setRuleCode(ruleCode);
        //监听器
        ClaimRewardCallback callback=new ClaimRewardCallback(
                activity.activity,
                activityCode,
                ruleCode,
                position
        );
        TradeApiClient client=new TradeApiClient<>();
        Observable<IMOkHttpResult> request = ((TradeApi) new TradeServiceProvider(1).apiService).claimDemoCoinReward(bean);
        Observable scheduled = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        OnNextAction onNext = new OnNextAction();
        ErrorHandler onError = new ErrorHandler();
        CompleteHandler onComplete = new CompleteHandler();
        // flatMap with three mappers turns each emitted item, an error, or completion into a new
        // Observable, so request failures continue downstream to the same observer.
        Observable pipeline = scheduled.flatMap(onNext, onError, onComplete);
        TimeUnit unit = TimeUnit.SECONDS;
        // If nothing arrives within 15 seconds, timeout emits a TimeoutException, which reaches
        // the observer as an error.
        pipeline.timeout(15L, unit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectResultObserver(client, callback));
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
