package app.user;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaCommonConfigListBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import org.jetbrains.annotations.NotNull;

import h9.h_2;
import j9.b_2;

/**
 * Status 0 passes the ImaCommonConfigListBean. Any other status passes the message string alone.
 */
public final class CommonConfigListObserver implements h_2 {

    public final UserRepository holder;
    public final CommonObserverCallBack callback;

    public CommonConfigListObserver(UserRepository holder, CommonObserverCallBack callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void b(@NotNull b_2 d) {
        // Overwrites any earlier handle on holder.
        holder.disposable = d;
    }

    @Override
    public void c(@NotNull Object o) {
        IMOkHttpResult<ImaCommonConfigListBean> result = (IMOkHttpResult<ImaCommonConfigListBean>) o;
        if (null == callback) {
            return;
        }
        if (result.getStatus() == 0) {
            ImaCommonConfigListBean bean = result.getData();
            callback.onSuccess(bean);
        } else {
            callback.onFailure(result.getMessage());
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (null == callback) {
            return;
        }
        callback.onError(e);
    }

    @Override
    public void onComplete() {
        // Called whether or not callback is set.
        holder.complete();
    }
}
