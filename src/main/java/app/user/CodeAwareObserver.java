/*
 * Turns one IMOkHttpResult into a callback outcome. Any data is dropped on success, and failures
 * are wrapped in a BaseFailureBean. The Disposable is stored on the shared UserRepository when the
 * subscription starts and released through holder.dispose() when the stream completes.
 */
package app.user;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class CodeAwareObserver implements Observer {

    public final UserRepository holder;
    public final CommonObserverCallBack callback;

    public CodeAwareObserver(UserRepository holder, CommonObserverCallBack callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // This writes the repository's single disposable field, so a later subscription through
        // the same holder replaces this one.
        holder.disposable = d;
    }

    @Override
    public void onNext(Object object) {
        IMOkHttpResult<?> o = (IMOkHttpResult<?>) object;
        if (null == callback) {
            return;
        }
        if (o.getStatus() == 0) {
            callback.onSuccess(null);
        } else {
            BaseFailureBean bean = new BaseFailureBean();
            bean.setMessage(o.getMessage());
            // Only status 1 with the code "4004" is tagged, and isEmpty also guards against a null
            // code. For example, status 2 with code "4004" keeps the default code type, and so
            // does status 1 with an empty code.
            if (o.getStatus() == 1 && !TextUtils.isEmpty(o.getCode()) && o.getCode().equals("4004")) {
                bean.setCodeType(4004);
            }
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
