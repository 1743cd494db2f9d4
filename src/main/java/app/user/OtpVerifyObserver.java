package app.user;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of an OTP check. Status 0 passes the ImaUserBean. Any other status passes a
 * BaseFailureBean with the message, the numeric code as code type and, when the data carries one,
 * its time as param (the wait of code 10809).
 */
public final class OtpVerifyObserver implements Observer<Object> {
    public final UserRepository repository;
    public final CommonObserverCallBack callback;

    public OtpVerifyObserver(UserRepository repository, CommonObserverCallBack callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        repository.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        IMOkHttpResult<?> result = (IMOkHttpResult<?>) o;
        if (callback == null) {
            return;
        }
        if (result.getStatus() == 0) {
            callback.onSuccess(result.getData());
            return;
        }
        BaseFailureBean failureBean = new BaseFailureBean();
        failureBean.setMessage(result.getMessage());
        if (result.getData() instanceof ImaUserBean && !TextUtils.isEmpty(((ImaUserBean) result.getData()).getTime())) {
            failureBean.setParam(((ImaUserBean) result.getData()).getTime());
        }
        if (!TextUtils.isEmpty(result.getCode())) {
            failureBean.setCodeType(Integer.parseInt(result.getCode()));
        }
        callback.onFailure(failureBean);
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onComplete() {
        repository.dispose();
    }
}
