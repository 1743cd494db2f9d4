/*
 * Same bridge as the other result observers, except that a non-zero status is reported as a
 * BaseFailureBean rather than a bare message, so the callback can also see a recognised error
 * code. The sender holds the Disposable and is finished on normal completion.
 */
package app.product.net;

import app.trade.api.TradeRequestSender;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 支持失败回调，普通返回的观察回调
 */
public final class FailureAwareObserver implements Observer<IMOkHttpResult> {

    public final CommonObserverCallBack callBack;
    public final TradeRequestSender sender;

    public FailureAwareObserver(TradeRequestSender sender, CommonObserverCallBack callBack) {
        this.callBack = callBack;
        this.sender = sender;
    }

    @Override
    public void onSubscribe(Disposable d) {
        sender.disposable = d;
    }

    @Override
    public void onNext(IMOkHttpResult result) {
        if (callBack == null) {
            return;
        }

        if (result.getStatus() == 0) {
            callBack.onSuccess(result.getData());
        } else {
            BaseFailureBean bean = new BaseFailureBean();
            // The code is compared as a string, and only "10903" sets a code type. For example,
            // code "10903" with message "m" yields codeType 10903 and message "m"; other codes
            // leave codeType at the bean's default.
            if ("10903".equals(result.getCode())) {
                bean.setCodeType(10903);
            }
            bean.setMessage(result.getMessage());
            callBack.onFailure(bean);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callBack == null) {
            return;
        }
        callBack.onError(e);
    }

    @Override
    public void onComplete() {
        sender.finish();
    }
}
