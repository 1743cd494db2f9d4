/*
 * Runs the options trading requests and turns each server reply into calls on a
 * CommonObserverCallBack. Every request method builds a fresh OptionsTradeImpl, performs the call
 * on the io scheduler and delivers results on the Android main thread. Status 0 counts as success
 * and passes the payload to onSuccess; any other status goes to onFailure. Transport errors reach
 * onError, except in checkQuickMode. Most methods hand their Disposable to the inherited
 * setdisposable on subscribe and call ondisposable in onComplete. Every method except
 * queryDifAmountList returns early on a null params without sending anything.
 */
package com.gallazo.plib.options;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.beanlib.BaseErrorTypeBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.options.OptionProductDiffBean;
import com.gallazo.beanlib.options.OptionTradeOrderBean;
import com.gallazo.beanlib.options.OptionsProductAllBean;
import com.gallazo.beanlib.options.OptionsProductBean;
import com.gallazo.beanlib.trade.OptionsProportionBean;
import com.gallazo.beanlib.trade.QuickModeBean;
import com.gallazo.beanlib.trade.ResetCoinsBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.plib.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Only reqProductDetails uses the class type parameter. The other generic methods declare their
 * own type parameter, and their T shadows this one, so they accept any non-null params object
 * whatever OptionsTradeP was parameterized with.
 */
public class OptionsTradeP<T> extends BasePresenter  {


    /**
     * Checks the quick-mode status through AdapterUtils.wrapObservable with a 15 second timeout.
     * If no reply arrives within that time, the chain fails with a TimeoutException.
     */
    public <T> void checkQuickMode(T params, final CommonObserverCallBack commonObserverCallBack) {
        // On a null params no callback fires at all, so a caller waiting for onSuccess or
        // onFailure gets neither. The same holds for the other methods that make this check.
        if (params == null) return;
        AdapterUtils.wrapObservable(new OptionsTradeImpl().checkQuickMode(params))
                .timeout(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<QuickModeBean>>() {
                    // Unlike most requests in this class, the Disposable is not passed to
                    // setdisposable here.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IMOkHttpResult<QuickModeBean> result) {
                        if (commonObserverCallBack != null) {
                            // Status 0 is the only success value. Any other status forwards the
                            // server message to onFailure, and getData is not read.
                            if (result.getStatus() == 0) {
                                commonObserverCallBack.onSuccess(result.getData());
                            } else {
                                commonObserverCallBack.onFailure(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors, the timeout included, are reported through onFailure(String)
                        // rather than onError, so transport failures and server rejections arrive
                        // on the same path. An exception without a message yields onFailure(null).
                        if(commonObserverCallBack != null)
                        commonObserverCallBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 下单
     */
    public <T> void downOrder(T params, boolean isDemo, final CommonObserverCallBack commonObserverCallBack) {
        if (params == null) return;
        OptionsTradeCall api = new OptionsTradeImpl();
        Observable<IMOkHttpResult<OptionTradeOrderBean>> observable;
        // isDemo selects the simulation submit endpoint; otherwise the real-account endpoint is
        // used. Both return OptionTradeOrderBean and share the handling below.
        if (isDemo) {
            observable = api.simulationDownOrder(params);
        } else {
            observable = api.downOrder(params);
        }
        // This chain has no wrapObservable and no timeout, unlike checkQuickMode and
        // reqResetGetCoins.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<OptionTradeOrderBean>>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<OptionTradeOrderBean> iMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Status is checked before code, so a reply with status 0 is a success
                        // whatever code it carries.
                        if (iMOkHttpResult.getStatus() == 0) {
                            OptionTradeOrderBean data = iMOkHttpResult.getData();
                            commonObserverCallBack.onSuccess(data);
                        } else if ("10315".equals(iMOkHttpResult.getCode())) {
                            commonObserverCallBack.onFailure("down_order_change" + iMOkHttpResult.getMessage());
                        } else if ("10303".equals(iMOkHttpResult.getCode())){
                            commonObserverCallBack.onFailure("down_order_limit" + iMOkHttpResult.getMessage());
                        } else if ("10319".equals(iMOkHttpResult.getCode())){
                            // Codes 10319 and 10317 instead pass a BaseErrorTypeBean carrying the
                            // numeric code, the message and the reply's payload. The caller
                            // therefore receives whatever order data the failed reply holds,
                            // through the onFailure overload that takes an object.
                            BaseErrorTypeBean baseErrorTypeBean = new BaseErrorTypeBean();
                            baseErrorTypeBean.setCodeType(10319);
                            baseErrorTypeBean.setMessage(iMOkHttpResult.getMessage());
                            baseErrorTypeBean.setData(iMOkHttpResult.getData());
                            commonObserverCallBack.onFailure(baseErrorTypeBean);
                        } else if ("10317".equals(iMOkHttpResult.getCode())){
                            BaseErrorTypeBean baseErrorTypeBean = new BaseErrorTypeBean();
                            baseErrorTypeBean.setCodeType(10317);
                            baseErrorTypeBean.setMessage(iMOkHttpResult.getMessage());
                            baseErrorTypeBean.setData(iMOkHttpResult.getData());
                            commonObserverCallBack.onFailure(baseErrorTypeBean);
                        } else {
                            // Any other code, including null, gets the down_order_error tag in
                            // front of the message.
                            commonObserverCallBack.onFailure("down_order_error" + iMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) return;
                        // Transport errors go to onError with the Throwable itself, separate from
                        // the onFailure paths above.
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }


    /**
     * Fetches the difference-amount list. Unlike the other methods it has no null check on params,
     * and it uses a DisposableObserver whose Disposable is never passed to setdisposable. Its
     * onComplete does nothing.
     */
    public void queryDifAmountList(Object params, final CommonObserverCallBack commonDataResultCallback) {
        new OptionsTradeImpl().reqDiffList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<IMOkHttpResult<List<OptionProductDiffBean>>>() {
                    @Override
                    public void onNext(@NonNull IMOkHttpResult<List<OptionProductDiffBean>> listIMOkHttpResult) {
                        if (commonDataResultCallback != null) {
                            if (listIMOkHttpResult.getStatus() == 0) {
                                List<OptionProductDiffBean> list = listIMOkHttpResult.getData();
                                // The list is passed as received. A null payload is not replaced,
                                // unlike in reqOptionsUnCompleteOrder.
                                commonDataResultCallback.onSuccess(list);
                            } else {
                                // A non-zero status reports an empty string, not the server
                                // message, so callers cannot tell failures apart here.
                                commonDataResultCallback.onFailure("");
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonDataResultCallback != null) {
                            commonDataResultCallback.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取所有产品
     */
    public <T> void reqAllProduct(T params, final CommonObserverCallBack commonObserverCallBack) {
        if (params == null) return;
        // Each call creates a new OptionsTradeImpl, and with it a new service proxy from
        // IMOkHttpManager.
        new OptionsTradeImpl().reqAllProductBean(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<OptionsProductAllBean>>>() {

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<List<OptionsProductAllBean>> iMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Success passes the whole product list unchanged; failure forwards the
                        // server message.
                        if (iMOkHttpResult.getStatus() == 0) {
                            List<OptionsProductAllBean> data = iMOkHttpResult.getData();
                            commonObserverCallBack.onSuccess(data);
                        } else {
                            commonObserverCallBack.onFailure(iMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) return;
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }


    /**
     * Same endpoint and the same handling as reqProductDetails. The two differ only in how their
     * params are typed.
     */
    public <T> void reqDefaultProduct(T params, final CommonObserverCallBack commonObserverCallBack) {
        if (params == null) return;
        new OptionsTradeImpl().reqDefaultProduct(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<OptionsProductBean>>() {

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<OptionsProductBean> iMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (iMOkHttpResult.getStatus() == 0) {
                            OptionsProductBean data = iMOkHttpResult.getData();
                            commonObserverCallBack.onSuccess(data);
                        } else {
                            commonObserverCallBack.onFailure(iMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) return;
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }


    /**
     * 获取未结算订单
     */
    public <t> void reqOptionsUnCompleteOrder(t params, final boolean isDemo, final CommonObserverCallBack commonObserverCallBack) {

        if (params == null) {
            return;
        }


        OptionsTradeCall api = new OptionsTradeImpl();

        Observable<IMOkHttpResult<List<OptionTradeOrderBean>>> observable;
        // isDemo picks the simulation endpoint or the real unliquidated-order endpoint. Both yield
        // a list of OptionTradeOrderBean.
        if (isDemo) {
            observable = api.reqSimulaUnCompleteOrder(params);
        } else {
            observable = api.reqRealUnCompleteOrder(params);
        }
        observable

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<OptionTradeOrderBean>>>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<List<OptionTradeOrderBean>> listIMOkHttpResult) {
                        if (commonObserverCallBack == null) return;
                        List<OptionTradeOrderBean> beanList = null;
                        if (listIMOkHttpResult.getStatus() == 0) {
                            beanList = listIMOkHttpResult.getData();
                            // A null or empty payload is replaced by a new ArrayList. On status 0,
                            // onSuccess therefore always receives a non-null list, and an empty
                            // server list arrives as a fresh empty instance.
                            if (beanList == null || beanList.isEmpty()) {
                                beanList = new ArrayList<>();
                            }
                            commonObserverCallBack.onSuccess(beanList);
                        } else {
                            commonObserverCallBack.onFailure(listIMOkHttpResult.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (commonObserverCallBack == null) return;
                        commonObserverCallBack.onError(e);
                    }

                    // onComplete does not call ondisposable here, unlike downOrder and the product
                    // requests.
                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * params is typed by the class parameter T, so on an OptionsTradeP of a given type, callers
     * must pass that type. It calls the same detail endpoint as reqDefaultProduct, with identical
     * callback handling.
     */
    public void reqProductDetails(T params, final CommonObserverCallBack commonObserverCallBack) {
        if (params == null) return;
        new OptionsTradeImpl().reqDefaultProduct(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<OptionsProductBean>>() {

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<OptionsProductBean> iMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (iMOkHttpResult.getStatus() == 0) {

                            OptionsProductBean data = iMOkHttpResult.getData();

                            commonObserverCallBack.onSuccess(data);
                        } else {
                            commonObserverCallBack.onFailure(iMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) return;
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }


    /**
     * Requests order proportion data through OptionsTradeImpl.reqProportion, which delivers
     * OptionsProportionBean to onSuccess.
     */
    public <T> void reqProportion(T params, final CommonObserverCallBack commonObserverCallBack) {
        if (params == null) return;
        new OptionsTradeImpl().reqProportion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<OptionsProportionBean>>() {

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<OptionsProportionBean> iMOkHttpResult) {
                        if (commonObserverCallBack == null) return;
                        // Checking the callback first means the request still runs and completes
                        // with a null callback; only the result is dropped.
                        if (iMOkHttpResult.getStatus() == 0) {
                            OptionsProportionBean data = iMOkHttpResult.getData();
                            commonObserverCallBack.onSuccess(data);
                        } else {
                            commonObserverCallBack.onFailure(iMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) return;
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }


    /**
     * Resets the simulation balance with the same wrapObservable and 15 second timeout as
     * checkQuickMode. Here, though, the Disposable is registered, and errors, the timeout
     * included, go to onError instead of onFailure.
     */
    public <T> void reqResetGetCoins(T params, final CommonObserverCallBack commonObserverCallBack) {
        if (params == null) return;
        AdapterUtils.wrapObservable(new OptionsTradeImpl().resetOptionsCoins(params))
                .timeout(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ResetCoinsBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        setdisposable(d);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<ResetCoinsBean> result) {

                        if (commonObserverCallBack != null) {
                            // Status 0 passes the ResetCoinsBean payload; any other status passes
                            // the server message.
                            if (result.getStatus() == 0) {
                                commonObserverCallBack.onSuccess(result.getData());
                            } else {
                                commonObserverCallBack.onFailure(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (commonObserverCallBack == null) return;
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onComplete() {

                        ondisposable();
                    }
                });
    }

    /**
     * 获取交易记录
     */
    public void reqTradeListHistory(boolean isDemo, final Object params, final CommonObserverCallBack commonDataResultCallback) {
        // isDemo is the first argument here but the second in downOrder and
        // reqOptionsUnCompleteOrder, so positional calls must follow each signature.
        if (params == null) {
            return;
        }
        OptionsTradeCall api = new OptionsTradeImpl();
        Observable<IMOkHttpResult<List<OptionTradeOrderBean>>> observable;
        // isDemo chooses the simulation trade record list; otherwise the real-account list is
        // requested.
        if (isDemo) {
            observable = api.requestDemoTradeOrderList(params);
        } else {
            observable = api.requestRealTradeOrderList(params);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<OptionTradeOrderBean>>>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<List<OptionTradeOrderBean>> iMOkHttpResult) {
                        if (commonDataResultCallback == null) {
                            return;
                        }
                        if (iMOkHttpResult.getStatus() == 0) {
                            List<OptionTradeOrderBean> list = iMOkHttpResult.getData();
                            // The list goes to onSuccess unchanged. Unlike in
                            // reqOptionsUnCompleteOrder, a null payload is not replaced with an
                            // empty list.
                            commonDataResultCallback.onSuccess(list);
                        } else {
                            commonDataResultCallback.onFailure(iMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonDataResultCallback == null) return;

                        commonDataResultCallback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Completion runs ondisposable after the single reply has been delivered
                        // through onNext.
                        ondisposable();
                    }
                });
    }
}
