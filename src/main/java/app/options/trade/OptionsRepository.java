/*
 * Runs two options product requests, the full product list and one product's detail, each building
 * the API through NetManager, subscribing on the IO scheduler and delivering on the Android main
 * thread. Both follow one pattern: the subscription handle goes into the disposable field
 * inherited from TradeRequestSender, status 0 sends data to onSuccess, any other status sends the
 * server message to onFailure, transport errors go to onError, and completion calls the inherited
 * dispose(). The standalone observers in this package write that same field through a repository
 * reference, so a repository holds one handle at a time.
 */
package app.options.trade;

import app.config.NetManager;


import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.options.OptionsProductAllBean;
import com.gallazo.beanlib.options.OptionsProductBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * OptionsRepository 类：期权交易仓库层，负责数据获取
 * <p>
 * 职责：
 * 1. 封装期权商品相关的 API 调用（获取商品列表、商品详情）
 * 2. 统一处理网络请求结果，提供回调接口
 * 3. 管理请求的生命周期（订阅和取消订阅）
 * <p>
 * - 回调机制：通过 CommonObserverCallBack 接口统一返回结果
 * - 资源管理：保存订阅句柄，请求完成后取消订阅
 */
public final class OptionsRepository<T> extends TradeRequestSender {

    /**
     * 获取所有期权商品列表
     * <p>
     * 功能：调用 API 获取所有期权商品列表
     *
     * @param body     请求参数对象，包含查询条件等信息
     * @param callback 观察者回调接口，用于处理请求结果
     * @param <T>      请求参数类型
     */
    public final <T> void fetchAllProducts(T body, CommonObserverCallBack callback) {
        // A service instance is created on every call; the request only starts when subscribe runs
        // below.
        OptionsApi optionsApi = NetManager.getInstance().createService(OptionsApi.class);
        Observable<IMOkHttpResult<List<OptionsProductAllBean>>> observable = optionsApi.getAllProducts(body);
        // 切换订阅线程与观察线程
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    // disposable is the field inherited from TradeRequestSender. A second request
                    // started before this one completes replaces the handle.
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        //订阅时
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NotNull Object o) {
                        // The observer is raw, so onNext receives Object and must cast; the cast
                        // runs before the callback null check, so an unexpected type throws even
                        // when no callback was given.
                        IMOkHttpResult<List<OptionsProductAllBean>> productListBeanIMOkHttpResult = (IMOkHttpResult<List<OptionsProductAllBean>>) o;
                        if (callback == null) return;
                        // Status 0 is the only success value, and getData() is forwarded as
                        // returned, null or empty included, unlike EmptyListCallbackObserver,
                        // which substitutes an empty ArrayList.
                        if (productListBeanIMOkHttpResult.getStatus() == 0) {
                            //成功
                            List<OptionsProductAllBean> productBean = productListBeanIMOkHttpResult.getData();
                            callback.onSuccess(productBean);
                        } else {
                            //失败
                            callback.onFailure(productListBeanIMOkHttpResult.getMessage());
                        }
                    }

                    // Errors skip onFailure and go to onError with the raw Throwable; RxJava does
                    // not call onComplete after onError, so dispose() is not reached on this path.
                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (callback == null) return;
                        callback.onError(e);
                    }

                    // onComplete follows the single onNext of a response, so dispose() runs after
                    // the callback has already been delivered.
                    @Override
                    public void onComplete() {
                        //一次请求完毕
                        dispose();
                    }
                });
    }


    /**
     * 获取期权商品详情
     * <p>
     * 功能：调用 API 获取指定期权商品的详细信息
     *
     * @param body     请求参数对象，包含商品ID或其他标识信息
     * @param callback 观察者回调接口，用于处理请求结果
     * @param <T>      请求参数类型
     */
    public final <T> void fetchProductDetail(T body, CommonObserverCallBack callback) {
        // Same flow as fetchAllProducts with a single OptionsProductBean payload; the handle it
        // stores replaces any handle still held from a product-list request.
        OptionsApi optionsApi = NetManager.getInstance().createService(OptionsApi.class);
        Observable<IMOkHttpResult<OptionsProductBean>> observable = optionsApi.getProductDetail(body);
        // 切换订阅线程与观察线程
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        //订阅时
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NotNull Object o) {
                        IMOkHttpResult<OptionsProductBean> productBeanIMOkHttpResult = (IMOkHttpResult<OptionsProductBean>) o;
                        if (callback == null) return;
                        // A non-zero status passes only getMessage() to onFailure; any data on the
                        // failed result is dropped.
                        if (productBeanIMOkHttpResult.getStatus() == 0) {
                            //成功
                            OptionsProductBean productBean = productBeanIMOkHttpResult.getData();
                            callback.onSuccess(productBean);
                        } else {
                            //失败
                            callback.onFailure(productBeanIMOkHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (callback == null) return;
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        //一次请求完毕
                        dispose();
                    }
                });
    }
}
