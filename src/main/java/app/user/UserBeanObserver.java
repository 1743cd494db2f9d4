/*
 * Unpacks an ImaUserBean response. Status 0 sends the user data to onSuccess, and any other status
 * sends a BaseFailureBean with the server's message to onFailure. The subscription handle lives on
 * the shared UserRepository, set on subscribe and disposed on complete, and errors pass straight
 * to onError.
 */
package app.user;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class UserBeanObserver implements Observer {

    public final UserRepository holder;
    public final CommonObserverCallBack callback;

    public UserBeanObserver(UserRepository holder, CommonObserverCallBack callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        holder.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        // This cast is unchecked, so the ImaUserBean type is not verified here. A mismatched
        // payload shows up only where the callback uses the data.
        IMOkHttpResult<ImaUserBean> imaUserBeanIMOkHttpResult = (IMOkHttpResult<ImaUserBean>) o;
        if (callback == null) {
            return;
        }
        if (imaUserBeanIMOkHttpResult.getStatus() == 0) {
            callback.onSuccess(imaUserBeanIMOkHttpResult.getData());
        } else {
            BaseFailureBean errorBean = new BaseFailureBean();
            errorBean.setMessage(imaUserBeanIMOkHttpResult.getMessage());
            callback.onFailure(errorBean);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback == null) {
            return;
        }
        callback.onError(e);
    }

    @Override
    public void onComplete() {
        holder.dispose();
    }
}
