/*
 * Unpacks an order submission result and turns a failure into either a prefixed string or a
 * BaseErrorTypeBean, depending on the result code. onSubscribe stores the handle in the
 * repository's shared disposable field and onComplete calls repository.dispose(); success passes
 * the OptionTradeOrderBean unchanged and transport errors go to onError.
 */
package app.options.trade;

import com.gallazo.beanlib.BaseErrorTypeBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.options.OptionTradeOrderBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class TradeOrderCallbackObserver implements Observer {
    public final OptionsRepository repository;
    public final CommonObserverCallBack callback;

    public TradeOrderCallbackObserver(OptionsRepository repository, CommonObserverCallBack callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        repository.disposable = d;
    }

    @Override
    public void onNext(@NotNull Object o) {
        IMOkHttpResult<OptionTradeOrderBean> resultBean = (IMOkHttpResult<OptionTradeOrderBean>) o;
        if (callback == null) return;
        // getCode() is read only on failure, and each comparison puts the literal first, so a null
        // code reaches the final else branch instead of throwing.
        if (resultBean.getStatus() == 0) {
            //成功
            OptionTradeOrderBean bean = resultBean.getData();
            callback.onSuccess(bean);
        } else {
            //提交失败
            if ("10315".equals(resultBean.getCode())) {
                // The fixed token is joined to the message with no separator: message "abc" gives
                // "down_order_changeabc", and a null message gives "down_order_changenull".
                callback.onFailure(new StringBuilder("down_order_change").append(resultBean.getMessage()).toString());
            } else if ("10303".equals(resultBean.getCode())) {
                callback.onFailure(new StringBuilder("down_order_limit").append(resultBean.getMessage()).toString());
            } else if ("10319".equals(resultBean.getCode())) {
                // Codes 10319 and 10317 send a BaseErrorTypeBean rather than a string, carrying
                // the numeric code, message and result data, so the callback must check the type
                // of the failure argument.
                BaseErrorTypeBean bean = new BaseErrorTypeBean();
                bean.setCodeType(10319);
                bean.setMessage(resultBean.getMessage());
                bean.setData(resultBean.getData());
                callback.onFailure(bean);
            } else if ("10317".equals(resultBean.getCode())) {
                BaseErrorTypeBean bean = new BaseErrorTypeBean();
                bean.setCodeType(10317);
                bean.setMessage(resultBean.getMessage());
                bean.setData(resultBean.getData());
                callback.onFailure(bean);
            } else {
                callback.onFailure(new StringBuilder("down_order_error").append(resultBean.getMessage()).toString());
            }
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (callback == null) return;
        callback.onError(e);
    }

    @Override
    public void onComplete() {
        repository.dispose();
    }
}
