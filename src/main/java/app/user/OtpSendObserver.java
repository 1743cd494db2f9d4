package app.user;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of sending an OTP. Status 0 passes the OtpResultBean (expiry and send counts). Any other
 * status passes a BaseFailureBean with the message and the numeric code as code type, such as
 * 10013 (too many sends).
 */
public final class OtpSendObserver implements Observer<Object> {
    public final UserRepository repository;
    public final CommonObserverCallBack callback;

    public OtpSendObserver(UserRepository repository, CommonObserverCallBack callback) {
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
