/*
 * Wraps each network request in one RxJava chain: a GallaZoImpl or GallaZoOVOImpl method builds an
 * Observable of an IMOkHttpResult envelope or a raw ResponseBody, subscribed on Schedulers.io and
 * observed on the Android main thread, and an anonymous Observer unwraps it into the caller's
 * CommonObserverCallBack. Mostly, status 0 sends getData to onSuccess and other statuses reach
 * onFailure as a message String, a number, or a bean carrying a code type. Most chains pass their
 * Disposable to setdisposable and call ondisposable on completion, so subscription state lives in
 * the presenter. getPayTransferInfo alone reports to the field set by setmCommonObserverCallBack;
 * every other method takes its callback as an argument.
 */
package com.gallazo.plib.trade;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.beanlib.BaseErrorTypeBean;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.BaseRespBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaUpdateOrderDetails;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.CFDOrderRespBean;
import com.gallazo.beanlib.trade.ChartBannerBean;
import com.gallazo.beanlib.trade.CoinsTradeRecordBean;
import com.gallazo.beanlib.trade.DefaultCoinBean;
import com.gallazo.beanlib.trade.DepositDemoCoinBean;
import com.gallazo.beanlib.trade.ExchangeRateBean;
import com.gallazo.beanlib.trade.GetCoinsRecordBean;
import com.gallazo.beanlib.trade.IFSCCodeBean;
import com.gallazo.beanlib.trade.ImaAmountBean;
import com.gallazo.beanlib.trade.ImaBankChannelModel;
import com.gallazo.beanlib.trade.ImaCoinOrderDetailBean;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;
import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.beanlib.trade.ImaDepositTips;
import com.gallazo.beanlib.trade.ImaIndiaAmountModel;
import com.gallazo.beanlib.trade.ImaMobileBean;
import com.gallazo.beanlib.trade.ImaOrderDetailBean;
import com.gallazo.beanlib.trade.ImaPayChannelBean;
import com.gallazo.beanlib.trade.ImaRestrictionsBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBankInfoBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBankMexioInfoBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilPixInfoBean;
import com.gallazo.beanlib.trade.MarginRationBean;
import com.gallazo.beanlib.trade.ObtainDemoCoinBean;
import com.gallazo.beanlib.trade.PositionCloseResultBean;
import com.gallazo.beanlib.trade.RedeemDemoCoinListBean;
import com.gallazo.beanlib.trade.ResetCoinsBean;
import com.gallazo.beanlib.trade.WithdrawConfigBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.plib.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

/**
 * 客户合约相关、交易记录
 */
public class GallaZoP<T> extends BasePresenter {

    /**
     * Callback read only by getPayTransferInfo; every other method reports to the callback passed
     * in its own call. It starts null and stays so until setmCommonObserverCallBack runs, and
     * getPayTransferInfo checks it for null at each use, so a reply that arrives while it is null
     * is dropped with no error.
     */
    private CommonObserverCallBack mCommonObserverCallBack;


    /**
     * Replaces the target outright. A getPayTransferInfo reply already in flight goes to whatever
     * this field holds when the reply reaches the main thread, because the Observer reads the
     * field at that moment rather than capturing it at request time, so set it before calling
     * getPayTransferInfo if the first reply matters.
     */
    public void setmCommonObserverCallBack(CommonObserverCallBack mCommonObserverCallBack) {
        this.mCommonObserverCallBack = mCommonObserverCallBack;
    }

    /**
     * 查询当前汇率
     */
    public <T> void reqCurrentExchangeRate(T params, final CommonObserverCallBack commonObserverCallBack) {
        // A null params returns at once with no request and no callback, so the caller gets no
        // signal at all. Otherwise getCurrentExchangeRate supplies the ExchangeRateBean envelope,
        // AdapterUtils.adapt wraps it, and timeout(15, SECONDS) ends the chain with a
        // TimeoutException in onError if no envelope arrives within 15 seconds of subscribing.
        // Status 0 forwards the bean and any other status the message String.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ExchangeRateBean>> observable = gallaZoCall.getCurrentExchangeRate(params);
        // subscribeOn(Schedulers.io) moves the subscription off the calling thread and
        // observeOn(mainThread) delivers every Observer callback on the Android main thread, so
        // the callback may update views directly; every chain in this class uses the same pair.
        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ExchangeRateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the presenter through setdisposable;
                        // onComplete below pairs this with ondisposable.
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<ExchangeRateBean> exchangeRateBeanIMOkHttpResult) {
                        // The callback is checked on the main thread before the envelope is read,
                        // so a null callback drops the reply silently.
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Status 0 is the only success value and sends the ExchangeRateBean to
                        // onSuccess; any other status sends the server's message String to
                        // onFailure, never the status or the code, so callers cannot tell failure
                        // kinds apart here.
                        if (exchangeRateBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(exchangeRateBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(exchangeRateBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after normal completion; an error or timeout ends in onError
                        // instead, and that path does not call ondisposable.
                        ondisposable();
                    }
                });
    }

    /**
     * brazil
     * 查询充值订单状态
     */
    public <T> void brazilDepositCheck(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Same chain as reqCurrentExchangeRate but with no timeout step. reqDepositCheckOrderBean
        // supplies an ImaDepositCheckOrderBean envelope; status 0 gives that bean to onSuccess and
        // any other status gives the message String to onFailure.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaDepositCheckOrderBean>> observable = gallaZoCall.reqDepositCheckOrderBean(params);
        // With no timeout in this chain, the wait for a reply is bounded only by the underlying
        // request, and onComplete runs only once that request has finished normally.
        AdapterUtils.adapt(observable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaDepositCheckOrderBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Both onError and onNext tolerate a null callback here, so this method
                        // can be called without a listener and the request still completes.
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaDepositCheckOrderBean> data) {
                        // The status is read before the callback is checked, and the null check
                        // sits inside each branch; the outcome matches the early-return style used
                        // in the other methods.
                        if (data.getStatus() == 0) {
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onSuccess(data.getData());
                            }
                        } else {
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onFailure(data.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * brazil
     * 查询获取账户查询状态
     */
    public <T> void brazilDepositCheckAccount(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Identical to brazilDepositCheck except that reqDepositCheckAccount supplies the
        // Observable. Both return ImaDepositCheckOrderBean, so a caller listening to both with one
        // callback receives the same bean class and must track which request it made.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaDepositCheckOrderBean>> observable = gallaZoCall.reqDepositCheckAccount(params);
        AdapterUtils.adapt(observable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaDepositCheckOrderBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaDepositCheckOrderBean> data) {
                        // Status 0 forwards the bean; any other status forwards getMessage, with
                        // no code mapping.
                        if (data.getStatus() == 0) {
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onSuccess(data.getData());
                            }
                        } else {
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onFailure(data.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 查询历史汇率
     */
    public <T> void reqHistoryRate(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Fetches a List of ExchangeRateBean through getHistoryRate with adapt and the 15-second
        // timeout. Only the status decides success, so an empty list with status 0 is still passed
        // to onSuccess.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ExchangeRateBean>>> observable = gallaZoCall.getHistoryRate(params);
        // The 15-second limit runs from subscription until the envelope arrives; on a slower reply
        // the upstream is disposed and the callback receives a TimeoutException through onError.
        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ExchangeRateBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<List<ExchangeRateBean>> listIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (listIMOkHttpResult.getStatus() == 0) {
                            // The list is forwarded unchanged, with no sorting, filtering or empty
                            // check here.
                            List<ExchangeRateBean> rateList = listIMOkHttpResult.getData();
                            commonObserverCallBack.onSuccess(rateList);
                        } else {
                            commonObserverCallBack.onFailure(listIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 下单
     *
     * @param isdemo true 为模拟账户下单
     */
    public <T> void cfdDownOrder(T params, final boolean isdemo, final CommonObserverCallBack commonObserverCallBack) {
        // isdemo picks the endpoint once, before the chain is built: true calls
        // cfdSimulationDownOrder, false calls cfdDownOrder. Both return a CFDOrderRespBean
        // envelope, so the Observer below is shared and cannot tell which endpoint answered. The
        // chain adapts, applies the 15-second timeout and delivers the CFDOrderRespBean on status
        // 0.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<CFDOrderRespBean>> observable;
        if (isdemo) {
            observable = gallaZoCall.cfdSimulationDownOrder(params);
        } else {
            observable = gallaZoCall.cfdDownOrder(params);
        }
        // The timeout sits after adapt, so it bounds the adapted stream; a TimeoutException
        // reaches onError and is passed to the callback like any network error.
        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<CFDOrderRespBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<CFDOrderRespBean> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            // Every failure here is a BaseFailureBean, never a String. The server
                            // code string is compared exactly against four values: for example
                            // "11001" gives codeType 2 and "12007" gives codeType 4. An unlisted
                            // or null code leaves codeType at the bean's initial value, so the
                            // message set below is then the only distinguishing detail.
                            BaseFailureBean failureBean = new BaseFailureBean();
                            if ("10302".equals(respBeanIMOkHttpResult.getCode())) {
                                failureBean.setCodeType(1);
                            } else if ("11001".equals(respBeanIMOkHttpResult.getCode())) {
                                failureBean.setCodeType(2);
                            } else if ("10321".equals(respBeanIMOkHttpResult.getCode())) {
                                failureBean.setCodeType(3);
                            } else if ("12007".equals(respBeanIMOkHttpResult.getCode())) {
                                failureBean.setCodeType(4);
                            }
                            // The message is set on every failure path, mapped code or not.
                            failureBean.setMessage(respBeanIMOkHttpResult.getMessage());
                            commonObserverCallBack.onFailure(failureBean);
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 平掉所有仓位
     */
    public <T> void closeAllPositionOrder(T params, final boolean isRel, final CommonObserverCallBack commonObserverCallBack) {
        // Closes all positions on one side: isRel true calls reqCloseRealAllPosition and false
        // calls reqCloseSimulationAllPosition. The flag runs in the opposite sense to
        // cfdDownOrder's isdemo, so passing one boolean to both methods targets opposite sides.
        // The reply is a PositionCloseResultBean, adapted and bounded by the 15-second timeout,
        // and failures carry only the message String.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<PositionCloseResultBean>> observable;
        if (isRel) {
            observable = gallaZoCall.reqCloseRealAllPosition(params);
        } else {
            observable = gallaZoCall.reqCloseSimulationAllPosition(params);
        }
        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<PositionCloseResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<PositionCloseResultBean> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            // On status 0 the PositionCloseResultBean goes to onSuccess; a failure
                            // here reports only the message and does not look at the returned
                            // data, unlike closePositionOrder.
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(respBeanIMOkHttpResult.getMessage());
                        }

                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 平掉单个仓位
     */
    public <T> void closePositionOrder(T params, final boolean isRel, final CommonObserverCallBack commonObserverCallBack) {
        // Single-position counterpart of closeAllPositionOrder, with the same isRel choice between
        // reqCloseRealPosition and reqCloseSimulationPosition, the same adapt and timeout, and the
        // same success path. Only the failure path differs, as it reads the data returned beside a
        // non-zero status.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<PositionCloseResultBean>> observable;
        if (isRel) {
            observable = gallaZoCall.reqCloseRealPosition(params);
        } else {
            observable = gallaZoCall.reqCloseSimulationPosition(params);
        }
        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<PositionCloseResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<PositionCloseResultBean> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            // Even with a non-zero status the envelope's PositionCloseResultBean
                            // is read, because its close type becomes the failure's codeType. For
                            // example, data with closeType 3 yields a BaseFailureBean with
                            // codeType 3 and the server message; with null data codeType is left
                            // unset and only the message is filled in.
                            PositionCloseResultBean closeResultBean = respBeanIMOkHttpResult.getData();
                            BaseFailureBean failureBean = new BaseFailureBean();
                            if (closeResultBean != null) {
                                failureBean.setCodeType(closeResultBean.getCloseType());
                            }
                            failureBean.setMessage(respBeanIMOkHttpResult.getMessage());
                            commonObserverCallBack.onFailure(failureBean);

                        }

                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 查询订单时间状态
     */
    public <T> void reqOrderTimeStatus(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Composes the untyped envelope with BaseObserverTransformer before subscribeOn and
        // observeOn, then reports failure as the message String. Both onError and onNext guard
        // against a null callback, so the method is usable without a listener.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        // The envelope is untyped here, so getData is an Object that is passed to onSuccess as is.
        // This observable is subscribed straight from GallaZoCall, without AdapterUtils.adapt or
        // a timeout.
        Observable<IMOkHttpResult> observable = gallaZoCall.reqOrderTimeStatus(params);
        // compose returns a new Observable, so this reassignment is what puts the transformer into
        // the chain; dropping the assignment would subscribe to the uncomposed source.
        observable = observable.compose(new BaseObserverTransformer<IMOkHttpResult>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(data.getData());
                        } else {
                            commonObserverCallBack.onFailure(data.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 查询交易限制
     */
    public <T> void reqTransactionRestrictions(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Success delivers an ImaRestrictionsBean and any other status the message String. The
        // same GallaZoCall method also feeds userDepositAmountListAndLimit and
        // requestUserWithdrawalInfo, which unwrap the reply differently, so a change to the reply
        // format affects all three.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaRestrictionsBean>> observable = gallaZoCall.reqTransactionRestrictions(params);
        // This is subscribed straight from GallaZoCall, with no AdapterUtils.adapt and no
        // 15-second timeout.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaRestrictionsBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ImaRestrictionsBean> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            ImaRestrictionsBean bean = data.getData();
                            commonObserverCallBack.onSuccess(bean);
                        } else {
                            commonObserverCallBack.onFailure(data.getMessage());
                        }
                    }

                });
    }

    /**
     * 查询当前保证金、汇率
     *
     * @param params                   请求参数
     */
    public <T> void reqMarginRatio(T params, final boolean isRel, final CommonObserverCallBack commonObserverCallBack) {
        // Fetches a MarginRationBean through getMarginRatio, adapted and bounded by the 15-second
        // timeout. Status 0 gives the bean to onSuccess and any other status gives the message
        // String to onFailure.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<MarginRationBean>> observable = gallaZoCall.getMarginRatio(params);
        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<MarginRationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<MarginRationBean> marginRationBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (marginRationBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(marginRationBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(marginRationBeanIMOkHttpResult.getMessage());
                        }

                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * Calls reqOrderLotList and delivers its List of ChartBannerBean on status 0. The chain is
     * written on one line but has the same adapt, 15-second timeout, IO subscription and
     * main-thread delivery as the methods above; requestActiveList returns the same element type
     * from reqActiveList.
     */
    public <T> void requestOrderNews(T params, final CommonObserverCallBack commonObserverCallBack) {
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ChartBannerBean>>> observable = gallaZoCall.reqOrderLotList(params);
        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult<List<ChartBannerBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onError(Throwable e) {
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onNext(IMOkHttpResult<List<ChartBannerBean>> orderLotBeanIMOkHttpResult) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (orderLotBeanIMOkHttpResult.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(orderLotBeanIMOkHttpResult.getData());
                } else {
                    commonObserverCallBack.onFailure(orderLotBeanIMOkHttpResult.getMessage());
                }

            }

            @Override
            public void onComplete() {
                ondisposable();
            }
        });
    }


    /**
     * 查询订单详情
     */
    public <T> void reqOrderTails(T params, final CommonObserverCallBack commonObserverCallBack) {
        // The reqOrderDetail Observable is subscribed as it comes, with no adapt, compose or
        // timeout. On a non-zero status this method passes getStatus, a number, to onFailure
        // instead of the message, so the failure handler must expect an integer here: a reply with
        // status 1 reaches onFailure as 1.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaOrderDetailBean>> observable = gallaZoCall.reqOrderDetail(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaOrderDetailBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaOrderDetailBean> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(data.getData());
                        } else {
                            commonObserverCallBack.onFailure(data.getStatus());
                        }
                    }

                });
    }

    /**
     * 查询当前数字货币交易数据
     */
    public <T> void reqCoinOrderTails(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Same shape as reqOrderTails for an ImaCoinOrderDetailBean from reqCoinOrderDetails: no
        // adapt or timeout, and a failure passes the numeric status rather than the message.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaCoinOrderDetailBean>> observable = gallaZoCall.reqCoinOrderDetails(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaCoinOrderDetailBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaCoinOrderDetailBean> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(data.getData());
                        } else {
                            commonObserverCallBack.onFailure(data.getStatus());
                        }
                    }

                });
    }


    /**
     * 检查首笔订单
     */
    public <T> void checkFirstOrder(T params, final CommonObserverCallBack commonObserverCallBack) {
        // The wildcard type Observable<? extends IMOkHttpResult> holds checkFirstOrder's return
        // without naming its payload; the Observer then sees a raw envelope, so getData reaches
        // onSuccess as an untyped Object that the caller must cast. No adapt or timeout applies,
        // and failure is the message String.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<? extends IMOkHttpResult> observable = gallaZoCall.checkFirstOrder(params);
        // The composed result is stored back into the wildcard variable, and the raw
        // Observer<IMOkHttpResult> below accepts whatever envelope subtype the call emits.
        observable = observable.compose(new BaseObserverTransformer<IMOkHttpResult>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(data.getData());
                        } else {
                            commonObserverCallBack.onFailure(data.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 重置获取代币
     */
    public <T> void reqResetGetCoins(T params, final CommonObserverCallBack commonObserverCallBack) {
        // resetCoins supplies a ResetCoinsBean envelope, adapted and bounded by the 15-second
        // timeout; status 0 forwards the bean and any other status the message String.
        // reqCoinsBalanceAndCountDown and reqResetActiveDemoGetCoins deliver the same bean class.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ResetCoinsBean>> observable;
        observable = gallaZoCall.resetCoins(params);

        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ResetCoinsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<ResetCoinsBean> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(respBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 获取代币余额及倒计时
     */
    public <T> void reqCoinsBalanceAndCountDown(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Also yields ResetCoinsBean, here from reqCoinsBalanceAndCountDown, so a callback shared
        // with reqResetGetCoins gets the same class from both and must know which request it made.
        // Chain, timeout and unwrapping match reqResetGetCoins exactly.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ResetCoinsBean>> observable;
        observable = gallaZoCall.reqCoinsBalanceAndCountDown(params);

        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ResetCoinsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<ResetCoinsBean> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(respBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }


    /**
     * 获取实盘代币交易列表
     */
    public <T> void reqRealCoinsTradeList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Calls getRealCoinsTradeList; reqCoinsTradeList below is the same chain against
        // getCoinsTradeList. Both emit a List of CoinsTradeRecordBean with adapt, the 15-second
        // timeout and message-String failures, so a change to the unwrapping must be made in both.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<CoinsTradeRecordBean>>> observable;
        observable = gallaZoCall.getRealCoinsTradeList(params);
        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<CoinsTradeRecordBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<List<CoinsTradeRecordBean>> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(respBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 获取模拟代币交易列表
     */
    public <T> void reqCoinsTradeList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Differs from reqRealCoinsTradeList only in calling getCoinsTradeList; an empty list with
        // status 0 still reaches onSuccess.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<CoinsTradeRecordBean>>> observable;
        observable = gallaZoCall.getCoinsTradeList(params);
        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<CoinsTradeRecordBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<List<CoinsTradeRecordBean>> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(respBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 获取交易中的订单列表
     */
    public <T> void reqRealTradeOrderList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Calls reqRealOrdersInTransit; reqDemoTradeOrderList is the same chain against
        // reqSimulationOrdersInTransit. Both emit a List of ActiveTradeOrderBean, so real or demo
        // is decided only by which method the caller invokes.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> observable;
        observable = gallaZoCall.reqRealOrdersInTransit(params);
        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ActiveTradeOrderBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<List<ActiveTradeOrderBean>> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(respBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 获取交易中的订单列表
     */
    public <T> void reqDemoTradeOrderList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Demo-side twin of reqRealTradeOrderList; adapt, 15-second timeout and unwrapping are the
        // same, only the GallaZoCall method differs.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> observable;
        observable = gallaZoCall.reqSimulationOrdersInTransit(params);
        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ActiveTradeOrderBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<List<ActiveTradeOrderBean>> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(respBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 重置帐户代币数量
     */
    public <T> void reqResetActiveDemoGetCoins(T params, final CommonObserverCallBack commonObserverCallBack) {
        // A third method yielding ResetCoinsBean, here from resetActiveDemoCoins, with adapt, the
        // 15-second timeout and a message-String failure.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ResetCoinsBean>> observable;
        observable = gallaZoCall.resetActiveDemoCoins(params);

        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ResetCoinsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<ResetCoinsBean> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(respBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 代币使用
     */
    public <T> void reqCoinUse(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Uses reqCoinUse, whose success payload is an ImaDepositOrderDetailBean; adapted and
        // bounded by the 15-second timeout. Every failure is reported as a BaseErrorTypeBean
        // rather than a String or BaseFailureBean, so the callback must test for that class.
        if (params == null) {
            return;
        }

        GallaZoCall tradeCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaDepositOrderDetailBean>> observable = tradeCall.reqCoinUse(params);
        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaDepositOrderDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<ImaDepositOrderDetailBean> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            // Each of the three listed codes is copied into codeType as the same
                            // number, so code "10522" becomes codeType 10522. Any other or null
                            // code leaves codeType at the bean's initial value, and the message
                            // set below is then the only detail.
                            BaseErrorTypeBean baseErrorTypeBean = new BaseErrorTypeBean();
                            if ("10521".equals(respBeanIMOkHttpResult.getCode())) {
                                baseErrorTypeBean.setCodeType(10521);
                            } else if ("10522".equals(respBeanIMOkHttpResult.getCode())) {
                                baseErrorTypeBean.setCodeType(10522);
                            } else if ("10523".equals(respBeanIMOkHttpResult.getCode())) {
                                baseErrorTypeBean.setCodeType(10523);
                            }
                            baseErrorTypeBean.setMessage(respBeanIMOkHttpResult.getMessage());
                            commonObserverCallBack.onFailure(baseErrorTypeBean);

                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 兑换列表
     */
    public <T> void reqRedeemList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // The payload is a single RedeemDemoCoinListBean, not a List, forwarded as is on status 0;
        // adapted and bounded by the 15-second timeout, with a message-String failure.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<RedeemDemoCoinListBean>> observable;
        observable = gallaZoCall.reqRedeemList(params);

        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<RedeemDemoCoinListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<RedeemDemoCoinListBean> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(respBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 兑换记录
     */
    public <T> void reqRedeemRecords(T params, final CommonObserverCallBack commonObserverCallBack) {
        // getRedeemRecords yields a List of GetCoinsRecordBean, the element type also returned by
        // reqResetDemoCoinsRecords and reqResetCoinsRecords, so a shared callback gets the same
        // List type from all three.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<GetCoinsRecordBean>>> observable;
        observable = gallaZoCall.getRedeemRecords(params);

        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<GetCoinsRecordBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<List<GetCoinsRecordBean>> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(respBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }


    /**
     * 获取充值demo代币列表
     */
    public <T> void reqDepositDemoCoinList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Fetches a List of DepositDemoCoinBean through reqDepositDemoCoinList, adapted and
        // bounded by the 15-second timeout; status 0 forwards the list and any other status the
        // message.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<DepositDemoCoinBean>>> observable;
        observable = gallaZoCall.reqDepositDemoCoinList(params);

        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<DepositDemoCoinBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<List<DepositDemoCoinBean>> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(respBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });

    }

    /**
     * 获取领取代币列表
     */
    public <T> void reqRewardList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Fetches a List of ObtainDemoCoinBean through reqRewardList, with the same adapt, timeout
        // and unwrapping as the methods above.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ObtainDemoCoinBean>>> observable;
        observable = gallaZoCall.reqRewardList(params);

        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ObtainDemoCoinBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<List<ObtainDemoCoinBean>> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(respBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }


    /**
     * 查询重置代币记录
     */
    public <T> void reqResetDemoCoinsRecords(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Calls getResetDemoCoinsRecords; reqResetCoinsRecords below is the same chain against
        // getResetCoinsRecords, and both yield a List of GetCoinsRecordBean.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<GetCoinsRecordBean>>> observable;
        observable = gallaZoCall.getResetDemoCoinsRecords(params);

        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<GetCoinsRecordBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<List<GetCoinsRecordBean>> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(respBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 查询重置代币记录
     */
    public <T> void reqResetCoinsRecords(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Twin of reqResetDemoCoinsRecords differing only in calling getResetCoinsRecords; success
        // and failure handling are identical.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<GetCoinsRecordBean>>> observable;
        observable = gallaZoCall.getResetCoinsRecords(params);

        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<GetCoinsRecordBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<List<GetCoinsRecordBean>> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(respBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 获取活动列表
     */
    public <T> void requestActiveList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // reqActiveList yields a List of ChartBannerBean, the same element type as
        // requestOrderNews, with the same adapt, 15-second timeout and message-String failure.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ChartBannerBean>>> observable;
        observable = gallaZoCall.reqActiveList(params);

        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ChartBannerBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<List<ChartBannerBean>> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(respBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });

    }

    /**
     * 领取代币奖励
     */
    public <T> void rewardClaimCoins(T params, final CommonObserverCallBack commonObserverCallBack) {
        // The envelope is raw, so getData goes to onSuccess as an untyped Object that the caller
        // must cast. Unlike reqOrderTimeStatus, this untyped reply passes through adapt and the
        // 15-second timeout rather than BaseObserverTransformer.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult> observable;
        observable = gallaZoCall.rewardClaimCoins(params);
        // adapt accepts the raw envelope type as well, and the timeout then bounds this request
        // like the typed calls above.
        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IMOkHttpResult>() {
            @Override
            public void onComplete() {
                ondisposable();
            }

            @Override
            public void onError(Throwable e) {
                commonObserverCallBack.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                setdisposable(d);
            }

            @Override
            public void onNext(IMOkHttpResult imOkHttpResult) {
                if (commonObserverCallBack == null) {
                    return;
                }
                if (imOkHttpResult.getStatus() == 0) {
                    commonObserverCallBack.onSuccess(imOkHttpResult.getData());
                } else {
                    commonObserverCallBack.onFailure(imOkHttpResult.getMessage());
                }

            }
        });
    }

    /**
     * india获取默认金额列表
     */
    public <T> void reqIndiaDepositAmountList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Adapted but with no timeout; null callbacks are tolerated in both onError and onNext.
        // Status 0 forwards the ImaIndiaAmountModel, which userDepositAmountListAndLimit also
        // requests and recognises by its class.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();

        Observable<IMOkHttpResult<ImaIndiaAmountModel>> observable = gallaZoCall.reqIndiaDepositAmountList(params);
        // No timeout follows adapt here, unlike the coin methods above, so the wait is bounded
        // only by the request itself.
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaIndiaAmountModel>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ImaIndiaAmountModel> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            ImaIndiaAmountModel bean = data.getData();
                            commonObserverCallBack.onSuccess(bean);
                        } else {
                            commonObserverCallBack.onFailure(data.getMessage());
                        }
                    }

                });
    }

    /**
     * brazil 活动获取金额列表
     */
    public <T> void reqBrazilEventDepositAmountList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // reqBrazilEventDepositAmountList yields a List of ImaAmountBean, adapted without a
        // timeout; status 0 forwards the list and any other status the message. Null callbacks are
        // tolerated throughout.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();

        Observable<IMOkHttpResult<List<ImaAmountBean>>> observable = gallaZoCall.reqBrazilEventDepositAmountList(params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ImaAmountBean>>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<List<ImaAmountBean>> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            List<ImaAmountBean> bean = data.getData();
                            commonObserverCallBack.onSuccess(bean);
                        } else {
                            commonObserverCallBack.onFailure(data.getMessage());
                        }
                    }

                });
    }

    /**
     * 获取充值金额列表
     */
    public <T> void reqDepositAmountList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Same chain and payload type as reqBrazilEventDepositAmountList, but from
        // reqDepositAmountList; this is also the call whose List reply
        // userDepositAmountListAndLimit sends through its List branch.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();

        Observable<IMOkHttpResult<List<ImaAmountBean>>> observable = gallaZoCall.reqDepositAmountList(params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ImaAmountBean>>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<List<ImaAmountBean>> data) {
                        // The null check wraps both branches instead of returning early; the
                        // outcome is the same, and a null callback ignores the reply.
                        if (commonObserverCallBack != null) {
                            if (data.getStatus() == 0) {
                                List<ImaAmountBean> bean = data.getData();
                                commonObserverCallBack.onSuccess(bean);
                            } else {
                                commonObserverCallBack.onFailure(data.getMessage());
                            }
                        }
                    }

                });
    }

    // nigeria 获取支付方式列表
    public <T> void syncNigeriaPaymentMethodList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // syncNigeriaPaymentMethodList yields a List of ImaDepositChannelBean, adapted without a
        // timeout; null callbacks are tolerated in both onError and onNext.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();

        Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> observable = gallaZoCall.syncNigeriaPaymentMethodList(params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ImaDepositChannelBean>>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<List<ImaDepositChannelBean>> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            List<ImaDepositChannelBean> bean = data.getData();
                            commonObserverCallBack.onSuccess(bean);
                        } else {
                            commonObserverCallBack.onFailure(data.getMessage());
                        }
                    }

                });
    }

    /**
     * 同时获取交易限额、充值金额列表及india充值金额
     */
    public <T> void userDepositAmountListAndLimit(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Fires three requests at once and reports each reply separately, so the callback's
        // onSuccess can run up to three times, once per payload class, in whatever order the
        // replies arrive. The sources are subscribed as GallaZoCall returns them, with no adapt,
        // compose or timeout.
        if (params == null) {
            return;
        }
        GallaZoCall tradeCall = new GallaZoImpl();
        // mergeArray subscribes to all three sources together and interleaves their emissions; an
        // error from any one ends the merged stream through onError, and onComplete runs only
        // after all three finish.
        Observable<IMOkHttpResult<?>> observable = Observable.mergeArray(
                tradeCall.reqTransactionRestrictions(params),
                tradeCall.reqDepositAmountList(params),
                tradeCall.reqIndiaDepositAmountList(params));
        // subscribeOn on the merged stream moves the subscription to all three sources onto
        // Schedulers.io, and observeOn delivers their replies one at a time on the main thread, so
        // onNext calls never overlap.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<?>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // One Disposable covers the merged stream, so disposing it disposes all
                        // three sources together.
                        setdisposable(d);

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<?> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        // Status 2 is passed as the Integer 2 rather than a server message. Any
                        // other non-zero status is passed as the server message. Only status 0
                        // reaches the type dispatch below.
                        if (data.getStatus() == 2) {
                            commonObserverCallBack.onFailure(2);
                            return;
                        }
                        if (data.getStatus() != 0) {
                            commonObserverCallBack.onFailure(data.getMessage());
                            return;
                        }
                        // Dispatch is by the class of the payload, not by which request answered:
                        // ImaRestrictionsBean, then any List (the reqDepositAmountList reply),
                        // then ImaIndiaAmountModel. A status-0 reply whose data is null matches no
                        // branch, because instanceof is false for null, so no callback runs for
                        // it.
                        if (data.getData() instanceof ImaRestrictionsBean) {
                            ImaRestrictionsBean imaRestrictionsBean = (ImaRestrictionsBean) data.getData();
                            commonObserverCallBack.onSuccess(imaRestrictionsBean);
                        } else if (data.getData() instanceof List) {
                            List bean = (List) data.getData();
                            commonObserverCallBack.onSuccess(bean);
                        } else if (data.getData() instanceof ImaIndiaAmountModel) {
                            ImaIndiaAmountModel amountModel = (ImaIndiaAmountModel) data.getData();
                            commonObserverCallBack.onSuccess(amountModel);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs once, after all three merged sources have completed.
                        ondisposable();
                    }
                });
    }


    /**
     * 获取充值渠道
     *
     * @param commonObserverCallBack 回调接口
     */
    public <T> void requestPaymentMethodList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // requestPaymentMethodList yields a List of ImaDepositChannelBean, adapted without a
        // timeout. Status 0 forwards the list; any other status forwards the message; a null
        // callback is tolerated on both paths.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> observable = gallaZoCall.requestPaymentMethodList(params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ImaDepositChannelBean>>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<List<ImaDepositChannelBean>> data) {
                        if (commonObserverCallBack != null) {
                            if (data.getStatus() == 0) {
                                List<ImaDepositChannelBean> bean = data.getData();
                                commonObserverCallBack.onSuccess(bean);
                            } else {
                                commonObserverCallBack.onFailure(data.getMessage());

                            }
                        }
                    }
                });
    }

    /**
     * 获取全部充值渠道
     *
     * @param commonObserverCallBack 回调接口
     */
    public <T> void requestAllChannelList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Same chain and payload as requestPaymentMethodList but built from
        // requestDepositChannelList; the callback cannot tell the two replies apart by type.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> observable = gallaZoCall.requestDepositChannelList(params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ImaDepositChannelBean>>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<List<ImaDepositChannelBean>> data) {
                        if (commonObserverCallBack != null) {
                            if (data.getStatus() == 0) {
                                List<ImaDepositChannelBean> bean = data.getData();
                                commonObserverCallBack.onSuccess(bean);
                            } else {
                                commonObserverCallBack.onFailure(data.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * mexico
     * 获取充值渠道
     *
     * @param commonObserverCallBack 回调接口
     */
    public <T> void reqDepositBaseMexicoChannel(String paramType, T params, final CommonObserverCallBack commonObserverCallBack) {
        // paramType is passed to reqBaseMexicoChannelList beside params; only params is checked
        // for null, so paramType goes through as given. The reply is a List of
        // ImaDepositChannelBean, adapted without a timeout.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> observable = gallaZoCall.reqBaseMexicoChannelList(paramType, params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ImaDepositChannelBean>>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<List<ImaDepositChannelBean>> data) {
                        if (commonObserverCallBack != null) {
                            if (data.getStatus() == 0) {
                                List<ImaDepositChannelBean> bean = data.getData();
                                commonObserverCallBack.onSuccess(bean);
                            } else {
                                commonObserverCallBack.onFailure(data.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * india
     * 获取充值渠道
     *
     * @param commonObserverCallBack 回调接口
     */
    public <T> void reqIndiaPayChannelList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // reqIndiaPaymentMethodList yields the same List of ImaDepositChannelBean; this one uses
        // an early return for a null callback instead of wrapping the branches, with the same
        // result.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> observable = gallaZoCall.reqIndiaPaymentMethodList(params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ImaDepositChannelBean>>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<List<ImaDepositChannelBean>> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            List<ImaDepositChannelBean> bean = data.getData();
                            commonObserverCallBack.onSuccess(bean);
                        } else {
                            commonObserverCallBack.onFailure(data.getMessage());
                        }
                    }

                });
    }

    /**
     * 获取充值渠道
     *
     * @param commonObserverCallBack 回调接口
     */
    public <T> void reqDepositChannel(T params, final CommonObserverCallBack commonObserverCallBack) {
        // reqDepositChannel yields a List of ImaDepositChannelBean, adapted without a timeout,
        // with message-String failures and null callbacks tolerated.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> observable = gallaZoCall.reqDepositChannel(params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ImaDepositChannelBean>>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<List<ImaDepositChannelBean>> data) {
                        if (commonObserverCallBack != null) {
                            if (data.getStatus() == 0) {
                                List<ImaDepositChannelBean> bean = data.getData();
                                commonObserverCallBack.onSuccess(bean);
                            } else {
                                commonObserverCallBack.onFailure(data.getMessage());

                            }
                        }
                    }
                });
    }

    /**
     * brazil 活动
     * 获取充值渠道
     *
     * @param commonObserverCallBack 回调接口
     */
    public <T> void requestBrazilEventPaymentMethodList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Built from requestBrazilEventPaymentMethodList; chain, payload type and unwrapping match
        // requestPaymentMethodList.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> observable = gallaZoCall.requestBrazilEventPaymentMethodList(params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ImaDepositChannelBean>>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<List<ImaDepositChannelBean>> data) {
                        if (commonObserverCallBack != null) {
                            if (data.getStatus() == 0) {
                                List<ImaDepositChannelBean> bean = data.getData();
                                commonObserverCallBack.onSuccess(bean);
                            } else {
                                commonObserverCallBack.onFailure(data.getMessage());

                            }
                        }
                    }
                });
    }

    /**
     * 获取活动充值渠道
     *
     * @param commonObserverCallBack 回调接口
     */
    public <T> void requestEventPaymentMethodList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Built from requestEventPaymentMethodList; the same ImaDepositChannelBean list and
        // unwrapping as the other channel methods in this group.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ImaDepositChannelBean>>> observable = gallaZoCall.requestEventPaymentMethodList(params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ImaDepositChannelBean>>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<List<ImaDepositChannelBean>> data) {
                        if (commonObserverCallBack != null) {
                            if (data.getStatus() == 0) {
                                List<ImaDepositChannelBean> bean = data.getData();
                                commonObserverCallBack.onSuccess(bean);
                            } else {
                                commonObserverCallBack.onFailure(data.getMessage());

                            }
                        }
                    }
                });
    }

    /**
     * 获取支付渠道
     *
     * @param commonObserverCallBack 回调接口
     */
    public <T> void requestPayChannel(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Unlike the channel-list methods above, the payload is a single ImaPayChannelBean from
        // requestPayChannel, adapted without a timeout; status 0 forwards it and any other status
        // the message.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaPayChannelBean>> observable = gallaZoCall.requestPayChannel(params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaPayChannelBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ImaPayChannelBean> data) {
                        if (commonObserverCallBack != null) {
                            if (data.getStatus() == 0) {
                                ImaPayChannelBean bean = data.getData();
                                commonObserverCallBack.onSuccess(bean);
                            } else {
                                commonObserverCallBack.onFailure(data.getMessage());

                            }
                        }
                    }
                });
    }

    /**
     * 获取支付状态Tips
     *
     * @param commonObserverCallBack 回调接口
     */
    public <T> void requestDepositTips(T params, final CommonObserverCallBack commonObserverCallBack) {
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        // The tips reply is subscribed straight from GallaZoCall, without adapt or timeout.
        // Failure is the server message String.
        Observable<IMOkHttpResult<ImaDepositTips>> observable = gallaZoCall.reqDepositTips(params);
        // Reassigning the composed Observable is what applies BaseObserverTransformer; subscribeOn
        // and observeOn are then added after it.
        observable = observable.compose(new BaseObserverTransformer<IMOkHttpResult<ImaDepositTips>>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaDepositTips>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaDepositTips> data) {
                        // The status is read before the callback is checked; both branches then
                        // guard against a null callback, so the reply is ignored when no listener
                        // was given.
                        if (data.getStatus() == 0) {
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onSuccess(data.getData());
                            }
                        } else {
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onFailure(data.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取demo默认代币金额
     */
    public <T> void reqDemoDefaultAmount(T params, final CommonObserverCallBack commonObserverCallBack) {
        // reqDemoDefaultCoin yields a DefaultCoinBean envelope, adapted and bounded by the
        // 15-second timeout; status 0 forwards the bean and any other status the message String.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<DefaultCoinBean>> observable;
        observable = gallaZoCall.reqDemoDefaultCoin(params);
        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<DefaultCoinBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<DefaultCoinBean> respBeanIMOkHttpResult) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (respBeanIMOkHttpResult.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(respBeanIMOkHttpResult.getData());
                        } else {
                            commonObserverCallBack.onFailure(respBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }
                });
    }

    /**
     * 创建訂單brazil
     *
     * @param params                 请求参数
     * @param commonObserverCallBack 回调接口
     * @param <T>                    请求参数类型
     */
    public <T> void requestCreateBrazilOrder(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Builds the same reqDepositCreateOrderBean request as requestCreateOrder, composed with
        // BaseObserverTransformer and without adapt or timeout. Only the failure mapping differs:
        // this one turns two extra codes into BaseFailureBean and has no status-3 branch.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();

        // The request is the same call requestCreateOrder makes; only the handling in onNext below
        // differs.
        Observable<IMOkHttpResult<ImaDepositOrderCreateBean>> observable = gallaZoCall.reqDepositCreateOrderBean(params);
        observable = observable.compose(new BaseObserverTransformer<IMOkHttpResult<ImaDepositOrderCreateBean>>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaDepositOrderCreateBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaDepositOrderCreateBean> data) {
                        // Status 0 is checked first; a null callback then ignores success and
                        // every failure alike.
                        if (data.getStatus() == 0) {
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onSuccess(data.getData());
                            }
                        } else {
                            // The code string picks the failure form: "10407" gives a
                            // BaseFailureBean with codeType 10407, "10701" or "10702" give one
                            // whose codeType is the parsed code, for example "10702" becomes
                            // 10702, and any other code, including null, sends the message String.
                            // parseInt only runs on those two literal strings, so it cannot throw
                            // here.
                            String errorCode = data.getCode();
                            if ("10407".equals(errorCode)) {
                                BaseFailureBean failureBean = new BaseFailureBean();
                                failureBean.setCodeType(10407);
                                if (commonObserverCallBack != null) {
                                    commonObserverCallBack.onFailure(failureBean);
                                }
                            } else if ("10701".equals(errorCode) || "10702".equals(errorCode)) {
                                BaseFailureBean failureBean = new BaseFailureBean();
                                failureBean.setCodeType(Integer.parseInt(errorCode));
                                if (commonObserverCallBack != null) {
                                    commonObserverCallBack.onFailure(failureBean);
                                }
                            } else {
                                if (commonObserverCallBack != null) {
                                    commonObserverCallBack.onFailure(data.getMessage());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 创建充值订单
     *
     * @param params                 请求参数
     * @param commonObserverCallBack 回调接口
     * @param <T>                    请求类型
     */
    public <T> void requestCreateOrder(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Creates a deposit order through reqDepositCreateOrderBean, composed with
        // BaseObserverTransformer and without adapt or timeout. Besides status 0 it treats status
        // 3 specially, then maps code "10407" to a BaseFailureBean and sends every other failure
        // as the message String.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();

        Observable<IMOkHttpResult<ImaDepositOrderCreateBean>> observable = gallaZoCall.reqDepositCreateOrderBean(params);
        observable = observable.compose(new BaseObserverTransformer<IMOkHttpResult<ImaDepositOrderCreateBean>>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaDepositOrderCreateBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(IMOkHttpResult<ImaDepositOrderCreateBean> data) {
                        // Status branches are tested in order 0, then 3, then the code mapping, so
                        // a status-3 reply never reaches the 10407 check.
                        if (data.getStatus() == 0) {
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onSuccess(data.getData());
                            }
                        } else if (data.getStatus() == 3) {
                            // For status 3 the failure payload depends on the data's class: an
                            // ImaDepositOrderCreateBean goes to onFailure itself, otherwise a
                            // String is built by prefixing the message, so message "timeout"
                            // becomes "errorCode:9001timeout". A null data fails the instanceof
                            // test and takes the String path; a null message gives
                            // "errorCode:9001null".
                            if (data.getData() instanceof ImaDepositOrderCreateBean) {
                                commonObserverCallBack.onFailure(data.getData());
                            } else {
                                commonObserverCallBack.onFailure("errorCode:9001" + data.getMessage());
                            }
                        } else {
                            // Reached only after status 0 and 3 are ruled out; "10407" gives a
                            // BaseFailureBean with codeType 10407, and any other code, including
                            // null, sends the message String.
                            String errorCode = data.getCode();
                            if ("10407".equals(errorCode)) {
                                BaseFailureBean failureBean = new BaseFailureBean();
                                failureBean.setCodeType(10407);
                                if (commonObserverCallBack != null) {
                                    commonObserverCallBack.onFailure(failureBean);
                                }
                            } else {
                                if (commonObserverCallBack != null) {
                                    commonObserverCallBack.onFailure(data.getMessage());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 创建訂單mexico
     *
     * @param params                 请求参数
     * @param commonObserverCallBack 回调接口
     * @param <T>                    请求类型
     */
    public <T> void requestCreateBaseMexicoOrder(String type, T params, final CommonObserverCallBack commonObserverCallBack) {
        // type is passed to reqDepositBaseMexicoCreateOrderBean beside params and is not checked
        // for null. Chain and failure mapping match requestCreateBrazilOrder: 10407, 10701 and
        // 10702 become BaseFailureBean codes and anything else the message.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaDepositOrderCreateBean>> observable = gallaZoCall.reqDepositBaseMexicoCreateOrderBean(type, params);
        observable = observable.compose(new BaseObserverTransformer<IMOkHttpResult<ImaDepositOrderCreateBean>>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaDepositOrderCreateBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaDepositOrderCreateBean> data) {
                        if (data.getStatus() == 0) {
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onSuccess(data.getData());
                            }
                        } else {
                            // Same mapping as in requestCreateBrazilOrder; for example code
                            // "10701" yields codeType 10701, while code "10703" falls through to
                            // the message String.
                            String errorCode = data.getCode();
                            if ("10407".equals(errorCode)) {
                                BaseFailureBean failureBean = new BaseFailureBean();
                                failureBean.setCodeType(10407);
                                if (commonObserverCallBack != null) {
                                    commonObserverCallBack.onFailure(failureBean);
                                }
                            } else if ("10701".equals(errorCode) || "10702".equals(errorCode)) {
                                BaseFailureBean failureBean = new BaseFailureBean();
                                failureBean.setCodeType(Integer.parseInt(errorCode));
                                if (commonObserverCallBack != null) {
                                    commonObserverCallBack.onFailure(failureBean);
                                }
                            } else {
                                if (commonObserverCallBack != null) {
                                    commonObserverCallBack.onFailure(data.getMessage());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取真实账户订单详情
     */
    public <T> void requestOrderDetailByRealAccount(T params, final CommonObserverCallBack commonObserverCallBack) {
        // requestOrderDetailByRealAccount yields one ActiveTradeOrderBean, adapted without a
        // timeout; the demo twin below differs only in calling requestOrderDetailByDemoAccount.
        // Null callbacks are tolerated throughout.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ActiveTradeOrderBean>> observable = gallaZoCall.requestOrderDetailByRealAccount(params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ActiveTradeOrderBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ActiveTradeOrderBean> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(data.getData());
                        } else {
                            commonObserverCallBack.onFailure(data.getMessage());
                        }
                    }
                });
    }


    /**
     * 获取体验账户订单详情
     */
    public <T> void requestOrderDetailByDemoAccount(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Demo-account twin of requestOrderDetailByRealAccount with identical unwrapping.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ActiveTradeOrderBean>> observable = gallaZoCall.requestOrderDetailByDemoAccount(params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ActiveTradeOrderBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<ActiveTradeOrderBean> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(data.getData());
                        } else {
                            commonObserverCallBack.onFailure(data.getMessage());
                        }
                    }
                });
    }


    /**
     * 根据产品id获取真实账户订单列表
     */
    public <T> void requestOrderListByProductIdForRealAccount(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Calls requestOrderListByProductIdForRealAccount for a List of ActiveTradeOrderBean,
        // adapted without a timeout; the demo twin below calls
        // requestOrderListByProductIdForDemoAccount and is otherwise identical.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> observable = gallaZoCall.requestOrderListByProductIdForRealAccount(params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ActiveTradeOrderBean>>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<List<ActiveTradeOrderBean>> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(data.getData());
                        } else {
                            commonObserverCallBack.onFailure(data.getMessage());
                        }
                    }
                });
    }


    /**
     * 根据产品id获取体验账户订单列表
     */
    public <T> void requestOrderListByProductIdForDemoAccount(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Demo-account twin; success forwards the list and any other status the message String.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> observable = gallaZoCall.requestOrderListByProductIdForDemoAccount(params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ActiveTradeOrderBean>>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull IMOkHttpResult<List<ActiveTradeOrderBean>> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(data.getData());
                        } else {
                            commonObserverCallBack.onFailure(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询充值订单状态，取列表第一条回调
     */
    public <T> void depositCheckOrderStatus(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Reduces the reply to its first order: map copies the envelope's status and message onto
        // every ImaDepositOrderDetailBean, and onNext hands only element 0 to onSuccess. The
        // status does not decide success here; a non-zero status still reaches onSuccess, carried
        // in the bean's code for the caller to read. No adapt, compose or timeout applies.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ImaDepositOrderDetailBean>>> observable = gallaZoCall.depositCheckOrderStatus(params);
        // map is placed after observeOn, so the stamping loop runs on the main thread; an
        // exception thrown in apply, such as from iterating a null list, ends the chain in
        // onError.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<IMOkHttpResult<List<ImaDepositOrderDetailBean>>, List<ImaDepositOrderDetailBean>>() {
                    @Override
                    public List<ImaDepositOrderDetailBean> apply(IMOkHttpResult<List<ImaDepositOrderDetailBean>> listIMOkHttpResult) throws Exception {
                        List<ImaDepositOrderDetailBean> list = listIMOkHttpResult.getData();
                        // Each bean receives the same status and message, so for a reply with
                        // status 2 and two orders both beans get code 2, although only the first
                        // is passed on.
                        for (ImaDepositOrderDetailBean detailBean : list) {
                            detailBean.setCode(listIMOkHttpResult.getStatus());
                            detailBean.setMessage(listIMOkHttpResult.getMessage());
                        }
                        return list;
                    }
                })
                .subscribe(new Observer<List<ImaDepositOrderDetailBean>>() {
                    @Override
                    public void onComplete() {
                        // ondisposable runs only after normal completion; an exception from the
                        // map step goes to onError instead.
                        ondisposable();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull List<ImaDepositOrderDetailBean> imaDepositOrderDetailBeans) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (imaDepositOrderDetailBeans != null) {
                            // An empty list calls neither onSuccess nor onFailure, so the caller
                            // hears nothing for a reply with no orders.
                            if (imaDepositOrderDetailBeans.size() > 0) {
                                ImaDepositOrderDetailBean detailBean = imaDepositOrderDetailBeans.get(0);
                                commonObserverCallBack.onSuccess(detailBean);
                            }
                        } else {
                            commonObserverCallBack.onFailure("errorCode:9000");

                        }

                    }

                });
    }

    /**
     * 发送绑定手机号请求
     */
    public <T> void requestInMobile(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Has no params guard, and onSubscribe and onComplete are empty, so this chain never calls
        // setdisposable or ondisposable. reqInMobile's Observable is subscribed as returned;
        // status 0 forwards the ImaMobileBean and any other status the message String, with null
        // callbacks tolerated.
        GallaZoCall gallaZoCall = new GallaZoImpl();
        gallaZoCall.reqInMobile(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaMobileBean>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IMOkHttpResult<ImaMobileBean> data) {
                        // Status 0 forwards the bean and other statuses forward the message, each
                        // only when a callback was given.
                        if (data.getStatus() == 0) {
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onSuccess(data.getData());
                            }
                        } else {
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onFailure(data.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 创建ovo充值订单
     */
    public <T> void createOrderInniOvo(T params, final CommonObserverCallBack commonObserverCallBack) {
        // This goes through GallaZoOVOImpl rather than GallaZoImpl. There is no null check on
        // params and no timeout.
        GallaZoOVOImpl gallaZoCall = new GallaZoOVOImpl();
        // rechargeCreateOrder yields an ImaDepositOrderCreateBean envelope subscribed as returned.
        // Failure mapping follows requestCreateOrder without its status-3 branch: "10407" becomes
        // a BaseFailureBean with codeType 10407, anything else the message String. onSubscribe and
        // onComplete are empty, so setdisposable and ondisposable are not called.
        Observable<IMOkHttpResult<ImaDepositOrderCreateBean>> observable = gallaZoCall.rechargeCreateOrder(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaDepositOrderCreateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IMOkHttpResult<ImaDepositOrderCreateBean> data) {
                        if (data.getStatus() == 0) {
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onSuccess(data.getData());
                            }
                        } else {
                            String errorCode = data.getCode();
                            if ("10407".equals(errorCode)) {
                                BaseFailureBean failureBean = new BaseFailureBean();
                                failureBean.setCodeType(10407);
                                if (commonObserverCallBack != null) {
                                    commonObserverCallBack.onFailure(failureBean);
                                }
                            } else {
                                if (commonObserverCallBack != null) {
                                    commonObserverCallBack.onFailure(data.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (commonObserverCallBack != null) {
                            commonObserverCallBack.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * ovo 通知
     */
    public void reqNotifyOvo(String notifyId, final CommonObserverCallBack commonDataResultCallback) {
        // Reads the raw ResponseBody from reqNotifyOvo instead of an envelope, so there is no
        // status check: whatever the body holds reaches onSuccess as a String. This chain does
        // call setdisposable and ondisposable, unlike the other two GallaZoOVOImpl methods here.
        GallaZoOVOImpl gallaZoCall = new GallaZoOVOImpl();
        Observable<ResponseBody> observable = gallaZoCall.reqNotifyOvo(notifyId);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull ResponseBody data) {
                        try {
                            if (commonDataResultCallback != null) {
                                // string() reads the whole body into a String here in onNext, on
                                // the main thread; OkHttp lets a body be consumed only once, so
                                // nothing else may read this ResponseBody. An exception while
                                // reading is caught and sent to onError.
                                commonDataResultCallback.onSuccess(data.string());
                            }
                        } catch (Exception e) {
                            commonDataResultCallback.onError(e);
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
                        ondisposable();
                    }
                });


    }

    /**
     * ovo 点击请求
     */
    public <T> void reqOvoClick(String getType, String clickType, final CommonObserverCallBack commonObserverCallBack) {
        // reqOvoClick takes getType and clickType; the reply is a raw ResponseBody whose text goes
        // to onSuccess with no status check. onSubscribe and onComplete are empty, so the
        // subscription is not passed to setdisposable or ondisposable.
        GallaZoOVOImpl gallaZoCall = new GallaZoOVOImpl();
        Observable<ResponseBody> observable = gallaZoCall.reqOvoClick(getType, clickType);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody data) {
                        try {
                            // Reading the body consumes it; an exception while reading is caught
                            // and passed to onError on the same callback.
                            commonObserverCallBack.onSuccess(data.string());
                        } catch (Exception e) {
                            commonObserverCallBack.onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (commonObserverCallBack != null) {
                            commonObserverCallBack.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取pix 类型
     */
    public <T> void requestPixTypeList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // No params guard, no adapt, compose or timeout, and no setdisposable or ondisposable.
        // Status 0 forwards the WithdrawConfigBean; any other status becomes a BaseRespBean with
        // codeType 17 and the server message.
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<WithdrawConfigBean>> observable = gallaZoCall.requestPixTypeList(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<WithdrawConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IMOkHttpResult<WithdrawConfigBean> data) {
                        if (data.getStatus() == 0) {
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onSuccess(data.getData());
                            }
                        } else {
                            // codeType 17 is fixed whatever the server status or code, and
                            // requestUserWithdrawalInfo uses the same 17, so a callback shared by
                            // both cannot tell the failures apart by codeType.
                            BaseRespBean respBean = new BaseRespBean();
                            respBean.setCodeType(17);
                            respBean.setMessage(data.getMessage());
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onFailure(respBean);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (commonObserverCallBack != null) {
                            commonObserverCallBack.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取用户提现信息
     */
    public <T> void requestUserWithdrawalInfo(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Calls the same reqTransactionRestrictions as the method of that name above, but with no
        // params guard and no disposable handling, and with failure wrapped as a BaseRespBean with
        // codeType 17 instead of a plain message.
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaRestrictionsBean>> observable = gallaZoCall.reqTransactionRestrictions(params);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaRestrictionsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IMOkHttpResult<ImaRestrictionsBean> data) {
                        // The ImaRestrictionsBean is forwarded as is on status 0, the same payload
                        // reqTransactionRestrictions delivers.
                        if (data.getStatus() == 0) {
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onSuccess(data.getData());
                            }
                        } else {
                            BaseRespBean respBean = new BaseRespBean();
                            respBean.setCodeType(17);
                            respBean.setMessage(data.getMessage());
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onFailure(respBean);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (commonObserverCallBack != null) {
                            commonObserverCallBack.onError(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取mexico提现账户类型
     */
    public <T> void requestWithdrawalMexicoType(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Composed with BaseObserverTransformer and subscribed without adapt or timeout. Status 0
        // forwards the ImaWithdrawalBankMexioInfoBean; any other status becomes a BaseFailureBean
        // whose codeType is the status itself.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaWithdrawalBankMexioInfoBean>> observable = gallaZoCall.requestWithdrawalMexicoType(params);
        observable = observable.compose(new BaseObserverTransformer<IMOkHttpResult<ImaWithdrawalBankMexioInfoBean>>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaWithdrawalBankMexioInfoBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        commonObserverCallBack.onError(e);

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaWithdrawalBankMexioInfoBean> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(data.getData());
                        } else {
                            BaseFailureBean failureBean = new BaseFailureBean();
                            // The raw status becomes the code type, so a reply with status 5
                            // reaches onFailure as codeType 5 with the server message; the
                            // server's code string is not used.
                            failureBean.setCodeType(data.getStatus());
                            failureBean.setMessage(data.getMessage());
                            commonObserverCallBack.onFailure(failureBean);
                        }
                    }
                });
    }

    /**
     * 获取银行卡的类型
     */
    public <T> void requestWithdrawalType(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Same pattern as requestWithdrawalMexicoType for an ImaWithdrawalBankInfoBean from
        // requestWithdrawalType: composed, no timeout, status copied into a BaseFailureBean on
        // failure.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaWithdrawalBankInfoBean>> observable = gallaZoCall.requestWithdrawalType(params);
        observable = observable.compose(new BaseObserverTransformer<IMOkHttpResult<ImaWithdrawalBankInfoBean>>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaWithdrawalBankInfoBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        commonObserverCallBack.onError(e);

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaWithdrawalBankInfoBean> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(data.getData());
                        } else {
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setCodeType(data.getStatus());
                            failureBean.setMessage(data.getMessage());
                            commonObserverCallBack.onFailure(failureBean);
                        }
                    }
                });
    }

    /**
     * 保存指定银行提现信息
     */
    public <T> void saveWithdrawBankInfo(T params, final CommonObserverCallBack commonObserverCallBack) {
        // saveWithdrawBankInfo also yields an ImaWithdrawalBankInfoBean, so a callback shared with
        // requestWithdrawalType gets the same class from both; failure copies the status into a
        // BaseFailureBean codeType.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaWithdrawalBankInfoBean>> observable = gallaZoCall.saveWithdrawBankInfo(params);
        observable = observable.compose(new BaseObserverTransformer<IMOkHttpResult<ImaWithdrawalBankInfoBean>>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaWithdrawalBankInfoBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        commonObserverCallBack.onError(e);

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaWithdrawalBankInfoBean> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(data.getData());
                        } else {
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setCodeType(data.getStatus());
                            failureBean.setMessage(data.getMessage());
                            commonObserverCallBack.onFailure(failureBean);
                        }
                    }
                });
    }

    /**
     * 保存mexico银行提现信息
     */
    public <T> void saveWithdrawMexicoBankInfo(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Saves via saveWithdrawBankMexicoInfo, whose reply shares ImaWithdrawalBankMexioInfoBean
        // with requestWithdrawalMexicoType; composed, no timeout, status-as-codeType failure.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaWithdrawalBankMexioInfoBean>> observable = gallaZoCall.saveWithdrawBankMexicoInfo(params);
        observable = observable.compose(new BaseObserverTransformer<IMOkHttpResult<ImaWithdrawalBankMexioInfoBean>>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaWithdrawalBankMexioInfoBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        commonObserverCallBack.onError(e);

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaWithdrawalBankMexioInfoBean> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(data.getData());
                        } else {
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setCodeType(data.getStatus());
                            failureBean.setMessage(data.getMessage());
                            commonObserverCallBack.onFailure(failureBean);
                        }
                    }
                });
    }

    /**
     * 保存巴西扫码提现信息
     */
    public <T> void saveWithdrawPixInfo(T params, final CommonObserverCallBack commonObserverCallBack) {
        // saveWithdrawPixInfo yields an ImaWithdrawalBrazilPixInfoBean; chain and failure mapping
        // match the other save methods, with the status copied into a BaseFailureBean.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaWithdrawalBrazilPixInfoBean>> observable = gallaZoCall.saveWithdrawPixInfo(params);
        observable = observable.compose(new BaseObserverTransformer<IMOkHttpResult<ImaWithdrawalBrazilPixInfoBean>>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaWithdrawalBrazilPixInfoBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        commonObserverCallBack.onError(e);

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaWithdrawalBrazilPixInfoBean> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(data.getData());
                        } else {
                            BaseFailureBean failureBean = new BaseFailureBean();
                            failureBean.setCodeType(data.getStatus());
                            failureBean.setMessage(data.getMessage());
                            commonObserverCallBack.onFailure(failureBean);
                        }
                    }
                });
    }

    /**
     * 获取银行支行列表
     */
    public <T> void requestBankBranchList(T params, final CommonObserverCallBack callback) {
        // Unlike most list methods, success is wrapped: the IFSCCodeBean list goes into a
        // BaseRespBean with codeType 22, so the callback tells this reply from
        // requestBankNameList's codeType 21 even though both carry the same list type. Adapted,
        // with the 15-second timeout; failure is the message String.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<IFSCCodeBean>>> observable = gallaZoCall.requestBankBranchList(params);
        AdapterUtils.adapt(observable)
                .timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<IFSCCodeBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onNext(IMOkHttpResult<List<IFSCCodeBean>> bankListBeanIMOkHttpResult) {
                        if (callback == null) {
                            return;
                        }
                        if (bankListBeanIMOkHttpResult.getStatus() == 0) {
                            // codeType 22 marks the reply kind, not the status; on this path the
                            // status has already been checked as 0.
                            BaseRespBean respBean = new BaseRespBean();
                            respBean.setCodeType(22);
                            respBean.setDataList(bankListBeanIMOkHttpResult.getData());
                            callback.onSuccess(respBean);
                        } else {
                            callback.onFailure(bankListBeanIMOkHttpResult.getMessage());
                        }

                    }
                });
    }

    /**
     * 获取银行名称列表
     */
    public <T> void requestBankNameList(T params, final CommonObserverCallBack callback) {
        // Same wrapping as requestBankBranchList but with codeType 21 and no timeout; onSubscribe
        // is empty, so setdisposable is not called although onComplete calls ondisposable.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<IFSCCodeBean>>> observable = gallaZoCall.requestBankNameList(params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<IFSCCodeBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onNext(IMOkHttpResult<List<IFSCCodeBean>> bankListBeanIMOkHttpResult) {
                        if (callback == null) {
                            return;
                        }
                        if (bankListBeanIMOkHttpResult.getStatus() == 0) {
                            BaseRespBean respBean = new BaseRespBean();
                            respBean.setCodeType(21);
                            respBean.setDataList(bankListBeanIMOkHttpResult.getData());
                            callback.onSuccess(respBean);
                        } else {
                            callback.onFailure(bankListBeanIMOkHttpResult.getMessage());
                        }

                    }
                });
    }

    /**
     * 获取IFSC列表
     */
    public <T> void requestIfscList(T params, final CommonObserverCallBack commonObserverCallBack) {
        // Returns the IFSCCodeBean list unwrapped, unlike the two bank list methods above;
        // composed with BaseObserverTransformer, no timeout, message-String failure, and null
        // callbacks tolerated.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<IFSCCodeBean>>> observable = gallaZoCall.requestIfscList(params);
        observable = observable.compose(new BaseObserverTransformer<IMOkHttpResult<List<IFSCCodeBean>>>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<IFSCCodeBean>>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<List<IFSCCodeBean>> data) {
                        if (data.getStatus() == 0) {
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onSuccess(data.getData());
                            }
                        } else {
                            if (commonObserverCallBack != null) {
                                commonObserverCallBack.onFailure(data.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 服务费
     *
     * @param sCommonDataResultCallback 回调接口
     */
    public <T> void requestServiceFee(T params, final CommonObserverCallBack sCommonDataResultCallback) {
        // Adapted without a timeout; status 0 forwards the ImaWithdrawalBean. Code "10519" becomes
        // a BaseErrorTypeBean that keeps the server message and also the data returned with the
        // failure, and any other failure is the message String.
        if (params == null) {
            return;
        }
        GallaZoCall tradeCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaWithdrawalBean>> observable = tradeCall.requestBankServiceFee(params);
        AdapterUtils.adapt(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaWithdrawalBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (sCommonDataResultCallback == null) {
                            return;
                        }
                        sCommonDataResultCallback.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<ImaWithdrawalBean> insufficientPositionBeanIMOkHttpResult) {
                        if (sCommonDataResultCallback == null) {
                            return;
                        }
                        if (insufficientPositionBeanIMOkHttpResult.getStatus() == 0) {
                            ImaWithdrawalBean bean = insufficientPositionBeanIMOkHttpResult.getData();
                            sCommonDataResultCallback.onSuccess(bean);
                        } else {
                            if ("10519".equals(insufficientPositionBeanIMOkHttpResult.getCode())) {
                                BaseErrorTypeBean errorTypeBean = new BaseErrorTypeBean();
                                errorTypeBean.setCodeType(10519);
                                errorTypeBean.setMessage(insufficientPositionBeanIMOkHttpResult.getMessage());
                                // The data is attached even though the status is non-zero, so the
                                // callback can read the ImaWithdrawalBean that came back with a
                                // 10519 reply.
                                errorTypeBean.setData(insufficientPositionBeanIMOkHttpResult.getData());
                                sCommonDataResultCallback.onFailure(errorTypeBean);
                            }else {
                                sCommonDataResultCallback.onFailure(insufficientPositionBeanIMOkHttpResult.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 银行卡转账提现
     *
     * @param sCommonDataResultCallback 回调接口
     */
    public <T> void requestWithdrawalSubmit(T params, final CommonObserverCallBack sCommonDataResultCallback) {
        // Adapted without a timeout, with setdisposable in onSubscribe but an empty onComplete.
        // Every failure is an object, never a bare String: codes 4001 and 10407 give a
        // BaseRespBean with that codeType, 10519 gives a BaseErrorTypeBean carrying the returned
        // data, and any other code a BaseRespBean holding only the message.
        if (params == null) {
            return;
        }
        GallaZoCall tradeCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaDepositOrderDetailBean>> observable = tradeCall.withdraw(params);

        AdapterUtils.adapt(observable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaDepositOrderDetailBean>>() {
                    private static final int ACCOUNT_NUMBER_IS_PROHIBIT = 1;

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (sCommonDataResultCallback == null) {
                            return;
                        }
                        sCommonDataResultCallback.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<ImaDepositOrderDetailBean> insufficientPositionBeanIMOkHttpResult) {
                        if (sCommonDataResultCallback == null) {
                            return;
                        }
                        // Status 0 forwards the ImaDepositOrderDetailBean; every non-zero status
                        // is turned into one of the failure objects below.
                        if (insufficientPositionBeanIMOkHttpResult.getStatus() == 0) {
                            sCommonDataResultCallback.onSuccess(insufficientPositionBeanIMOkHttpResult.getData());
                        } else {
                            // Codes are compared as exact strings in this order; for example
                            // "10407" yields a BaseRespBean with codeType 10407, while "10408"
                            // reaches the last branch with codeType left at its initial value.
                            if ("4001".equals(insufficientPositionBeanIMOkHttpResult.getCode())) {
                                BaseRespBean baseRespBean = new BaseRespBean();
                                baseRespBean.setCodeType(4001);
                                baseRespBean.setMessage(insufficientPositionBeanIMOkHttpResult.getMessage());
                                sCommonDataResultCallback.onFailure(baseRespBean);
                            } else if ("10407".equals(insufficientPositionBeanIMOkHttpResult.getCode())) {
                                BaseRespBean baseRespBean = new BaseRespBean();
                                baseRespBean.setCodeType(10407);
                                baseRespBean.setMessage(insufficientPositionBeanIMOkHttpResult.getMessage());
                                sCommonDataResultCallback.onFailure(baseRespBean);
                            }else if ("10519".equals(insufficientPositionBeanIMOkHttpResult.getCode())) {
                                BaseErrorTypeBean errorTypeBean = new BaseErrorTypeBean();
                                errorTypeBean.setCodeType(10519);
                                errorTypeBean.setMessage(insufficientPositionBeanIMOkHttpResult.getMessage());
                                // As in requestServiceFee, the ImaDepositOrderDetailBean sent with
                                // the failure is kept on the error bean for the caller.
                                errorTypeBean.setData(insufficientPositionBeanIMOkHttpResult.getData());
                                sCommonDataResultCallback.onFailure(errorTypeBean);
                            }
                            else {
                                BaseRespBean baseRespBean = new BaseRespBean();
                                baseRespBean.setMessage(insufficientPositionBeanIMOkHttpResult.getMessage());
                                sCommonDataResultCallback.onFailure(baseRespBean);
                            }

                        }

                    }

                });
    }

    /**
     * 获取提现记录
     */
    public <T> void requestTranList(T params, final CommonObserverCallBack sCommonDataResultCallback) {
        // reqTradeList yields a List of ImaDepositOrderDetailBean, the same element type as
        // depositCheckOrderStatus, adapted and bounded by the 15-second timeout; the whole list is
        // forwarded on status 0 and the message String otherwise.
        if (params == null) {
            return;
        }
        GallaZoCall tradeCall = new GallaZoImpl();
        Observable<IMOkHttpResult<List<ImaDepositOrderDetailBean>>> observable = tradeCall.reqTradeList(params);
        AdapterUtils.adapt(observable).timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<List<ImaDepositOrderDetailBean>>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(Throwable e) {
                        sCommonDataResultCallback.onError(e);

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(IMOkHttpResult<List<ImaDepositOrderDetailBean>> insufficientPositionBeanIMOkHttpResult) {
                        if (sCommonDataResultCallback == null) {
                            return;
                        }
                        if (insufficientPositionBeanIMOkHttpResult.getStatus() == 0) {
                            sCommonDataResultCallback.onSuccess(insufficientPositionBeanIMOkHttpResult.getData());
                        } else {
                            sCommonDataResultCallback.onFailure(insufficientPositionBeanIMOkHttpResult.getMessage());

                        }

                    }

                });
    }

    /**
     * 提现取消
     */
    public <T> void cancelWithdrawal(T params, final CommonObserverCallBack commonObserverCallBack) {
        // cancelWithdraw's ImaDepositOrderDetailBean envelope is composed with
        // BaseObserverTransformer and subscribed without adapt or timeout; status 0 forwards the
        // bean and any other status the message String.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaDepositOrderDetailBean>> observable = gallaZoCall.cancelWithdraw(params);
        observable = observable.compose(new BaseObserverTransformer<IMOkHttpResult<ImaDepositOrderDetailBean>>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaDepositOrderDetailBean>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaDepositOrderDetailBean> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(data.getData());
                        } else {
                            commonObserverCallBack.onFailure(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取银行转账信息，结果回调给 mCommonObserverCallBack
     */
    public <T> void getPayTransferInfo(T params) {
        // The only method with no callback argument: replies go to mCommonObserverCallBack, read
        // at delivery time, so setmCommonObserverCallBack must be called first.
        // getBankTransferInfo's ImaBankChannelModel envelope is composed with
        // BaseObserverTransformer, without a timeout; status 0 forwards the model and any other
        // status the message String.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaBankChannelModel>> observable = gallaZoCall.getBankTransferInfo(params);
        observable = observable.compose(new BaseObserverTransformer<IMOkHttpResult<ImaBankChannelModel>>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaBankChannelModel>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mCommonObserverCallBack == null) {
                            return;
                        }
                        mCommonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        setdisposable(d);

                    }

                    @Override
                    public void onNext(IMOkHttpResult<ImaBankChannelModel> data) {
                        // The field is checked inside each branch; if it was cleared after the
                        // request started, the reply is dropped.
                        if (data.getStatus() == 0) {
                            if (mCommonObserverCallBack != null) {
                                mCommonObserverCallBack.onSuccess(data.getData());
                            }
                        } else {
                            if (mCommonObserverCallBack != null) {
                                mCommonObserverCallBack.onFailure(data.getMessage());
                            }

                        }
                    }
                });
    }

    /**
     * 发送更换pix的在线客服消息
     */
    public <T> void sendLiveChatForChangePix(T params, final CommonObserverCallBack commonObserverCallBack) {
        // sendLiveChatForChangePix yields an ImaUpdateOrderDetails envelope, composed with
        // BaseObserverTransformer and without adapt or timeout; status 0 forwards it and any other
        // status the message String.
        if (params == null) {
            return;
        }
        GallaZoCall gallaZoCall = new GallaZoImpl();
        Observable<IMOkHttpResult<ImaUpdateOrderDetails>> observable = gallaZoCall.sendLiveChatForChangePix(params);
        observable = observable.compose(new BaseObserverTransformer<IMOkHttpResult<ImaUpdateOrderDetails>>());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IMOkHttpResult<ImaUpdateOrderDetails>>() {
                    @Override
                    public void onComplete() {
                        ondisposable();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        commonObserverCallBack.onError(e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        setdisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull IMOkHttpResult<ImaUpdateOrderDetails> data) {
                        if (commonObserverCallBack == null) {
                            return;
                        }
                        if (data.getStatus() == 0) {
                            commonObserverCallBack.onSuccess(data.getData());
                        } else {
                            commonObserverCallBack.onFailure(data.getMessage());
                        }
                    }
                });
    }

}
