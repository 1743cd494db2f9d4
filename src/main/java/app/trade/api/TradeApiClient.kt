/*
 * Wraps the trade, funds and demo-coin requests of TradeApi in RxJava pipelines. Each request goes
 * through a TradeServiceProvider built for that call, subscribes on the io scheduler and reports
 * on the Android main thread. Every reply arrives as an IMOkHttpResult envelope. The observers
 * read its status, code, message and data and turn it into CommonObserverCallBack calls: onSuccess
 * with the data cast to the expected bean, or onFailure with a message, a status or a failure bean
 * whose codeType tags the case. Some methods pick their endpoint from
 * TradingModelStore.cachedTradingModel and an isSecond flag. Most also run the reply through
 * flatMap with OnNextAction, ErrorHandler and CompleteHandler and a 15-second timeout before the
 * observer sees it.
 */
package app.trade.api

import app.product.net.TradeServiceProvider
import app.rx.CompleteHandler
import app.rx.ErrorHandler
import app.rx.OnNextAction
import com.gallazo.beanlib.BaseErrorTypeBean
import com.gallazo.beanlib.BaseFailureBean
import com.gallazo.beanlib.BaseRespBean
import com.gallazo.beanlib.inter.CommonObserverCallBack
import com.gallazo.beanlib.trade.CFDOrderRespBean
import com.gallazo.beanlib.trade.DefaultCoinBean
import com.gallazo.beanlib.trade.ExchangeRateBean
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean
import com.gallazo.beanlib.trade.ImaIndiaAmountModel
import com.gallazo.beanlib.trade.ImaOrderDetailBean
import com.gallazo.beanlib.trade.ImaPayChannelBean
import com.gallazo.beanlib.trade.ImaRestrictionsBean
import com.gallazo.beanlib.trade.ImaWithdrawalBankInfoBean
import com.gallazo.beanlib.trade.ImaWithdrawalBean
import com.gallazo.beanlib.trade.ObtainDemoCoinBean
import com.gallazo.beanlib.trade.PositionCloseResultBean
import com.gallazo.beanlib.trade.RedeemDemoCoinListBean
import com.gallazo.beanlib.trade.ResetCoinsBean
import com.gallazo.netlib.okhttp.IMOkHttpResult
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import trading.TradingModelStore
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * Each method declares its own T, which shadows the class parameter, so a request of any type can
 * be passed however the client was created. Calls store their subscription in the shared
 * disposable field, replacing the previous value. The field therefore holds only the subscription
 * of the most recent call that set it. Most calls then run clear(), inherited from TradeRequestSender,
 * from onComplete but not from onError.
 */
class TradeApiClient<T> : TradeRequestSender() {

    /**
     * 查询限制
     * */
    fun <T> fetchRestrictions(request: T, listener: CommonObserverCallBack?) {
        // One provider serves all three requests below. fetchSecondaryOrderDetail is called on the
        // provider itself, while the other two go through its api cast to TradeApi.
        val provider = TradeServiceProvider(1)
        // merge subscribes to all three sources at once and passes their items on in whatever
        // order the replies arrive. The listener may therefore get up to three onSuccess calls, in
        // no fixed order.
        Observable.merge(
            provider.fetchSecondaryOrderDetail(request),
            (provider.api as TradeApi).getDepositAmountList(request),
            (provider.api as TradeApi).getIndiaAmountListNew(request)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
            // Under merge, the first source to fail ends the whole stream. The other requests are
            // disposed, and any replies they have not yet delivered are lost.
            override fun onError(e: Throwable) {
                listener?.onError(e)
            }

            override fun onSubscribe(d: Disposable) {
                // This single disposable covers all three merged requests, so disposing it cancels
                // them together.
                this@TradeApiClient.disposable = d
            }
            override fun onComplete() {
                // merge completes only after every one of the three sources has completed, so this
                // clear() runs once, after the last reply.
                this@TradeApiClient.clear()
            }

            override fun onNext(t: Any) {
                // Every merged item must be an IMOkHttpResult envelope. Any other item type makes
                // this cast throw.
                val value = t as IMOkHttpResult<*>
                listener?.run {
                    // Only status 2 is treated as failure here, and it passes the bare number 2.
                    // Any other status, including non-zero ones, falls through to the type checks
                    // below. For example, a reply with status 1 and a List payload still reaches
                    // onSuccess.
                    if (value.status == 2) {
                        listener.onFailure(2)
                    } else if (value.data is ImaRestrictionsBean){
                        // The three payloads share one onSuccess, so the listener must tell them
                        // apart by runtime type. Data that is null or of any other type produces
                        // no callback at all.
                        listener.onSuccess((value.data as ImaRestrictionsBean))
                    } else if (value.data is List<*>){
                        listener.onSuccess((value.data as List<*>))

                    } else if (value.data is ImaIndiaAmountModel){
                        listener.onSuccess((value.data as ImaIndiaAmountModel))
                    }
                }
            }
        })
    }


    /**
     * 查询入金订单详情
     * */
    fun <T> fetchDepositOrderDetail(
        request: T,
        listener: CommonObserverCallBack?
    ) {
        // Sends cancelWithdraw with the request and expects an ImaDepositOrderDetailBean as the
        // data. cancelOrder further down delegates here, so both entry points share this request
        // and this reply handling.
        val observable = (TradeServiceProvider(1).api as TradeApi).cancelWithdraw(request)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // This chain is the one that is subscribed. It has no flatMap handlers and no timeout, so
        // the raw envelope reaches onNext directly.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    listener!!.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }
                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                   var value: IMOkHttpResult<*> = t as IMOkHttpResult<*>

                    listener?.run{
                       // Only status 0 counts as success. Every other status passes the server's
                       // message string to onFailure, with no code mapping.
                       if (value.status == 0){
                           listener.onSuccess((value.data as ImaDepositOrderDetailBean))
                       } else {
                           listener.onFailure(value.message)
                       }

                    }
                }
            })
    }

    /**
     * 下单
     * */
    fun <T> placeCfdOrder(request: T, isSecond: Boolean, listener: CommonObserverCallBack?) {
        // The endpoint is chosen in two steps. isSecond true picks the simulation pair, and then a
        // cachedTradingModel of "B" picks the amount-based member of that pair. For example,
        // isSecond false with model "B" sends submitAmountTrade, and isSecond true with any other
        // model sends submitSimulationTrade.
        val provider = TradeServiceProvider(1)
        var observalbe = if (isSecond) {
            if (TradingModelStore.cachedTradingModel == "B") (provider.api as TradeApi).submitSimulationAmountTrade(request) else (provider.api as TradeApi).submitSimulationTrade(request)
        } else {
            if (TradingModelStore.cachedTradingModel == "B") (provider.api as TradeApi).submitAmountTrade(request) else (provider.api as TradeApi).submitTrade(request)
        }

        // Replies pass through the three flatMap handlers, and whatever they emit goes on to the
        // timeout. If no item arrives within 15 seconds of subscribing, or between items, timeout
        // signals a TimeoutException. timeout runs on the computation scheduler by default, so the
        // later observeOn is what returns its items and errors to the main thread.
        observalbe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .timeout(15L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    listener!!.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                    var value: IMOkHttpResult<*> = t as IMOkHttpResult<*>
                    listener?.run{
                        if (value.status == 0) {
                            // A status 0 reply must carry a CFDOrderRespBean. Any other data type
                            // makes this cast throw inside onNext.
                            listener.onSuccess(value.data as CFDOrderRespBean)
                        } else {
                            // Failures always reach the listener as a BaseFailureBean, never as a
                            // plain string, so the listener can branch on codeType.
                            var bean = BaseFailureBean()

                            // The server code string maps to a small codeType: "10302" to 1,
                            // "11001" to 2, "10321" to 3 and "12007" to 4. For example, code
                            // "11001" yields codeType 2. An unmatched or null code leaves codeType
                            // as the BaseFailureBean constructor set it.
                            if ("10302" == value.code){
                                bean.codeType = 1
                            }else if ("11001" == value.code){
                                bean.codeType = 2
                            }else if ("10321" == value.code){
                                bean.codeType = 3
                            }else if ("12007" == value.code){
                                bean.codeType = 4
                            }
                            // The message is copied whether or not the code matched, so even an
                            // unmapped failure carries the server text.
                            bean.message = value.message
                            listener!!.onFailure(bean)
                        }
                    }
                }
            })
    }

    fun <T> fetchFirstOrder(request: T, listener: CommonObserverCallBack?) {
        // No flatMap handlers or timeout here, matching fetchDepositOrderDetail. The envelope is
        // read directly in onNext.
        val observable = (TradeServiceProvider(1).api as TradeApi).checkPaytmFirstOrder(request)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    listener?.let {
                        listener!!.onError(e)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                    var value:IMOkHttpResult<*> = t as IMOkHttpResult<*>
                    listener?.run {
                        if (value.status == 0) {
                            // Success forwards data without a cast, so its type is left for the
                            // listener to check.
                            listener.onSuccess(value.data)
                        } else {
                            listener!!.onFailure(value.message)
                        }
                    }
                }
            })
    }

    /**
     * 平仓
     * */

    fun <T> closePosition(request: T, isSecond: Boolean, listener: CommonObserverCallBack?) {
        // isSecond true picks closeAmountPosition or closePosition, and false picks the simulation
        // pair. Within each pair, a cachedTradingModel of "B" selects the amount-based endpoint.
        // For example, isSecond false with model "B" sends closeSimulationAmountPosition.
        val provider = TradeServiceProvider(1)
        var observalbe = if (isSecond) {
            if (TradingModelStore.cachedTradingModel == "B") (provider.api as TradeApi).closeAmountPosition(request) else (provider.api as TradeApi).closePosition(request)
        } else {
            if (TradingModelStore.cachedTradingModel == "B") (provider.api as TradeApi).closeSimulationAmountPosition(request) else (provider.api as TradeApi).closeSimulationPosition(request)
        }

        // Same pipeline shape as placeCfdOrder: the three flatMap handlers, a 15-second timeout,
        // then delivery on the main thread.
        observalbe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .timeout(15L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    listener!!.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }
                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                    var value = t as IMOkHttpResult<*>
                    listener?.run {
                        if (value.status == 0) {
                            listener.onSuccess(value.data as PositionCloseResultBean)
                        } else {
                            // Even a failed reply may carry a PositionCloseResultBean. Its close
                            // type becomes the failure codeType. If the data is null, the bean
                            // keeps its default codeType and only the message is filled.
                            val closeResult: PositionCloseResultBean? = value.data as PositionCloseResultBean?
                            var bean = BaseFailureBean()
                            if (closeResult  != null) {
                                bean.codeType = closeResult.getCloseType()
                            }
                            bean.message = value.message
                            listener.onFailure(bean)

                        }
                    }
                }
            })
    }

    /**
     * 查询订单
     * */

    fun <T> fetchDepositOrders(
        request: T,
        listener: CommonObserverCallBack?
    ) {
        (TradeServiceProvider(1).api as TradeApi).checkDepositOrderStatus(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(DepositListMapper())
            .subscribe(object : Observer<Any> {
                override fun onError(e:Throwable) {
                    listener!!.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                    // Here t is the list that DepositListMapper returned, not the envelope. Each
                    // bean in it already carries the reply's status in code and the reply's
                    // message.
                    var list: List<*> = t as List<*>

                    listener?.run{
                        if (list != null) {
                            // Only the first order is reported, however many the list holds. An
                            // empty list produces no callback at all, so the listener must not
                            // wait for one in that case.
                            if (list.size > 0) {
                                listener.onSuccess(list[0] as ImaDepositOrderDetailBean)

                             }
                         } else {
                            listener.onFailure("errorCode:9000")
                         }
                    }
                }
            })
    }


    fun <T> updateOrderTimeStatus(
        request: T,
        listener: CommonObserverCallBack?
    ) {
        // Here the observer is typed as IMOkHttpResult, so onNext reads status and data without a
        // cast.
        val observable = (TradeServiceProvider(1).api as TradeApi).updateOrderTimeStatus(request)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<IMOkHttpResult<*>> {
                override fun onError(e: Throwable) {
                    listener?.let {
                        listener!!.onError(e)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: IMOkHttpResult<*>) {
                    listener?.run {
                        if (t.status == 0) {
                            // Success forwards the untyped data. Failure forwards only the server
                            // message, not the status or code.
                            listener.onSuccess(t.data)
                        } else {
                            listener.onFailure(t.message)
                        }
                    }
                }
            })
    }


    /**
     * 资金变动数据
     * */
    fun <T> fetchTradeRecords(
        request: T,
        listener: CommonObserverCallBack?
    ) {
        val provider = TradeServiceProvider(1)
        // A cachedTradingModel of "B" picks getAmountRecords; every other value picks
        // getFundsRecords. Both replies are handled identically below.
        var observable = if (TradingModelStore.cachedTradingModel == "B") (provider.api as TradeApi).getAmountRecords(request) else (provider.api as TradeApi).getFundsRecords(request)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .timeout(15L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    listener!!.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                    val value = t as IMOkHttpResult<*>
                    listener?.run {
                        if (value.status == 0) {
                            // The data is cast only to List<*>. The element type is not checked
                            // here, so a wrong element type only shows up when the listener reads
                            // the items.
                            listener.onSuccess(value.data as List<*>)
                        } else {
                            listener.onFailure(value.message)
                        }
                    }
                }
            })
    }

    fun <T> fetchCoinTradeRecords(
        request: T,
        listener: CommonObserverCallBack?
    ) {
        val provider = TradeServiceProvider(1)
        // Simulation counterpart of fetchTradeRecords. Model "B" picks getSimulationAmountRecords;
        // any other value picks getSimulationFundsRecords.
        var observable = if (TradingModelStore.cachedTradingModel == "B") (provider.api as TradeApi).getSimulationAmountRecords(request) else (provider.api as TradeApi).getSimulationFundsRecords(request)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .timeout(15L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    listener!!.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                    val value = t as IMOkHttpResult<*>
                    listener?.run {
                        if (value.status == 0) {
                            listener.onSuccess(value.data as List<*>)
                        } else {
                            listener.onFailure(value.message)
                        }
                    }
                }
            })
    }

    /**
     * 获取默认货币
     * */
    fun <T> fetchDefaultCoin(
        request: T,
        listener: CommonObserverCallBack?
    ) {
        // Sends getSimulationCoinsConfig, and on status 0 expects a DefaultCoinBean as the data.
        val observable = (TradeServiceProvider(1).api as TradeApi).getSimulationCoinsConfig(request)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .timeout(15L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    listener!!.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                   val value = t as IMOkHttpResult<*>
                    listener?.run {
                        if (value.status == 0) {
                            listener.onSuccess(value.data as DefaultCoinBean)
                        } else {
                            listener.onFailure(value.message)
                        }
                    }
                }
            })
    }

    /**
     * 获取额度列表
     * */
    fun <T> fetchAmounts(
        request: T,
        listener: CommonObserverCallBack?
    ) {
        val observable = (TradeServiceProvider(1).api as TradeApi).getDepositAmountList(request)
        // Unlike most requests here, this chain has no timeout. A slow reply therefore never turns
        // into a TimeoutException from this pipeline.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Any> {
            override fun onError(e: Throwable) {
                listener?.let {
                    listener!!.onError(e)
                }
            }
            override fun onSubscribe(d: Disposable) {
                this@TradeApiClient.disposable = d
            }
            override fun onComplete() {
                this@TradeApiClient.clear()
            }
            override fun onNext(t: Any) {
                var value: IMOkHttpResult<*> = t as IMOkHttpResult<*>
                listener?.run {
                    if (value.status == 0) {
                        listener.onSuccess(value.data as List<*>)
                    } else {
                        listener!!.onFailure(value.message)
                    }
                }
            }
        })
    }

    /**
     * 订单详情
     * */
    fun <T> fetchOrderDetail(
        request: T?,
        listener: CommonObserverCallBack?
    ) {
        // A null request returns at once. Nothing is sent and the listener receives no callback of
        // any kind.
        if (request == null) {
            return
        }
        (TradeServiceProvider(1).api as TradeApi).getOrderDetails(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Any>{
                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onNext(t: Any) {
                   var value: IMOkHttpResult<*>? = t as IMOkHttpResult<*>
                    listener?.run {
                        if (value!!.status == 0) {
                            listener.onSuccess(value.data as ImaOrderDetailBean)
                        } else {
                            // Failure here passes the numeric status, not the server message. A
                            // listener shared with other requests must therefore accept an Int in
                            // onFailure.
                            listener.onFailure(value!!.status)
                        }
                    }
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onError(e: Throwable) {
                    listener!!.onError(e)
                }
            })
    }

    /**
     * 查询汇率
     * */
    fun <T> fetchExchangeRate(
        request: T,
        listener: CommonObserverCallBack?
    ) {
        // The declared element type applies only before flatMap. After the handlers, items are
        // treated as Any and cast back in onNext.
        var observable: Observable<IMOkHttpResult<ExchangeRateBean>> = (TradeServiceProvider(1).api as TradeApi).getCurrentExchangeRate(request)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .timeout(15L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    listener!!.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                    var value =  t as IMOkHttpResult<*>
                    listener?.run {
                        if (value.status == 0) {
                            listener.onSuccess(value.data as ExchangeRateBean)
                        } else {
                            listener.onFailure(value.message)
                        }
                    }
                }
            })
    }

    /**
     * 兑换货币
     * */
    fun <T> redeemDemoCoins(
        request: T,
        listener: CommonObserverCallBack?
    ) {
        // Sends getDemoCoinExchangeConfig. On status 0 the data is handed on as a
        // RedeemDemoCoinListBean.
        var observable: Observable<IMOkHttpResult<RedeemDemoCoinListBean>> = (TradeServiceProvider(1).api as TradeApi).getDemoCoinExchangeConfig(request)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .timeout(15L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    listener!!.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                   var value: IMOkHttpResult<*> = t as IMOkHttpResult<*>
                    listener?.run {
                        if (value.status == 0) {
                            listener.onSuccess(value.data as RedeemDemoCoinListBean)
                        } else {
                            listener.onFailure(value.message)
                        }
                    }
                }
            })
    }

    /**
     * 重置
     * */
    fun <T> resetCoins(
        request: T,
        listener: CommonObserverCallBack?
    ) {
        // Sends resetSimulationBalance. On status 0 the data is handed on as a ResetCoinsBean.
        var observable: Observable<IMOkHttpResult<ResetCoinsBean>> = (TradeServiceProvider(1).api as TradeApi).resetSimulationBalance(request)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .timeout(15L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onError(e: Throwable) {
                    listener!!.onError(e)
                }

                override fun onNext(t: Any) {
                   var value:IMOkHttpResult<*> = t as IMOkHttpResult<*>
                    listener?.run {
                        if (value.status == 0) {
                            listener.onSuccess(value.data as ResetCoinsBean)
                        } else {
                            listener.onFailure(value.message)
                        }
                    }
                }
            })
    }


    /**
     * 获取币种
     * */
    fun <T> obtainDemoCoins(
        request: T,
        listener: CommonObserverCallBack?
    ) {
        // Sends getObtainDemoCoinConfig, which is declared to return a mutable list of
        // ObtainDemoCoinBean.
        var observable: Observable<IMOkHttpResult<MutableList<ObtainDemoCoinBean>>> = (TradeServiceProvider(1).api as TradeApi).getObtainDemoCoinConfig(request)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .timeout(15L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    listener!!.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                   var value: IMOkHttpResult<*> = t as IMOkHttpResult<*>
                    listener?.run {
                        if (value.status == 0) {
                            // Generic types are erased at runtime, so this cast checks only that
                            // the data is a list. The element type is not verified.
                            listener.onSuccess(value.data as MutableList<ObtainDemoCoinBean>)
                        } else {
                            listener.onFailure(value.message)
                        }
                    }
                }
            })
    }

    /**
     * 查询限制
     * */
    fun <T> checkRestrictions(request: T, listener: CommonObserverCallBack?) {
        // Calls fetchSecondaryOrderDetail on the provider itself, the same source
        // fetchRestrictions merges in. Here it runs alone, without flatMap handlers or a timeout.
        TradeServiceProvider(1).fetchSecondaryOrderDetail(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any>{
                override fun onError(e: Throwable) {
                    listener?.let {
                        listener!!.onError(e)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                    var value: IMOkHttpResult<*> = t as IMOkHttpResult<*>
                    listener?.run {
                        if (value.status == 0) {
                            // Success must carry an ImaRestrictionsBean. Failure forwards only the
                            // server message.
                            listener.onSuccess(value.data as ImaRestrictionsBean)
                        } else {
                            listener.onFailure(value.message)
                        }
                    }
                }
            })
    }


    /**
     * 印度IFSC code
     * */
    fun <T> fetchIfscCodes(request: T, listener: CommonObserverCallBack?) {
        // Sends getBrazilBankBranches, passing the reply through the flatMap handlers and a
        // 15-second timeout.
        var observable = (TradeServiceProvider(1).api as TradeApi).getBrazilBankBranches(request)

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .timeout(15L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
           .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onError(e: Throwable) {
                    listener!!.onError(e)
                }

                override fun onNext(t: Any) {
                    var value: IMOkHttpResult<*>? = t as IMOkHttpResult<*>?
                    listener?.run {
                        if (value!!.status == 0) {
                            val baseRespBean = BaseRespBean()
                            // codeType 22 tags the wrapper, and fetchIfscCodesAlt uses 21. A
                            // listener that serves both requests can tell the two lists apart by
                            // this value, because both arrive as a BaseRespBean.
                            baseRespBean.setCodeType(22)
                            // The whole data list goes into dataList. Data that is not a list
                            // makes this cast throw inside onNext.
                            baseRespBean.dataList = value!!.data as MutableList<*>
                            listener!!.onSuccess(baseRespBean)
                        } else {
                            listener.onFailure(value?.message)
                        }
                    }
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }
            })
    }

    /**
     * 印度IFSC code
     * */
    fun <T> fetchIfscCodesAlt(request: T, listener: CommonObserverCallBack?) {
        // Sends getIfscBankList. Unlike fetchIfscCodes, this chain has no timeout.
        val observable = (TradeServiceProvider(1).api as TradeApi).getIfscBankList(request)

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }
                override fun onError(e: Throwable) {
                    listener!!.onError(e)
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                    var value: IMOkHttpResult<*>? = t as IMOkHttpResult<*>?
                    listener?.run {
                        if (value!!.status == 0) {
                            val baseRespBean = BaseRespBean()
                            // codeType 21 marks this list as coming from getIfscBankList rather
                            // than fetchIfscCodes.
                            baseRespBean.setCodeType(21)
                            baseRespBean.dataList = value.data as MutableList<*>
                            listener!!.onSuccess(baseRespBean)
                        } else {
                            listener.onFailure(value?.message)
                        }
                    }
                }


            })
    }


    /**
     * 创建订单
     * */
    fun <T> createDepositOrder(
        request: T,
        listener: CommonObserverCallBack?
    ) {
        // Sends createDepositOrder's request through createPaytmDeposit. No flatMap handlers or
        // timeout are applied.
        var observable = (TradeServiceProvider(1).api as TradeApi).createPaytmDeposit(request)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any>{
                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onError(e: Throwable) {
                    listener?.let {
                        listener!!.onError(e)
                    }
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                    var value :IMOkHttpResult<*>? = null
                    value = t as IMOkHttpResult<*>
                    // Status 0 is success and must carry an ImaDepositOrderCreateBean.
                    if (value.status == 0) {
                        listener?.run {
                            listener!!.onSuccess(value.data as ImaDepositOrderCreateBean)
                        }
                    } else if (value.status == 3) {
                        if (value.data is ImaDepositOrderCreateBean) {
                            listener!!.onFailure(value.data as ImaDepositOrderCreateBean)
                        } else {
                            listener!!.onFailure("errorCode:9001" + value.message)
                        }
                    } else {
                        // For any other status, code "10407" becomes a BaseFailureBean with
                        // codeType 10407. That bean carries no message.
                        if ("10407" == value.code) {
                             var bean = BaseFailureBean()
                            bean.codeType = 10407
                            listener?.run {
                                listener!!.onFailure(bean)
                            }
                            // Returning here stops the generic onFailure(message) below from also
                            // firing. Without it, the listener would get two failure calls for one
                            // reply.
                            return
                        }
                        listener?.run {
                            listener.onFailure(value.message)
                        }
                    }
                }
            })
    }

    /**
     * 查询支付渠道
     * */
    fun <T> fetchPayChannel(
        request: T,
        listener: CommonObserverCallBack?
    ) {
        // Sends getPayChannel with no timeout. On status 0 the data is handed on as an
        // ImaPayChannelBean.
        var observable: Observable<IMOkHttpResult<ImaPayChannelBean>> = (TradeServiceProvider(1).api as TradeApi).getPayChannel(request)

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onError(e: Throwable) {
                    listener?.let {
                        listener!!.onError(e)
                    }
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                    var value :IMOkHttpResult<*> = t as IMOkHttpResult<*>
                    listener?.run {
                        if (value.status == 0) {
                            listener.onSuccess(value.data as ImaPayChannelBean)

                        } else {
                            listener.onFailure(value.message)
                        }
                    }
                }
            })
    }

    /**
     * 创建提现
     * */
    fun <T> createWithdrawal(
            request: T,
            listener: CommonObserverCallBack?
    ) {
        // Sends trialWithdraw with no timeout. On status 0 the data is handed on as an
        // ImaWithdrawalBean.
        var observable: Observable<IMOkHttpResult<ImaWithdrawalBean>> = (TradeServiceProvider(1).api as TradeApi).trialWithdraw(request)

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    listener?.let {
                        listener!!.onError(e)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                    var value: IMOkHttpResult<*> = t as IMOkHttpResult<*>
                    listener?.run {
                        if (value.status == 0) {
                            listener.onSuccess(value.data as ImaWithdrawalBean)
                        } else if ("10519" == value.code) {
                            var bean = BaseErrorTypeBean<Any>()
                            bean.codeType = 10519
                            bean.message = value.message
                            bean.data = value.data
                            listener.onFailure(bean)
                        } else {
                            listener.onFailure(value.message)
                        }
                    }
                }
            })
    }


    /**
     * 查询入金结果列表
     * */
    fun <T> fetchDepositOrderList(
        request: T,
        listener: CommonObserverCallBack?
    ) {
        // Sends getFundsChanges with a 15-second timeout. On status 0 the data is handed on as a
        // list of ImaDepositOrderDetailBean.
        var observable = (TradeServiceProvider(1).api as TradeApi).getFundsChanges(request)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .timeout(15L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
               override fun onError(e: Throwable) {
                    listener!!.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                    val value = t as IMOkHttpResult<*>
                    listener?.run {
                        if (value.status == 0) {
                            listener.onSuccess(value.data as MutableList<ImaDepositOrderDetailBean>)
                        } else {
                            listener.onFailure(value.message)
                        }
                    }
                }
            })
    }

    /**
     * 查询限制
     * */
    fun <T> queryRestrictions(
        request: T,
        listener: CommonObserverCallBack?
    ) {
        // Delivery goes to a RestrictionsCallbackObserver, which has no access to this client.
        // This request therefore neither stores its subscription in the shared field nor calls
        // clear().
        var observable = TradeServiceProvider(1).fetchSecondaryOrderDetail(request)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RestrictionsCallbackObserver(listener))
    }




    /**
     * 提现: the withdraw screens submit their withdrawal here.
     * */
    fun <T> fetchDepositDetail(
        request: T,
        listener: CommonObserverCallBack?
    ) {
        // Sends submitWithdrawNew, passing the reply through the flatMap handlers with no timeout.
        var observable = (TradeServiceProvider(1).api as TradeApi).submitWithdrawNew(request)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    listener?.let {
                        listener!!.onError(e)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onComplete() {

                }

                override fun onNext(t: Any) {
                    var value: IMOkHttpResult<*> = t as IMOkHttpResult<*>

                    listener?.run {
                        // Status is checked first, so a reply with status 0 counts as success
                        // whatever its code. Only non-zero replies reach the code checks below.
                        if (value.status == 0) {
                            listener.onSuccess((value.data as ImaDepositOrderDetailBean))
                        } else if ("4001" == value.code) {
                            var  resp = BaseRespBean()
                            resp.codeType = 4001
                            resp.message = value.message
                            listener.onFailure(resp)
                        } else if ("10407" == value.code) {
                            var  resp = BaseRespBean()
                            resp.codeType = 10407
                            resp.message = value.message
                            listener.onFailure(resp)
                        }  else if ("10519" == value.code) {
                            // Like createWithdrawal, code "10519" keeps the reply's data in a
                            // BaseErrorTypeBean, so the listener gets the payload along with the
                            // message.
                            var bean = BaseErrorTypeBean<Any>()
                            bean.codeType = 10519
                            bean.message = value.message
                            bean.data = value.data
                            listener.onFailure(bean)
                        } else {
                            // Any other failing code yields a BaseRespBean with only the message
                            // set. Its codeType stays at the value the bean starts with.
                            var  resp = BaseRespBean()
                            resp.message = value.message
                            listener.onFailure(resp)
                        }
                    }
                }
            })
    }




    /**
     * 提现银行卡信息
     * */
    fun <T> fetchWithdrawalBankInfo(request: T, listener: CommonObserverCallBack?) {
        // Sends getWithdrawalBankAccount with no flatMap handlers or timeout.
        var observable = (TradeServiceProvider(1).api as TradeApi).getWithdrawalBankAccount(request)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onNext(t: Any) {
                    var value: IMOkHttpResult<*> = t as IMOkHttpResult<*>
                    listener?.run {
                        if (value.status == 0) {
                            listener.onSuccess(value.data as ImaWithdrawalBankInfoBean)
                        } else {
                            var bean =  BaseFailureBean()
                            // The failure codeType is the raw status, not a mapped value. For
                            // example, a reply with status 3 reaches the listener with codeType 3
                            // and the server message.
                            bean.codeType = value.status
                            bean.message = value.message
                            listener!!.onFailure(bean)
                        }
                    }
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }
                override fun onError(e: Throwable) {
                   listener!!.onError(e)
                }
            })

    }


    /**
     * This is a nested class, not an inner one, so it holds no reference to the client and cannot
     * reach its disposable or clear(). Its onSubscribe and onComplete therefore do nothing. One
     * instance serves one listener.
     */
    class RestrictionsCallbackObserver(private val listener: CommonObserverCallBack?) :
        Observer<Any> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(t: Any) {
            var value: IMOkHttpResult<*> = t as IMOkHttpResult<*>
            // Status 0 must carry an ImaRestrictionsBean. Every other status becomes a
            // BaseRespBean with codeType 17 and the server message.
            if (value.status == 0) {
                listener?.run {
                    listener.onSuccess(value.data as ImaRestrictionsBean)
                }
            } else {
                val baseRespBean = BaseRespBean()
                baseRespBean.setCodeType(17)
                baseRespBean.setMessage(value.message)
                listener?.run {
                    listener.onFailure(baseRespBean)
                }
            }
        }
        override fun onError(e: Throwable) {
            // Unlike most observers in this client, a null listener is tolerated here. The error
            // is then simply dropped.
            listener?.run {
                listener.onError(e)
            }
        }

        override fun onComplete() {
        }
    }

    /**
     * Runs inside map in fetchDepositOrders. It turns the envelope into its list of order beans,
     * so the observer receives the list instead of the envelope.
     */
    private class DepositListMapper : Function<Any, Any> {
        override fun apply(t: Any): Any {
            val value = t as IMOkHttpResult<*>
            // The element type is unchecked because of erasure. Null or non-list data makes this
            // cast throw, and map passes that exception to the observer's onError.
            val result = value.data as List<ImaDepositOrderDetailBean>
            for (bean in result) {
                // Each bean gets the reply's status in its code field and the reply's message. The
                // listener can then read the outcome from the bean alone.
                bean.code = value.status
                bean.message = value.message
            }
            return result
        }
    }

    // Requests of the funds screens (deposit, withdraw, demo coins) not covered above.

    /**
     * 取消提现订单: the same request and replies as fetchDepositOrderDetail.
     * */
    fun <T> cancelOrder(request: T, listener: CommonObserverCallBack?) = fetchDepositOrderDetail(request, listener)

    /**
     * 模拟余额重置记录
     * */
    fun <T> fetchBalanceResetRecords(request: T, listener: CommonObserverCallBack?) =
        requestList((TradeServiceProvider(1).api as TradeApi).getBalanceResetRecords(request), listener)

    /**
     * 历史汇率
     * */
    fun <T> fetchExchangeRateHistory(request: T, listener: CommonObserverCallBack?) =
        requestList((TradeServiceProvider(1).api as TradeApi).getExchangeRateHistory(request), listener)

    /**
     * A list reply: status 0 hands the data to onSuccess, any other status the server message to
     * onFailure.
     */
    private fun requestList(observable: Observable<*>, listener: CommonObserverCallBack?) {
        (observable as Observable<Any>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .timeout(15L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onError(e: Throwable) {
                    // The safe call lets a null listener pass: the error is dropped instead of
                    // throwing.
                    listener?.onError(e)
                }

                override fun onSubscribe(d: Disposable) {
                    this@TradeApiClient.disposable = d
                }

                override fun onComplete() {
                    this@TradeApiClient.clear()
                }

                override fun onNext(t: Any) {
                    // This shared observer serves fetchBalanceResetRecords and
                    // fetchExchangeRateHistory. It does the same thing for both: read status, then
                    // forward either data or message.
                    val value = t as IMOkHttpResult<*>
                    listener?.run {
                        if (value.status == 0) {
                            // Data is passed on untyped. Casting the list to its element type is
                            // left to the caller's listener.
                            listener.onSuccess(value.data)
                        } else {
                            listener.onFailure(value.message)
                        }
                    }
                }
            })
    }

}
