package app.user;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import h9.h_2;
import j9.b_2;

/**
 * Forwards an ImaUserBean result to callback. Status 0 passes its data; any other status passes a
 * BaseFailureBean with the server message.
 */
public final class UserBeanObserver implements h_2 {

    public final UserRepository holder;
    public final CommonObserverCallBack callback;

    public UserBeanObserver(UserRepository holder, CommonObserverCallBack callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void b(b_2 d) {
        // Overwrites any earlier handle on holder, so holder keeps only the latest request's.
        holder.disposable = d;
    }

    @Override
    public void c(Object o) {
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
        // Runs even when callback is null.
        holder.complete();
    }
}
