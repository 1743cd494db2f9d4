/*
 * Sends product and trade requests through a ProductTradeApi service built by
 * TradeServiceProvider(0) and turns each reply into CommonObserverCallBack calls. Each loader runs
 * its request on the io scheduler, delivers it on the Android main thread, stores its Disposable
 * in the inherited disposable field and calls release from onComplete. Several loaders pick an
 * amount-based endpoint when TradingModelStore.cachedTradingModel is "B". A reply with status 0
 * goes to onSuccess with its cast data, any other status to onFailure with the message, and stream
 * errors to onError; a null callBack drops the reply. Every call overwrites disposable, so that
 * field holds only the latest request's subscription.
 */
package app.product.net

import com.gallazo.beanlib.inter.CommonObserverCallBack
import com.gallazo.beanlib.pro.CFDProductDetailBean
import com.gallazo.beanlib.pro.GallaZoOrderBean
import com.gallazo.beanlib.pro.ProductAlertBean
import com.gallazo.beanlib.trade.ActiveTradeOrderBean
import com.gallazo.beanlib.trade.ImaOptionCurrentTimeLineBean
import com.gallazo.netlib.okhttp.IMOkHttpResult
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.trade.api.TradeRequestSender
import app.rx.CompleteHandler
import app.rx.ErrorHandler
import app.rx.OnNextAction
import trading.TradingModelStore
import io.reactivex.Observable

/**
 * The disposable field and release method used by every loader come from TradeRequestSender; this
 * class declares no state of its own.
 */
class TradeApiClient : TradeRequestSender() {

    /**
     * Status 0 passes the data to onSuccess. Any other status goes to onFailure, as in the order
     * and alert loaders.
     */
    fun <T> loadOptionTimelineLegacy(map: T, callBack: CommonObserverCallBack?) {
        (TradeServiceProvider(0).service as ProductTradeApi)
            .getOptionsTradeQuotation(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<IMOkHttpResult<*>> {
                // onSubscribe runs before any reply arrives, so disposable refers to this request
                // from its start until another call on this instance replaces it.
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: IMOkHttpResult<*>) {
                    if (callBack != null) {
                        // Data of any other type becomes null, and onSuccess then receives null
                        // without setResult being called.
                        if (t.status == 0) {
                            //返回的数据
                            val data = if (t.data is ImaOptionCurrentTimeLineBean) {
                                (t.data as ImaOptionCurrentTimeLineBean)
                            } else null
                            // setResult(true) is set on the bean before the callback receives that
                            // same reference.
                            data?.setResult(true)
                            callBack.onSuccess(data)
                        } else {
                            callBack.onFailure(t.message)
                        }
                    }
                }


                // Rx delivers onError instead of onComplete, so after an error release is not
                // reached from this observer.
                override fun onError(e: Throwable) {
                    callBack?.onError(e)
                }

                // Reached only after a normal completion, following the reply handled in onNext.
                override fun onComplete() {
                    release()
                }
            })
    }

    /**
     * Same handling as loadOptionTimelineLegacy, but the request goes to
     * getOptionsSimulationQuotation.
     */
    fun <T> loadOptionTimeline(map: T, callBack: CommonObserverCallBack?) {
        (TradeServiceProvider(0).service as ProductTradeApi)
            .getOptionsSimulationQuotation(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<IMOkHttpResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: IMOkHttpResult<*>) {
                    if (callBack != null) {
                        if (t.status == 0) {
                            //返回的数据
                            val data = if (t.data is ImaOptionCurrentTimeLineBean) {
                                (t.data as ImaOptionCurrentTimeLineBean)
                            } else null
                            data?.setResult(true)
                            callBack.onSuccess(data)
                        } else {
                            callBack.onFailure(t.message)
                        }
                    }
                }


                override fun onError(e: Throwable) {
                    callBack?.onError(e)
                }

                override fun onComplete() {
                    release()
                }
            })
    }

    /**
     * Reads through fetchOrderStatus, which calls getSimulationTradeAmountDetail under model "B"
     * and getSimulationTradeDetail otherwise.
     */
    fun <T> loadOrder(map: T, callBack: CommonObserverCallBack?) {
        // The request passes through flatMap with the shared OnNextAction, ErrorHandler and
        // CompleteHandler before this observer sees it.
        TradeServiceProvider(0)
            .fetchOrderStatus(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .subscribe(object :
                Observer<IMOkHttpResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                // The flatMap stage sits after observeOn, so its three handler functions run on
                // the main thread and this observer receives what they emit rather than the raw
                // reply.
                override fun onNext(t: IMOkHttpResult<*>) {
                    if (callBack != null) {
                        // The nullable cast lets null through to onSuccess, but non-null data of
                        // another type throws ClassCastException.
                        if (t.status == 0) {
                            //返回的数据
                            val data = t.data as GallaZoOrderBean?

                            callBack.onSuccess(data)
                        } else {
                            callBack.onFailure(t.message)
                        }
                    }
                }


                override fun onError(e: Throwable) {
                    callBack?.onError(e)
                }

                override fun onComplete() {
                    release()
                }
            })
    }

    /**
     * Same flow as loadOrder, but fetchOrderList calls getTradeAmountDetail under model "B" and
     * getTradeDetail otherwise.
     */
    fun <T> loadOrderDetail(map: T, callBack: CommonObserverCallBack?) {
        TradeServiceProvider(0)
            .fetchOrderList(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .subscribe(object :
                Observer<IMOkHttpResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: IMOkHttpResult<*>) {
                    if (callBack != null) {
                        if (t.status == 0) {
                            //返回的数据
                            val data = t.data as GallaZoOrderBean?

                            callBack.onSuccess(data)
                        } else {
                            callBack.onFailure(t.message)
                        }
                    }
                }


                override fun onError(e: Throwable) {
                    callBack?.onError(e)
                }

                override fun onComplete() {
                    release()
                }
            })
    }

    /**
     * The model check runs on each call, choosing getSimulationTradeAmountList for "B" and
     * getSimulationTradeList otherwise; content is written into the groupType of the first
     * returned order.
     */
    fun <T> loadActiveOrders(map: T,content:String?, callBack: CommonObserverCallBack?) {
        val provider = TradeServiceProvider(0)
        val observable = if (TradingModelStore.cachedTradingModel == "B") {
            (provider.service as ProductTradeApi).getSimulationTradeAmountList(map)
        } else {
            (provider.service as ProductTradeApi).getSimulationTradeList(map)
        }

        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .subscribe(object :
                Observer<IMOkHttpResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: IMOkHttpResult<*>) {
                    if (callBack != null) {
                        // The List cast checks only that data is a List; element types are checked
                        // on access, so a wrong element type fails at get(0).groupType.
                        if (t.status == 0) {
                            //返回的数据
                            val data = t.data as List<ActiveTradeOrderBean>?
                            data?.takeIf {
                                // Only element 0 is tagged: with three orders and content "x", the
                                // first gets groupType "x" and the other two keep theirs; a null
                                // or empty list goes to onSuccess untouched.
                                it.isNotEmpty()
                            }?.apply {
                                get(0).groupType = content
                            }
                            callBack.onSuccess(data)
                        } else {
                            callBack.onFailure(t.message)
                        }
                    }
                }


                override fun onError(e: Throwable) {
                    callBack?.onError(e)
                }

                override fun onComplete() {
                    release()
                }
            })
    }

    /**
     * Goes through fetchProductAlerts, which calls addUserAlert, with no flatMap stage and no
     * model "B" branch; data must be a ProductAlertBean or null.
     */
    fun <T> loadProductAlert(map: T, callBack: CommonObserverCallBack?) {
        TradeServiceProvider(0)
            .fetchProductAlerts(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<IMOkHttpResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: IMOkHttpResult<*>) {
                    if (callBack != null) {
                        if (t.status == 0) {
                            //返回的数据
                            val data = t.data as ProductAlertBean?
                            callBack.onSuccess(data)
                        } else {
                            callBack.onFailure(t.message)
                        }
                    }
                }


                override fun onError(e: Throwable) {
                    callBack?.onError(e)
                }

                override fun onComplete() {
                    release()
                }
            })
    }

    /**
     * Same tagging as loadActiveOrders, using getTradeAmountList under model "B" and getTradeList
     * otherwise.
     */
    fun <T> loadActiveOrderGroups(map: T, content:String?,callBack: CommonObserverCallBack?) {
        val provider = TradeServiceProvider(0)
        val observable = if (TradingModelStore.cachedTradingModel == "B") {
            (provider.service as ProductTradeApi).getTradeAmountList(map)
        } else {
            (provider.service as ProductTradeApi).getTradeList(map)
        }

        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(OnNextAction(), ErrorHandler(), CompleteHandler())
            .subscribe(object :
                Observer<IMOkHttpResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: IMOkHttpResult<*>) {
                    if (callBack != null) {
                        if (t.status == 0) {
                            //返回的数据
                            val data = t.data as List<ActiveTradeOrderBean>?
                            data?.takeIf {
                                it.isNotEmpty()
                            }?.apply {
                                get(0).groupType = content
                            }
                            callBack.onSuccess(data)
                        } else {
                            callBack.onFailure(t.message)
                        }
                    }
                }


                override fun onError(e: Throwable) {
                    callBack?.onError(e)
                }

                override fun onComplete() {
                    release()
                }
            })
    }

    /**
     * Subscribes directly, without the flatMap handlers used by loadOrder and loadActiveOrders.
     */
    fun <T> loadOrderList(map: T, callBack: CommonObserverCallBack?) {
        val provider = TradeServiceProvider(0)
        // Model "B" reads getProductAmountList; any other value reads getProductList.
        val observable = if (TradingModelStore.cachedTradingModel == "B") {
            (provider.service as ProductTradeApi).getProductAmountList(map)
        } else {
            (provider.service as ProductTradeApi).getProductList(map)
        }

        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<IMOkHttpResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: IMOkHttpResult<*>) {
                    if (callBack != null) {
                        // List<*> accepts any list or null, so the elements reach onSuccess with
                        // whatever type the service produced.
                        if (t.status == 0) {
                            //返回的数据
                            val data = t.data as List<*>?

                            callBack.onSuccess(data)
                        } else {
                            callBack.onFailure(t.message)
                        }
                    }
                }


                override fun onError(e: Throwable) {
                    callBack?.onError(e)
                }

                override fun onComplete() {
                    release()
                }
            })
    }
    /**
     * Calls fetchOrderDetail, which maps to getUserAlertList, and passes the list on unchanged as
     * loadOrderList does.
     */
    fun <T> loadOrderStatus(map: T, callBack: CommonObserverCallBack?) {
        TradeServiceProvider(0)
            .fetchOrderDetail(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<IMOkHttpResult<*>> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: IMOkHttpResult<*>) {
                    if (callBack != null) {
                        if (t.status == 0) {
                            //返回的数据
                            val data = t.data as List<*>?

                            callBack.onSuccess(data)
                        } else {
                            callBack.onFailure(t.message)
                        }
                    }
                }


                override fun onError(e: Throwable) {
                    callBack?.onError(e)
                }

                override fun onComplete() {
                    release()
                }
            })
    }

    /**
     * There is no status check here: CfdProductDetailMapper casts data whatever the status, so
     * this loader never calls onFailure.
     */
    fun <T> loadCfdProductDetail(map: T, callBack: CommonObserverCallBack?) {
        val provider = TradeServiceProvider(0)
        val observable = if (TradingModelStore.cachedTradingModel == "B") {
            (provider.service as ProductTradeApi).getProductAmountDetail(map)
        } else {
            (provider.service as ProductTradeApi).getProductDetail(map)
        }

        // If data is null or not a CFDProductDetailBean, the mapper's cast throws, and map turns
        // that into onError instead of onNext.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(CfdProductDetailMapper())
            .subscribe(object : Observer<CFDProductDetailBean> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: CFDProductDetailBean) {
                    // takeIf { true } never filters, so this calls onSuccess on any non-null
                    // callBack.
                    callBack?.takeIf { true }?.apply {
                        onSuccess(t)
                    }
                }

                override fun onError(e: Throwable) {
                    callBack?.onError(e)
                }

                override fun onComplete() {
                    release()
                }

            })
    }

}
