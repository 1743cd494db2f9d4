/*
 * Handles the result of an OVO deposit order-creation request for ImaDepositOvoActivity, writing
 * its state (needRequestOVO, orderBean) and driving its UI. On success it copies the created order
 * into an ImaOrderInfoBean, starts an order time status query, then picks a payment path from
 * openType and payModel: show the OVO dialog, launch the payment URL, or call ovoUrl by GET or
 * JSON POST and pass the reply to OvoDepositGetCallback or OvoDepositPostCallback. Failures and
 * errors clear the request flag, reload the page and tell the user, except failure code 10407,
 * which triggers an exchange-rate fetch instead. Most steps record a tracking event, and
 * OvoOrderTimeStatusCallback only tracks the status answer.
 */
package app.deposit.callback

import android.text.TextUtils
import app.notification.NotificationPushManager
import app.trade.api.DepositApi
import app.trade.api.StringObserver
import app.trade.api.StringResultObserver
import app.trade.api.TradeApiClient
import app.tracking.EventTracker
import app.config.NetManager
import com.gallazo.app.R
import com.gallazo.app.req.ReqBase
import com.gallazo.app.req.trade.ReqOrderTimeStatus
import com.gallazo.baselib.utils.GsonUtils
import com.gallazo.beanlib.BaseFailureBean
import com.gallazo.beanlib.inter.CommonObserverCallBack
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean
import com.gallazo.beanlib.trade.ImaOrderInfoBean
import com.gallazo.trade.deposit.ImaDepositOvoActivity
import java.util.HashMap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * OVO 充值下单回调：处理下单成功、失败与异常的结果
 * */
class OvoDepositCallback(private val activity: ImaDepositOvoActivity) :
    CommonObserverCallBack {
    /**
     * On a network or parsing error, needRequestOVO is cleared so a new order can be requested,
     * the page is reloaded and a generic deposit failure is shown, with the throwable's message
     * tracked.
     */
    override fun onError(throwable: Throwable) {
        activity.needRequestOVO = false
        activity.onReload()
        activity.showError(activity.resources.getString(R.string.ima_text_failed_deposit))
        EventTracker.getInstance().trackEventWithRemark(
            "create_order",
            "ovo_deposit",
            "response",
            "error:" + throwable.message
        )
    }

    /**
     * Only two payload shapes are acted on: a BaseFailureBean is checked for code 10407, and a
     * String is appended to the failure text and shown. Any other type only resets the flag and
     * reloads.
     */
    override fun <T : Any?> onFailure(t: T) {
        activity.needRequestOVO = false
        activity.onReload()
        if (t is BaseFailureBean) {
            val bean = t
            // With code 10407 no error message is shown. The layout is refreshed instead and the
            // exchange rate is requested again, with its result going to ExchangeRateCallback.
            if (bean.codeType == 10407) {
                activity.onAfterLayout()
                EventTracker.getInstance()
                    .trackEvent("current_exchange_rate", "ovo_deposit", "request")
                TradeApiClient<Any>().fetchExchangeRate(ReqBase(), ExchangeRateCallback(activity))
            }
        } else if (t is String) {
            EventTracker.getInstance()
                .trackEventWithRemark("create_order", "ovo_deposit", "response", "failed:$t")
            activity.showError(activity.resources.getString(R.string.ima_text_error_deposit_failure) + t)
        }
    }

    /**
     * Only ImaDepositOrderCreateBean payloads are handled. Any other success type is ignored,
     * which leaves needRequestOVO and the loading view untouched.
     */
    override fun <T : Any?> onSuccess(t: T) {
        if (t is ImaDepositOrderCreateBean) {
            activity.needRequestOVO = false
            activity.removeLoadingView(activity.pageBinding.relativeLayout)
            activity.orderBean = t
            if (activity.orderBean == null) {
                activity.onReload()
                EventTracker.getInstance()
                    .trackEventWithRemark("create_order", "ovo_deposit", "response", "order_obj_is_null")
                return
            }
            // This is set before a payment path is chosen, so it holds for whichever branch below
            // runs.
            NotificationPushManager.getInstance().setPendingShow(true)
            EventTracker.getInstance().trackEventWithRemark(
                "create_order", "ovo_deposit", "response",
                "orderId:" + activity.orderBean!!.orderid + ", channel:" + activity.orderBean!!.channel
            )
            activity.orderBean!!.isFirstCall = true
            // The order's fields are copied into an ImaOrderInfoBean. Its orderid feeds the status
            // query, and its apiurl, callbackurl, orderid and channel feed launchPayment.
            val orderInfo = ImaOrderInfoBean()
            orderInfo.setOrderid(activity.orderBean!!.orderid)
            orderInfo.setMid(activity.orderBean!!.mid)
            orderInfo.setTxnToken(activity.orderBean!!.txnToken)
            orderInfo.setApiurl(activity.orderBean!!.apiurl)
            orderInfo.setParam(activity.orderBean!!.param)
            orderInfo.setCallbackurl(activity.orderBean!!.callbackurl)
            orderInfo.setChannel(activity.orderBean!!.channel)
            orderInfo.setDefaultMin(activity.orderBean!!.defaultMin)
            orderInfo.setMerchantName(activity.orderBean!!.merchantName)
            orderInfo.setAmount(activity.orderBean!!.amount)

            // Query the order status for the new order.
            val status = ReqOrderTimeStatus()
            status.setNoNumber(orderInfo.orderid)
            // The status query does not wait for or affect the payment path.
            // OvoOrderTimeStatusCallback only tracks its answer.
            TradeApiClient<Any>().updateOrderTimeStatus(status, OvoOrderTimeStatusCallback())

            // Open a third-party payment channel.
            val openType = activity.orderBean!!.openType
            val payModel = activity.orderBean!!.payModel
            // openType picks the path. "OPEN_SELF_PAGE" pays inside the app and "OPEN_URL"
            // launches the payment URL. Any other value does nothing beyond the status query.
            if (TextUtils.equals(openType, "OPEN_SELF_PAGE")) {
                // Processing according to the payment mode.
                EventTracker.getInstance().trackEventWithRemark(
                    "ovo_model", "ovo_deposit", "response",
                    "pay model:$payModel"
                )
                // When payModel is exactly "01", the OVO dialog is shown at once. Every other
                // payModel, including null, goes through ovoParam.
                if ("01" == payModel) {
                    // Open the Ovo dialog box.
                    activity.onReload()
                    activity.showOvoDialog()
                } else {
                    val ovoParam = activity.orderBean!!.ovoParam
                    // Without ovoParam, the order is handled like OPEN_URL: the payment URL is
                    // launched and nothing else runs.
                    if (ovoParam == null) {
                        // No OVO parameters: fall back to opening the URL.
                        EventTracker.getInstance().trackEvent("ovo_open_url", "ovo_deposit", "request")
                        activity.launchPayment(orderInfo.apiurl, orderInfo.callbackurl, orderInfo.orderid, orderInfo.channel)
                        return
                    }
                    // The map values are cast to String. Only a method equal to "GET" uses GET;
                    // any other value, including null, falls through to POST.
                    val method = ovoParam["method"] as String?
                    var waitFlag = ovoParam["waitFlag"] as String?
                    val ovoUrl = ovoParam["ovoUrl"] as String?
                    if (TextUtils.isEmpty(waitFlag)) {
                        // An empty or missing waitFlag becomes "1". Example: for a waitFlag of "",
                        // the dialog is not opened below, and the GET or POST callback, which
                        // receives this waitFlag, decides what follows.
                        waitFlag = "1"
                    }
                    if ("GET" == method) {
                        EventTracker.getInstance().trackEventWithRemark(
                            "notify_ovo_get", "ovo_deposit", "request",
                            "wait flag:$waitFlag,ovoUrl:$ovoUrl"
                        )
                        val apiClient = TradeApiClient<Any>()
                        val getCallback = OvoDepositGetCallback(activity, waitFlag)
                        // The GET runs on the io scheduler and delivers on the main thread,
                        // through StringObserver, to OvoDepositGetCallback.
                        NetManager.getInstance().createService(DepositApi::class.java).getUrl(ovoUrl)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(StringObserver(apiClient, getCallback))
                        // Any waitFlag other than "1" opens the OVO dialog right away, without
                        // waiting for the reply. Example: with waitFlag "0", the page reloads and
                        // the dialog opens while the GET is still in flight.
                        if ("1" != waitFlag) {
                            EventTracker.getInstance().trackEventWithRemark(
                                "notify_ovo_get", "ovo_deposit", "response",
                                waitFlag
                            )
                            activity.onReload()
                            activity.showOvoDialog()
                        }
                    } else {
                        var param = ovoParam["param"] as Map<*, *>?
                        if (param == null) {
                            // A missing param map becomes an empty map, so the POST body is then
                            // the JSON of an empty map.
                            param = HashMap<Any, Any>()
                        }
                        EventTracker.getInstance().trackEventWithRemark(
                            "notify_ovo_post", "ovo_deposit", "request",
                            "wait flag:$waitFlag,ovoUrl:$ovoUrl"
                        )
                        // The request body is the param map.
                        val requestJson = GsonUtils.toJsonString(param)
                        val postCallback = OvoDepositPostCallback(activity, waitFlag)
                        // The param map is serialized by Gson and sent as a JSON body.
                        val contentType = "application/json".toMediaTypeOrNull()
                        val requestBody = requestJson.toRequestBody(contentType)
                        // The POST uses the same threading as the GET, but its reply goes through
                        // StringResultObserver to OvoDepositPostCallback.
                        NetManager.getInstance().createService(DepositApi::class.java).postUrl(ovoUrl, requestBody)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(StringResultObserver(postCallback))
                        // This follows the same rule as the GET branch: only waitFlag "1" leaves
                        // opening the dialog to the POST callback.
                        if ("1" != waitFlag) {
                            EventTracker.getInstance().trackEventWithRemark(
                                "notify_ovo_post", "ovo_deposit", "response",
                                waitFlag
                            )
                            activity.onReload()
                            activity.showOvoDialog()
                        }
                    }
                }
            } else if ("OPEN_URL" == openType) {
                // This is the direct URL path, with no reload and no dialog.
                activity.launchPayment(orderInfo.apiurl, orderInfo.callbackurl, orderInfo.orderid, orderInfo.channel)
            }
        }
    }
}

/**
 * Order time status of an OVO order: the answer is only tracked.
 */
class OvoOrderTimeStatusCallback : CommonObserverCallBack {
    override fun <T : Any?> onSuccess(t: T) {
        // The status payload is not read; only the event is recorded.
        EventTracker.getInstance().trackEvent("order_time_status", "ovo_deposit", "response")
    }

    override fun <T : Any?> onFailure(t: T) {
        EventTracker.getInstance().trackEventWithRemark("order_time_status", "ovo_deposit", "response", "error:$t")
    }

    override fun onError(throwable: Throwable) {
        EventTracker.getInstance()
            .trackEventWithRemark("order_time_status", "ovo_deposit", "response", "error:" + throwable.localizedMessage)
    }
}
