/*
 * A base presenter holding one Disposable that can be cancelled on demand. It also provides an
 * RxJava transformer that subscribes on the io scheduler and delivers on the main thread. The
 * transformer turns results carrying code "10206" into an error after it posts a re-login or
 * host-change event. Every other item passes through unchanged.
 */
package com.gallazo.plib;

import android.util.Log;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.plib.user.ImaUserTool;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

public class BasePresenter {
    private  Disposable disposable;

    public void ondisposable(){
        // Disposes only a set, live subscription; the reference is kept afterwards.
        if(disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
    }
    public void setdisposable(Disposable p_Disposable){
        // Replaces the field without disposing any previous subscription.
        disposable=p_Disposable;
    }



    public class  BaseObserverTransformer<T> implements ObservableTransformer<T, T>
    {
        @Override
        public final ObservableSource apply(Observable upstream) {
            // Because observeOn comes before flatMap, the code check and the EventBus posts run on
            // the main thread.
            return upstream.subscribeOn(Schedulers.io())

                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<Object, ObservableSource<Object>>() {
                        @Override
                        public ObservableSource<Object> apply(Object object) throws Exception
                        {

                            if (object instanceof IMOkHttpResult&& "10206".equals(((IMOkHttpResult) object).getCode()))
                            {
                                // A logged-in user has their stored user info cleared and a
                                // token-invalid event posted. Otherwise event 8 is posted for a
                                // host change.
                                if(ImaUserTool.isRealLogin())
                                {
                                    // 本地降级方案，重登
                                    ImaUserTool.getInstance().clearRealUserInfo();
                                    EventBus.getDefault().post(new EventBusMessage(EventCode.EVENT_TOKEN_INVOLID,"interface"));
                                }else{
                                    // 服务降级 重试新域名
                                    Log.d("gakki_net","host change-------------token is invalid");
                                    AdapterUtils.postEvent(8,EventBus.getDefault());
                                }

                                // Ends the stream through the subscriber's onError with the
                                // message "token invalid".
                                return Observable.error(new NullPointerException("token invalid"));
                            }
                            else
                            {
                                return Observable.just(object);
                            }
                        }
                    }, new Function<Throwable, ObservableSource<Object>>() {
                        // Upstream errors are passed on unchanged.
                        @Override
                        public ObservableSource<Object> apply(Throwable throwable) throws Exception {
                            return Observable.error(throwable);
                        }
                    }, new Callable<ObservableSource<Object>>() {
                        // Upstream completion maps to an empty source, so the stream completes
                        // normally.
                        @Override
                        public ObservableSource<Object> call() throws Exception {
                            return Observable.empty();
                        }
                    });
        }
    }
}
