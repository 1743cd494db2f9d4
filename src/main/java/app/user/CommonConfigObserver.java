/*
 * Maps one IMOkHttpResult carrying an ImaCommonConfigBean to the callback. Status 0 passes the
 * data, possibly null, to onSuccess, and any other status passes the message string to onFailure.
 * The shared UserRepository receives the Disposable on subscribe and disposes of it on complete.
 */
package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaCommonConfigBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class CommonConfigObserver implements Observer {

    public final UserRepository holder;
    public final CommonObserverCallBack callback;

    public CommonConfigObserver(UserRepository holder, CommonObserverCallBack callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        holder.disposable = d;
    }

    @Override
    public void onNext(@NotNull Object o) {
        IMOkHttpResult<ImaCommonConfigBean> result = (IMOkHttpResult<ImaCommonConfigBean>) o;
        // With no callback the result is dropped silently, but onComplete still disposes through
        // the holder.
        if (null == callback) {
            return;
        }
        if (result.getStatus() == 0) {
            ImaCommonConfigBean bean = result.getData();
            callback.onSuccess(bean);
        } else {
            callback.onFailure(result.getMessage());
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (null == callback) {
            return;
        }
        callback.onError(e);
    }

    @Override
    public void onComplete() {
        holder.dispose();
    }
}
