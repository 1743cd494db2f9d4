/*
 * Confirms the deletion of one price alert and sends the delete request for it. The confirm
 * handler hides its label and shows a looping Lottie spinner. It then reads the selected product
 * from the MyAlertsActivity held by the listener. With no product selected it closes the
 * activity's delete dialog; otherwise it posts a ReqDeleteProductAlert carrying deleteId, which
 * runs off the main thread and is answered on it. The caller must set listener to a
 * DeleteDialogCallback and set deleteId before the user confirms. stopLoading and dismiss put the
 * label back, so the same dialog can be shown again.
 */
package com.gallazo.app.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.app.alerts.MyAlertsActivity;
import com.gallazo.app.req.product.ReqDeleteProductAlert;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.pro.ProductItemBean;

import app.alerts.ui.DeleteAlertCallback;
import app.alerts.ui.DeleteDialogCallback;
import app.product.net.DataObserver;
import app.product.net.ProductTradeApi;
import app.product.net.TradeApiClient;
import app.product.net.TradeServiceProvider;
import app.tracking.EventTracker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DialogDeleteAlert extends ImaBaseDialog {

    /**
     * When null, the confirm tap only logs the click. A non-null value is cast to
     * DeleteDialogCallback, so it must be of that type or the tap throws ClassCastException.
     */
    public DeleteAlertListener listener;

    /**
     * Declares no methods; it only gives the listener field a type.
     */
    public interface DeleteAlertListener {

    }

    /**
     * 删除ID
     */
    public String deleteId;
    public TextView cancelText, deleteText;
    public RelativeLayout deleteLayout;
    /**
     * Takes the place of deleteText while a delete request is pending, and is hidden again by
     * stopLoading.
     */
    public LottieAnimationView loadingView;

    public DialogDeleteAlert(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public void initView() {
        cancelText = findViewById(R.id.tv_cancel);
        deleteText = findViewById(R.id.tv_delete);
        deleteLayout = findViewById(R.id.layout_delete_alert);
        loadingView = findViewById(R.id.btn_loading);
        // The animation repeats from its start with no limit, so it keeps spinning until
        // stopLoading pauses it, however long the request takes.
        loadingView.setAnimation("btn_load_anim.json");
        loadingView.setRepeatMode(ValueAnimator.RESTART);
        loadingView.setRepeatCount(ValueAnimator.INFINITE);
        initViewTouchAffect(cancelText, deleteLayout);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeat tap is dropped, but it is still reported to the auto-track helper;
                // every exit path of these handlers makes that call.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                EventTracker.getInstance().trackEvent("tv_cancel", getDialogClassName(), "click");
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                EventTracker.getInstance().trackEvent("layout_delete_alert", getDialogClassName(), "click");
                if (listener != null) {
                    // The guard keeps a second confirm from restarting an animation that is
                    // already running.
                    if (!loadingView.isAnimating()) {
                        loadingView.playAnimation();
                    }
                    deleteText.setVisibility(View.GONE);
                    loadingView.setVisibility(View.VISIBLE);
                    // The activity is reached only through the listener, so this cast is where any
                    // other listener type fails.
                    MyAlertsActivity activity = ((DeleteDialogCallback) listener).activity;
                    ProductItemBean bean = activity.productItem;
                    // The close below goes through activity.deleteDialog rather than through this,
                    // so it acts on whatever dialog the activity holds in that field, and it does
                    // nothing if that field is null.
                    if (bean == null) {
                        // nothing selected: just close the dialog
                        DialogDeleteAlert dialog = activity.deleteDialog;
                        if (dialog != null) {
                            dialog.stopLoading();
                            activity.deleteDialog.cancel();
                        }
                    } else {
                        // Product id and symbol are both read from the same selected item, so they
                        // always describe one product.
                        String productId = bean.getProductId();
                        String symbol = activity.productItem.getSymbol();
                        TradeApiClient client = new TradeApiClient();
                        ReqDeleteProductAlert req = new ReqDeleteProductAlert();
                        req.setProductId(productId);
                        req.setSymbol(symbol);
                        // deleteId goes into the request unchanged, so a null left by the caller
                        // reaches the request as null.
                        req.setId(deleteId);
                        // Logged before the request is sent, so it records each attempt, not its
                        // outcome.
                        EventTracker.getInstance().trackEventWithRemark("delete_alert", activity.pageName, "request", "deleteId:" + deleteId);
                        // The call is subscribed on the io scheduler and observed on the main
                        // thread, where DataObserver passes the result to this callback. The
                        // spinner stays visible until some path calls stopLoading or dismiss.
                        DeleteAlertCallback callback = new DeleteAlertCallback(activity, deleteId);
                        ((ProductTradeApi) new TradeServiceProvider(0).service).deleteUserAlert(req)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DataObserver(client, callback));
                    }
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    /**
     * 关闭dialog
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss, so a dialog reused later shows the Delete label instead of a
        // stopped spinner.
        stopLoading();
    }

    public void stopLoading() {
        loadingView.pauseAnimation();
        loadingView.setVisibility(View.GONE);
        deleteText.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_delete_alert_layout;
    }

    @Override
    public void requestWindowFeatureFun() {
        super.requestWindowFeatureFun();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public String getDialogClassName() {
        // A fixed tag, used as the page name in the tracked click events above.
        return "DialogDeleteAlert";
    }
}
