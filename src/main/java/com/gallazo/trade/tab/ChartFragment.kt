/*
 * Runs a chart screen for one selected product: a price header, a time-line or candle chart, buy
 * and sell buttons, price alerts, a favourites panel and a KYC banner. setSelectedProduct stores
 * productItem, restores the cached trade config and the saved interval, and resets the chart when
 * the product changes; it then calls requestOrderConfig and loadAlerts. resetChart leads to
 * reloadFirstScreen and requestHistory, and handleTimeLine turns a received time-line bean into
 * candles through convertToChartBean before renderFirstScreen or appendHistory draws them; an
 * empty result falls back to socket requests. Buy and sell clicks go through checkKycThenOrder and
 * placeOrder, which loads productSimplify if it is missing before showOrderConfirmDialog opens the
 * amount dialog (trading model "B") or the lot dialog. EventBus messages arrive on the main thread
 * between initView's register and onDestroy's unregister, and they keep the product status,
 * favourites, alerts and banner in step.
 */
package com.gallazo.trade.tab

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.callbacks.ChartDialogCallback

import chart.ChartClickListener
import chart.ChartDataCallback
import chart.ElapsedTimeMapper
import chart.EditGridsClickListener
import chart.FavProductAdapter
import chart.FirstScreenCallback

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gallazo.app.IMTradeApp
import com.gallazo.app.R
import com.gallazo.app.alerts.AddAlertsActivity
import com.gallazo.app.alerts.MyAlertsActivity
import com.gallazo.app.base.ViewTreeFragment
import com.gallazo.app.dialog.DialogNotificationPush
import com.gallazo.app.dialog.DialogSetPriceAlert
import com.gallazo.app.dialog.ImaCompleteKycDialog
import com.gallazo.app.dialog.OrderConfirmAmountModleDialog
import com.gallazo.app.dialog.OrderConfirmDialog
import com.gallazo.app.home.GallaZoRuleActivity
import com.gallazo.app.home.NewMainActivity
import com.gallazo.app.home.chart.CFDKChartFrameLayout
import com.gallazo.app.req.ReqBase
import com.gallazo.app.req.product.ImaReqProduct
import com.gallazo.app.req.product.ReqAddProductAlert
import com.gallazo.app.req.product.ReqProductAlerts
import com.gallazo.app.req.product.ReqProductHistory
import com.gallazo.baselib.utils.BtnClickUtils
import com.gallazo.baselib.utils.EventBusMessage
import com.gallazo.baselib.utils.EventCode
import com.gallazo.baselib.utils.FormatTools
import com.gallazo.baselib.utils.GsonUtils
import com.gallazo.baselib.utils.ImaScreenUtils
import com.gallazo.baselib.utils.SPUtils
import com.gallazo.baselib.utils.ViewTouchAffectTools
import com.gallazo.baselib.view.CFDKChartBaseView
import com.gallazo.baselib.view.chart.MySurfaceView
import com.gallazo.baselib.view.chart.idata.CFDKLineModel
import com.gallazo.baselib.view.custom.MyConstraintLayout
import com.gallazo.beanlib.inter.CommonObserverCallBack
import com.gallazo.beanlib.iuser.ImaUserKycInfoBean
import com.gallazo.beanlib.pro.CFDProductSimplifyBean
import com.gallazo.beanlib.pro.ProductAlertBean
import com.gallazo.beanlib.pro.ProductItemBean
import com.gallazo.beanlib.pro.QuotationBean
import com.gallazo.beanlib.trade.AmountLotBean
import com.gallazo.beanlib.trade.CurrentPriceBean
import com.gallazo.beanlib.trade.CurrentTimeLineBean
import com.gallazo.beanlib.trade.KChartTransBean
import com.gallazo.beanlib.trade.OrderStatusBean
import com.gallazo.netlib.okhttp.IMOkHttpResult
import com.gallazo.trade.view.AmountKeyboardClickListener
import com.gallazo.trade.view.ImaAmountKeyBordView
import com.gallazo.trade.view.TextTabView
import com.gallazo.trade.view.TimeRootView
import com.gallazo.user.kyc.ImaBasicKycInfoActivity
import com.gallazo.user.otp.ProductListCallback

import app.config.TradeDataCache

import app.databinding.FragmentTradeChartLayoutBinding
import app.databinding.LayoutKycFloatBinding
import com.gallazo.app.databinding.DialogFavLayoutBinding

import dialoglisteners.AmountKeyBoardListener
import dialoglisteners.DialogCallback

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import app.rx.CompleteHandler
import app.rx.ErrorHandler
import app.rx.OnNextAction

import app.product.net.PlainDataObserver
import app.product.net.ProductListObserver
import app.product.net.ProductSimplifyMapper
import app.product.net.ProductSimplifyObserver
import app.product.net.ProductTradeApi
import app.product.net.ResultObserver
import app.product.net.TradeApiClient
import app.product.net.TradeServiceProvider

import app.notification.NotificationPushManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.tracking.AmountLotManager
import app.tracking.EventTracker
import app.tracking.GridSpacingDecoration
import app.tracking.NotificationPermissionChecker
import app.tracking.TimeRecorder
import app.tracking.TradeCurrencyHelper

import trading.TradingModelStore

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * Open fragment on top of ViewTreeFragment that also serves as the click listener handed to
 * setOnClickListener(this) in initView, so its onClick receives every bound button. Most methods
 * dereference chartBinding, chartLayout and productItem with !!, so they need initView to have run
 * and a product to be selected. Throughout the class, interval "0" selects time-line mode and any
 * other value selects a candle interval.
 */
open class ChartFragment : ViewTreeFragment() {

    /**
     * Taken from the base class binding in initView. Before that it is null, and every method that
     * uses chartBinding!! would throw, so none of them may run earlier.
     */
    @JvmField
    var chartBinding: FragmentTradeChartLayoutBinding? = null

    /**
     * Created on first need by convertToChartBean and then overwritten with the text and timestamp
     * of the newest quotation in each first-screen response whose newest entry has a price.
     */
    @JvmField
    var currentPrice: CurrentPriceBean? = null

    /**
     * The chart frame from the binding, assigned in initView. convertToChartBean uses it to parse
     * prices and look up period lengths, and resetChart clears its drawing state. So chart
     * conversion and resets need it to be set first.
     */
    @JvmField
    var chartLayout: CFDKChartFrameLayout? = null

    /**
     * The product on screen. setSelectedProduct replaces it, and event handlers update its status,
     * min, nextOpenTime and productTag in place. Several methods return early when it is null;
     * others dereference it directly.
     */
    @JvmField
    var productItem: ProductItemBean? = null

    /**
     * Reset to 0 by reloadFirstScreen and by reloadInitialChart each time a fresh first screen is
     * requested.
     */
    @JvmField
    var lastRequestTime = 0L

    @JvmField
    var lastLoadTime = 0L

    /**
     * Lot-based confirm dialog, used when the trading model is not "B". showOrderConfirmDialog
     * creates a new one each time none is showing. While it is showing, requestOrderConfig pushes
     * new lot lists and rules into it and renderPriceDisplay pushes new prices.
     */
    @JvmField
    var orderDialog: OrderConfirmDialog? = null

    /**
     * Amount-based confirm dialog, used when the trading model is "B". It follows the same life
     * cycle as orderDialog: a new one is built per opening, and requestOrderConfig and
     * renderPriceDisplay refresh it while it is showing.
     */
    @JvmField
    var amountDialog: OrderConfirmAmountModleDialog? = null

    /**
     * Bound from the tabRight stub in initView. When it is null no banner exists, and
     * checkKycThenOrder goes straight to placeOrder. Otherwise the visibility of its root layout
     * is what blocks ordering.
     */
    @JvmField
    var kycBinding: LayoutKycFloatBinding? = null

    /**
     * Price-alert entry dialog. When it is showing, sendPriceAlert switches it into a loading
     * state, and the request callbacks either close it on success or attach an error toast to its
     * window.
     */
    @JvmField
    var priceAlertDialog: DialogSetPriceAlert? = null

    /**
     * Subscription of the per-second next-open countdown started by updateTradeButtons.
     * cancelCountdown disposes it before a new countdown starts, when the product opens, and in
     * onDestroy.
     */
    @JvmField
    var countdownDisposable: Disposable? = null

    /**
     * Favourites panel binding, inflated from productStub on the first click on the product area.
     * After that, the visibility of its root is what marks the panel as open or closed.
     */
    @JvmField
    var productListBinding: DialogFavLayoutBinding? = null

    /**
     * Items behind favAdapter. The list is created and filled on the first opening of the panel,
     * and add and remove events change it afterwards. While it is null, those events are ignored.
     */
    @JvmField
    var favProducts: ArrayList<ProductItemBean>? = null

    /**
     * Grid adapter over favProducts. Product update events refresh only the items that hold
     * changed symbols, and only while the panel is visible.
     */
    @JvmField
    var favAdapter: FavProductAdapter? = null

    /**
     * Trade configuration of the selected product; null means it has not been loaded yet. It is
     * restored from SPUtils under "PRODUCT_DEAL_SIMPLIFY_T" plus the product id, and replaced by
     * each successful requestOrderConfig. placeOrder fetches it first when it is missing.
     */
    @JvmField
    var productSimplify: CFDProductSimplifyBean? = null

    /**
     * Alerts of the selected product. It stays null until loadAlerts first runs. Login success
     * reloads it only when it is non-null, and logout or an invalid token clears it.
     */
    @JvmField
    var alertList: ArrayList<ProductAlertBean>? = null

    /**
     * Created on first use by showNotificationPushDialog and reused afterwards. Each call installs
     * a fresh listener that carries that call's price and onlyOnce.
     */
    @JvmField
    var notificationDialog: DialogNotificationPush? = null

    /**
     * Chart interval code. "0" means time-line mode, checked through isIntervalSet and
     * requestHistory; other values are candle intervals. setSelectedProduct restores it per
     * product from "time_type_select_" plus the product id.
     */
    @JvmField
    var interval = "0"

    /**
     * Candles of the last rendered first screen. The same list instance is passed to setChartData.
     * setSelectedProduct and loadAlerts check whether it is empty to decide on a reset or on
     * drawing alert lines.
     */
    @JvmField
    var chartData = ArrayList<CFDKLineModel>()

    @JvmField
    val emptyList = ArrayList<Any?>()

    /**
     * Width, in seconds, of the slot that a candle's sT start is aligned to (it is multiplied by
     * 1000 as a modulus in convertToChartBean). resetChart sets it from the chart layout for the
     * current interval; it starts at 600.
     */
    @JvmField
    var screenSeconds = 600

    /**
     * Diagnostic text about the last chart conversion. convertToChartBean and reloadInitialChart
     * empty it, and renderFirstScreen appends the candle count and sends the text as a tracking
     * remark.
     */
    @JvmField
    var logBuilder = StringBuilder()

    /**
     * Cleared by reloadFirstScreen, reloadInitialChart and resetChart whenever the chart starts
     * over.
     */
    @JvmField
    var historyList = ArrayList<Any?>()

    @JvmField
    var loading = false

    /**
     * Incremented by each loadAlerts call. A success callback whose captured number no longer
     * matches returns without touching alertList, so a slow reply for an earlier product cannot
     * add its alerts to a newer list.
     */
    private var alertLoadSeq = 0

    /**
     * Pressed-state backgrounds shown on the buy and sell buttons while placeOrder waits for the
     * trade config.
     */
    @JvmField
    var buyButtonBgRes = R.drawable.view_button_green_press

    @JvmField
    var sellButtonBgRes = R.drawable.view_button_red_press

    /**
     * Normal selector backgrounds for the buy and sell buttons. They are restored after the config
     * request ends and whenever the product is open.
     */
    @JvmField
    var buySelectorRes = R.drawable.selector_deal_button_green

    @JvmField
    var sellSelectorRes = R.drawable.selector_deal_button_red

    /**
     * Returns null before initView has bound chartBinding, so the base class finds no loading stub
     * until then.
     */
    final override fun getNetLoadingStub(): ViewStub? {
        val binding = chartBinding ?: return null
        return binding.netLoadingStub.viewStub
    }

    /**
     * Sends a type "1" price alert for the selected product at the given price and returns at once
     * when no product is selected. frequency is "1" when onlyOnce is true and "2" otherwise; the
     * socket alert handler later removes only alerts whose type and frequency are both "1". The
     * product's amount goes along as the current price.
     */
    fun sendPriceAlert(price: String?, onlyOnce: Boolean) {
        if (productItem == null) {
            return
        }
        // If the entry dialog is open, its text is hidden and its loading animation shown. The
        // animation is started only if it is not already running, so a repeated send does not
        // restart it.
        val dialog: Dialog? = priceAlertDialog
        if (dialog != null && dialog.isShowing) {
            val alert = priceAlertDialog!!
            if (!alert.loadingView.isAnimating()) {
                alert.loadingView.playAnimation()
            }
            alert.setAlertText.visibility = View.GONE
            alert.loadingView.visibility = View.VISIBLE
        }
        val productId = productItem!!.productId
        val symbol = productItem!!.symbol
        val userObserver = TradeApiClient()
        val promAlert = ReqAddProductAlert()
        promAlert.setProductId(productId)
        promAlert.setSymbol(symbol)
        promAlert.setAlertType("1")
        promAlert.setPrice(price)
        if (onlyOnce) {
            promAlert.setFrequency("1")
        } else {
            promAlert.setFrequency("2")
        }
        promAlert.setCurrentPrice(productItem!!.amount)
        EventTracker.getInstance().trackEventWithRemark(
            "chart_add_alert",
            "chart",
            "request",
            promAlert.toString()
        )
        // All three callbacks first check isActivityGone and stop there, so no dialog or view is
        // touched after the host has gone.
        userObserver.loadProductAlert(promAlert, object : CommonObserverCallBack {
            override fun <T> onSuccess(t: T) {
                if (isActivityGone()) {
                    return
                }
                // On success the dialog stops loading and is cancelled, but only if it is still
                // showing.
                val alertDialog: Dialog? = priceAlertDialog
                if (alertDialog != null && alertDialog.isShowing) {
                    priceAlertDialog!!.stopLoading()
                    priceAlertDialog!!.cancel()
                }
                if (t is ProductAlertBean) {
                    val promAlertBean: ProductAlertBean = t
                    // alertList is dereferenced directly. It is set up by loadAlerts, which
                    // setSelectedProduct calls, so a product must have been selected through that
                    // path before an alert succeeds.
                    alertList!!.add(promAlertBean)
                    updateAlertIcon()
                    // The new alert is always counted for the icon. A line on the chart is added
                    // only in candle mode and only for type "1" alerts; in time-line mode the
                    // method returns here, and the response tracking below is skipped as well.
                    if (!isIntervalSet()) {
                        return
                    }
                    if ("1" != promAlertBean.alertType) {
                        return
                    }
                    val layout = chartLayout
                    if (layout != null) {
                        val bean = productItem
                        if (bean != null) {
                            layout.addAlertView(promAlertBean, bean.accuracy)
                            // The long-press shadow is hidden after the line is added, so the new
                            // line is not left under a stale crosshair.
                            val lvShadow: View? = chartLayout!!.longPressShadowView
                            if (lvShadow != null) {
                                lvShadow.visibility = View.GONE
                            }
                        }
                    }
                }
                EventTracker.getInstance().trackEvent(
                    "chart_add_alert",
                    "chart",
                    "response"
                )
            }

            override fun onError(e: Throwable) {
                if (isActivityGone()) {
                    return
                }
                // Error toast: when the entry dialog is showing it stops loading and the toast,
                // with the error icon, is attached to the dialog's decor view; otherwise a plain
                // toast without an icon goes to the default location.
                val errorText = appResources.getString(R.string.net_error_str)
                val alertDialog: Dialog? = priceAlertDialog
                if (alertDialog != null && alertDialog.isShowing) {
                    priceAlertDialog!!.stopLoading()
                    val showView = priceAlertDialog!!.window!!.decorView as ViewGroup
                    val title = appResources.getString(R.string.tv_failed_to_set_alert)
                    IMTradeApp.instance.showToast(
                        false,
                        R.mipmap.icon_add_alert_error,
                        title,
                        errorText,
                        -1,
                        null,
                        showView,
                        false
                    )
                } else {
                    val title = appResources.getString(R.string.tv_failed_to_set_alert)
                    IMTradeApp.instance.showToast(
                        false,
                        -1,
                        title,
                        errorText,
                        -1,
                        null,
                        null,
                        false
                    )
                }
                EventTracker.getInstance().trackEventWithRemark(
                    "add_alert",
                    "chart",
                    "response",
                    "error:" + e.message
                )
            }

            // Server-reported failure. A String payload replaces the generic message. Unlike
            // onError, the toast appears only when the entry dialog is still showing.
            override fun <T> onFailure(t: T) {
                if (isActivityGone()) {
                    return
                }
                var errorText = appResources.getString(R.string.ima_text_net_error)
                if (t is String) {
                    errorText = t
                }
                val alertDialog: Dialog? = priceAlertDialog
                if (alertDialog != null && alertDialog.isShowing) {
                    priceAlertDialog!!.stopLoading()
                    val showView = priceAlertDialog!!.window!!.decorView as ViewGroup
                    val title = appResources.getString(R.string.tv_failed_to_set_alert)
                    IMTradeApp.instance.showToast(
                        false,
                        R.mipmap.icon_add_alert_error,
                        title,
                        errorText,
                        -1,
                        null,
                        showView,
                        false
                    )
                }
                EventTracker.getInstance().trackEventWithRemark(
                    "chart_add_alert",
                    "chart",
                    "response",
                    "fail:$errorText"
                )
            }
        })
    }

    /**
     * Removes one alert line from the chart. Both lists are walked from the end so removeAt never
     * shifts an entry that is still to be visited. The first view whose tag holds a bean with this
     * id is detached from alertsContainer, then the first matching bean leaves alertBeans. A null
     * or empty id, or no chart layout, does nothing.
     */
    fun removeAlertView(alertId: String?) {
        val layout = chartLayout
        if (layout != null && !TextUtils.isEmpty(alertId)) {
            for (i in layout.alertViews.size - 1 downTo 0) {
                val lv = layout.alertViews[i] as View
                val temp = lv.tag as ProductAlertBean?
                if (temp != null && alertId!!.equals(temp.id)) {
                    layout.alertViews.removeAt(i)
                    layout.alertsContainer.removeView(lv)
                    break
                }
            }
            for (i in layout.alertBeans.size - 1 downTo 0) {
                val temp = layout.alertBeans[i] as ProductAlertBean
                if (alertId!!.equals(temp.id)) {
                    layout.alertBeans.removeAt(i)
                    return
                }
            }
        }
    }

    /**
     * The alert icon has two states taken from hasAlerts, which also logs the list size each time
     * this runs.
     */
    fun updateAlertIcon() {
        if (hasAlerts()) {
            chartBinding!!.imageLeft.setImageResource(R.mipmap.icon_price_alert_set)
        } else {
            chartBinding!!.imageLeft.setImageResource(R.mipmap.icon_price_alert_unset)
        }
    }

    /**
     * A visible KYC banner blocks ordering: the user gets a dialog whose confirm button opens the
     * KYC form, and no order dialog opens. A missing or hidden banner lets the order go ahead
     * through placeOrder.
     */
    fun checkKycThenOrder(isBuy: Boolean) {
        val binding = kycBinding
        if (binding == null) {
            placeOrder(isBuy)
            return
        }
        if (binding.rootLayout.visibility == View.VISIBLE) {
            val completeKycDialog = ImaCompleteKycDialog(context)
            completeKycDialog.callback = object : DialogCallback {
                override fun onConfirm() {
                    startActivitySimple(ImaBasicKycInfoActivity::class.java)
                }

                override fun onCancel() {}
            }
            completeKycDialog.showDialog()
        } else {
            placeOrder(isBuy)
        }
    }

    /**
     * Stops the loading state and cancels the notification dialog only while it is showing;
     * calling it with no dialog or a closed one does nothing.
     */
    fun dismissNotificationDialog() {
        val dialog: Dialog? = notificationDialog
        if (dialog != null && dialog.isShowing) {
            notificationDialog!!.stopLoading()
            notificationDialog!!.cancel()
        }
    }

    /**
     * Draws a first-screen result. The product accuracy is used for prices, or 6 when no product
     * is selected. The candles are copied into chartData, and that list is given to the layout
     * together with the bean's price range and the current interval.
     */
    fun renderFirstScreen(chartBean: KChartTransBean) {
        val data = chartBean.CFDKLineModels
        if (data != null && data.size != 0) {
            val accuracy = if (productItem != null) productItem!!.accuracy else 6
            chartLayout!!.setChartAccuracy(accuracy)
            interval.equals("0")
            chartData.clear()
            chartData.addAll(chartBean.CFDKLineModels)
            chartLayout!!.setChartData(chartData, chartBean.maxPrice, chartBean.minPrice, interval, accuracy)
            EventTracker.getInstance().trackEvent("tag_init_chart", "main", "loadComplete")
            // logBuilder still holds what convertToChartBean wrote, so the tracked remark shows
            // the conversion notes followed by the candle count.
            logBuilder.append("size:")
            logBuilder.append(chartBean.CFDKLineModels.size)
            EventTracker.getInstance().trackEventWithRemark(
                "chart_data",
                "main",
                "response",
                logBuilder.toString()
            )
        } else {
            // An empty first screen is not drawn; the request is repeated through the activity's
            // socket manager instead.
            reloadInitialChart()
        }
    }

    /**
     * Without a trade config, the pressed look is shown, the config is fetched and the dialog
     * opens only after it arrives. With a cached config the dialog opens at once, and the config
     * is refreshed in the background with tag "down_order_click_refresh"; requestOrderConfig then
     * updates the open dialog if anything changed.
     */
    fun placeOrder(isBuy: Boolean) {
        if (productSimplify == null) {
            if (isBuy) {
                chartBinding!!.dividerView.setBackgroundResource(buyButtonBgRes)
            } else {
                chartBinding!!.bottomDivider.setBackgroundResource(sellButtonBgRes)
            }
            // The callback opens the dialog only if the activity is still there; on failure it
            // restores the buttons and shows an internet-error toast instead.
            requestOrderConfig(productItem!!.productId, object : FailureCallback {
                override fun onSuccess() {
                    if (!isActivityGone()) {
                        if (isBuy) {
                            chartBinding!!.dividerView.setBackgroundResource(buySelectorRes)
                        } else {
                            chartBinding!!.bottomDivider.setBackgroundResource(sellSelectorRes)
                        }
                        showOrderConfirmDialog(isBuy)
                    }
                }

                override fun onFailure() {
                    //恢复原态
                    if (isBuy) {
                        chartBinding!!.dividerView.setBackgroundResource(buySelectorRes)
                    } else {
                        chartBinding!!.bottomDivider.setBackgroundResource(sellSelectorRes)
                    }
                    chartBinding!!.bottomDivider.isPressed = false
                    val message = context!!.resources
                        .getString(R.string.ima_text_internet_error)
                    IMTradeApp.instance.showToast(
                        false,
                        -1,
                        message, null, -1, null, null, false
                    )
                }
            }, "down_order_click")
            return
        }
        // Both buttons return to their selectors first, since a previous click may have left one
        // in the pressed look.
        chartBinding!!.dividerView.setBackgroundResource(buySelectorRes)
        chartBinding!!.bottomDivider.setBackgroundResource(sellSelectorRes)
        showOrderConfirmDialog(isBuy)
        requestOrderConfig(productItem!!.productId, null, "down_order_click_refresh")
    }

    /**
     * First-screen beans stop the load timer started in reloadInitialChart, report it, and go to
     * renderFirstScreen. For history beans, an error flag or an empty candle list asks the socket
     * for more history from startTime; otherwise the candles are appended to the chart.
     */
    fun handleTimeLine(timeLine: CurrentTimeLineBean?, startTime: Long) {
        // Conversion and rendering both run on the main thread. Only beans marked
        // isLoadSuccess reach the UI; others are discarded silently.
        Observable.create(ObservableOnSubscribe<KChartTransBean> { emitter ->
            val chartBean = convertToChartBean(timeLine)
            emitter.onNext(chartBean)
        }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<KChartTransBean> { chartBean ->
                if (chartBean.isLoadSuccess) {
                    if (chartBean.isFirstScreen) {
                        TimeRecorder.getInstance().putParam("endTime", System.currentTimeMillis())
                        TimeRecorder.getInstance().reportUseTime()
                        renderFirstScreen(chartBean)
                    } else {
                        if (chartBean.isHistoryDataError) {
                            requestMoreHistory(startTime)
                        } else {
                            val list = chartBean.CFDKLineModels
                            if (list != null && list.size != 0) {
                                chartLayout!!.appendHistory(chartBean.CFDKLineModels)
                            } else {
                                requestMoreHistory(startTime)
                                EventTracker.getInstance().trackEvent("socHis_http", "main", "loadComplete")
                            }
                        }
                        EventTracker.getInstance().trackEvent("chart_his_http", "main", "response")
                    }
                }
            }, Consumer<Throwable> { error -> error.printStackTrace() })
    }

    /**
     * Builds a short diagnostic of favourite records for tracking. It returns "" when there is no
     * list. With more than 3 items it samples only the first, the middle (index size/2) and the
     * last: with 7 items that is indices 0, 3 and 6. If all three are refreshed it returns "",
     * otherwise "symbol,record;" for each of them.
     */
    fun describeFavRecords(): String {
        if (favProducts == null) {
            return ""
        }
        val empty = ""
        val builder = StringBuilder()
        var iterator: Iterator<ProductItemBean>? = null
        var records = ""
        try {
            // Up to 3 items, every item is listed. Any error while sampling returns "".
            if (favProducts!!.size > 3) {
                val first = favProducts!![0]
                val middle = favProducts!![favProducts!!.size / 2]
                val last = favProducts!![favProducts!!.size - 1]
                if (first.recordBean.isDataRefreshed && middle.recordBean.isDataRefreshed
                    && last.recordBean.isDataRefreshed
                ) {
                    return empty
                }
                return builder.append(first.symbol).append(",").append(first.recordBean.toString())
                    .append(";").append(middle.symbol).append(",").append(middle.recordBean.toString())
                    .append(";").append(last.symbol).append(",").append(last.recordBean.toString())
                    .toString()
            }
            // The iterator is taken inside the first try, so a failure here also ends with "".
            iterator = favProducts!!.iterator()
            records = ""
        } catch (e: Throwable) {
            return empty
        }
        // During the full walk, an Exception gives "", while any other Throwable returns the text
        // built up to the last complete item.
        try {
            while (iterator!!.hasNext()) {
                val bean = iterator.next()
                builder.append(bean.symbol)
                builder.append(",")
                builder.append(bean.recordBean.toString())
                builder.append(";")
                records = builder.toString()
            }
            return records
        } catch (e: Exception) {
            return empty
        } catch (e: Throwable) {
            return records
        }
    }

    /**
     * Fetches the trade config for productId. Trading model "B" uses the amount endpoint and any
     * other model the lot endpoint. The call runs on the io scheduler, and the mapped result
     * reaches the callback on the main thread. On success the config is stored, the header label
     * and the SPUtils cache are updated, and any open confirm dialog is refreshed. failureCallback
     * may be null for a background refresh; trackTag names the caller in the request event.
     */
    fun requestOrderConfig(
        productId: String?,
        failureCallback: FailureCallback?,
        trackTag: String?
    ) {
        val userObserver = TradeApiClient()
        val product = ImaReqProduct()
        product.setProductId(productId)
        val promAlertCallback: CommonObserverCallBack = object : CommonObserverCallBack {
            override fun <T> onSuccess(t: T) {
                // Any payload that is not a config bean counts as failure and goes to the else
                // branch below.
                if (t is CFDProductSimplifyBean) {
                    // The config is stored after the product check. A response for a product that
                    // is no longer selected stops at the check, before the config, the label, the
                    // cache and any open dialog are touched, and a waiting caller gets onFailure.
                    if (!t.productId.equals(productItem!!.productId)) {
                        //说明在请求过程中切换了产品
                        failureCallback?.onFailure()
                        return
                    }
                    productSimplify = t
                    productSimplify!!.contractShowCurr
                    val contractTypeName = productSimplify!!.contractTypeName
                    // Only the contract type name "Perpetual Contract", compared without case, is
                    // replaced by the localized string; other names are shown as received.
                    val value = if ("Perpetual Contract".equals(contractTypeName, ignoreCase = true)) {
                        appResources.getString(R.string.tv_perpetual_contract)
                    } else {
                        contractTypeName
                    }
                    // The header reads "<contractShowCurr> <type>", with a single space between
                    // the two parts.
                    chartBinding!!.valueText.text = String.format(
                        "%s %s",
                        productSimplify!!.contractShowCurr,
                        value
                    )
                    // This cache is what setSelectedProduct reads back, so returning to a product
                    // can open its dialog before the network replies.
                    SPUtils.putString(
                        "PRODUCT_DEAL_SIMPLIFY_T" + productId,
                        GsonUtils.toJsonString(productSimplify)
                    )
                    // The caller is told before the open dialogs are refreshed, so placeOrder's
                    // callback can already have opened its dialog when the refresh code below
                    // runs.
                    failureCallback?.onSuccess()
                    // Amount-dialog refresh. It runs only for a showing dialog on a real account,
                    // and only when the config has lots to offer.
                    if (TradingModelStore.getTradingModel() == "B") {
                        val dialog: Dialog? = amountDialog
                        if (dialog != null && dialog.isShowing) {
                            val openDialog = amountDialog!!
                            val simplify = productSimplify!!
                            if (!openDialog.isSimulation && !simplify.isLotListEmpty) {
                                val unitReveals: List<AmountLotBean>? = simplify.unitReveals
                                // An empty or null lot list from the server keeps the dialog's
                                // current lots.
                                if (unitReveals != null && !unitReveals.isEmpty()) {
                                    (openDialog.amountLots as MutableList<AmountLotBean>).clear()
                                    (openDialog.amountLots as MutableList<AmountLotBean>).addAll(unitReveals)
                                    // The previous selection is kept by leverage value: the first
                                    // new bean with the same leverage becomes selected, and its
                                    // index is stored. If none matches, or nothing was selected,
                                    // the cache's maximum leverage for this product is selected
                                    // instead.
                                    if (openDialog.selectedLot != null) {
                                        var matched = false
                                        val iterator = openDialog.amountLots.iterator()
                                        while (iterator.hasNext()) {
                                            val bean = iterator.next()
                                            if (!bean.leverage.equals(openDialog.selectedLot!!.leverage)) {
                                                continue
                                            }
                                            bean.isSelected = true
                                            openDialog.selectedLot = bean
                                            openDialog.selectedIndex = openDialog.amountLots.indexOf(bean)
                                            matched = true
                                            break
                                        }
                                        if (!matched) {
                                            openDialog.selectedLot = null
                                            openDialog.selectLot(
                                                TradeDataCache.SingletonHolder.INSTANCE.getMaxLeverage(
                                                    openDialog.amountLots,
                                                    openDialog.isSimulation,
                                                    openDialog.productId
                                                )
                                            )
                                        }
                                    } else {
                                        openDialog.selectLot(
                                            TradeDataCache.SingletonHolder.INSTANCE.getMaxLeverage(
                                                openDialog.amountLots,
                                                openDialog.isSimulation,
                                                openDialog.productId
                                            )
                                        )
                                    }
                                    // The adapter list mirrors amountLots; notifyDataSetChanged is
                                    // needed because the whole content was replaced.
                                    openDialog.amountItems.clear()
                                    openDialog.amountItems.addAll(openDialog.amountLots)
                                    openDialog.amountAdapter.notifyDataSetChanged()
                                    val selected: AmountLotBean? = openDialog.selectedLot
                                    val selectedText = if (selected != null) selected.leverage else ""
                                    EventTracker.getInstance().trackEventWithRemark(
                                        "update_leverage_list",
                                        "order_amount_confirm_dialog",
                                        "loadComplete",
                                        "default_select:" + selectedText + ",list:" +
                                            GsonUtils.toJsonString(openDialog.amountLots)
                                    )
                                }
                            }
                            // Rules are replaced only when the text form of the config differs and
                            // the dialog's loading view is absent or not visible. While it is
                            // loading, the dialog keeps the config it already has.
                            if (!simplify.toStringValue().equals(openDialog.product!!.toStringValue())) {
                                val overlay: View? = openDialog.loadingView
                                if (overlay == null || overlay.visibility != View.VISIBLE) {
                                    openDialog.product = simplify
                                    EventTracker.getInstance().trackEventWithRemark(
                                        "update_rules",
                                        "order_amount_confirm_dialog",
                                        "response",
                                        GsonUtils.toJsonString(openDialog.product)
                                    )
                                }
                            } else {
                                EventTracker.getInstance().trackEventWithRemark(
                                    "not_need_update_rules",
                                    "order_amount_confirm_dialog",
                                    "response",
                                    GsonUtils.toJsonString(openDialog.product)
                                )
                            }
                        }
                    } else {
                        // Lot-dialog refresh for the other trading models.
                        val dialog: Dialog? = orderDialog
                        if (dialog != null && dialog.isShowing) {
                            val openDialog = orderDialog!!
                            val simplify = productSimplify!!
                            if (!openDialog.isDemoAccount && !simplify.isLotListEmpty) {
                                // The lot lists are rebuilt only when the joined unit values
                                // differ, or when the new key is empty. An identical set of lots
                                // leaves the user's selection untouched.
                                val newKey = openDialog.joinUnitValues(simplify.unitReveals)
                                val oldKey = openDialog.joinUnitValues(openDialog.allLots)
                                if (TextUtils.isEmpty(newKey) || !newKey.equals(oldKey)) {
                                    val unitReveals: List<AmountLotBean>? = simplify.unitReveals
                                    if (unitReveals != null && !unitReveals.isEmpty()) {
                                        openDialog.allLots.clear()
                                        openDialog.allLots.addAll(unitReveals)
                                        // The selection is matched by unitValue. If no lot
                                        // matches, the selection is cleared and loadAmountList
                                        // falls back to the value last stored under
                                        // "LAST_LOT_DEAL_VALUE" plus the product code.
                                        if (openDialog.selectedLot != null) {
                                            var matched = false
                                            val iterator = openDialog.allLots.iterator()
                                            while (iterator.hasNext()) {
                                                val bean = iterator.next()
                                                if (!bean.unitValue.equals(openDialog.selectedLot.unitValue)) {
                                                    continue
                                                }
                                                matched = true
                                                bean.isSelected = true
                                                openDialog.selectedLot = bean
                                                openDialog.selectedLotIndex = openDialog.allLots.indexOf(bean)
                                                break
                                            }
                                            if (!matched) {
                                                openDialog.selectedLot = null
                                                openDialog.loadAmountList(
                                                    SPUtils.getString("LAST_LOT_DEAL_VALUE" + openDialog.productCode, "")
                                                )
                                            }
                                        } else {
                                            openDialog.loadAmountList(
                                                SPUtils.getString("LAST_LOT_DEAL_VALUE" + openDialog.productCode, "")
                                            )
                                        }
                                        // displayLots is what the adapter shows, so it is refilled
                                        // from allLots before the notify.
                                        openDialog.displayLots.clear()
                                        openDialog.displayLots.addAll(openDialog.allLots)
                                        openDialog.lotAdapter.notifyDataSetChanged()
                                        val selectedLot: AmountLotBean? = openDialog.selectedLot
                                        val selectedText = if (selectedLot != null) selectedLot.unitValue else ""
                                        EventTracker.getInstance().trackEventWithRemark(
                                            "update_lot_list",
                                            "order_confirm_dialog",
                                            "loadComplete",
                                            "default_select:" + selectedText + ",list:" +
                                                GsonUtils.toJsonString(openDialog.allLots)
                                        )
                                    }
                                }
                            }
                            // As in the amount branch, the rules are swapped only when they
                            // changed and no loading view is visible.
                            if (!simplify.toStringValue().equals(openDialog.productBean.toStringValue())) {
                                val overlay: View? = openDialog.loadingView
                                if (overlay == null || overlay.visibility != View.VISIBLE) {
                                    openDialog.productBean = simplify
                                    val selectedLot: AmountLotBean? = openDialog.selectedLot
                                    // With a lot selected, the commission display is recomputed
                                    // from the new rules. The close estimates are redone only
                                    // while the TP/SL container is visible.
                                    if (selectedLot != null) {
                                        openDialog.updateCommissionDisplay(simplify, selectedLot.unitValue, selectedLot.isUserEvent)
                                        val estimate: View? = openDialog.tpSlContainer
                                        if (estimate != null && estimate.visibility == View.VISIBLE) {
                                            openDialog.refreshCloseEstimates()
                                        }
                                    }
                                    EventTracker.getInstance().trackEventWithRemark(
                                        "update_rules",
                                        "order_confirm_dialog",
                                        "response",
                                        GsonUtils.toJsonString(openDialog.productBean)
                                    )
                                }
                            } else {
                                EventTracker.getInstance().trackEventWithRemark(
                                    "not_need_update_rules",
                                    "order_confirm_dialog",
                                    "response",
                                    GsonUtils.toJsonString(openDialog.productBean)
                                )
                            }
                        }
                    }
                    EventTracker.getInstance()
                        .trackEvent("order_configuration", "chart", "response")
                } else {
                    failureCallback?.onFailure()
                    EventTracker.getInstance().trackEventWithRemark(
                        "order_configuration",
                        "chart",
                        "response",
                        "fail:"
                    )
                }
            }

            // Network errors and server failures both report failure to a waiting caller and leave
            // productSimplify unchanged.
            override fun onError(e: Throwable) {
                failureCallback?.onFailure()
                EventTracker.getInstance().trackEventWithRemark(
                    "order_configuration",
                    "chart",
                    "response",
                    "error:" + e.message
                )
            }

            override fun <T> onFailure(t: T) {
                failureCallback?.onFailure()
                EventTracker.getInstance().trackEventWithRemark(
                    "order_configuration",
                    "chart",
                    "response",
                    "fail:"
                )
            }
        }
        // Which endpoint is used depends on the trading model at request time, the same check the
        // success branch repeats when it picks a dialog.
        val provider = TradeServiceProvider(0)
        val api = provider.api as ProductTradeApi
        val eventTypeObservable = if (TradingModelStore.getTradingModel() == "B") {
            api.getProductAmountDetailSimplify(product)
        } else {
            api.getProductDetailSimplify(product)
        }
        // The network work runs on the io scheduler and the mapping and callback on the main
        // thread, so the success code can touch views directly.
        eventTypeObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ProductSimplifyMapper())
            .subscribe(ProductSimplifyObserver(userObserver, promAlertCallback))
        EventTracker.getInstance()
            .trackEventWithRemark("order_configuration", "chart", "request", trackTag)
    }

    /**
     * Closes the favourites panel only when its binding and root exist. It turns the arrow back to
     * 0 degrees and tracks the close together with describeFavRecords.
     */
    fun hideProductCollection() {
        val binding: ViewDataBinding? = productListBinding
        if (binding != null) {
            val root: View? = binding.root
            if (root != null) {
                root.visibility = View.GONE
                // Views under a loading placeholder get their own look back when the collection
                // closes.
                loadingHelper?.clearAllPlaceholders()
                rotateArrow(false, chartBinding!!.arrowView)
                val records = describeFavRecords()
                EventTracker.getInstance().trackEventWithRemark(
                    "product_collection_dialog",
                    "chart",
                    "loadComplete",
                    "close:$records"
                )
            }
        }
    }

    /**
     * EventBus delivers on the main thread. The codes are tested one after another; the
     * product-update and favourite branches return early, while the other branches fall through.
     * EVENT_LOG_OUT_SUCCESS therefore both refreshes the KYC banner and clears the alerts further
     * down.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun eventCall(msgBean: EventBusMessage<*>) {
        super.eventCall(msgBean)
        val message = msgBean!!
        // A socket connection success requests a fresh first screen for the current product and
        // interval.
        if (message.eventCode == EventCode.EVENT_SOCKET_SUCCESS_CODE) {
            reloadFirstScreen()
        }
        // The payload is a list of changed symbols. While the panel is visible, the first
        // favourite whose symbol is in that list triggers a payload refresh from its position with
        // favList.size as the item count, and the handler returns.
        if (message.eventCode == EventCode.EVENT_PRODUCT_UPDATE) {
            val eventData = message.data as List<*>?
            if (!isActivityAlive()) {
                return
            }
            val favList = favProducts
            if (favList != null && productListBinding!!.root.visibility == View.VISIBLE) {
                for (i in favList.indices) {
                    if (eventData!!.contains(favList[i].symbol)) {
                        val adapter: RecyclerView.Adapter<*>? = favAdapter
                        if (adapter != null) {
                            adapter.notifyItemRangeChanged(
                                i,
                                favList.size,
                                "pay_load_content"
                            )
                            return
                        }
                    }
                }
            }
            return
        }
        // Added favourites are taken in only after the panel has been opened once and created
        // favProducts. Before-and-after states are logged around the append, and the inserted item
        // at the last index is announced.
        if (message.eventCode == EventCode.EVENT_PRODUCT_ADD_TO_FAV) {
            val eventItem = message.data
            if (eventItem is ProductItemBean) {
                if (favProducts != null) {
                    updateFavListState(true)
                    favProducts!!.add(eventItem)
                    if (favAdapter != null) {
                        EventTracker.getInstance().trackEventWithRemark(
                            "add_fav_product",
                            "fav_dialog",
                            "response",
                            "target symbol:" + eventItem.symbol
                        )
                        updateFavListState(false)
                        favAdapter!!.notifyItemInserted(favProducts!!.size - 1)
                    }
                }
            }
            return
        }
        // Removal matches the item by equals and redraws the whole grid, since the removed
        // position is not known.
        if (message.eventCode == EventCode.EVENT_PRODUCT_REMOVE_FROM_FAV) {
            val eventItem = message.data
            if (eventItem is ProductItemBean) {
                if (favProducts != null) {
                    updateFavListState(true)
                    favProducts!!.remove(eventItem)
                    if (favAdapter != null) {
                        EventTracker.getInstance().trackEventWithRemark(
                            "remove_fav_product",
                            "fav_dialog",
                            "response",
                            "target symbol:" + eventItem.symbol
                        )
                        updateFavListState(false)
                        favAdapter!!.notifyDataSetChanged()
                    }
                }
            }
            return
        }
        // Applies a status change only for the selected product and only when the open status
        // differs. The next open time is copied with it, and updateTradeButtons swaps between
        // trading and closed layouts.
        if (message.eventCode == EventCode.EVENT_UPDATE_ORDER_STATUS_EVENT) {
            val eventData = message.data
            if (eventData is OrderStatusBean) {
                val callBackProduct: OrderStatusBean = eventData
                val current = productItem
                if (current != null && current.productId.equals(callBackProduct.productId)
                    && !productItem!!.status.equals(callBackProduct.openStatus)
                ) {
                    productItem!!.status = callBackProduct.openStatus
                    productItem!!.nextOpenTime = callBackProduct.nextOpenTime
                    updateTradeButtons()
                }
            }
        }
        // The app's cached copy of the selected product may carry a new status; if so the status
        // and min are copied and the labels and buttons redrawn.
        if (message.eventCode == EventCode.EVENT_PRODUCT_LIST) {
            val current = productItem ?: return
            val tempProduct = IMTradeApp.instance.getCachedProduct(current.symbol)
            if (tempProduct != null) {
                val selected = productItem
                if (selected != null && selected.productId.equals(tempProduct.productId)) {
                    if (!productItem!!.status.equals(tempProduct.status)) {
                        productItem!!.status = tempProduct.status
                        productItem!!.min = tempProduct.min
                        updateMinInvestText()
                        updateTradeButtons()
                    }
                    // When only the user-event flag differs, the tag is copied and
                    // setSelectedProduct runs again with the same product. The chart is kept, but
                    // the config is fetched again and the alerts reloaded.
                    if (productItem!!.isUserEvent && !tempProduct.isUserEvent
                        || !productItem!!.isUserEvent && tempProduct.isUserEvent
                    ) {
                        productItem!!.productTag = tempProduct.productTag
                        setSelectedProduct(productItem)
                    }
                }
            }
        }
        // These codes each redraw one part: the news strip, or the KYC banner for KYC, account and
        // logout changes.
        if (message.eventCode == EventCode.EVENT_UPDATE_CHART_BROADCAST) {
            initNewsInfo(chartBinding!!.tabCenter.viewStub, false)
        }
        if (message.eventCode == EventCode.EVENT_SHOW_COMPLETE_KYC_POP) {
            updateKycBanner()
        }
        if (message.eventCode == EventCode.EVENT_REFRESH_KYC_DATA) {
            updateKycBanner()
        }
        if (message.eventCode == EventCode.EVENT_ACCOUNT_CHANGE) {
            updateKycBanner()
        }
        if (message.eventCode == EventCode.EVENT_LOG_OUT_SUCCESS) {
            updateKycBanner()
        }
        // After a user-event order succeeds, the config is fetched again without a callback so
        // that open dialogs pick up new values.
        if (message.eventCode == EventCode.EVENT_USER_EVENT_CREATE_ORDER_SUCCESS) {
            val current = productItem
            if (current != null) {
                requestOrderConfig(current.productId, null, "USER_EVENT_CREATE_ORDER_SUCCESS")
            }
        }
        // A null payload ends the handler. Otherwise the alert is counted (only if alertList
        // exists), and its line is drawn in candle mode for type "1" alerts, as in
        // sendPriceAlert's success path.
        if (message.eventCode == EventCode.EVENT_ADD_ALERT_SUCCESS) {
            val alertBean = message.data as ProductAlertBean? ?: return
            EventTracker.getInstance().trackEventWithRemark(
                "addAlertEvent",
                "chart",
                "response",
                "productAlertBean:" + alertBean.toString()
            )
            alertList?.add(alertBean)
            updateAlertIcon()
            if (!isIntervalSet()) {
                return
            }
            if ("1" != alertBean.alertType) {
                return
            }
            val layout = chartLayout
            if (layout != null) {
                val current = productItem
                if (current != null) {
                    layout.addAlertView(alertBean, current.accuracy)
                }
            }
        }
        // An empty-list event clears the alerts and updates the icon; if alertList was never
        // created only the tracking runs.
        if (message.eventCode == EventCode.EVENT_ALERT_LIST_EMPTY) {
            val alerts = alertList
            if (alerts != null) {
                alerts.clear()
                updateAlertIcon()
            }
            EventTracker.getInstance().trackEventWithRemark(
                "alert",
                "chart",
                "response",
                "event alert list empty"
            )
        }
        // Deletes one alert by id. The list is walked from the end, the first match is removed,
        // and the icon and chart line are updated.
        if (message.eventCode == EventCode.EVENT_DELETE_ALERT) {
            val alertId = message.data as String?
            EventTracker.getInstance().trackEventWithRemark(
                "DELETE_ALERT",
                "chart",
                "response",
                "alertId:$alertId"
            )
            // The pre-decrement loop visits size-1 down to 0: for 3 alerts it checks indices 2, 1
            // and 0. A null list gives 0 and no passes.
            var i = alertList?.size ?: 0
            while (--i >= 0) {
                val temp = alertList!![i]
                if (alertId!!.equals(temp.id)) {
                    alertList!!.removeAt(i)
                    EventTracker.getInstance().trackEventWithRemark(
                        "deleteAlertDirect",
                        "chart",
                        "response",
                        "alert info:" + temp.toString()
                    )
                    break
                }
            }
            updateAlertIcon()
            removeAlertView(alertId)
        }
        // A triggered alert leaves the list only if it is type "1" with frequency "1", the pair
        // sendPriceAlert uses for one-time alerts. Other matches stay, and the walk stops at the
        // first id match either way.
        if (message.eventCode == EventCode.EVENT_SOCKET_RECEIVE_ALERT) {
            val alertId = message.data as String?
            EventTracker.getInstance().trackEventWithRemark(
                "SOCKET_RECEIVE_ALERT",
                "chart",
                "response",
                "alertId:$alertId"
            )
            var i = alertList?.size ?: 0
            while (--i >= 0) {
                val temp = alertList!![i]
                if (!alertId!!.equals(temp.id)) {
                    continue
                }
                EventTracker.getInstance().trackEventWithRemark(
                    "deleteAlertByCondition",
                    "chart",
                    "response",
                    "alert info:" + temp.toString()
                )
                if ("1" == temp.alertType && "1" == temp.frequency) {
                    alertList!!.removeAt(i)
                    removeAlertView(alertId)
                }
                break
            }
            updateAlertIcon()
        }
        // Logout and an invalid token drop the alerts without a request.
        if (message.eventCode == EventCode.EVENT_LOG_OUT_SUCCESS || message.eventCode == EventCode.EVENT_TOKEN_INVOLID) {
            val alerts = alertList
            if (alerts != null) {
                alerts.clear()
                updateAlertIcon()
            }
        }
        // Login reloads the alerts only if loadAlerts had run before, which is what makes
        // alertList non-null.
        if (message.eventCode == EventCode.EVENT_LOGIN_SUCCESS && alertList != null) {
            loadAlerts()
        }
    }

    /**
     * True for a non-empty list. Every call logs the size, or "alertList is null" when the list
     * was never created.
     */
    fun hasAlerts(): Boolean {
        val alerts = alertList
        if (alerts != null && alerts.size != 0) {
            EventTracker.getInstance().trackEventWithRemark(
                "checkAlert",
                "chart",
                "response",
                "alertList size:" + alertList!!.size
            )
            return true
        }
        if (alertList == null) {
            EventTracker.getInstance().trackEventWithRemark(
                "checkAlert",
                "chart",
                "response",
                "alertList is null"
            )
        } else {
            EventTracker.getInstance().trackEventWithRemark(
                "checkAlert",
                "chart",
                "response",
                "alertList size:" + alertList!!.size
            )
        }
        return false
    }

    /**
     * Registers with EventBus (undone in onDestroy), binds the views, wires clicks and the
     * time-tab callback, and requests the product list. If productItem was set before the view
     * existed, the product is applied now and its price drawn.
     */
    final override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        chartBinding = binding as FragmentTradeChartLayoutBinding
        initAccountHead(chartBinding!!.tabLeft.viewStub)
        updateTitle("")
        reloadSocketState()
        initNewsInfo(chartBinding!!.tabCenter.viewStub, false)
        chartBinding!!.footerLayout.setOnClickListener(this)
        chartBinding!!.contentLayout.setOnClickListener(this)
        chartBinding!!.bottomDivider.setOnClickListener(this)
        chartBinding!!.dividerView.setOnClickListener(this)
        chartBinding!!.bottomDivider.setOnClickListener(this)
        chartBinding!!.imageLeft.setOnClickListener(this)
        // The loading animation is given a width-to-height scale of 2 to 20.
        chartBinding!!.chartLoading.setWidthScaleHeight(2.0f, 20.0f)
        val binding = chartBinding!!
        chartLayout = binding.chartFrame
        binding.timeRoot.setOnTimeTypeCallBack(ChartTimeCallback(this))
        val bean = productItem
        if (bean != null) {
            // setSelectedProduct runs before the chart listener is installed further down, so that
            // ordering has to be kept if this block moves.
            setSelectedProduct(bean)
            val showAmount =
                FormatTools.decimalFormatByCount(productItem!!.amount, productItem!!.accuracy)
            productItem!!.amount
            // The product's cached w, q, b and a fields go into the close, open, high and low
            // parameters in that order. The buy dialog later reads the same a field as its open
            // price.
            renderPriceDisplay(
                showAmount,
                System.currentTimeMillis(),
                productItem!!.w,
                productItem!!.q,
                productItem!!.b,
                productItem!!.a,
                "" + productItem!!.changeType
            )
        }
        chartLayout!!.setChartListener(ChartListenerImpl(this))
        EventTracker.getInstance()
            .trackEvent("collection_product_list", "main", "request")
        // The product list is fetched on the io scheduler and observed on the main thread; flatMap
        // routes items, errors and completion through their handlers before ProductListObserver
        // hands the result to ProductListCallback.
        val userObserver = TradeApiClient()
        val req = ReqBase()
        val productCallback = ProductListCallback()
        val productObservable: Observable<IMOkHttpResult<List<ProductItemBean>>> =
            (TradeServiceProvider(0).api as ProductTradeApi).getProductNormalList(req)
        productObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .subscribe(ProductListObserver(userObserver, productCallback))
        // Footer and content layouts get the alpha touch effect.
        val views = arrayOf<View>(chartBinding!!.footerLayout, chartBinding!!.contentLayout)
        setAlphaTouchAffect(*views)
        EventTracker.getInstance().trackEvent("chart", "main", "loadComplete")
        // The KYC float is inflated only if the stub is still present, and then bound once; the
        // complete button opens the KYC form.
        val kycStub: ViewStub? = chartBinding!!.tabRight.viewStub
        if (kycStub != null) {
            kycBinding = DataBindingUtil.bind(kycStub.inflate())
        }
        val kyc = kycBinding
        if (kyc != null) {
            kyc.completeButton.setOnClickListener { view ->
                EventTracker.getInstance().trackEvent("complete_now", "chart", "click")
                startActivitySimple(ImaBasicKycInfoActivity::class.java)
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
            }
        }
        // The banner is set for the current user right away rather than waiting for an event.
        updateKycBanner()
    }

    /**
     * Disposes a live countdown. The field keeps the disposed reference, which is harmless for the
     * isDisposed check.
     */
    fun cancelCountdown() {
        val disposable = countdownDisposable
        if (disposable != null && !disposable.isDisposed) {
            countdownDisposable!!.dispose()
        }
    }

    /**
     * Starts a first-screen reload from now: it clears the local history and the main activity's
     * data record (only if that activity is alive), then asks for history with first set to true.
     * It returns at once when the activity is gone.
     */
    fun reloadFirstScreen() {
        if (isActivityGone()) {
            return
        }
        lastRequestTime = 0L
        val list: ArrayList<Any?>? = historyList
        if (list != null) {
            list.clear()
        }
        val mainActivity = activity as NewMainActivity?
        if (mainActivity != null && !mainActivity.isDestroyed && !mainActivity.isFinishing) {
            val records = mainActivity.dataRecord
            if (records != null) {
                records.clear()
            }
        }
        requestHistory(true, System.currentTimeMillis())
    }

    /**
     * first=true sends mark -1 and no start time; later pages send startTime and mark 0.
     * convertToChartBean treats a response mark of "-1" as the first screen. Time-line mode uses
     * requestTimeLine, candle modes requestKLine; each has its own callback and observer.
     */
    fun requestHistory(first: Boolean, startTime: Long) {
        if (productItem == null) {
            return
        }
        val history = ReqProductHistory()
        history.setSymbol(productItem!!.symbol)
        history.setInterval(interval)
        history.setProductId(productItem!!.productId)
        if (first) {
            history.setMark(-1)
        } else {
            history.setStartTime("" + startTime)
            history.setMark(0)
        }
        if ("0" == interval) {
            val userObserver = TradeApiClient()
            EventTracker.getInstance().trackEvent("req_first_screen", "chart", "request")
            val historyCallback = FirstScreenCallback(this, startTime, first)
            TradeServiceProvider(0).requestTimeLine(history)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PlainDataObserver(userObserver, historyCallback))
        } else {
            val userObserver = TradeApiClient()
            EventTracker.getInstance().trackEvent("req_first_screen", "chart", "request")
            val historyCallback = ChartDataCallback(this, startTime, first)
            TradeServiceProvider(0).requestKLine(history)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(userObserver, historyCallback))
        }
    }

    /**
     * Starts over with an empty list before the request, so the icon shows no alerts until the
     * reply arrives. The sequence number lets only the latest reply fill the list.
     */
    fun loadAlerts() {
        if (productItem == null) {
            return
        }
        val alerts = alertList
        if (alerts == null) {
            alertList = ArrayList()
        } else {
            alerts.clear()
        }
        val productId = productItem!!.productId
        val userObserver = TradeApiClient()
        val userAlert = ReqProductAlerts()
        val seq = ++alertLoadSeq
        userAlert.setProductId(productId)
        EventTracker.getInstance()
            .trackEvent("chart_alert_list", "chart", "request")
        userObserver.loadProductAlert(userAlert, object : CommonObserverCallBack {
            override fun <T> onSuccess(t: T) {
                if (seq != alertLoadSeq) {
                    return
                }
                if (t is List<*>) {
                    @Suppress("UNCHECKED_CAST")
                    alertList!!.addAll(t as List<ProductAlertBean>)
                    // In candle mode the lines are drawn only once chartData holds candles; in
                    // time-line mode any drawn lines are cleared.
                    if (chartLayout != null) {
                        if (isIntervalSet()) {
                            val list: ArrayList<CFDKLineModel>? = chartData
                            if (list != null && list.size != 0) {
                                chartLayout!!.setAlerts(alertList, productItem!!.accuracy)
                            }
                        } else {
                            chartLayout!!.clearAlerts()
                        }
                    }
                    updateAlertIcon()
                    EventTracker.getInstance().trackEventWithRemark(
                        "chart_alert_list",
                        "chart",
                        "response",
                        "alert size:" + alertList!!.size
                    )
                }
            }

            // Errors and failures only redraw the icon and log. Unlike success they do not compare
            // the sequence number.
            override fun onError(e: Throwable) {
                updateAlertIcon()
                val msg = e.localizedMessage
                EventTracker.getInstance().trackEventWithRemark(
                    "chart_alert_list",
                    "chart",
                    "response",
                    "error:$msg"
                )
            }

            override fun <T> onFailure(t: T) {
                updateAlertIcon()
                val value = t
                var body = appResources.getString(R.string.net_error_str)
                if (value is String) {
                    body = value
                }
                EventTracker.getInstance().trackEventWithRemark(
                    "chart_alert_list",
                    "chart",
                    "response",
                    "fail:$body"
                )
            }
        })
    }

    /**
     * Asks the activity's socket manager for older data from startTime, passing the interval in
     * both type slots. A host other than NewMainActivity makes it do nothing.
     */
    fun requestMoreHistory(startTime: Long) {
        if (isActivityGone()) {
            return
        }
        if (activity is NewMainActivity) {
            val mainActivity = activity as NewMainActivity
            val symbol = productItem!!.symbol
            val type = interval
            val productId = productItem!!.productId
            mainActivity.socketManager.requestHistory(true, type, symbol, type, startTime, productId)
        }
    }

    /**
     * Socket fallback for the first screen. It empties the log and history and records the symbol,
     * interval, product and start time in TimeRecorder; handleTimeLine adds the end time and
     * reports when the first screen arrives.
     */
    fun reloadInitialChart() {
        if (isActivityGone()) {
            return
        }
        logBuilder.setLength(0)
        if (activity is NewMainActivity) {
            val mainActivity = activity as NewMainActivity
            val list: ArrayList<Any?>? = historyList
            if (list != null) {
                list.clear()
            }
            val symbol = productItem!!.symbol
            val type = interval
            val productId = productItem!!.productId
            val records = mainActivity.dataRecord
            if (records != null) {
                records.clear()
            }
            TimeRecorder.getInstance().putParam("symbol", symbol)
            TimeRecorder.getInstance().putParam("cfdType", type)
            TimeRecorder.getInstance().putParam("productId", productId)
            TimeRecorder.getInstance().putParam("startTime", System.currentTimeMillis())
            mainActivity.socketManager.requestChartData(true, type, symbol, type, productId)
            lastRequestTime = 0L
        }
    }

    /**
     * Banner rules: user type 10 always hides it. Otherwise a kycInfo that says not to show the
     * trade float hides it; if that does not apply, the app's isIndia flag decides. With no
     * kycInfo and isIndia set, the banner shows.
     */
    fun updateKycBanner() {
        val binding = kycBinding ?: return
        val app = IMTradeApp.instance
        if (app.userType == 10) {
            binding.rootLayout.visibility = View.GONE
            return
        }
        val kycFloat = app.isIndia
        val kycInfo: ImaUserKycInfoBean? = app.kycInfo
        // When isIndia is set, kycInfo is marked with setPayOrder(true) and stored back on the app
        // before visibility is decided.
        if (kycInfo != null && kycFloat) {
            kycInfo.setPayOrder(true)
            IMTradeApp.instance.kycInfo = kycInfo
        }
        if (kycInfo != null && !kycInfo.isShowTradeFloat()) {
            kycBinding!!.rootLayout.visibility = View.GONE
        } else if (kycFloat) {
            kycBinding!!.rootLayout.visibility = View.VISIBLE
            EventTracker.getInstance().trackEvent(
                "show_complete_kyc_pop",
                "chart",
                "response"
            )
        } else {
            kycBinding!!.rootLayout.visibility = View.GONE
        }
    }

    /**
     * Asks for notification permission before an alert is set. The dialog is created once, and
     * each call installs a listener carrying this call's price and onlyOnce.
     */
    fun showNotificationPushDialog(price: String?, onlyOnce: Boolean) {
        EventTracker.getInstance().trackEventWithRemark(
            "notificationPush",
            "chart",
            "loadStart",
            "showNotificationPushDialog"
        )
        if (notificationDialog == null) {
            notificationDialog = DialogNotificationPush(activity)
        }
        val pushDialog = notificationDialog!!
        pushDialog.listener = object : DialogNotificationPush.NotificationPushListener {
            override fun onConfirm() {
                //如果未开启通知权限，调起权限设置，开启权限后再做上报
                val sdkNum = Build.VERSION.SDK_INT
                // Android 13 (API 33) and later need the runtime notification permission. Here
                // NotificationPushManager prompts from the main activity, and ChartDialogCallback
                // receives the price and onlyOnce for after the answer. This path does not close
                // the dialog.
                if (sdkNum >= 33) {
                    if (activity is NewMainActivity) {
                        val mainActivity = activity as NewMainActivity
                        if (sdkNum >= 33) {
                            EventTracker.getInstance().trackEvent(
                                "notification",
                                mainActivity.pageName,
                                "request"
                            )
                            val preStatus = NotificationPushManager.getInstance().userOpenStatus
                            NotificationPushManager.getInstance().statusCallback =
                                ChartDialogCallback(mainActivity, price, onlyOnce)
                            NotificationPushManager.getInstance()
                                .promptFromActivity(mainActivity, true)
                            EventTracker.getInstance().trackEventWithRemark(
                                "notification",
                                mainActivity.pageName,
                                "click",
                                "pre$preStatus"
                            )
                        }
                    }
                    EventTracker.getInstance().trackEventWithRemark(
                        "requestNTPermission",
                        "chart",
                        "request",
                        "api>=33"
                    )
                } else {
                    EventTracker.getInstance().trackEventWithRemark(
                        "requestNTPermission",
                        "chart",
                        "request",
                        "api<33"
                    )
                    // Below API 33 the system setting is checked directly. If notifications are
                    // enabled the alert is sent now; otherwise the settings screens open and no
                    // alert is sent. Either way the dialog is closed.
                    if (NotificationPermissionChecker.isEnabled(activity)) {
                        EventTracker.getInstance().trackEventWithRemark(
                            "requestNTPermission",
                            "chart",
                            "request",
                            "enable notification"
                        )
                        sendPriceAlert(price, onlyOnce)
                    } else {
                        EventTracker.getInstance().trackEventWithRemark(
                            "requestNTPermission",
                            "chart",
                            "request",
                            "not enable notification"
                        )
                        NotificationPermissionChecker.open(activity)
                        NotificationPermissionChecker.oppenNotifySettings(activity)
                    }
                    val dialog: Dialog? = notificationDialog
                    if (dialog != null && dialog.isShowing) {
                        notificationDialog!!.stopLoading()
                        notificationDialog!!.cancel()
                    }
                }
            }
        }
        pushDialog.showDialog()
        EventTracker.getInstance().trackEventWithRemark(
            "notificationPush",
            "chart",
            "loadComplete",
            "showNotificationPushDialog"
        )
    }

    /**
     * Opens a confirm dialog unless the fragment is hidden or paused, or a dialog of that kind is
     * already showing. Trading model "B" builds the amount dialog from balance and config; other
     * models build the lot dialog. selectedText is filled only by the amount path and serves the
     * lot path's tracking as a fallback.
     */
    fun showOrderConfirmDialog(isBuy: Boolean) {
        val smallModel = TradingModelStore.getTradingModel() == "B"
        var selectedText = ""
        if (smallModel) {
            if (!isHidden && !isPaused) {
                val dialog: Dialog? = amountDialog
                if (dialog == null || !dialog.isShowing) {
                    val newDialog = OrderConfirmAmountModleDialog(requireContext())
                    amountDialog = newDialog
                    newDialog.isBuy = isBuy
                    if (isBuy) {
                        newDialog.buttonContent.background = newDialog.context.resources
                            .getDrawable(R.drawable.shape_0dc372_cornor_bg)
                        newDialog.buyText.text = newDialog.context.resources
                            .getString(R.string.tv_comfirm_buy)
                    } else {
                        newDialog.buttonContent.background = newDialog.context.resources
                            .getDrawable(R.drawable.shape_eb3543_cornor_bg)
                        newDialog.buyText.text = newDialog.context.resources
                            .getString(R.string.tv_comfirm_sell)
                    }
                    // User type 10 selects the simulation balance; any other type selects the real
                    // balance.
                    newDialog.mode = IMTradeApp.instance.userType
                    val balance = if (10 == newDialog.mode) {
                        TradeDataCache.SingletonHolder.INSTANCE.balance.simulation
                    } else {
                        TradeDataCache.SingletonHolder.INSTANCE.balance.getBalance()
                    }
                    val suggestList = ArrayList<String?>()
                    // Three level amounts set the suggestions.
                    val firstLevel = TradeCurrencyHelper.getInstance().getLeverAmount(1)
                    val secondLevel = TradeCurrencyHelper.getInstance().getLeverAmount(2)
                    val thirdLevel = TradeCurrencyHelper.getInstance().getLeverAmount(3)
                    // With levels 10, 50 and 100: a balance of 8 suggests [8]; 30 suggests [30,
                    // 15.00] (half at 2 decimals, HALF_UP); 80 suggests [80, 40, 20] (half and
                    // quarter); 200 suggests [200, 100, 50] (the third level and its half). An
                    // empty balance gives no suggestions.
                    if (!TextUtils.isEmpty(balance)) {
                        if (newDialog.compareAmounts(balance, firstLevel) < 0) {
                            suggestList.add(balance)
                        } else if (newDialog.compareAmounts(balance, secondLevel) < 0) {
                            val half = newDialog.toBigDecimal(balance).divide(newDialog.toBigDecimal("2"))
                                .setScale(2, RoundingMode.HALF_UP).toString()
                            suggestList.add(balance)
                            suggestList.add(half)
                        } else if (newDialog.compareAmounts(balance, secondLevel) >= 0) {
                            if (newDialog.compareAmounts(balance, thirdLevel) > 0) {
                                suggestList.add(balance)
                                suggestList.add(thirdLevel)
                                suggestList.add(newDialog.divideAmounts(thirdLevel, "2"))
                            } else {
                                val leftBalance = newDialog.divideAmounts(balance, "2")
                                val rightBalance = newDialog.divideAmounts(balance, "4")
                                suggestList.add(balance)
                                suggestList.add(leftBalance)
                                suggestList.add(rightBalance)
                            }
                        }
                    }
                    if (TextUtils.isEmpty(newDialog.currencySymbol)) {
                        newDialog.currencySymbol = TradeCurrencyHelper.getInstance().unitText
                    }
                    // The first suggestion is stored only as the tag of the all-amount button. The
                    // second and third also get text with the currency symbol: a list of two uses
                    // decimalFormatDbSPrice, a list of three decimalFormatRemovePoint.
                    if (suggestList.size == 1) {
                        val suggest1 = suggestList[0]
                        newDialog.suggestAllText.tag = suggest1
                        newDialog.suggestPanel1.visibility = View.VISIBLE
                    } else if (suggestList.size == 2) {
                        val suggest1 = suggestList[0]
                        newDialog.suggestAllText.tag = suggest1
                        newDialog.suggestPanel1.visibility = View.VISIBLE
                        val suggest2Source = suggestList[1]
                        newDialog.suggestText2.tag = suggest2Source
                        newDialog.suggestPanel2.visibility = View.VISIBLE
                        val formattedAmount2 =
                            newDialog.currencySymbol + FormatTools.decimalFormatDbSPrice(suggest2Source)
                        newDialog.suggestText2.text = formattedAmount2
                    } else if (suggestList.size == 3) {
                        val suggest1 = suggestList[0]
                        newDialog.suggestAllText.tag = suggest1
                        newDialog.suggestPanel1.visibility = View.VISIBLE
                        val suggest2Source = suggestList[1]
                        newDialog.suggestPanel2.visibility = View.VISIBLE
                        newDialog.suggestText2.tag = suggest2Source
                        val formattedAmount2 =
                            newDialog.currencySymbol + FormatTools.decimalFormatRemovePoint(suggest2Source)
                        newDialog.suggestText2.text = formattedAmount2
                        val suggest3Source = suggestList[2]
                        newDialog.suggestText3.tag = suggest3Source
                        newDialog.suggestPanel3.visibility = View.VISIBLE
                        val formattedAmount3 =
                            newDialog.currencySymbol + FormatTools.decimalFormatRemovePoint(suggest3Source)
                        newDialog.suggestText3.text = formattedAmount3
                    }
                    chartBinding!!.openText.text.toString()
                    // Buy takes productItem.a as the open price and sell takes productItem.b,
                    // stamped with the current time. renderPriceDisplay later keeps these fields
                    // up to date while the dialog is open.
                    if (isBuy) {
                        val priceDialog = amountDialog!!
                        chartBinding!!.titleText.text.toString()
                        val askPrice = productItem!!.a
                        val currentTimeMillis = System.currentTimeMillis()
                        priceDialog.openPrice = askPrice
                        priceDialog.quotationTime = currentTimeMillis
                    } else {
                        val priceDialog = amountDialog!!
                        chartBinding!!.volumeText.text.toString()
                        val bidPrice = productItem!!.b
                        val currentTimeMillis = System.currentTimeMillis()
                        priceDialog.openPrice = bidPrice
                        priceDialog.quotationTime = currentTimeMillis
                    }
                    val bean = productItem!!
                    val simplify = productSimplify
                    newDialog.product = simplify
                    val keyBordView: ImaAmountKeyBordView = newDialog.keyboardView
                    val amountView: TextView = newDialog.amountText
                    val amountArea: View? = newDialog.amountLayout
                    val errorView: View? = newDialog.errorLayout
                    // simplify is dereferenced here, so this path needs a loaded config;
                    // placeOrder ensures one before it calls this method.
                    val tradeAmtMin = simplify!!.tradeAmtMin
                    val tradeAmtMax = newDialog.product!!.tradeAmtMax
                    // The keyboard checks typed amounts against the config's min and max, and
                    // writes errors into errorLayout.
                    val keyBoardListener = AmountKeyBoardListener(newDialog)
                    keyBordView.amountText = amountView
                    keyBordView.minAmount = tradeAmtMin
                    keyBordView.maxAmount = tradeAmtMax
                    keyBordView.parentView = errorView
                    keyBordView.listener = keyBoardListener
                    keyBordView.setAmountValue(amountView.text.toString())
                    if (amountArea != null) {
                        amountArea.setOnClickListener(
                            AmountKeyboardClickListener(keyBordView, errorView, keyBoardListener, amountView)
                        )
                    }
                    bean.accuracy
                    newDialog.productId = bean.productId
                    newDialog.symbol = bean.symbol
                    simplify.stepFirstAmt
                    simplify.stepEachAmt
                    newDialog.isSimulation = IMTradeApp.instance.userType == 10
                    // The config's lots are used unless its list is empty. If those lots are still
                    // empty, AmountLotManager's list (with false) is used.
                    if (simplify.isLotListEmpty) {
                        newDialog.amountLots = AmountLotManager.getInstance().getLotList(false)
                    } else {
                        newDialog.amountLots = simplify.unitReveals
                    }
                    if (newDialog.amountLots.isEmpty()) {
                        newDialog.amountLots = AmountLotManager.getInstance().getLotList(false)
                    }
                    // All selection flags are cleared, then the cache's maximum leverage for this
                    // product and account type becomes the selection.
                    if (!newDialog.amountLots.isEmpty()) {
                        for (unitReveal in newDialog.amountLots) {
                            unitReveal.isSelected = false
                        }
                    }
                    bean.name
                    val cache = TradeDataCache.SingletonHolder.INSTANCE
                    newDialog.selectLot(
                        cache.getMaxLeverage(newDialog.amountLots, newDialog.isSimulation, newDialog.productId)
                    )
                    val selectedLeverage: AmountLotBean? = newDialog.selectedLot
                    if (selectedLeverage != null) {
                        selectedText = selectedLeverage.leverage
                    }
                    // The default amount is the balance clamped to the config limits, all at 2
                    // decimals (HALF_DOWN). Missing limits become "300" and "1.5". With those
                    // limits, a balance of 0.8 gives 1.50, 120 gives 120.00 and 500 gives 300.00.
                    var maxAmount = simplify.tradeAmtMax
                    var minAmount = simplify.tradeAmtMin
                    if (TextUtils.isEmpty(maxAmount)) {
                        maxAmount = "300"
                    }
                    if (TextUtils.isEmpty(minAmount)) {
                        minAmount = "1.5"
                    }
                    try {
                        val userBalance = if (newDialog.isSimulation) cache.balance.simulation else cache.balance.getBalance()
                        var decimal = BigDecimal(maxAmount).setScale(2, RoundingMode.HALF_DOWN)
                        val minDecimal = BigDecimal(minAmount).setScale(2, RoundingMode.HALF_DOWN)
                        val balanceDecimal = BigDecimal(userBalance).setScale(2, RoundingMode.HALF_DOWN)
                        if (balanceDecimal.compareTo(minDecimal) < 0) {
                            decimal = minDecimal
                        } else if (balanceDecimal.compareTo(decimal) <= 0) {
                            decimal = balanceDecimal
                        }
                        if (decimal != null) {
                            val amount = decimal.toString()
                            if (newDialog.amountText != null) {
                                val shownAmount = FormatTools.decimalFormatDbSPrice(amount)
                                newDialog.amountText.tag = amount
                                newDialog.amountText.text = shownAmount
                            }
                            newDialog.applyAmount(amount, simplify.tradeAmtMax, simplify.tradeAmtMin)
                        }
                    } catch (e: Exception) {
                        if (newDialog.amountText != null) {
                            FormatTools.decimalFormatDbSPrice(minAmount)
                            newDialog.amountText.text = minAmount
                        }
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    EventTracker.getInstance().trackEventWithRemark(
                        "leverage_list",
                        "order_amount_confirm_dialog",
                        "loadComplete",
                        "default_select:" + selectedText + ",list:" + GsonUtils.toJsonString(newDialog.amountLots)
                    )
                    // The confirm listener holds this fragment, and the dialog is shown only after
                    // every field above is set.
                    newDialog.confirmListener = AmountConfirmListener(this)
                    newDialog.showDialog()
                }
            }
        } else if (!isHidden && !isPaused) {
            val dialog: Dialog? = orderDialog
            if (dialog == null || !dialog.isShowing) {
                val newDialog = OrderConfirmDialog(context)
                orderDialog = newDialog
                newDialog.isBuy = isBuy
                // Buy and sell get green or red lot text, backgrounds and confirm wording.
                if (isBuy) {
                    newDialog.lotText.setTextColor(
                        newDialog.context.resources.getColor(R.color.color_0DC372)
                    )
                    newDialog.lotText.background =
                        newDialog.context.resources.getDrawable(R.drawable.shape_0dc372_19_cornor_bg)
                    newDialog.buttonContent.background = newDialog.context.resources
                        .getDrawable(R.drawable.shape_0dc372_cornor_bg)
                    newDialog.buyButton.text = newDialog.context.resources
                        .getString(R.string.tv_comfirm_buy)
                } else {
                    newDialog.lotText.setTextColor(
                        newDialog.context.resources.getColor(R.color.color_EB3543)
                    )
                    newDialog.lotText.background =
                        newDialog.context.resources.getDrawable(R.drawable.shape_eb3543_19_cornor_bg)
                    newDialog.buttonContent.background = newDialog.context.resources
                        .getDrawable(R.drawable.shape_eb3543_cornor_bg)
                    newDialog.buyButton.text = newDialog.context.resources
                        .getString(R.string.tv_comfirm_sell)
                }
                val product = productItem!!
                val simplify = productSimplify
                newDialog.productBean = simplify
                newDialog.decimalPlaces = product.accuracy
                newDialog.productCode = product.productId
                // User type 10 marks a demo account. Demo accounts, or configs without lots, use
                // AmountLotManager's list for that account type, as does an empty config list.
                val demoAccount = IMTradeApp.instance.userType == 10
                newDialog.isDemoAccount = demoAccount
                if (!demoAccount && !simplify!!.isLotListEmpty) {
                    newDialog.allLots = simplify.unitReveals
                } else {
                    newDialog.allLots = AmountLotManager.getInstance()
                        .getLotList(newDialog.isDemoAccount)
                }
                if (newDialog.allLots.isEmpty()) {
                    newDialog.allLots = AmountLotManager.getInstance()
                        .getLotList(newDialog.isDemoAccount)
                }
                if (!newDialog.allLots.isEmpty()) {
                    for (unitReveal in newDialog.allLots) {
                        unitReveal.isSelected = false
                    }
                }
                // Real-account user-event products get a tracking prefix and the event lot and fee
                // from the config.
                if (!newDialog.isDemoAccount && product.isUserEvent) {
                    newDialog.trackPrefix = "user event,"
                    newDialog.userEventLot = simplify!!.productEventsUnit
                    newDialog.userEventFee = simplify.productEventsFree
                }
                // refreshLots runs after the lot list and event values are set; the last saved lot
                // is then restored through loadAmountList.
                newDialog.refreshLots()
                loadImage(product.symbol, newDialog.productIcon)
                newDialog.productNameText.text = product.name
                newDialog.productName = product.name
                newDialog.loadAmountList(
                    SPUtils.getString(
                        "LAST_LOT_DEAL_VALUE" + newDialog.productCode,
                        ""
                    )
                )
                val selectedLot: AmountLotBean? = newDialog.selectedLot
                val selectedValue = if (selectedLot != null) selectedLot.unitValue else selectedText
                EventTracker.getInstance().trackEventWithRemark(
                    "lot_list",
                    "order_confirm_dialog",
                    "loadComplete",
                    "default_select:" + selectedValue + ",list:" + GsonUtils.toJsonString(newDialog.allLots)
                )
                newDialog.orderResultListener = OrderConfirmListener(this)
                newDialog.showDialog()
            }
        }
    }

    /**
     * Dispatches clicks by view id. Fast double clicks on rules, buy, sell or alerts return early
     * after tracking. Every other path reaches the final trackViewOnClick once.
     */
    final override fun onClick(view: View) {
        super.onClick(view)
        val vId = view.id
        if (vId == R.id.iv_back) {
            EventTracker.getInstance()
                .trackEvent("back", "chart", "click")
            if (activity is NewMainActivity) {
                (activity as NewMainActivity).backToMarketTab()
            }
        } else if (vId == R.id.tv_rules) {
            if (BtnClickUtils.isFastDoubleClick(view.id)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
                return
            }
            EventTracker.getInstance()
                .trackEvent("rules", "chart", "click")
            val bundle = Bundle()
            // The rules screen receives the product id and amount in the bundle.
            bundle.putString("productId", productItem!!.productId)
            bundle.putString("amount", productItem!!.amount)
            startActivityWithBundle(GallaZoRuleActivity::class.java, bundle)
        } else if (vId == R.id.layout_product_area) {
            EventTracker.getInstance()
                .trackEvent("product", "chart", "click")
            val containerBeforeResize: MyConstraintLayout = chartBinding!!.contentLayout
            EventTracker.getInstance()
                .trackEvent("product_collection_dialog", "chart", "loadStart")
            val binding: ViewDataBinding? = productListBinding
            // The first click inflates and fills the panel. Later clicks toggle the root between
            // visible and gone.
            if (binding == null) {
                productListBinding = DataBindingUtil.bind(chartBinding!!.productStub.viewStub!!.inflate())
                if (productListBinding != null) {
                    ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(productListBinding!!.emptyView)
                    productListBinding!!.root.setOnClickListener(ChartClickListener(this))
                    productListBinding!!.emptyView.setOnClickListener(EditGridsClickListener(this))
                    if (favProducts == null) {
                        favProducts = ArrayList()
                    }
                    favProducts!!.addAll(
                        TradeDataCache.SingletonHolder.INSTANCE.getFavoriteProducts(true)
                    )
                    if (!favProducts!!.isEmpty()) {
                        val removeList = ArrayList<ProductItemBean>()
                        val tempList = StringBuilder()
                        // Favourites missing from the app's product cache are dropped and logged.
                        // The others copy change type, amount, profit, shown amount and lts from
                        // the cache.
                        for (item in favProducts!!) {
                            val productCached = IMTradeApp.instance.getCachedProduct(item.symbol)
                            if (productCached == null) {
                                removeList.add(item)
                                tempList.append(item.symbol)
                                tempList.append(",")
                                continue
                            }
                            item.changeType = productCached.changeType
                            item.amount = productCached.amount
                            item.profit = productCached.profit
                            item.showAmount = productCached.showAmount
                            item.lts = productCached.lts
                        }
                        if (!removeList.isEmpty()) {
                            favProducts!!.removeAll(removeList)
                            EventTracker.getInstance().trackEventWithRemark(
                                "remove_fav",
                                "chart",
                                "response",
                                tempList.toString()
                            )
                        }
                    }
                    favAdapter = FavProductAdapter(this, favProducts)
                    val itemSpacingValue = appResources.getDimensionPixelSize(R.dimen.dp_10)
                    // Three-column grid spaced by dp_10. The second layout manager replaces the
                    // first.
                    productListBinding!!.listView.layoutManager = GridLayoutManager(activity, 3)
                    val gridLayoutManager = GridLayoutManager(activity, 3)
                    productListBinding!!.listView.layoutManager = gridLayoutManager
                    productListBinding!!.listView.addItemDecoration(
                        GridSpacingDecoration(itemSpacingValue, 3)
                    )
                    productListBinding!!.listView.adapter = favAdapter
                    rotateArrow(true, chartBinding!!.arrowView)
                    if (favProducts != null) {
                        val symbols = StringBuilder()
                        for (s in favProducts!!) {
                            if (s == null) {
                                continue
                            }
                            symbols.append(s.symbol)
                            symbols.append(",")
                        }
                        EventTracker.getInstance().trackEventWithRemark(
                            "product_collection_dialog",
                            "chart",
                            "loadComplete",
                            "open, fav list size:" + favProducts!!.size + ", list name:" + symbols.toString()
                        )
                    } else {
                        EventTracker.getInstance().trackEventWithRemark(
                            "product_collection_dialog",
                            "chart",
                            "loadComplete",
                            "open"
                        )
                    }
                }
            } else if (binding.root.visibility == View.VISIBLE) {
                hideProductCollection()
            } else {
                productListBinding!!.root.visibility = View.VISIBLE
                rotateArrow(true, chartBinding!!.arrowView)
                if (favProducts != null) {
                    val symbols = StringBuilder()
                    for (s in favProducts!!) {
                        if (s == null) {
                            continue
                        }
                        symbols.append(s.symbol)
                        symbols.append(",")
                    }
                    EventTracker.getInstance().trackEventWithRemark(
                        "product_collection_dialog",
                        "chart",
                        "loadComplete",
                        "open, fav list size:" + favProducts!!.size + ", list name:" + symbols.toString()
                    )
                } else {
                    EventTracker.getInstance().trackEventWithRemark(
                        "product_collection_dialog",
                        "chart",
                        "loadComplete",
                        "open"
                    )
                }
            }
        } else if (vId == R.id.view_sell) {
            // Orders only when the product status is "1"; closed products ignore the click. The
            // record text is tracked only while the record is not refreshed.
            if ("1" == productItem!!.status) {
                if (BtnClickUtils.isFastDoubleClick(view.id)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
                    return
                }
                productItem!!.recordBean.toString()
                val postTrackText: String = if (!productItem!!.recordBean.isDataRefreshed) {
                    productItem!!.recordBean.toString()
                } else {
                    ""
                }
                // isStandardUser picks the demo or real event name.
                if (IMTradeApp.instance.isStandardUser()) {
                    EventTracker.getInstance().trackEventWithRemark(
                        "down_order_sell_demo",
                        "chart",
                        "click",
                        postTrackText
                    )
                } else {
                    EventTracker.getInstance().trackEventWithRemark(
                        "down_order_sell_real",
                        "chart",
                        "click",
                        postTrackText
                    )
                }
                checkKycThenOrder(false)
            }
        } else if (vId == R.id.view_buy) {
            if ("1" == productItem!!.status) {
                if (BtnClickUtils.isFastDoubleClick(view.id)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
                    return
                }
                val recordTextBuy: String = if (!productItem!!.recordBean.isDataRefreshed) {
                    productItem!!.recordBean.toString()
                } else {
                    ""
                }
                if (IMTradeApp.instance.isStandardUser()) {
                    EventTracker.getInstance().trackEventWithRemark(
                        "down_order_buy_demo",
                        "chart",
                        "click",
                        recordTextBuy
                    )
                } else {
                    EventTracker.getInstance().trackEventWithRemark(
                        "down_order_buy_real",
                        "chart",
                        "click",
                        recordTextBuy
                    )
                }
                checkKycThenOrder(true)
            }
        } else if (R.id.iv_alerts == vId) {
            if (BtnClickUtils.isFastDoubleClick(vId)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
                return
            }
            EventTracker.getInstance()
                .trackEvent("iv_alerts", "chart", "click")
            // The alert screens receive the product and its config. Existing alerts open the list
            // screen; no alerts open the add screen with source 1 and alertType 1.
            val intentAlert = Intent()
            val bundle = Bundle()
            bundle.putSerializable("productItemBean", productItem)
            bundle.putSerializable("cfdProductSimplifyBean", productSimplify)
            intentAlert.putExtras(bundle)
            if (hasAlerts()) {
                EventTracker.getInstance().trackEventWithRemark(
                    "to_add_alert",
                    "chart",
                    "click",
                    "have set"
                )
                intentAlert.setClass(activity!!, MyAlertsActivity::class.java)
            } else {
                EventTracker.getInstance().trackEventWithRemark(
                    "to_add_alert",
                    "chart",
                    "click",
                    "not set"
                )
                intentAlert.putExtra("source", 1)
                intentAlert.putExtra("alertType", 1)
                intentAlert.setClass(activity!!, AddAlertsActivity::class.java)
            }
            startActivity(intentAlert)
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
    }

    /**
     * Unregisters from EventBus, stops the countdown, releases the chart's surface threads,
     * animations and pending animator set, then closes every dialog.
     */
    final override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        cancelCountdown()
        val layout = chartLayout
        if (layout != null) {
            val runner = layout.taskRunner
            if (runner != null) {
                runner.configsHolder.remove()
            }
            val chartView: MySurfaceView? = layout.lineChart
            if (chartView != null) {
                chartView.detachWindowReleaseThread()
            }
            val selectView: MySurfaceView? = layout.ySpaceView
            if (selectView != null) {
                selectView.detachWindowReleaseThread()
            }
            val pointView: View? = layout.pointAnimalText
            if (pointView != null) {
                pointView.clearAnimation()
            }
            val set: AnimatorSet? = layout.pendingAnimatorSet
            if (set != null) {
                set.cancel()
                layout.pendingAnimatorSet = null
            }
        }
        val alert = priceAlertDialog
        if (alert != null) {
            alert.stopLoading()
            priceAlertDialog!!.cancel()
        }
        dismissNotificationDialog()
        orderDialog?.dismiss()
        amountDialog?.dismiss()
    }

    /**
     * When the fragment is hidden while the product record is not refreshed, the record is logged.
     * Both user types send the same event.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            val bean = productItem
            if (bean != null && !bean.recordBean.isDataRefreshed) {
                val text =
                    "visible to hide;" + productItem!!.recordBean.toString()
                if (IMTradeApp.instance.isStandardUser()) {
                    EventTracker.getInstance().trackEventWithRemark(
                        "onHiddenChanged",
                        "chart",
                        "loadComplete",
                        text
                    )
                } else {
                    EventTracker.getInstance().trackEventWithRemark(
                        "onHiddenChanged",
                        "chart",
                        "loadComplete",
                        text
                    )
                }
            }
        }
    }

    /**
     * Logs on pause only while visible and not refreshed, including isVisible at that moment.
     */
    final override fun onPause() {
        super.onPause()
        if (!isHidden) {
            val bean = productItem
            if (bean != null && !bean.recordBean.isDataRefreshed) {
                val text = "on pause, is visible:" + isVisible + ";" + productItem!!.recordBean.toString()
                if (IMTradeApp.instance.isStandardUser()) {
                    EventTracker.getInstance().trackEventWithRemark(
                        "onPause",
                        "chart",
                        "loadComplete",
                        text
                    )
                } else {
                    EventTracker.getInstance().trackEventWithRemark(
                        "onPause",
                        "chart",
                        "loadComplete",
                        text
                    )
                }
            }
        }
    }

    /**
     * Turns a time-line response into a chart bean. A bean that returns without isLoadSuccess,
     * such as one for a null response or for a first screen whose interval or symbol no longer
     * match the current selection, is dropped by handleTimeLine. Mark "-1" builds first-screen
     * candles here; other marks build history through buildCandles.
     */
    fun convertToChartBean(timeLine: CurrentTimeLineBean?): KChartTransBean {
        val builder = logBuilder
        builder.setLength(0)
        val chartBean = KChartTransBean()
        logBuilder.append("start,")
        if (timeLine == null) {
            logBuilder.append("empty,")
            return chartBean
        }
        val mark = timeLine.mark
        if ("-1" == mark) {
            chartBean.isFirstScreen = true
        } else {
            chartBean.isFirstScreen = false
        }
        @Suppress("UNCHECKED_CAST")
        val dataList = timeLine.quotationList as MutableList<QuotationBean>?
        val isKChart = "0" != interval
        if ((-1).toString() == mark) {
            if (interval != timeLine.interval) {
                logBuilder.append("currentType:")
                logBuilder.append(interval)
                logBuilder.append("responseType:")
                logBuilder.append(timeLine.interval)
                return chartBean
            }
            if (dataList != null && dataList.size > 0) {
                val selected = productItem
                if (selected == null) {
                    logBuilder.append("selectProductaDtaBean == null,")
                    return chartBean
                }
                if (!selected.symbol.equals(timeLine.symbol)) {
                    logBuilder.append("symbol:")
                    logBuilder.append(productItem!!.symbol)
                    logBuilder.append("resSymbol:")
                    logBuilder.append(timeLine.symbol)
                    return chartBean
                }
                chartBean.isLoadSuccess = true
                // Sorted newest first by lts; the loop relies on that order.
                Collections.sort(dataList) { first, second -> second.lts.compareTo(first.lts) }
                var newCandle: CFDKLineModel? = null
                val addList = ArrayList<CFDKLineModel>()
                var fMaxPrice = -2.1474836E9f
                var fMinPrice = 2.1474836E9f
                // quotations run from newest to oldest, each new candle lies before the previous one
                for (i in dataList.indices) {
                    val quotation = dataList[i]
                    if (i == dataList.size - 1) {
                        quotation.lts
                    }
                    if (i == 0) {
                        quotation.lts
                    }
                    val time = quotation.lts
                    val priceText = quotation.d
                    // Quotations without a price are skipped. If the newest one is skipped,
                    // currentPrice is not updated.
                    if (TextUtils.isEmpty(priceText)) {
                        continue
                    }
                    if (i == 0) {
                        if (currentPrice == null) {
                            currentPrice = CurrentPriceBean()
                        }
                        currentPrice!!.setCurrentPrice(priceText)
                        currentPrice!!.setCurrentUnixTime(time)
                    }
                    val price = chartLayout!!.parseValue(priceText)
                    val openPrice: Float
                    val closePrice: Float
                    val maxPrice: Float
                    val minPrice: Float
                    if (isKChart) {
                        openPrice = chartLayout!!.parseValue(quotation.o)
                        closePrice = chartLayout!!.parseValue(quotation.c)
                        maxPrice = chartLayout!!.parseValue(quotation.h)
                        minPrice = chartLayout!!.parseValue(quotation.l)
                    } else {
                        openPrice = price
                        minPrice = price
                        closePrice = price
                        maxPrice = price
                    }
                    // The first candle is the newest one. Its bucket is the anchor from which
                    // every older candle is placed.
                    if (newCandle == null) {
                        val periodSec = chartLayout!!.getPeriodSeconds(interval, time)
                        newCandle = CFDKLineModel()
                        val seconds = time / 1000L
                        // Candle start is found by subtracting a remainder from the second count.
                        // For periods under 10 s the remainder is seconds % 100 % periodSec; up to
                        // an hour it is seconds % periodSec; longer periods use seconds % 60 %
                        // periodSec. Example: 1003 s with a 5 s period gives 3, so the candle
                        // starts at 1000 s. 1000 s with 60 s gives 40, so it starts at 960 s and
                        // ends at 1020 s. 1000 s with 300 s gives 100, so it starts at 900 s.
                        val prog = if (periodSec < 10L) {
                            seconds % 100L % periodSec
                        } else if (periodSec <= 3600L) {
                            seconds % periodSec
                        } else {
                            seconds % 60L % periodSec
                        }
                        if (prog == 0L) {
                            newCandle.from = seconds * 1000L
                        } else {
                            newCandle.from = (seconds - prog) * 1000L
                        }
                        val from = newCandle.from
                        val periodMillis = periodSec * 1000L
                        // Example: from 960000 ms with a 60 s period gives to = 1020000 ms.
                        newCandle.to = from + periodMillis
                        val to = newCandle.to
                        newCandle.Open = openPrice
                        newCandle.Close = closePrice
                        newCandle.High = maxPrice
                        newCandle.Low = minPrice
                        newCandle.endTime = time
                        newCandle.kTime = to - newCandle.dexTime
                        newCandle.cp = priceText
                        newCandle.ff = "1"
                        newCandle.fTime = time
                        newCandle.setCandleTime(periodSec)
                        addList.add(newCandle)
                        newCandle.setkFromTime(newCandle.to - newCandle.dexTime)
                        // sT marks a candle whose start falls in the first period of a screen
                        // slot. With screenSeconds 600 the modulus is 600000 ms: kFromTime
                        // 1800060000 gives mod 60000, so a 300 s candle gets sT 1800000000, while
                        // a 60 s candle (60000 not below 60000) gets none.
                        val mod = newCandle.getkFromTime() % (screenSeconds * 1000L)
                        if (mod < periodMillis) {
                            newCandle.sT = newCandle.getkFromTime() - mod
                        }
                        // The range starts from the newest candle's high and low, replacing the
                        // ±2.1474836E9 sentinels.
                        fMaxPrice = maxPrice
                        fMinPrice = minPrice
                    } else {
                        // Older quotations are compared after shifting by the candle's dexTime,
                        // the offset that closes gaps.
                        val from = newCandle.from
                        val dexTime = newCandle.dexTime
                        val shiftedTime = time + dexTime
                        if (shiftedTime >= from && shiftedTime < newCandle.to) {
                            if (maxPrice > newCandle.High) {
                                newCandle.High = maxPrice
                            }
                            if (minPrice < newCandle.Low) {
                                newCandle.Low = minPrice
                            }
                            if (maxPrice > fMaxPrice) {
                                fMaxPrice = maxPrice
                            }
                            if (minPrice < fMinPrice) {
                                fMinPrice = minPrice
                            }
                            // Walking backwards in time, each older quotation in the same bucket
                            // overwrites Open with its open, so Open ends as the oldest one's.
                            // Close stays the newest one, set when the candle was created.
                            newCandle.Open = openPrice
                            continue
                        }
                        // A quotation outside the bucket starts the next older candle directly
                        // before it, from - period up to from, and it inherits the current
                        // dexTime.
                        val periodSec = chartLayout!!.getPeriodSeconds(interval, shiftedTime)
                        newCandle = CFDKLineModel()
                        newCandle.Open = openPrice
                        newCandle.High = maxPrice
                        newCandle.Close = closePrice
                        newCandle.Low = minPrice
                        val periodMillis = periodSec * 1000L
                        newCandle.from = from - periodMillis
                        newCandle.to = from
                        newCandle.endTime = time
                        newCandle.cp = priceText
                        newCandle.dexTime = dexTime
                        val previousDex = newCandle.dexTime
                        newCandle.fTime = time
                        newCandle.setCandleTime(periodSec)
                        // A quotation older than the new bucket would leave empty periods. dexTime
                        // grows by from - shiftedTime - 1 so the quotation lands inside. Example:
                        // from 960000, period 60000, quotation at 800000 with dexTime 0 gives
                        // 159999; the quotation shifts to 959999, and one at 790000 shifts to
                        // 949999, both in [900000, 960000).
                        if (shiftedTime < newCandle.from) {
                            //防止两个聚合在一起
                            dataList[i - 1]
                            val diff = from - shiftedTime - 1L
                            if (diff > 0L) {
                                newCandle.dexTime = diff + previousDex
                            }
                        }
                        val to = newCandle.to
                        val candleDex = newCandle.dexTime
                        // kTime and kFromTime are the bucket edges minus the accumulated dexTime.
                        newCandle.kTime = to - candleDex
                        newCandle.setkFromTime(newCandle.from - candleDex)
                        val mod = newCandle.getkFromTime() % (screenSeconds * 1000L)
                        if (mod < periodMillis) {
                            newCandle.sT = newCandle.getkFromTime() - mod
                        }
                        if (maxPrice > fMaxPrice) {
                            fMaxPrice = maxPrice
                        }
                        if (minPrice < fMinPrice) {
                            fMinPrice = minPrice
                        }
                        addList.add(newCandle)
                    }
                }
                // Reversed to oldest first for the chart.
                Collections.reverse(addList)
                chartBean.CFDKLineModels = addList
                chartBean.maxPrice = fMaxPrice
                chartBean.minPrice = fMinPrice
                return chartBean
            }
            // An empty first screen still counts as loaded with no candles, so renderFirstScreen
            // falls back to reloadInitialChart.
            chartBean.isLoadSuccess = true
            logBuilder.append("quotationList.size()==0,")
            return chartBean
        }
        // History responses are marked loaded. A mismatched interval or symbol, or an empty list,
        // returns without candles, which makes handleTimeLine ask for more history.
        chartBean.isFirstScreen = false
        chartBean.isLoadSuccess = true
        if (dataList != null && dataList.size > 0) {
            if (interval != timeLine.interval) {
                return chartBean
            }
            val selected = productItem ?: return chartBean
            if (!selected.symbol.equals(timeLine.symbol)) {
                return chartBean
            }
            chartBean.isLoadSuccess = true
            Collections.sort(dataList) { first, second -> second.lts.compareTo(first.lts) }
            // An empty conversion sets the history error flag, which also leads to another history
            // request.
            val data = chartLayout!!.buildCandles(dataList)
            if (data.size == 0) {
                chartBean.isHistoryDataError = true
            }
            chartBean.CFDKLineModels = data
        }
        return chartBean
    }

    /**
     * Clears every chart buffer and drawing state, shows the loading animation with a tracked
     * reason, removes alert lines, then requests the first screen again. For a period width of
     * 1800, slotSeconds and screenSeconds become 600.
     */
    fun resetChart(reason: String?) {
        val layout = chartLayout!!
        layout.slotSeconds = (layout.getPeriodWidth(interval) / 3.0f).toInt()
        // screenSeconds follows slotSeconds, which comes from getPeriodWidth for the current
        // interval divided by 3.
        screenSeconds = layout.slotSeconds
        historyList.clear()
        chartData.clear()
        chartBinding!!.chartLoading.visibility = View.VISIBLE
        chartBinding!!.chartLoading.startAnimation()
        EventTracker.getInstance().trackEventWithRemark(
            "showChartLoading",
            "chart",
            "loadComplete",
            reason
        )
        // The layout's state is reset before reloadFirstScreen, so a reply cannot draw onto old
        // candles, scroll position or animations.
        layout.loadingFlag = true
        layout.lineChart.reset()
        layout.chartAdapter.clearDatas()
        layout.prefetchBuffer.clear()
        layout.pendingCandles.clear()
        val frontText: TextView? = layout.frontValueText
        if (frontText != null) {
            frontText.text = ""
            layout.frontValueText.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        layout.frontWidthFixed = false
        layout.endWidthFixed = false
        val set: AnimatorSet? = layout.pendingAnimatorSet
        if (set != null && set.isRunning) {
            layout.pendingAnimatorSet.cancel()
        }
        layout.mainCandleModel.isReset = true
        layout.visibleWidthRatio = 0.0f
        val pending = layout.pendingCandles
        if (pending != null) {
            pending.clear()
        }
        layout.lastUpdateTime = 0L
        layout.lastScrollX = 0.0f
        val shadowView: View? = layout.longPressShadowView
        if (shadowView != null) {
            shadowView.visibility = View.GONE
        }
        layout.clearAlerts()
        reloadFirstScreen()
    }

    /**
     * Draws the price header. The price text is always written and recorded on the product record.
     * The rest runs only when close and open are both non-empty. Negative close colours both
     * change texts red, otherwise green, and changeText is green only for "1".
     */
    fun renderPriceDisplay(
        priceText: String?,
        priceTime: Long,
        close: String?,
        open: String?,
        high: String?,
        low: String?,
        changeText: String?
    ) {
        chartBinding!!.changeText.text = priceText
        val bean = productItem
        if (bean != null) {
            bean.recordBean.ui_price = priceText
            productItem!!.recordBean.ui_local_time = System.currentTimeMillis()
        }
        if (!TextUtils.isEmpty(close) && !TextUtils.isEmpty(open)) {
            if (!TextUtils.isEmpty(close)) {
                if (close!!.toDouble() < 0.0) {
                    chartBinding!!.openText.setTextColor(
                        resources.getColor(R.color.color_EB3543)
                    )
                    chartBinding!!.closeText.setTextColor(
                        resources.getColor(R.color.color_EB3543)
                    )
                } else {
                    chartBinding!!.openText.setTextColor(
                        resources.getColor(R.color.color_0DC372)
                    )
                    chartBinding!!.closeText.setTextColor(
                        resources.getColor(R.color.color_0DC372)
                    )
                }
            }
            if ("1" == changeText) {
                chartBinding!!.changeText.setTextColor(resources.getColor(R.color.color_0DC372))
            } else {
                chartBinding!!.changeText.setTextColor(resources.getColor(R.color.color_EB3543))
            }
            // "+" is prefixed unless close contains "-". openText shows the formatted close
            // followed by "%", closeText the signed open at product accuracy.
            val symbol = if (!TextUtils.isEmpty(close) && !close!!.contains("-")) {
                "+"
            } else {
                ""
            }
            chartBinding!!.openText.text = String.format(
                "%s%s%s", symbol,
                FormatTools.decimalFormatReplace(close), "%"
            )
            chartBinding!!.closeText.text = String.format(
                "%s%s", symbol,
                FormatTools.decimalFormatByCount(open, productItem!!.accuracy)
            )
            chartBinding!!.volumeText.text =
                FormatTools.decimalFormatByCount(high, productItem!!.accuracy)
            chartBinding!!.titleText.text = FormatTools.decimalFormatByCount(low, productItem!!.accuracy)
            // An open dialog follows the quote. Buy uses the low argument and sell the high, with
            // priceTime. The lot dialog also shows the text and recomputes its close estimates.
            if (TradingModelStore.getTradingModel() == "B") {
                val dialog: Dialog? = amountDialog
                if (dialog != null && dialog.isShowing) {
                    chartBinding!!.openText.text.toString()
                    val amountConfirmDialog = amountDialog!!
                    if (amountConfirmDialog.isBuy) {
                        chartBinding!!.titleText.text.toString()
                        amountConfirmDialog.openPrice = low
                        amountConfirmDialog.quotationTime = priceTime
                    } else {
                        chartBinding!!.volumeText.text.toString()
                        amountConfirmDialog.openPrice = high
                        amountConfirmDialog.quotationTime = priceTime
                    }
                }
            } else {
                val dialog: Dialog? = orderDialog
                if (dialog != null && dialog.isShowing) {
                    val confirmDialog = orderDialog!!
                    if (confirmDialog.isBuy) {
                        val delayPriceText = chartBinding!!.titleText.text.toString()
                        confirmDialog.buyPriceText.text = delayPriceText
                        confirmDialog.openPrice = low
                        confirmDialog.quotationTime = priceTime
                        confirmDialog.refreshCloseEstimates()
                    } else {
                        val delayPriceText = chartBinding!!.volumeText.text.toString()
                        confirmDialog.buyPriceText.text = delayPriceText
                        confirmDialog.openPrice = high
                        confirmDialog.quotationTime = priceTime
                        confirmDialog.refreshCloseEstimates()
                    }
                }
            }
        }
    }

    /**
     * Sets the trade currency from the product, then writes "invest <unit><min>". Trading model
     * "B" uses 8 sp text with an extra sentence appended.
     */
    fun updateMinInvestText() {
        val bean = productItem
        if (bean != null) {
            val tradeCurr = bean.tradeCurr
            TradeCurrencyHelper.getInstance().setTradeCurrency(tradeCurr)
        }
        var unitText = ""
        if (TextUtils.isEmpty("")) {
            unitText = TradeCurrencyHelper.getInstance().unitText
        }
        if (TradingModelStore.getTradingModel() == "B") {
            chartBinding!!.highText.textSize = 8.0f
            chartBinding!!.highText.text = String.format(
                "%s %s%s",
                appResources.getString(R.string.tv_invest),
                unitText,
                FormatTools.decimalFormatReplace(productItem!!.min)
            ) + ". " + appResources.getString(R.string.tv_start_small_earn_big)
        } else {
            chartBinding!!.highText.text = String.format(
                "%s %s%s",
                appResources.getString(R.string.tv_invest),
                unitText,
                FormatTools.decimalFormatReplace(productItem!!.min)
            )
        }
    }

    /**
     * Selects a product; null is ignored. needClear is true when there was no product or the id
     * changed, and it drops the config. For the same product, a config whose id does not match is
     * dropped too. A dropped config is restored from the SPUtils cache when possible.
     */
    fun setSelectedProduct(beanB: ProductItemBean?) {
        if (beanB == null) {
            return
        }
        val current = productItem
        val needClear = !(current != null && current.productId.equals(beanB.productId))
        if (needClear) {
            productSimplify = null
        } else {
            //相同产品，判断配置是否有更新
            val selected = productItem
            if (selected != null && productSimplify != null && !selected.productId.equals(productSimplify!!.productId)) {
                productSimplify = null
            }
        }
        if (productSimplify == null) {
            AmountLotManager.getInstance()
            val json = SPUtils.getString(
                "PRODUCT_DEAL_SIMPLIFY_T" + beanB.productId,
                ""
            )
            productSimplify =
                if (!TextUtils.isEmpty(json)) GsonUtils.fromJson(json, CFDProductSimplifyBean::class.java) else null
        }
        IMTradeApp.instance.selectedProduct = beanB
        // Before the fragment is added only productItem is set; the config request and alert load
        // at the end still run.
        if (isAdded) {
            var savedInterval = SPUtils
                .getString("time_type_select_" + beanB.productId, "0")
            // The saved interval replaces the current one before any reset, so resetChart computes
            // slot widths for the new interval.
            if (!savedInterval.equals(interval)) {
                interval = savedInterval
                val binding = chartBinding
                if (binding != null) {
                    val timeRoot = binding.timeRoot
                    if (!TextUtils.isEmpty(savedInterval)) {
                        val tabViews = timeRoot.tabList
                        if (tabViews != null && tabViews.size != 0) {
                            // Tab matching: "0" looks for label "Time"; "1M" selects the last tab;
                            // others match labels without case. If nothing matches, the previous
                            // index stays.
                            if ("0" == savedInterval) {
                                savedInterval = "Time"
                            }
                            if ("1M" != savedInterval) {
                                var index = 0
                                while (true) {
                                    val titles = timeRoot.timeLabels
                                    if (index >= titles.size) {
                                        break
                                    }
                                    if (savedInterval.equals(titles[index], ignoreCase = true)) {
                                        timeRoot.selectedIndex = index
                                        break
                                    }
                                    index++
                                }
                            } else {
                                timeRoot.selectedIndex = timeRoot.timeLabels.size - 1
                            }
                            val previousTab: TextTabView? = timeRoot.selectedTab
                            if (previousTab != null) {
                                previousTab.setSelectedState(false)
                            }
                            val selectedTab = timeRoot.tabList[timeRoot.selectedIndex] as TextTabView
                            selectedTab.setSelectedState(true)
                            timeRoot.selectedTab = selectedTab
                            // Tabs at index 5 or below hide the bottom row; higher indices show
                            // it.
                            if (timeRoot.selectedIndex <= 5) {
                                timeRoot.bottomBgView.visibility = View.GONE
                                timeRoot.bottomLayout.visibility = View.GONE
                            } else {
                                timeRoot.bottomBgView.visibility = View.VISIBLE
                                timeRoot.bottomLayout.visibility = View.VISIBLE
                            }
                            timeRoot.arrowImage.setImageResource(R.mipmap.icon_time_down)
                        }
                    }
                }
            }
            productItem = beanB
            chartBinding!!.nameText.text = beanB.name
            val symbol = beanB.symbol
            if (!TextUtils.isEmpty(symbol)) {
                loadImage(symbol, chartBinding!!.iconLeft)
                val simplify = productSimplify
                if (simplify != null) {
                    val type = simplify.contractTypeName
                    val value = if ("Perpetual Contract".equals(type, ignoreCase = true)) {
                        appResources.getString(R.string.tv_perpetual_contract)
                    } else {
                        type
                    }
                    chartBinding!!.valueText.text =
                        String.format("%s %s", productSimplify!!.contractShowCurr, value)
                } else {
                    chartBinding!!.valueText.text = ""
                }
            }
            updateMinInvestText()
            updateTradeButtons()
            // A new product resets the chart; a product that is not normal also gets its cached
            // price drawn. The same product resets only when no candles are held.
            if (needClear) {
                resetChart("change product")
                if (!beanB.isProductNormal) {
                    val showAmount =
                        FormatTools.decimalFormatByCount(productItem!!.amount, productItem!!.accuracy)
                    productItem!!.amount
                    renderPriceDisplay(
                        showAmount,
                        System.currentTimeMillis(),
                        productItem!!.w,
                        productItem!!.q,
                        productItem!!.b,
                        productItem!!.a,
                        "" + productItem!!.changeType
                    )
                }
            } else {
                val list: ArrayList<CFDKLineModel>? = chartData
                if (list == null || list.size == 0) {
                    resetChart("chart data empty")
                }
            }
        } else {
            productItem = beanB
        }
        // Both run for every selection, so changing product always refreshes the config and the
        // alerts.
        requestOrderConfig(productItem!!.productId, null, "change_product")
        loadAlerts()
    }

    /**
     * Status "1" shows the trading layout with selector buttons and stops any countdown. Any other
     * status greys the buttons, shows the closed layout and counts down to nextOpenTime when that
     * is positive.
     */
    fun updateTradeButtons() {
        if ("1" == productItem!!.status) {
            chartBinding!!.minInvestLayout.visibility = View.VISIBLE
            chartBinding!!.highText.visibility = View.VISIBLE
            chartBinding!!.openText.visibility = View.VISIBLE
            chartBinding!!.closeText.visibility = View.VISIBLE
            chartBinding!!.changeText.visibility = View.VISIBLE
            chartBinding!!.closedText.visibility = View.GONE
            chartBinding!!.countdownText.visibility = View.GONE
            chartBinding!!.closedLayout.visibility = View.GONE
            chartBinding!!.dividerView.setBackgroundResource(buySelectorRes)
            chartBinding!!.bottomDivider.setBackgroundResource(sellSelectorRes)
            cancelCountdown()
        } else {
            chartBinding!!.openText.visibility = View.INVISIBLE
            chartBinding!!.closeText.visibility = View.INVISIBLE
            chartBinding!!.changeText.visibility = View.INVISIBLE
            chartBinding!!.minInvestLayout.visibility = View.GONE
            chartBinding!!.highText.visibility = View.GONE
            chartBinding!!.closedText.visibility = View.VISIBLE
            chartBinding!!.closedLayout.visibility = View.VISIBLE
            chartBinding!!.dividerView.setBackgroundResource(R.drawable.shape_b8bbcb_corner_5_bg)
            chartBinding!!.bottomDivider.setBackgroundResource(R.drawable.shape_b8bbcb_corner_5_bg)
            if (productItem!!.nextOpenTime > 0L) {
                chartBinding!!.countdownText.visibility = View.VISIBLE
                val nextOpenTime = productItem!!.nextOpenTime
                cancelCountdown()
                // Example: nextOpenTime 90.4 s away gives 90, and intervalRange emits 91 ticks, 0
                // to 90, one per second starting at once. The completion hides the countdown text.
                // At 0 or less the text is made visible but no timer starts.
                val remainingSeconds = (nextOpenTime - System.currentTimeMillis()) / 1000L
                if (remainingSeconds > 0L) {
                    // one tick per second until the market opens
                    val unit = TimeUnit.SECONDS
                    val ticks = Observable.intervalRange(0L, 1L + remainingSeconds, 0L, 1L, unit)
                    val disposable = ticks.map(ElapsedTimeMapper(remainingSeconds))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            Consumer { remaining ->
                                chartBinding!!.countdownText.text = remaining.toString()
                            },
                            Consumer<Throwable> { error -> error.printStackTrace() },
                            Action { chartBinding!!.countdownText.visibility = View.GONE }
                        )
                    countdownDisposable = disposable
                }
            } else {
                cancelCountdown()
                chartBinding!!.countdownText.visibility = View.GONE
            }
        }
    }

    /**
     * Logs the favourite symbols before or after a change, with empty symbols written as "".
     */
    fun updateFavListState(before: Boolean) {
        if (favProducts != null) {
            val builder = StringBuilder()
            var hasNullSymbol = false
            for (bean in favProducts!!) {
                if (bean == null) {
                    continue
                }
                var symbol = bean.symbol
                if (TextUtils.isEmpty(symbol)) {
                    symbol = ""
                }
                if (symbol.equals(null)) {
                    hasNullSymbol = true
                }
                builder.append(symbol)
                builder.append(", ")
            }
            val prefix = if (before) {
                "before change symble list:"
            } else {
                "after change symble list:"
            }
            if (!before && hasNullSymbol) {
                EventTracker.getInstance().trackEventWithRemark(
                    "fav_product_list",
                    "fav_dialog",
                    "response",
                    prefix + builder.toString() + ", remove failed"
                )
            } else {
                EventTracker.getInstance().trackEventWithRemark(
                    "fav_product_list",
                    "fav_dialog",
                    "response",
                    prefix + builder.toString()
                )
            }
        }
    }

    final override fun getPageName(): String {
        return "ChartFragment"
    }

    /**
     * 180 degrees marks the panel as open and 0 as closed.
     */
    fun rotateArrow(open: Boolean, view: View) {
        view.rotation = if (open) 180.0f else 0.0f
    }

    /**
     * True in candle mode, false in time-line mode.
     */
    fun isIntervalSet(): Boolean {
        return "0" != interval
    }

    final override fun getLayoutId(): Int {
        return R.layout.fragment_trade_chart_layout
    }

    /**
     * onSuccess runs after a config is stored for the selected product. onFailure runs on server
     * failure, network error, an unexpected payload or a config for a product no longer selected.
     */
    interface FailureCallback {
        fun onSuccess()

        fun onFailure()
    }

    /**
     * The chart layout's listener: it leads the layout's callbacks back to this fragment.
     */
    class ChartListenerImpl(@JvmField val fragment: ChartFragment) : CFDKChartFrameLayout.ChartListener {
        /**
         * Gives the layout's callbacks the fragment they report to.
         */
        fun getChartFragment(): ChartFragment = fragment
    }

    companion object {
        /**
         * Constant 0 exposed on the companion.
         */
        const val fragmentKey: Int = 0
    }
}
