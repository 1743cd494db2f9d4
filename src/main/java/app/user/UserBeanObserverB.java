/*
 * Maps ImaUserBean responses in the same way as UserBeanObserver. Status 0 hands the data,
 * possibly null, to onSuccess, and any other status hands onFailure a BaseFailureBean with the
 * server message. Because it writes the same holder.disposable field, subscribing through it
 * replaces whatever Disposable another observer left there.
 */
package app.user;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class UserBeanObserverB implements Observer {

    public final UserRepository holder;
    public final CommonObserverCallBack callback;

    public UserBeanObserverB(UserRepository holder, CommonObserverCallBack callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        holder.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        IMOkHttpResult<ImaUserBean> result = (IMOkHttpResult<ImaUserBean>) o;
        if (null == callback) {
            return;
        }
        if (result.getStatus() == 0) {
            callback.onSuccess(result.getData());
        } else {
            BaseFailureBean bean = new BaseFailureBean();
            bean.setMessage(result.getMessage());
            // The bean carries only the message; no code type is set, unlike the 4004 tagging in
            // CodeAwareObserver.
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
