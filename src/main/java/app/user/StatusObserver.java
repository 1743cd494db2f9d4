package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import h9.h_2;
import j9.b_2;

/**
 * Reports only the status code, never the data.
 */
public final class StatusObserver implements h_2 {

    public final UserRepository holder;
    public final CommonObserverCallBack callback;

    public StatusObserver(UserRepository holder, CommonObserverCallBack callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void b(b_2 d) {
        holder.disposable = d;
    }

    @Override
    public void c(Object o) {
        IMOkHttpResult<?> result = (IMOkHttpResult<?>) o;
        if (null == callback) {
            return;
        }
        if (result.getStatus() == 0) {
            // This is always 0, since this branch needs status 0.
            callback.onSuccess(result.getStatus());
        } else {
            // Failure gets the raw message string, not a BaseFailureBean.
            callback.onFailure(result.getMessage());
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
        // Runs even with no callback.
        holder.complete();
    }
}
