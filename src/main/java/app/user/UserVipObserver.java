/*
 * Passes the ImaUserVipBean data of a status-0 result to the callback. On any other status it
 * reports AppConstants.APP_CODE instead of the server's message, so the callback never receives
 * the failure text. The shared UserRepository holds the Disposable and disposes of it on
 * completion.
 */
package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserVipBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import app.config.AppConstants;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class UserVipObserver implements Observer {

    public final UserRepository holder;
    public final CommonObserverCallBack callback;

    public UserVipObserver(UserRepository holder, CommonObserverCallBack callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        holder.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        IMOkHttpResult<ImaUserVipBean> result = (IMOkHttpResult<ImaUserVipBean>) o;
        if (null == callback) {
            return;
        }
        if (result.getStatus() == 0) {
            callback.onSuccess(result.getData());
        } else {
            // The failure value is the same constant whatever the status, so different non-zero
            // statuses cannot be told apart.
            callback.onFailure(AppConstants.APP_CODE);
        }
    }

    @Override
    public void onError(Throwable e) {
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
