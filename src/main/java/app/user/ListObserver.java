/*
 * Passes a status-0 result's list data to the callback unchanged, and reports other statuses as a
 * BaseFailureBean holding the server message. The element type is not checked here; the list goes
 * on as List<?> for the callback to interpret. The subscription is tracked on, and released
 * through, the shared UserRepository.
 */
package app.user;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ListObserver implements Observer {

    public final UserRepository holder;
    public final CommonObserverCallBack callback;

    public ListObserver(UserRepository holder, CommonObserverCallBack callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        holder.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        IMOkHttpResult<List<?>> result = (IMOkHttpResult<List<?>>) o;
        if (null == callback) {
            return;
        }
        if (result.getStatus() == 0) {
            // An empty or null list still counts as success, because only the status decides the
            // outcome.
            callback.onSuccess(result.getData());
        } else {
            BaseFailureBean bean = new BaseFailureBean();
            bean.setMessage(result.getMessage());
            callback.onFailure(bean);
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
