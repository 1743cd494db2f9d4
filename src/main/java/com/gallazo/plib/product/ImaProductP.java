/*
 * Wraps product, chart, price alert and order requests so callers receive results through one
 * CommonObserverCallBack shape. Each request method rejects a null request object without any
 * callback, gets an Observable from a fresh ImaProductImpl, moves the work to the io scheduler and
 * delivery to the Android main thread, and subscribes an anonymous Observer. In most methods that
 * Observer treats status 0 as success, passing the payload to onSuccess, sends the server message
 * to onFailure for any other status, and forwards stream errors to onError. Every subscription
 * hands its Disposable to the inherited setdisposable hook and calls ondisposable from onComplete.
 * downOrder is the one method that calls the others, choosing the simulation or the real order
 * placement.
 */
package com.gallazo.plib.product;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.CFDProductDetailBean;
import com.gallazo.beanlib.pro.CFDProductSimplifyBean;
import com.gallazo.beanlib.pro.ImaAmountRangeBean;
import com.gallazo.beanlib.pro.ImaKCQuotationListBean;
import com.gallazo.beanlib.pro.ImaProductHostBean;
import com.gallazo.beanlib.pro.ImaProductList;
import com.gallazo.beanlib.pro.GallaZoOrderBean;
import com.gallazo.beanlib.pro.ProductAlertBean;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.ProductListItemBean;
import com.gallazo.beanlib.pro.QuotationBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.CurrentTimeLineBean;
import com.gallazo.beanlib.trade.ImaOptionCurrentTimeLineBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.plib.BasePresenter;

import app.product.net.ProductHostMapper;
import app.product.net.ProductSimplifyMapper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import com.gallazo.plib.user.ImaUserTool;

/**
 * Declares no fields of its own. Each call builds its own ImaProductImpl, so separate requests
 * share no service instance; the only link between calls is the pair of BasePresenter disposable
 * hooks.
 */
public class ImaProductP extends BasePresenter {
    /**
     * Places an order through the simulation endpoint. On status 0 the returned order bean is
     * flagged with setOrderDown(true) before delivery. Other statuses go to onFailure as a String,
     * with a marker prefix for two specific code values, so a caller can tell those cases apart
     * from a plain server message.
     */
    public <T> void simulationOrderDown(T requestData, CommonObserverCallBack dataResultListener) {
        // The type parameter accepts any request object; null is the only value rejected, and it
        // returns before anything is subscribed, so the callback is never invoked for it.
        if (null == requestData) {
            return;
        }
        // A new ImaProductImpl is created for this single request; the Observable it returns does
        // nothing until subscribe is called below.
        Observable<IMOkHttpResult<GallaZoOrderBean>> observe = new ImaProductImpl().simulationOrderDown(requestData);
        // subscribeOn puts the upstream work on the io scheduler, and observeOn makes every
        // Observer method below run on the Android main thread, so the callback may touch UI state
        // directly.
        observe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<GallaZoOrderBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to the base presenter before any item arrives, which
                // makes it reachable through the inherited hooks while the request is still
                // running.
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<GallaZoOrderBean> result) {
                // A null callback does not cancel the request. It still runs to the end and its
                // result is simply dropped here.
                if (dataResultListener == null) {
                    return;
                }
                // Success is decided only by the integer status being 0. The string code read
                // further down is consulted only when the status is non-zero.
                if (result.getStatus() == 0) {
                    GallaZoOrderBean gallaZoOrderBean = result.getData();
                    // The flag is set before onSuccess, so a receiver reading isOrderDown-style
                    // state from the bean during the callback already sees true.
                    gallaZoOrderBean.setOrderDown(true);
                    dataResultListener.onSuccess(gallaZoOrderBean);
                    // Returning here keeps a successful result out of the code-based failure
                    // branches that follow.
                    return;
                }
                // Matches on the string code, not the integer status. The marker text is joined to
                // the server message with no separator, e.g. message "abc" becomes
                // "down_order_changeabc", so a caller can test startsWith on the marker and take
                // the remainder as the message.
                if ("10315".equals(result.getCode())) {
                    dataResultListener.onFailure("down_order_change" + result.getMessage());
                } else if ("10303".equals(result.getCode())) {
                    // Same joining rule with a different marker; a message "abc" reaches onFailure
                    // as "down_order_num_limitabc".
                    dataResultListener.onFailure("down_order_num_limit" + result.getMessage());
                } else {
                    // Any other code, including a null code, passes the server message unchanged.
                    dataResultListener.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (dataResultListener == null) {
                    return;
                }
                // The throwable is passed on unchanged, so the caller sees the original exception
                // type and message.
                dataResultListener.onError(e);
            }

            @Override
            public void onComplete() {
                // ondisposable runs here on normal completion; onError above does not call it.
                ondisposable();
            }
        });
    }

    /**
     * Fetches K-chart history and maps status 0 to onSuccess with the payload and any other status
     * to onFailure with the server message.
     */
    public <T> void requestKChartHistory(T requestData, CommonObserverCallBack commonObserverCallBack) {
        if (null == requestData) {
            return;
        }
        Observable<IMOkHttpResult<CurrentTimeLineBean>> observe = new ImaProductImpl().requestKChartHistory(requestData);
        observe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<CurrentTimeLineBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            // The raw parameter type still overrides the generic onNext because both erase to the
            // same signature. getData is therefore untyped here and is passed through without a
            // cast.
            @Override
            public void onNext(IMOkHttpResult result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // The payload is handed over as returned, so a null or empty data field reaches
                // onSuccess as it is.
                if (result.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(result.getData());
                } else {
                    commonObserverCallBack.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Candle history follows the same status-to-callback mapping as requestKChartHistory; only the
     * ImaProductImpl method being called differs.
     */
    public <T> void requestCandleHistory(T requestData, CommonObserverCallBack commonObserverCallBack) {
        if (null == requestData) {
            return;
        }
        // The declared element type is CurrentTimeLineBean, the same as the K-chart request, so
        // callers handle both results with one bean type.
        Observable<IMOkHttpResult<CurrentTimeLineBean>> observe = new ImaProductImpl().requestCandleHistory(requestData);
        observe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<CurrentTimeLineBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (result.getStatus() == 0) {
                    // Through the raw result type the data is passed on as Object; a caller
                    // expecting CurrentTimeLineBean has to cast it.
                    commonObserverCallBack.onSuccess(result.getData());
                } else {
                    commonObserverCallBack.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Loads the product list through ImaProductImpl.productShowList. This is a different service
     * method from the one behind reqCfdProductList, which calls the service's reqProductList.
     */
    public <T> void reqProductList(T requestData, CommonObserverCallBack commonObserverCallBack) {
        if (null == requestData) {
            return;
        }
        // The payload is a list of ImaProductList objects, delivered as the whole list without
        // filtering.
        Observable<IMOkHttpResult<List<ImaProductList>>> observe = new ImaProductImpl().productShowList(requestData);
        observe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<List<ImaProductList>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<List<ImaProductList>> productList) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // A status of 0 with an empty list is still a success, so onSuccess may receive an
                // empty list, or null if the data field is null.
                if (productList.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(productList.getData());
                } else {
                    commonObserverCallBack.onFailure(productList.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Requests order-marked chart history for the simulation account and reports it with the usual
     * status 0 split.
     */
    public <T> void requestKChartOrderHistoryForDemo(T requestData, CommonObserverCallBack dataResultCallback) {
        if (null == requestData) {
            return;
        }
        Observable<IMOkHttpResult<CurrentTimeLineBean>> observe = new ImaProductImpl().requestKChartOrderHistoryForDemo(requestData);
        // Scheduler setup is left to AdapterUtils.applySchedulers instead of inline
        // subscribeOn/observeOn. Rx operators return a new Observable, so the result must be
        // reassigned or the scheduling would be lost.
        observe = AdapterUtils.applySchedulers(observe);
        observe.subscribe(new Observer<IMOkHttpResult<CurrentTimeLineBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Stored through the base hook like every other request in this class.
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull IMOkHttpResult<CurrentTimeLineBean> result) {
                if (dataResultCallback == null) {
                    return;
                }
                if (result.getStatus() == 0) {
                    // The payload is forwarded as returned; no flag is set on it, unlike the order
                    // placement methods.
                    CurrentTimeLineBean imaRealTradeOpKBean = result.getData();
                    dataResultCallback.onSuccess(imaRealTradeOpKBean);
                } else {
                    // Despite the variable name, this holds getMessage(), not getCode(), so
                    // onFailure receives the human-readable message.
                    String errCode = result.getMessage();
                    dataResultCallback.onFailure(errCode);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (dataResultCallback == null) {
                    return;
                }
                dataResultCallback.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Counterpart of requestKChartOrderHistoryForDemo that calls the real-account service method;
     * the callback mapping is the same.
     */
    public <T> void requestKChartOrderHistoryForReal(T requestData, CommonObserverCallBack dataResultCallback) {
        if (null == requestData) {
            return;
        }
        // Only the ImaProductImpl call differs from the demo variant above, so a change to the
        // callback handling usually has to be made in both.
        Observable<IMOkHttpResult<CurrentTimeLineBean>> observe = new ImaProductImpl().requestKChartOrderHistoryForReal(requestData);
        observe = AdapterUtils.applySchedulers(observe);
        observe.subscribe(new Observer<IMOkHttpResult<CurrentTimeLineBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull IMOkHttpResult<CurrentTimeLineBean> result) {
                if (dataResultCallback == null) {
                    return;
                }
                // Status 0 sends the CurrentTimeLineBean to onSuccess; any other status sends only
                // the message to onFailure.
                if (result.getStatus() == 0) {
                    CurrentTimeLineBean imaRealTradeOpKBean = result.getData();
                    dataResultCallback.onSuccess(imaRealTradeOpKBean);
                } else {
                    String errCode = result.getMessage();
                    dataResultCallback.onFailure(errCode);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (dataResultCallback == null) {
                    return;
                }
                dataResultCallback.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Fetches real trade counts as a list of order beans. Unlike most methods here, the status is
     * never checked: map unwraps getData whatever the status, so every result that gets through
     * the map reaches onSuccess.
     */
    public <T> void tradeCount(T requestData, CommonObserverCallBack commonObserverCallBack) {
        if (null == requestData) {
            return;
        }
        // The order is subscribeOn, observeOn, then map, so the unwrapping function runs on the
        // main thread. Under RxJava 2 a null returned from map becomes a NullPointerException sent
        // to onError, so a missing data field ends in onError, not onSuccess.
        Observable<List<GallaZoOrderBean>> observable =  new ImaProductImpl().tradeCount(requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function<IMOkHttpResult<List<GallaZoOrderBean>>, List<GallaZoOrderBean>>() {
                    @Override
                    public List<GallaZoOrderBean> apply(IMOkHttpResult<List<GallaZoOrderBean>> gallaZoOrderBeanIMOkHttpResult) throws Exception {
                        // Returns the payload alone; the status, code and message of the wrapper
                        // are discarded at this step.
                        return gallaZoOrderBeanIMOkHttpResult.getData();
                    }
                });
        observable.subscribe(new Observer<List<GallaZoOrderBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull List<GallaZoOrderBean> tradeOrderList) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // There is no onFailure path in this method. A non-zero status with a list payload
                // is reported as success.
                commonObserverCallBack.onSuccess(tradeOrderList);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Simulation counterpart of tradeCount, calling demoTradeCount. It has the same
     * unwrap-without-status-check behaviour and the same null-to-onError rule.
     */
    public <T> void simulationTradeCount(T requestData, CommonObserverCallBack commonObserverCallBack) {
        if (null == requestData) {
            return;
        }
        // Because map follows observeOn, an exception thrown while unwrapping is raised on the
        // main thread and delivered through onError below.
        Observable<List<GallaZoOrderBean>> observable =  new ImaProductImpl().demoTradeCount(requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function<IMOkHttpResult<List<GallaZoOrderBean>>, List<GallaZoOrderBean>>() {
                    @Override
                    public List<GallaZoOrderBean> apply(IMOkHttpResult<List<GallaZoOrderBean>> gallaZoOrderBeanIMOkHttpResult) throws Exception {
                        return gallaZoOrderBeanIMOkHttpResult.getData();
                    }
                });
        observable.subscribe(new Observer<List<GallaZoOrderBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull List<GallaZoOrderBean> tradeOrderList) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // Receives whatever list the unwrapping produced; an empty list is passed through
                // as a success.
                commonObserverCallBack.onSuccess(tradeOrderList);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Creates a price alert for a product and returns the stored ProductAlertBean on status 0.
     */
    public <T> void reqAddProductAlert(T requestData, CommonObserverCallBack commonObserverCallBack) {
        if (null == requestData) {
            return;
        }
        Observable<IMOkHttpResult<ProductAlertBean>> observe = new ImaProductImpl().reqAddProductAlert(requestData);
        observe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<ProductAlertBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<ProductAlertBean> result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // A non-zero status sends the server message to onFailure; the alert bean is not
                // delivered in that case.
                if (result.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(result.getData());
                } else {
                    String errorMsg = result.getMessage();
                    commonObserverCallBack.onFailure(errorMsg);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Lists the user's product alerts; the list is delivered as returned, so it can be empty or
     * null on status 0.
     */
    public <T> void reqProductAlertList(T requestData, CommonObserverCallBack commonObserverCallBack) {
        if (null == requestData) {
            return;
        }
        // The generic type is List of ProductAlertBean, so onSuccess receives a list here, not a
        // single bean as in reqAddProductAlert.
        Observable<IMOkHttpResult<List<ProductAlertBean>>> observe = new ImaProductImpl().reqProductAlertList(requestData);
        observe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<List<ProductAlertBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<List<ProductAlertBean>> result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (result.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(result.getData());
                } else {
                    String errorMsg = result.getMessage();
                    commonObserverCallBack.onFailure(errorMsg);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Deletes a product alert. The result type is raw, so onSuccess receives the data field as an
     * untyped value, possibly null when the service returns no payload.
     */
    public <T> void reqDeleteProductAlert(T requestData, CommonObserverCallBack commonObserverCallBack) {
        if (null == requestData) {
            return;
        }
        // Declared with a raw IMOkHttpResult, so no payload type is checked at compile time
        // anywhere in this chain.
        Observable<IMOkHttpResult> observe = new ImaProductImpl().reqDeleteProductAlert(requestData);
        observe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (result.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(result.getData());
                } else {
                    String errorMsg = result.getMessage();
                    commonObserverCallBack.onFailure(errorMsg);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Edits a product alert. Unlike the other alert methods, a failure reaches onFailure as a
     * BaseFailureBean, not a String, so the receiver has to handle that type.
     */
    public <T> void reqEditProductAlert(T requestData, CommonObserverCallBack commonObserverCallBack) {
        if (null == requestData) {
            return;
        }
        Observable<IMOkHttpResult> observe = new ImaProductImpl().reqEditProductAlert(requestData);
        observe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // A successful edit forwards the raw data field, which may be null if the service
                // returns only a status.
                if (result.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(result.getData());
                } else {
                    // A new failure bean is built for each failed result, so values from an
                    // earlier failure never carry over.
                    BaseFailureBean failureBean = new BaseFailureBean();
                    // Only the exact code string "10903" is copied into codeType. For any other
                    // code, setCodeType is not called and the bean keeps whatever value its
                    // constructor gives it.
                    if ("10903".equals(result.getCode())) {
                        failureBean.setCodeType(10903);
                    }
                    // The message is set in every failure case, whether or not the code matched
                    // above.
                    failureBean.setMessage(result.getMessage());
                    commonObserverCallBack.onFailure(failureBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * ProductHostMapper turns a non-zero status into onError with the server's message.
     * Otherwise the payload is unwrapped straight into onSuccess, and a null payload becomes
     * onError through map.
     */
    public <T> void getProductHostName(T requestData, CommonObserverCallBack commonObserverCallBack) {
        // Null requests return before any subscription, so neither the mapper nor the callback
        // runs.
        if (null == requestData) {
            return;
        }
        // The mapper sits after observeOn, so it runs on the main thread. Its conversion of a
        // failed status into an exception is what lets onNext below skip any status check.
        Observable<ImaProductHostBean> observe = new ImaProductImpl().getProductHostName(requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new ProductHostMapper());
        observe.subscribe(new Observer<ImaProductHostBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull ImaProductHostBean productHostBean) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // Only a successfully mapped host bean reaches this point; failures arrive in
                // onError instead.
                commonObserverCallBack.onSuccess(productHostBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Loads the CFD product list through the service's reqProductList method and reports it with
     * the usual status 0 split.
     */
    public <T> void reqCfdProductList(T requestData, CommonObserverCallBack commonObserverCallBack) {
        if (null == requestData) {
            return;
        }
        // Schedulers are applied where the Observable is built, so the variable already holds the
        // threaded stream when subscribe is called.
        Observable<IMOkHttpResult<List<ProductListItemBean>>> observe = new ImaProductImpl().reqProductList(requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        observe.subscribe(new Observer<IMOkHttpResult<List<ProductListItemBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<List<ProductListItemBean>> productList) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // A status of 0 forwards the list of ProductListItemBean as returned; any other
                // status forwards only the message.
                if (productList.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(productList.getData());
                } else {
                    commonObserverCallBack.onFailure(productList.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Fetches a CFD product detail. Like tradeCount, it unwraps getData without checking the
     * status, so any non-null payload is reported as success.
     */
    public <T> void productDetail(T requestData, CommonObserverCallBack commonObserverCallBack) {
        if (null == requestData) {
            return;
        }
        // map runs on the main thread after observeOn. A null data field produces a
        // NullPointerException under RxJava 2, which arrives at onError below.
        Observable<CFDProductDetailBean> observable = new ImaProductImpl().productDetail(requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function<IMOkHttpResult<CFDProductDetailBean>, CFDProductDetailBean>() {
            @Override
            public CFDProductDetailBean apply(IMOkHttpResult<CFDProductDetailBean> productDetailBeanIMOkHttpResult) throws Exception {
                return productDetailBeanIMOkHttpResult.getData();
            }
        });
        observable.subscribe(new Observer<CFDProductDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull CFDProductDetailBean productDetailBean) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // A non-null bean reaches the callback even when the wrapper's status was
                // non-zero, because the status is discarded during mapping.
                commonObserverCallBack.onSuccess(productDetailBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Maps through ProductSimplifyMapper: a non-zero status becomes onError with the server's
     * message, otherwise the simplified detail bean goes straight into onSuccess.
     */
    public <T> void productDetailSimplify(T requestData, CommonObserverCallBack commonObserverCallBack) {
        // A null request returns before the mapper or the callback is set up.
        if (null == requestData) {
            return;
        }
        // Same layout as getProductHostName: the mapper runs after observeOn, on the main thread,
        // and decides success or failure before onNext is reached.
        Observable<CFDProductSimplifyBean> observable = new ImaProductImpl().productDetailSimplify(requestData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new ProductSimplifyMapper());

        observable.subscribe(new Observer<CFDProductSimplifyBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull CFDProductSimplifyBean productDetailBean) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onSuccess(productDetailBean);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Fetches a time line result. The Observable type is a wildcard of the raw result, so the
     * payload type is only known through the instanceof test below.
     */
    public <T> void getResultTimeLine(T requestData, CommonObserverCallBack commonObserverCallBack) {
        if (null == requestData) {
            return;
        }
        // Held as Observable of a subtype of IMOkHttpResult, so the Observer below is declared
        // with the raw type to accept any such result.
        Observable<? extends IMOkHttpResult> observe = new ImaProductImpl().getResultTimeLine(requestData);
        observe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (result.getStatus() == 0) {
                    // Starts as null, so when the payload is not an ImaKCQuotationListBean,
                    // including a null payload, onSuccess is called with null.
                    ImaKCQuotationListBean kcQuotationListBean = null;
                    // instanceof is false for null, so no cast or setter runs on a missing
                    // payload.
                    if (result.getData() instanceof ImaKCQuotationListBean) {
                        kcQuotationListBean = (ImaKCQuotationListBean) result.getData();
                        // The bean is marked with setResult(true) before delivery, so a receiver
                        // can tell it came through this result path.
                        kcQuotationListBean.setResult(true);
                    }
                    // Called only inside the status 0 branch; the callback receives either the
                    // marked bean or null.
                    commonObserverCallBack.onSuccess(kcQuotationListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Simulation counterpart of getResultTimeLine with the same instanceof check, setResult(true)
     * marking and null-on-mismatch delivery.
     */
    public <T> void getResultSimulateTimeLine(T requestData, CommonObserverCallBack commonObserverCallBack) {
        if (null == requestData) {
            return;
        }
        // Differs from getResultTimeLine only in the ImaProductImpl method called.
        Observable<? extends IMOkHttpResult> observe = new ImaProductImpl().getResultSimulateTimeLine(requestData);
        observe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (result.getStatus() == 0) {
                    ImaKCQuotationListBean kcQuotationListBean = null;
                    // When the data is some other type, kcQuotationListBean stays null and
                    // onSuccess receives null, not the mismatched object.
                    if (result.getData() instanceof ImaKCQuotationListBean) {
                        kcQuotationListBean = (ImaKCQuotationListBean) result.getData();
                        kcQuotationListBean.setResult(true);
                    }
                    commonObserverCallBack.onSuccess(kcQuotationListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }


    /**
     * Option time line variant. It checks for ImaOptionCurrentTimeLineBean instead of
     * ImaKCQuotationListBean but otherwise follows the same marking and delivery rules.
     */
    public <T> void getOptionsResultTimeLine(T requestData, CommonObserverCallBack commonObserverCallBack) {
        if (null == requestData) {
            return;
        }
        Observable<? extends IMOkHttpResult> observe = new ImaProductImpl().getOptionsResultTimeLine(requestData);
        observe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (result.getStatus() == 0) {
                    // Despite the variable name, this holds an ImaOptionCurrentTimeLineBean; the
                    // name is reused from the quotation methods above.
                    ImaOptionCurrentTimeLineBean kcQuotationListBean = null;
                    if (result.getData() instanceof ImaOptionCurrentTimeLineBean) {
                        kcQuotationListBean = (ImaOptionCurrentTimeLineBean) result.getData();
                        // setResult(true) is called on the option bean before it is passed to
                        // onSuccess.
                        kcQuotationListBean.setResult(true);
                    }
                    commonObserverCallBack.onSuccess(kcQuotationListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Simulation counterpart of getOptionsResultTimeLine, checking for the same option bean type.
     */
    public <T> void getOptionsResultSimulateTimeLine(T requestData, CommonObserverCallBack commonObserverCallBack) {
        if (null == requestData) {
            return;
        }
        Observable<? extends IMOkHttpResult> observe = new ImaProductImpl().getOptionsResultSimulateTimeLine(requestData);
        observe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (result.getStatus() == 0) {
                    ImaOptionCurrentTimeLineBean kcQuotationListBean = null;
                    // A payload of any other type yields onSuccess(null), the same as in the other
                    // time line methods.
                    if (result.getData() instanceof ImaOptionCurrentTimeLineBean) {
                        kcQuotationListBean = (ImaOptionCurrentTimeLineBean) result.getData();
                        kcQuotationListBean.setResult(true);
                    }
                    commonObserverCallBack.onSuccess(kcQuotationListBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }


    /**
     * Fetches prices for stopped products as a list of QuotationBean. Unlike the other methods,
     * stream errors also go to onFailure, so a caller sees both kinds of failure through one
     * channel.
     */
    public <T> void getStopProductPriceInfo(T requestData, CommonObserverCallBack commonObserverCallBack) {
        if (null == requestData) {
            return;
        }
        // Calls the service's getStopProductPrice; the presenter adds the Info suffix to its own
        // method name only.
        Observable<IMOkHttpResult<List<QuotationBean>>> observe = new ImaProductImpl().getStopProductPrice(requestData);

        observe.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<List<QuotationBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<List<QuotationBean>> result) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // Status 0 forwards the quotation list as returned; any other status forwards the
                // server message.
                if (result.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(result.getData());
                } else {
                    commonObserverCallBack.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (commonObserverCallBack == null) {
                    return;
                }
                // The throwable itself is not passed on, only its message. getMessage may return
                // null, so onFailure can receive null from this path.
                commonObserverCallBack.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Loads merged simulation order history and stamps the tradeStatus argument onto the first
     * order only. For example, a three-order list with tradeStatus "x" gets groupType "x" on
     * element 0 while elements 1 and 2 keep their own values.
     */
    public <T> void demoOrderHistoryNew(T requestData, String tradeStatus, CommonObserverCallBack dataResultCallback) {
        if (null == requestData) {
            return;
        }
        // Calls simulationOrderHistoryMerge; the real-account variant orderHistoryNew calls
        // orderHistoryMerge.
        Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> observe = new ImaProductImpl().simulationOrderHistoryMerge(requestData);
        // Scheduling comes from AdapterUtils, and the reassignment keeps the returned Observable.
        observe = AdapterUtils.applySchedulers(observe);
        observe.subscribe(new Observer<IMOkHttpResult<List<ActiveTradeOrderBean>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull IMOkHttpResult<List<ActiveTradeOrderBean>> result) {
                if (dataResultCallback == null) {
                    return;
                }
                if (result.getStatus() == 0) {
                    List<ActiveTradeOrderBean> orderBeanList = result.getData();
                    // The size check guards get(0). For a null or empty list nothing is stamped,
                    // and that same null or empty list still goes to onSuccess.
                    if (orderBeanList != null && orderBeanList.size() > 0) {
                        ActiveTradeOrderBean activeTradeOrderBean = orderBeanList.get(0);
                        // Only the head element carries the group type, so a receiver grouping
                        // orders can read the status from the first entry.
                        activeTradeOrderBean.setGroupType(tradeStatus);
                    }
                    // The whole list is delivered, including the element changed above.
                    dataResultCallback.onSuccess(orderBeanList);
                } else {
                    String errCode = result.getMessage();
                    dataResultCallback.onFailure(errCode);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (dataResultCallback == null) {
                    return;
                }
                dataResultCallback.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Real-account counterpart of demoOrderHistoryNew, calling orderHistoryMerge and applying the
     * same first-element stamping.
     */
    public <T> void orderHistoryNew(T requestData, String tradeStatus, CommonObserverCallBack dataResultCallback) {
        if (null == requestData) {
            return;
        }
        Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> observe = new ImaProductImpl().orderHistoryMerge(requestData);
        observe = AdapterUtils.applySchedulers(observe);
        observe.subscribe(new Observer<IMOkHttpResult<List<ActiveTradeOrderBean>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull IMOkHttpResult<List<ActiveTradeOrderBean>> result) {
                if (dataResultCallback == null) {
                    return;
                }
                if (result.getStatus() == 0) {
                    List<ActiveTradeOrderBean> orderBeanList = result.getData();
                    // With a one-element list that element is stamped; with zero elements, or a
                    // null list, the list is delivered unchanged.
                    if (orderBeanList != null && orderBeanList.size() > 0) {
                        ActiveTradeOrderBean activeTradeOrderBean = orderBeanList.get(0);
                        activeTradeOrderBean.setGroupType(tradeStatus);
                    }
                    dataResultCallback.onSuccess(orderBeanList);
                } else {
                    String errCode = result.getMessage();
                    dataResultCallback.onFailure(errCode);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (dataResultCallback == null) {
                    return;
                }
                dataResultCallback.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Loads the list of amount ranges and reports it with the usual status 0 split.
     */
    public <T> void amountRangeList(T requestData, CommonObserverCallBack dataResultCallback) {
        if (null == requestData) {
            return;
        }
        Observable<IMOkHttpResult<List<ImaAmountRangeBean>>> observe = new ImaProductImpl().amountRangeList(requestData);
        observe = AdapterUtils.applySchedulers(observe);
        observe.subscribe(new Observer<IMOkHttpResult<List<ImaAmountRangeBean>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull IMOkHttpResult<List<ImaAmountRangeBean>> result) {
                if (dataResultCallback == null) {
                    return;
                }
                if (result.getStatus() == 0) {
                    // The variable name suggests orders, but it holds ImaAmountRangeBean entries,
                    // delivered as the service returned them.
                    List<ImaAmountRangeBean> orderBeanList = result.getData();
                    dataResultCallback.onSuccess(orderBeanList);
                } else {
                    String errCode = result.getMessage();
                    dataResultCallback.onFailure(errCode);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (dataResultCallback == null) {
                    return;
                }
                dataResultCallback.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Fetches settlement detail for a simulation trade through simulationSettlement. Unlike the
     * order placement methods, it does not set any flag on the returned bean.
     */
    public <T> void getDemoTradeDetail(T requestData, CommonObserverCallBack dataResultCallback) {
        if (null == requestData) {
            return;
        }
        Observable<IMOkHttpResult<GallaZoOrderBean>> observe = new ImaProductImpl().simulationSettlement(requestData);
        // AdapterUtils supplies the thread setup, and the reassignment keeps the returned
        // Observable.
        observe = AdapterUtils.applySchedulers(observe);

        observe.subscribe(new Observer<IMOkHttpResult<GallaZoOrderBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);

            }

            @Override
            public void onNext(IMOkHttpResult<GallaZoOrderBean> result) {
                if (dataResultCallback == null) {
                    return;
                }
                if (result.getStatus() == 0) {
                    GallaZoOrderBean gallaZoOrderBean = result.getData();
                    // Status 0 forwards the order bean as returned, which may be null if the
                    // service sent no data.
                    dataResultCallback.onSuccess(gallaZoOrderBean);
                } else {
                    dataResultCallback.onFailure(result.getMessage());
                }
            }

            // Declared before onError here, but Rx calls these methods by event, not by
            // declaration order, so the position has no effect.
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onError(Throwable e) {
                if (dataResultCallback == null) {
                    return;
                }
                dataResultCallback.onError(e);

            }
        });

    }

    /**
     * Loads real-account order history as a list of order beans without the group-type stamping
     * done by orderHistoryNew.
     */
    public <T> void orderHistory(T requestData, CommonObserverCallBack dataResultCallback) {
        if (null == requestData) {
            return;
        }
        Observable<IMOkHttpResult<List<GallaZoOrderBean>>> observe = new ImaProductImpl().orderHistory(requestData);
        observe = AdapterUtils.applySchedulers(observe);
        observe.subscribe(new Observer<IMOkHttpResult<List<GallaZoOrderBean>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull IMOkHttpResult<List<GallaZoOrderBean>> result) {
                if (dataResultCallback == null) {
                    return;
                }
                // Status 0 forwards the list as returned; any other status forwards only the
                // server message.
                if (result.getStatus() == 0) {
                    List<GallaZoOrderBean> orderBeanList = result.getData();
                    dataResultCallback.onSuccess(orderBeanList);
                } else {
                    String errCode = result.getMessage();
                    dataResultCallback.onFailure(errCode);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (dataResultCallback == null) {
                    return;
                }
                dataResultCallback.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Loads the default favourites product list and delivers it as a list of ProductItemBean.
     */
    public <T> void getFavDefaultProductList(T requestData, CommonObserverCallBack dataResultCallback) {
        if (null == requestData) {
            return;
        }
        Observable<IMOkHttpResult<List<ProductItemBean>>> observe = new ImaProductImpl().getFavDefaultProductList(requestData);
        observe = AdapterUtils.applySchedulers(observe);

        observe.subscribe(new Observer<IMOkHttpResult<List<ProductItemBean>>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull IMOkHttpResult<List<ProductItemBean>> result) {
                if (dataResultCallback == null) {
                    return;
                }
                // An empty list on status 0 is still a success and reaches onSuccess as it is.
                if (result.getStatus() == 0) {
                    List<ProductItemBean> productItemBeanList = result.getData();
                    dataResultCallback.onSuccess(productItemBeanList);
                } else {
                    String errCode = result.getMessage();
                    dataResultCallback.onFailure(errCode);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (dataResultCallback == null) {
                    return;
                }
                dataResultCallback.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }

    /**
     * Places an order through the real endpoint. It flags the bean with setOrderDown(true) on
     * success, like simulationOrderDown, but it gives special handling to code 10315 only; a code
     * of 10303 here falls through to the plain message.
     */
    public <T> void realOrderDown(T requestData, CommonObserverCallBack dataResultCallback) {
        if (null == requestData) {
            return;
        }
        // Uses AdapterUtils for thread setup, while simulationOrderDown sets subscribeOn and
        // observeOn inline.
        Observable<IMOkHttpResult<GallaZoOrderBean>> observe = new ImaProductImpl().realOrderDown(requestData);
        observe = AdapterUtils.applySchedulers(observe);
        observe.subscribe(new Observer<IMOkHttpResult<GallaZoOrderBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult<GallaZoOrderBean> result) {
                if (dataResultCallback == null) {
                    return;
                }
                if (result.getStatus() == 0) {
                    GallaZoOrderBean gallaZoOrderBean = result.getData();
                    // Setting the flag before onSuccess lets the receiver tell a placement result
                    // from a settlement detail, which carries no flag.
                    gallaZoOrderBean.setOrderDown(true);
                    dataResultCallback.onSuccess(gallaZoOrderBean);
                } else {
                    if ("10315".equals(result.getCode())) {
                        // The same marker joining as in simulationOrderDown, e.g. message "abc"
                        // becomes "down_order_changeabc", so one caller-side check handles both
                        // placement paths.
                        dataResultCallback.onFailure("down_order_change" + result.getMessage());
                    } else {
                        dataResultCallback.onFailure(result.getMessage());
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                if (dataResultCallback == null) {
                    return;
                }
                dataResultCallback.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });

    }


    /**
     * Loads simulation order history without merging or stamping, so each bean reaches the caller
     * as the service returned it.
     */
    public <T> void demoOrderHistory(T requestData, CommonObserverCallBack dataResultCallback) {
        if (null == requestData) {
            return;
        }
        Observable<IMOkHttpResult<List<GallaZoOrderBean>>> observe = new ImaProductImpl().simulationOrderHistory(requestData);
        observe = AdapterUtils.applySchedulers(observe);
        observe.subscribe(new Observer<IMOkHttpResult<List<GallaZoOrderBean>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(@NonNull IMOkHttpResult<List<GallaZoOrderBean>> result) {
                if (dataResultCallback == null) {
                    return;
                }
                // Status 0 forwards the list; any other status forwards the server message as a
                // String.
                if (result.getStatus() == 0) {
                    List<GallaZoOrderBean> orderBeanList = result.getData();
                    dataResultCallback.onSuccess(orderBeanList);
                } else {
                    String errCode = result.getMessage();
                    dataResultCallback.onFailure(errCode);
                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (dataResultCallback == null) {
                    return;
                }
                dataResultCallback.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }


    /**
     * Fetches real-trade settlement detail through the service's settlement method and reports it
     * with the usual status 0 split.
     */
    public <T> void getRealTradeDetail(T requestData, CommonObserverCallBack dataResultCallback) {
        if (null == requestData) {
            return;
        }
        Observable<IMOkHttpResult<GallaZoOrderBean>> observe = new ImaProductImpl().settlement(requestData);
        observe = AdapterUtils.applySchedulers(observe);
        observe.subscribe(new Observer<IMOkHttpResult<GallaZoOrderBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);

            }

            @Override
            public void onNext(IMOkHttpResult<GallaZoOrderBean> result) {
                if (dataResultCallback == null) {
                    return;
                }
                // The bean is forwarded unchanged; no order flag is set, unlike realOrderDown.
                if (result.getStatus() == 0) {
                    GallaZoOrderBean gallaZoOrderBean = result.getData();
                    dataResultCallback.onSuccess(gallaZoOrderBean);
                } else {
                    dataResultCallback.onFailure(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (dataResultCallback == null) {
                    return;
                }
                dataResultCallback.onError(e);
            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }


    /**
     * Chooses between the real and simulation placement methods. There is no null check here; both
     * targets return silently when requestData is null, so a null request never reaches a
     * callback.
     */
    public <T> void downOrder(T requestData, int demoTradeStatus, CommonObserverCallBack dataResultListener) {
        // With a real login the demo status decides the endpoint. Without one, the order always
        // goes to simulation, whatever demoTradeStatus holds.
        if (ImaUserTool.isRealLogin()) {
            // a status of 10 still goes to the simulation endpoint
            if (10 == demoTradeStatus) {
                simulationOrderDown(requestData, dataResultListener);
            } else {
                // Any status other than 10, for example 0, sends a real-login order to the real
                // endpoint.
                realOrderDown(requestData, dataResultListener);
            }
        } else {
            // Without a real login the demo status is not read at all.
            simulationOrderDown(requestData, dataResultListener);
        }
    }

}
