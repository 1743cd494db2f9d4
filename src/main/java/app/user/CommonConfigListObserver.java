/*
 * Sends the ImaCommonConfigListBean payload of a status-0 result to the callback, or the server's
 * message string for any other status. Subscription and completion go through the shared
 * UserRepository, which holds the subscription and later disposes of it.
 */
package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaCommonConfigListBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class CommonConfigListObserver implements Observer {

    public final UserRepository holder;
    public final CommonObserverCallBack callback;

    public CommonConfigListObserver(UserRepository holder, CommonObserverCallBack callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        holder.disposable = d;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The generic cast is unchecked: at runtime only the IMOkHttpResult type is verified. A
        // payload of another type fails with ClassCastException at the getData() assignment below.
        IMOkHttpResult<ImaCommonConfigListBean> result = (IMOkHttpResult<ImaCommonConfigListBean>) o;
        if (null == callback) {
            return;
        }
        if (result.getStatus() == 0) {
            ImaCommonConfigListBean bean = result.getData();
            callback.onSuccess(bean);
        } else {
            // Failures reach the callback as a plain String, not as a BaseFailureBean.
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
