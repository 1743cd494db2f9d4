/*
 * Sends version-check and IP requests through the ApiService that NetManager creates, running each
 * call on an io thread and delivering results on the main thread. checkVersion keeps its
 * subscription in the disposable field inherited from TradeRequestSender and calls the inherited
 * dispose() on completion. fetchIp hands its stream to an IpResultObserver, which keeps none.
 */
package app.callback;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaVersionBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import app.config.NetManager;
import app.config.RegionConfig;
import app.trade.api.TradeRequestSender;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class VersionRepository extends TradeRequestSender {

    /**
     * The URL is used exactly as given and request becomes the POST body; a status of 0 sends an
     * ImaIpBean to onSuccess.
     */
    public final <T> void fetchIp(String url, T request, CommonObserverCallBack callback) {
        NetManager.getInstance().createService(ApiService.class).requestIp(url, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IpResultObserver(callback));
    }

    /**
     * The URL is config.upgradeUrl followed by "ou/version/check". Status 0 passes the data to
     * onSuccess; any other status passes the message to onFailure.
     */
    public final <T> void checkVersion(T request, CommonObserverCallBack callback) {
        RegionConfig config = RegionConfig.SingletonHolder.INSTANCE;
        String url = config.upgradeUrl + "ou/version/check";
        NetManager.getInstance().createService(ApiService.class).requestVersion(url, request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {

            @Override
            public final void onSubscribe(Disposable d) {
                // Each call overwrites this shared field, so after two overlapping checks it holds
                // only the later subscription.
                VersionRepository.this.disposable = d;
            }

            @Override
            public final void onNext(Object o) {
                IMOkHttpResult response = (IMOkHttpResult) o;
                if (callback != null) {
                    if (response.getStatus() == 0) {
                        ImaVersionBean bean = (ImaVersionBean) response.getData();
                        callback.onSuccess(bean);
                    } else {
                        String msg = response.getMessage();
                        callback.onFailure(msg);
                    }
                }
            }

            @Override
            public final void onError(Throwable e) {
                if (callback == null) return;
                callback.onError(e);
            }

            @Override
            public final void onComplete() {
                // Only completion reaches the inherited dispose(); onError does not call it.
                VersionRepository.this.dispose();
            }
        });
    }

}
