/*
 * Turns one user-profile response stream into CommonObserverCallBack calls and singles out the
 * server code "10226". Status 0 delivers the ImaUserBean, that code delivers a BaseFailureBean
 * carrying the numeric code and the message, and any other failure delivers the bare message
 * string. The handle is stored on the repository at subscribe time and disposed through it on
 * completion, and stream errors go to onError.
 */
package app.user;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class UserBeanCode10226Observer implements Observer {
    public final CommonObserverCallBack callback;
    public final UserRepository repository;

    @Override // com.gallazo.netlib.rx.Observer
    public final void onSubscribe(Disposable d) {
        this.repository.disposable = d;
    }

    @Override // com.gallazo.netlib.rx.Observer
    public final void onComplete() {
        this.repository.dispose();
    }

    public UserBeanCode10226Observer(UserRepository repository, CommonObserverCallBack callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override // com.gallazo.netlib.rx.Observer
    public final void onNext(Object t) {
        IMOkHttpResult result = (IMOkHttpResult) t;
        CommonObserverCallBack commonObserverCallBack = this.callback;
        if (commonObserverCallBack != null) {
            if (result.getStatus() == 0) {
                ImaUserBean data = (ImaUserBean) result.getData();
                commonObserverCallBack.onSuccess(data);
            } else if ("10226".equals(result.getCode())) {
                BaseFailureBean failureDto = new BaseFailureBean();
                failureDto.setCodeType(10226);
                failureDto.setMessage(result.getMessage());
                commonObserverCallBack.onFailure(failureDto);
            } else {
                commonObserverCallBack.onFailure(result.getMessage());
            }
        }
    }

    @Override // com.gallazo.netlib.rx.Observer
    public final void onError(Throwable e) {
        CommonObserverCallBack commonObserverCallBack = this.callback;
        if (commonObserverCallBack != null) {
            commonObserverCallBack.onError(e);
        }
    }
}
